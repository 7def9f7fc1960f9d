package com.evsavex.etc.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in, complaint area (J71): the complaint work orders of a channel company's
 * customers. Status 1 waits (channelStatus 1), 2 is being handled by an employee (channelStatus 2),
 * 3 is finished: solved (3), not solved (4) or handed to the platform (5). A complaint can also put
 * its employee under violation control (ViolationArea).
 */
public class ComplaintArea {

    /** One complaint work order. */
    public static class Complaint {
        public String id, complaintNum, companyId, employeeId, plateNumber, userMobile, detail, handelResult, handlerId;
        public int status = 1, channelStatus = 1;
        public long createTime;
        public final List<String> proofs = new ArrayList<>();
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] STATUS = {"", "待处理", "处理中", "已完结"};
    private static final String[] CHANNEL_STATUS = {"", "待处理", "处理中", "已解决", "未解决", "平台处理"};

    private final BackendStub stub;
    private final Map<String, Complaint> complaints = new LinkedHashMap<>();

    ComplaintArea(BackendStub stub) {
        this.stub = stub;
        add(stub.account().employee("13800000000").id, "苏A12345", "13900001111", "设备无法使用，要求退款");

        stub.route("GET", "complaint/complaintOrder/countStatus", c -> {
            int[] counts = new int[4];
            for (Complaint o : mine(c)) counts[o.status]++;
            return Json.obj("wait", String.valueOf(counts[1]), "processing", String.valueOf(counts[2]), "finish", String.valueOf(counts[3]));
        });
        stub.route("GET", "complaint/complaintOrder/findList", c -> {
            int status = Integer.parseInt(c.require("status"));
            int page = Integer.parseInt(c.require("page")), size = Integer.parseInt(c.require("pageSize"));
            String plate = c.param("plantNumber"), name = c.param("empName");
            List<Complaint> hits = new ArrayList<>();
            for (Complaint o : mine(c)) {
                AccountArea.Employee e = stub.account().employee(o.employeeId);
                if (o.status == status && (plate == null || o.plateNumber.contains(plate)) && (name == null || e.name.contains(name))) hits.add(o);
            }
            JsonArray rows = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) rows.add(json(hits.get(i)));
            return Json.obj("total", hits.size(), "rows", rows);
        });
        stub.route("POST", "complaint/complaintOrder/channelHandel", c -> {
            Complaint o = complaint(c, c.require("id"));
            String type = c.require("type");
            if ("1".equals(type)) {
                // Taken up by an employee.
                if (o.status != 1) throw new Fail(21001, "该工单已被处理");
                o.status = 2;
                o.channelStatus = 2;
                o.handlerId = c.require("employeeId");
            } else if ("2".equals(type)) {
                // The solution, with its credentials.
                if (o.status != 2) throw new Fail(21002, "该工单不在处理中");
                int result = Integer.parseInt(c.require("channelStatus"));
                if (result != 3 && result != 4) throw new Fail(400, "处理结果不正确");
                o.handelResult = c.require("handelResult");
                JsonElement proofs = c.body().getAsJsonObject().get("channelProofList");
                if (proofs != null && proofs.isJsonArray()) {
                    for (JsonElement p : proofs.getAsJsonArray()) o.proofs.add(p.getAsString());
                }
                o.status = 3;
                o.channelStatus = result;
            } else {
                // Handed to the platform.
                if (o.status != 1) throw new Fail(21001, "该工单已被处理");
                o.status = 3;
                o.channelStatus = 5;
            }
            return true;
        });
        stub.route("GET", "complaint/complaintOrder/channelContactsChain", c -> {
            Complaint o = complaint(c, c.require("id"));
            // From the top manager down to the employee (查看下级: each next one is the subordinate).
            JsonObject top = null, at = null;
            List<AccountArea.Employee> chain = stub.violation().chain(o.employeeId);
            for (int i = chain.size() - 1; i >= 0; i--) {
                AccountArea.Employee e = chain.get(i);
                JsonObject link = Json.obj("name", e.name, "mobileNumber", e.mobile, "handleStatus", e.id.equals(o.handlerId) ? 1 : 0);
                if (at == null) top = link;
                else at.add("next", link);
                at = link;
            }
            return top;
        });
    }

    // ---- state accessors for tests ----

    /** A new complaint against an employee, waiting for the channel. */
    public Complaint add(String employeeId, String plateNumber, String userMobile, String detail) {
        synchronized (stub) {
            Complaint o = new Complaint();
            o.id = stub.nextId();
            o.complaintNum = "TS" + o.id.substring(o.id.length() - 8);
            o.employeeId = employeeId;
            o.companyId = stub.account().employee(employeeId).companyId;
            o.plateNumber = plateNumber;
            o.userMobile = userMobile;
            o.detail = detail;
            o.createTime = System.currentTimeMillis();
            complaints.put(o.id, o);
            return o;
        }
    }

    public Complaint complaint(String id) {
        synchronized (stub) {
            return complaints.get(id);
        }
    }

    /** The complaint of a number, for the other areas (called under the stub's lock). */
    Complaint byNum(String complaintNum) {
        for (Complaint o : complaints.values()) {
            if (o.complaintNum.equals(complaintNum)) return o;
        }
        return null;
    }

    // ---- helpers ----

    private List<Complaint> mine(Call c) {
        String company = c.user().companyId;
        List<Complaint> list = new ArrayList<>();
        for (Complaint o : complaints.values()) {
            if (o.companyId.equals(company)) list.add(0, o);
        }
        return list;
    }

    private Complaint complaint(Call c, String id) {
        Complaint o = complaints.get(id);
        if (o == null || !o.companyId.equals(c.user().companyId)) throw new Fail(21000, "工单不存在");
        return o;
    }

    private JsonObject json(Complaint o) {
        AccountArea.Employee e = stub.account().employee(o.employeeId);
        JsonArray proofs = new JsonArray();
        o.proofs.forEach(proofs::add);
        boolean controlled = stub.violation().controlled(o.complaintNum);
        return Json.obj("id", o.id, "complaintNum", o.complaintNum, "employeeId", o.employeeId, "empName", e.name,
                "plateNumber", o.plateNumber, "userMobile", o.userMobile, "complaintDetail", o.detail,
                "complaintTypeDesc", "服务投诉", "orderTypeDesc", "渠道处理", "packageName", "标准套餐",
                "complaintTime", Instant.ofEpochMilli(o.createTime).atZone(ZoneId.systemDefault()).format(TIME), "createTime", o.createTime,
                "status", o.status, "statusDesc", STATUS[o.status], "channelStatus", o.channelStatus,
                "channelStatusDesc", CHANNEL_STATUS[o.channelStatus], "handelResult", o.handelResult, "channelProofList", proofs,
                // The handler may open the solution; the channel may put the employee under control once; the platform takes waiting ones.
                "handleSign", o.status == 2 ? 1 : 0, "buttonSign", controlled ? 0 : 1, "transPlatformButton", o.status == 1 ? 1 : 0,
                "isAppeal", 0);
    }
}
