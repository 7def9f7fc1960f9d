/*
 * Keeps control records per company in memory: add opens one at status 1, addAppeal moves it once
 * to 2, remove sets 3, the list, count and own-record routes read these statuses, and selectUp
 * walks StaffArea's units upward for managers.
 */
package com.evsavex.etc.stub.server;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in, violation control area (J72, the appeal of J73): the channel puts an employee
 * under control for a complaint (status 1, controlled) and may lift it (status 3, released); the
 * employee may appeal once (status 2, an appeal under review, still controlled until the channel
 * lifts it). The managers above an employee come from StaffArea's tree.
 */
public class ViolationArea {

    /** One control record. */
    public static class Control {
        public String id, employeeId, companyId, complaintNum, createTime, unsealTime, applyPerson, applyMobile, applyReason;
        public int status = 1;
        public boolean appealed, compulsoryLearn = true;
    }

    private static final String[] STATUS = {"", "管控中", "申诉中", "已解除"};

    private final BackendStub stub;
    private final Map<String, Control> controls = new LinkedHashMap<>();

    ViolationArea(BackendStub stub) {
        this.stub = stub;
        stub.route("POST", "employee/violation/add", c -> {
            String company = c.user().companyId;
            AccountArea.Employee e = stub.account().employee(c.require("employeeId"));
            if (e == null || !company.equals(e.companyId)) throw new Fail(21101, "人员不存在");
            String complaintNum = c.require("complaintNum");
            if (controlled(complaintNum)) throw new Fail(21102, "该投诉已拉黑");
            Control v = new Control();
            v.id = stub.nextId();
            v.employeeId = e.id;
            v.companyId = company;
            v.complaintNum = complaintNum;
            v.appealed = "1".equals(c.param("isAppeal"));
            // Times as the app reads them: milliseconds as text.
            v.createTime = String.valueOf(System.currentTimeMillis());
            controls.put(v.id, v);
            return true;
        });
        stub.route("GET", "employee/violation/statusCountNum", c -> {
            String company = c.user().companyId;
            JsonArray tabs = new JsonArray();
            for (int status = 1; status < STATUS.length; status++) {
                int n = 0;
                for (Control v : controls.values()) {
                    if (v.companyId.equals(company) && v.status == status) n++;
                }
                tabs.add(Json.obj("statusCode", String.valueOf(status), "statusName", STATUS[status], "statusNum", n));
            }
            return tabs;
        });
        stub.route("GET", "employee/violation/selectList", c -> {
            String company = c.user().companyId;
            String status = c.require("status");
            int page = Integer.parseInt(c.require("page")), size = Integer.parseInt(c.require("pageSize"));
            List<Control> hits = new ArrayList<>();
            for (Control v : controls.values()) {
                if (v.companyId.equals(company) && String.valueOf(v.status).equals(status)) hits.add(0, v);
            }
            JsonArray rows = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) {
                Control v = hits.get(i);
                AccountArea.Employee e = stub.account().employee(v.employeeId);
                rows.add(Json.obj("id", v.id, "employeeId", e.id, "employeeName", e.name, "employeePhone", e.mobile,
                        "deptId", e.deptId, "companyId", e.companyId, "companyName", e.companyName, "complaintNum", v.complaintNum,
                        "status", v.status, "type", 0, "isAppeal", v.appealed ? "1" : "0", "applyPerson", v.applyPerson,
                        "applyMobile", v.applyMobile, "applyReason", v.applyReason, "createTime", v.createTime, "unsealTime", v.unsealTime));
            }
            return rows;
        });
        stub.route("POST", "employee/violation/remove", c -> {
            Control v = controls.get(c.require("id"));
            if (v == null || !v.companyId.equals(c.user().companyId)) throw new Fail(21103, "管控记录不存在");
            if (v.status == 3) throw new Fail(21104, "该人员已解除管控");
            v.status = 3;
            v.unsealTime = String.valueOf(System.currentTimeMillis());
            return true;
        });
        stub.route("GET", "employee/violation/selectUp", c -> {
            c.user();
            JsonArray list = new JsonArray();
            for (AccountArea.Employee e : chain(c.require("employeeId"))) list.add(Json.obj("id", e.id, "name", e.name, "mobile", e.mobile));
            return list;
        });
        // J16/J73: the gate before issuing reads the employee's own active control.
        stub.route("GET", "employee/black/findList", c -> {
            AccountArea.Employee me = c.user();
            for (Control v : controls.values()) {
                if (v.employeeId.equals(me.id) && v.status != 3) {
                    ComplaintArea.Complaint o = stub.complaint().byNum(v.complaintNum);
                    return Json.obj("blackId", v.id, "complaintNum", v.complaintNum, "empName", me.name, "employeePhone", me.mobile,
                            "plateNumber", o == null ? null : o.plateNumber, "complaintDetail", o == null ? null : o.detail,
                            "createTime", o == null ? null : o.createTime, "complaintTypeDesc", "服务投诉", "orderTypeDesc", "渠道处理",
                            "packageName", "标准套餐", "applyPerson", v.applyPerson, "applyMobile", v.applyMobile,
                            "applyReason", v.applyReason, "isAppeal", v.appealed ? 1 : 0, "status", v.status,
                            "statusDesc", STATUS[v.status], "compulsoryLearn", v.compulsoryLearn);
                }
            }
            return null;
        });
        stub.route("POST", "employee/black/addAppeal", c -> {
            AccountArea.Employee me = c.user();
            Control v = controls.get(c.require("id"));
            if (v == null || !v.employeeId.equals(me.id) || v.status != 1) throw new Fail(21103, "管控记录不存在");
            if (v.appealed) throw new Fail(21105, "已申诉，请勿重复提交");
            v.applyPerson = c.require("applyPerson");
            v.applyMobile = c.require("applyMobile");
            v.applyReason = c.require("applyReason");
            v.appealed = true;
            v.status = 2;
            return true;
        });
    }

    // ---- state accessors for tests ----

    public List<Control> controls() {
        synchronized (stub) {
            return new ArrayList<>(controls.values());
        }
    }

    // ---- for the other areas (called under the stub's lock) ----

    /** Whether a complaint has put its employee under control. */
    boolean controlled(String complaintNum) {
        for (Control v : controls.values()) {
            if (v.complaintNum.equals(complaintNum)) return true;
        }
        return false;
    }

    /** The employee, then the managers of the units above them, nearest first. */
    List<AccountArea.Employee> chain(String employeeId) {
        List<AccountArea.Employee> chain = new ArrayList<>();
        AccountArea.Employee e = stub.account().employee(employeeId);
        if (e == null) throw new Fail(21101, "人员不存在");
        chain.add(e);
        for (StaffArea.Unit u = stub.staff().unitOf(e.deptId); u != null; u = stub.staff().above(u)) {
            AccountArea.Employee m = u.managerId == null ? null : stub.account().employee(u.managerId);
            if (m != null && !chain.contains(m)) chain.add(m);
        }
        return chain;
    }
}
