package com.evsavex.etc.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Backend stand-in, pre-sale order area (L9 "预售订单/退款订单"): the pre-sale ETC orders taken by an
 * employee (business I) or by the self-service machines he looks after (S), with their payment
 * state, and the refunds asked for them. Lists filter on plate or phone, on the states and sources
 * checked (comma lists, empty for all), a page at a time.
 */
public class PreOrderArea {

    private static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final BackendStub stub;
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> refunds = new ArrayList<>();

    PreOrderArea(BackendStub stub) {
        this.stub = stub;
        // The seed: the seeded employee's orders, one of them paid and refunded at the owner's request.
        String me = stub.account().employee("13800000000").id;
        add(me, "苏A30001", "13700000001", "I", "1");
        add(me, "苏A30002", "13700000002", "S", "3");
        add(me, "苏A30003", "13700000003", "I", "4");
        refund(add(me, "苏A30004", "13700000004", "S", "6"), "1", "6");

        stub.route("POST", "pre/order/list", c -> rows(orders, c, "payStatus", "business"));
        stub.route("POST", "pre/order/refund/list", c -> rows(refunds, c, "status", "type"));
    }

    /** A pre-sale order; payStatus 1 to pay, 3 paid, 4 failed, 5 cancelled, 6 refunded. */
    public JsonObject add(String empId, String plate, String mobile, String business, String payStatus) {
        synchronized (stub) {
            JsonObject o = Json.obj("id", stub.nextId(), "empId", empId, "plateNum", plate, "mobileNum", mobile,
                    "etcTypeName", "S".equals(business) ? "售卖机客车ETC" : "客车ETC", "business", business,
                    "payStatus", payStatus, "createdTime", LocalDateTime.now().format(DT));
            orders.add(o);
            return o;
        }
    }

    /** A refund of an order; type 1 the owner's, 2 the system's; status 1-8 as the refund list reads them. */
    public JsonObject refund(JsonObject order, String type, String status) {
        synchronized (stub) {
            JsonObject r = order.deepCopy();
            r.remove("payStatus");
            r.addProperty("type", type);
            r.addProperty("status", status);
            r.addProperty("refundTime", LocalDateTime.now().format(DT));
            refunds.add(r);
            return r;
        }
    }

    /** The caller's rows that match the filter and the checked values of the two keys, newest first. */
    private Object rows(List<JsonObject> all, Call c, String stateKey, String sourceKey) {
        String me = c.user().id, filter = c.param("filter") == null ? "" : c.param("filter").trim();
        String states = c.param("status"), sources = c.param(sourceKey.equals("type") ? "type" : "business");
        int page = Integer.parseInt(c.require("pageNum")), size = Integer.parseInt(c.require("pageSize"));
        List<JsonElement> hits = new ArrayList<>();
        for (JsonObject o : all) {
            if (me.equals(o.get("empId").getAsString()) && (filter.isEmpty() || o.get("plateNum").getAsString().contains(filter.toUpperCase())
                    || o.get("mobileNum").getAsString().contains(filter)) && checked(states, o.get(stateKey)) && checked(sources, o.get(sourceKey))) {
                hits.add(0, o);
            }
        }
        JsonArray rows = new JsonArray();
        hits.subList(Math.min(hits.size(), (page - 1) * size), Math.min(hits.size(), page * size)).forEach(rows::add);
        return Json.obj("rows", rows, "total", hits.size());
    }

    private static boolean checked(String values, JsonElement value) {
        return values == null || values.isEmpty() || Arrays.asList(values.split(",")).contains(value.getAsString());
    }
}
