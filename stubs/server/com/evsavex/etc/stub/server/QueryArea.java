package com.evsavex.etc.stub.server;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in, query area (J39-J43): the vehicles that hold an ETC (eligibility query and
 * cancellation applications), the device number segments an employee may handle, and the truck fee
 * payments an employee took.
 */
public class QueryArea {

    /** A vehicle that has an ETC; self means the owner issued it through the consumer app. */
    public static class Vehicle {
        public String plateNumber, colorCode, ownerTel, companyId;
        public boolean self;
    }

    /** A cancellation application as the app sends it (the colour as its text, e.g. 蓝色). */
    public static class Cancellation {
        public String id, empId, ownerTel, plateColor, plateNumber, time;
    }

    /** A number segment an employee may handle; catId 1 card (20 digits), 2 OBU (16 digits). */
    public static class Segment {
        public String empId, catId;
        public BigInteger start, end;
    }

    private static final String[] COLORS = {"蓝色", "黄色", "黑色", "白色", "渐变绿色", "黄绿双拼", "蓝白渐变"};

    private final BackendStub stub;
    private final Map<String, Vehicle> vehicles = new LinkedHashMap<>();
    private final List<Cancellation> cancellations = new ArrayList<>();
    private final List<Segment> segments = new ArrayList<>();
    private final List<JsonObject> fees = new ArrayList<>();

    QueryArea(BackendStub stub) {
        this.stub = stub;
        // The seed: a vehicle that holds an ETC; the seeded employee's OBU numbers and a truck fee taken.
        addVehicle("苏A66666", "0", "13900000006", false);
        String seed = stub.account().employee("13800000000").id;
        allowSegment(seed, "2", "5001000000000001", "5001000000000050");
        addFee(seed, "苏B13579", "1", 20000, "2026-11-20 09:30:00");
        stub.route("GET", "cancelEtc/isHandle", c -> {
            AccountArea.Employee me = c.user();
            if (me.realNameStatus != 5) throw new Fail(19997, "请先完成实名认证后再查询");
            Vehicle v = vehicles.get(c.require("plateNumber") + "_" + c.require("plateColor"));
            if (v == null) return Json.obj("isEnble", "1", "isSelf", "0");
            return Json.obj("isEnble", "0", "isSelf", v.self ? "1" : "0", "msg", "该车辆已办理ETC,请联系渠道方处理");
        });
        stub.route("POST", "cancelEtc/applyCancel", c -> {
            AccountArea.Employee me = c.user();
            if (!stub.userTab().switches(me.id).etcCancel) throw new Fail(20403, "暂无ETC注销权限");
            String plate = c.require("plateNumber");
            String color = c.require("plateColor");
            Vehicle v = null;
            for (int i = 0; i < COLORS.length && v == null; i++) {
                if (COLORS[i].equals(color)) v = vehicles.get(plate + "_" + i);
            }
            if (v == null) throw new Fail(20404, "未查询到该车辆的ETC信息");
            if (!v.ownerTel.equals(c.require("ownerTel"))) throw new Fail(20405, "手机号与车主预留手机号不一致");
            for (Cancellation a : cancellations) {
                if (a.plateNumber.equals(plate) && a.plateColor.equals(color)) throw new Fail(20406, "该车辆已提交注销申请");
            }
            Cancellation a = new Cancellation();
            a.id = stub.nextId();
            a.empId = me.id;
            a.ownerTel = v.ownerTel;
            a.plateColor = color;
            a.plateNumber = plate;
            a.time = LocalDateTime.now().toString();
            cancellations.add(a);
            return a.id;
        });
        stub.route("GET", "em/mat/getEquLimit", this::equLimit);
        stub.route("GET", "app/truck-dep-pay/queryTruckFeeRecord", c -> {
            String me = c.user().id;
            int page = Integer.parseInt(c.require("page"));
            int size = Integer.parseInt(c.require("pageSize"));
            List<JsonObject> mine = new ArrayList<>();
            // Newest first.
            for (int i = fees.size() - 1; i >= 0; i--) {
                if (fees.get(i).get("employeeId").getAsString().equals(me)) mine.add(fees.get(i));
            }
            int from = Math.min((page - 1) * size, mine.size());
            return mine.subList(from, Math.min(from + size, mine.size()));
        });
    }

    /** Splits the asked range into the parts inside the employee's segments (flag true) and outside. */
    private Object equLimit(Call c) {
        String me = c.user().id;
        String catId = c.require("catId");
        BigInteger start = new BigInteger(c.require("start"));
        BigInteger end = new BigInteger(c.require("end"));
        if (end.compareTo(start) < 0) throw new Fail(20400, "结束号段不能小于开始号段");
        int digits = c.param("start").length();
        List<Segment> mine = new ArrayList<>();
        for (Segment s : segments) {
            if (s.empId.equals(me) && s.catId.equals(catId)) mine.add(s);
        }
        mine.sort((a, b) -> a.start.compareTo(b.start));
        List<JsonObject> out = new ArrayList<>();
        BigInteger at = start;
        for (Segment s : mine) {
            if (s.end.compareTo(at) < 0 || s.start.compareTo(end) > 0) continue;
            if (s.start.compareTo(at) > 0) {
                out.add(piece(catId, digits, at, s.start.subtract(BigInteger.ONE), false));
                at = s.start;
            }
            BigInteger to = s.end.min(end);
            out.add(piece(catId, digits, at, to, true));
            at = to.add(BigInteger.ONE);
        }
        if (at.compareTo(end) <= 0) out.add(piece(catId, digits, at, end, false));
        return out;
    }

    private static JsonObject piece(String catId, int digits, BigInteger from, BigInteger to, boolean flag) {
        String start = String.format("%0" + digits + "d", from);
        String end = String.format("%0" + digits + "d", to);
        boolean card = "1".equals(catId);
        return Json.obj(card ? "etcStart" : "obuStart", start, card ? "etcEnd" : "obuEnd", end, "flag", flag,
                "totalCount", to.subtract(from).add(BigInteger.ONE).intValue());
    }

    // ---- state accessors for tests ----

    /** A vehicle with an ETC; colorCode as the app's codes ("0" blue, "1" yellow...). */
    public Vehicle addVehicle(String plateNumber, String colorCode, String ownerTel, boolean self) {
        synchronized (stub) {
            Vehicle v = new Vehicle();
            v.plateNumber = plateNumber;
            v.colorCode = colorCode;
            v.ownerTel = ownerTel;
            v.self = self;
            vehicles.put(plateNumber + "_" + colorCode, v);
            return v;
        }
    }

    public List<Cancellation> cancellations() {
        synchronized (stub) {
            return new ArrayList<>(cancellations);
        }
    }

    /** Lets an employee handle the devices numbered start..end (inclusive) of one category. */
    public void allowSegment(String empId, String catId, String start, String end) {
        synchronized (stub) {
            Segment s = new Segment();
            s.empId = empId;
            s.catId = catId;
            s.start = new BigInteger(start);
            s.end = new BigInteger(end);
            segments.add(s);
        }
    }

    /** Records a truck fee an employee took (fen), fields as the app's PaymentRecordInfo. */
    public JsonObject addFee(String empId, String plateNumber, String colorCode, int feeFen, String payTime) {
        synchronized (stub) {
            JsonObject f = Json.obj("id", stub.nextId(), "payTime", payTime, "feeAmount", feeFen, "plateNumber", plateNumber,
                    "colorCode", colorCode, "refundAmount", "0", "employeeId", empId);
            fees.add(f);
            return f;
        }
    }
}
