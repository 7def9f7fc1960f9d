package com.evsavex.etc.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Backend stand-in, door-service intended order area (L10 "上门意向订单"): owners' requests for an
 * ETC fitted at home, handed to an employee; he may move the time or address (the earlier ones are
 * kept as history), register the result of the visit or pass the order to the platform. Either
 * closes it (status 2).
 */
public class DoorArea {

    private static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] RESULTS = {"已上门安装激活", "车主取消办理", "联系不上车主"};

    private final BackendStub stub;
    private final List<JsonObject> orders = new ArrayList<>();

    DoorArea(BackendStub stub) {
        this.stub = stub;
        // The seed: one open request for the seeded employee.
        add(stub.account().employee("13800000000").id, "苏A50001", "王先生", "13700005001", "江苏省", "南京市", "玄武区", "中山路1号");

        stub.route("GET", "door/getOperationList", c -> {
            String me = c.user().id, status = c.param("status");
            List<JsonElement> mine = new ArrayList<>();
            for (JsonObject o : orders) {
                if (me.equals(o.get("empId").getAsString()) && (status == null || status.isEmpty() || status.equals(o.get("status").getAsString()))) {
                    mine.add(0, o);
                }
            }
            return SealArea.page(mine, c);
        });
        stub.route("GET", "door/getResult", c -> {
            c.user();
            JsonArray list = new JsonArray();
            for (String r : RESULTS) list.add(Json.obj("value", r));
            return list;
        });
        stub.route("POST", "door/operation/apply", c -> {
            JsonObject o = open(c);
            String type = c.require("disposeType");
            if ("1".equals(type)) {
                o.addProperty("remark", c.require("remark"));
            } else if (!"2".equals(type)) {
                throw new Fail(22003, "处理方式错误");
            }
            o.addProperty("disposeType", Integer.parseInt(type));
            o.addProperty("status", 2);
            o.addProperty("statusStr", "1".equals(type) ? "已处理" : "平台跟进");
            return true;
        });
        stub.route("POST", "door/operation/update", c -> {
            JsonObject o = open(c);
            String time = c.require("agencyInstallTime"), address = c.require("agencyInstallAddress");
            // The times and places before the change stay as history.
            if (!time.equals(str(o, "agencyInstallTime", "installTime"))) {
                o.getAsJsonArray("listDates").add(Json.obj("installTime", str(o, "agencyInstallTime", "installTime")));
            }
            if (!address.equals(str(o, "agencyInstallAddress", "installAddress"))) {
                o.getAsJsonArray("listAddress").add(Json.obj("orderAreaProvince", o.get("orderAreaProvince"), "orderAreaCity", o.get("orderAreaCity"),
                        "orderAreaDistrict", o.get("orderAreaDistrict"), "installAddress", str(o, "agencyInstallAddress", "installAddress")));
            }
            o.addProperty("agencyInstallTime", time);
            o.addProperty("agencyInstallAddress", address);
            for (String k : new String[]{"orderAreaProvince", "orderAreaCity", "orderAreaDistrict"}) {
                if (c.param(k) != null) o.addProperty(k, c.param(k));
            }
            return true;
        });
    }

    /** An open request of an owner handed to the employee, for tomorrow 9:00. */
    public JsonObject add(String empId, String plate, String driver, String mobile, String province, String city, String district, String address) {
        synchronized (stub) {
            String id = stub.nextId();
            LocalDateTime now = LocalDateTime.now();
            JsonObject o = Json.obj("id", id, "empId", empId, "plateNumber", plate, "color", "蓝色", "driver", driver, "mobile", mobile,
                    "type", "1", "typeDesc", "客车", "etcTypeIdDesc", "客车ETC", "applyType", 1, "applyTypeDesc", "上门安装",
                    "applyChannelDesc", "小程序", "status", 0, "statusStr", "待处理", "disposeType", 0, "disposeServiceId", "",
                    "orderAreaProvince", province, "orderAreaCity", city, "orderAreaDistrict", district, "installAddress", address,
                    "address", province + city + district + address, "receiptName", driver, "receiptMobile", mobile,
                    "applyTime", now.format(DT), "installTime", now.plusDays(1).withHour(9).withMinute(0).withSecond(0).format(DT),
                    "listDates", new JsonArray(), "listAddress", new JsonArray());
            orders.add(o);
            stub.route("GET", "door/find/" + id, c -> {
                mine(c, o);
                return o;
            });
            return o;
        }
    }

    public List<JsonObject> orders() {
        synchronized (stub) {
            return new ArrayList<>(orders);
        }
    }

    /** The caller's order of the call's id, still open. */
    private JsonObject open(Call c) {
        for (JsonObject o : orders) {
            if (o.get("id").getAsString().equals(c.require("id"))) {
                mine(c, o);
                if (o.get("status").getAsInt() == 2) throw new Fail(22002, "该订单已处理");
                return o;
            }
        }
        throw new Fail(22000, "订单不存在");
    }

    private static void mine(Call c, JsonObject o) {
        if (!c.user().id.equals(o.get("empId").getAsString())) throw new Fail(22001, "无权查看该订单");
    }

    private static String str(JsonObject o, String key, String fallback) {
        JsonElement v = o.get(key);
        return v != null && !v.isJsonNull() ? v.getAsString() : o.get(fallback).getAsString();
    }
}
