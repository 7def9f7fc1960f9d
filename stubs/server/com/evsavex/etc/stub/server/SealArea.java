package com.evsavex.etc.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in, box sealing area (L5 "封箱"): production batches whose issued orders wait by
 * county/township/village; an employee packs a box of a chosen volume with the orders of the places
 * checked, removes orders, and seals the box, which then gets its number and waits for posting.
 */
public class SealArea {

    /** An issued order waiting in a batch's place or packed in a box. */
    public static class Order {
        public String id, etcOrderId, plateNumber, contactName, contactPhone, contactAddress;
        public String batchId, county, countryside, village, boxId;
        /** BoxOrder.status as SealMatItem reads it: 1 waiting for activation, 5 activated. */
        public int status = 1;
    }

    /** A box: Box.status 1 to pack, 5 sealed and waiting for posting. */
    public static class Box {
        public String id, code, batchId, empId;
        public int volume, status = 1;
        public long createTime;
    }

    private final BackendStub stub;
    private final Map<String, JsonObject> batches = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, Box> boxes = new LinkedHashMap<>();

    SealArea(BackendStub stub) {
        this.stub = stub;
        // The seed: one batch with orders waiting in two villages.
        String batch = addBatch("2026年第1批", "南京市江宁区", "李四", "13900000001");
        for (int i = 1; i <= 3; i++) addOrder(batch, "江宁区", "湖熟街道", "和平村", "苏A1000" + i);
        for (int i = 1; i <= 2; i++) addOrder(batch, "江宁区", "禄口街道", "石埝村", "苏A2000" + i);

        stub.route("GET", "em/v1.0/box/batch-list", c -> {
            c.user();
            return page(new ArrayList<>(batches.values()), c);
        });
        stub.route("GET", "em/v1.0/box/batch-county", c -> {
            c.user();
            Box box = c.param("boxId") == null || c.param("boxId").isEmpty() ? null : box(c, c.param("boxId"));
            // Each place of the batch with orders not yet in a box, and how many the box holds now.
            Map<String, JsonObject> places = new LinkedHashMap<>();
            for (Order o : orders.values()) {
                if (o.batchId.equals(c.require("batchId")) && o.boxId == null) {
                    JsonObject p = places.computeIfAbsent(o.county + "/" + o.countryside + "/" + o.village,
                            k -> Json.obj("county", o.county, "countryside", o.countryside, "village", o.village, "count", 0));
                    p.addProperty("count", p.get("count").getAsInt() + 1);
                }
            }
            return Json.obj("batchId", c.require("batchId"), "volume", Integer.parseInt(c.require("volume")),
                    "boxId", box == null ? null : box.id, "count", box == null ? 0 : inBox(box).size(),
                    "counties", page(new ArrayList<>(places.values()), c));
        });
        stub.route("POST", "em/v1.0/box/update", this::update);
        stub.route("GET", "em/v1.0/box/list", c -> {
            String me = c.user().id;
            List<JsonElement> mine = new ArrayList<>();
            for (Box b : boxes.values()) {
                if (me.equals(b.empId)) mine.add(0, box(b));
            }
            return page(mine, c);
        });
        stub.route("GET", "em/v1.0/box/query", c -> box(box(c, c.require("boxId"))));
        stub.route("GET", "em/v1.0/box/order-list", c -> {
            List<JsonElement> list = new ArrayList<>();
            for (Order o : inBox(box(c, c.require("boxId")))) {
                list.add(Json.obj("id", o.id, "etcOrderId", o.etcOrderId, "plateNumber", o.plateNumber, "status", o.status,
                        "contactName", o.contactName, "contactPhone", o.contactPhone, "contactAddress", o.contactAddress));
            }
            return page(list, c);
        });
        stub.route("POST", "em/v1.0/box/order-remove", c -> {
            Order o = orders.get(c.require("id"));
            if (o == null || o.boxId == null) throw new Fail(21502, "订单不在箱内");
            if (box(c, o.boxId).status != 1) throw new Fail(21503, "该箱已封箱");
            o.boxId = null;
            return true;
        });
        stub.route("GET", "em/v1.0/box/get-finish", c -> {
            Box b = box(c, c.require("boxId"));
            int waiting = 0;
            for (Order o : inBox(b)) {
                if (o.status == 1) waiting++;
            }
            List<Order> in = inBox(b);
            String remark = in.isEmpty() ? "箱内没有订单" : waiting > 0 ? "箱内" + in.size() + "个订单中" + waiting + "个待激活"
                    : in.size() < b.volume ? "箱子未装满（" + in.size() + "/" + b.volume + "）" : null;
            return Json.obj("canFinish", remark == null, "remark", remark);
        });
        stub.route("POST", "em/v1.0/box/finish", c -> {
            Box b = box(c, c.require("boxId"));
            if (b.status != 1) throw new Fail(21503, "该箱已封箱");
            if (inBox(b).isEmpty()) throw new Fail(21504, "箱内没有订单，不能封箱");
            b.status = 5;
            b.code = "BX" + LocalDate.now().toString().replace("-", "") + b.id.substring(b.id.length() - 4);
            return true;
        });
    }

    // ---- state accessors for tests ----

    /** A production batch; returns its id. */
    public String addBatch(String name, String addr, String contact, String phone) {
        synchronized (stub) {
            String id = stub.nextId();
            batches.put(id, Json.obj("id", id, "name", name, "addr", addr, "contact", contact, "phone", phone));
            return id;
        }
    }

    /** An issued order waiting in a place of a batch. */
    public Order addOrder(String batchId, String county, String countryside, String village, String plate) {
        synchronized (stub) {
            Order o = new Order();
            o.id = stub.nextId();
            o.etcOrderId = stub.nextId();
            o.batchId = batchId;
            o.county = county;
            o.countryside = countryside;
            o.village = village;
            o.plateNumber = plate;
            o.contactName = "车主" + plate.substring(plate.length() - 2);
            o.contactPhone = "1390000" + o.id.substring(o.id.length() - 4);
            o.contactAddress = county + countryside + village;
            orders.put(o.id, o);
            return o;
        }
    }

    public List<Box> boxes() {
        synchronized (stub) {
            return new ArrayList<>(boxes.values());
        }
    }

    /** The orders packed in a box. */
    public List<Order> inBox(Box b) {
        synchronized (stub) {
            List<Order> in = new ArrayList<>();
            for (Order o : orders.values()) {
                if (b.id.equals(o.boxId)) in.add(o);
            }
            return in;
        }
    }

    // ---- endpoints ----

    /** Packs the checked places' waiting orders into the box (a new one without boxId), up to its volume. */
    private Object update(Call c) {
        Box b;
        if (c.param("boxId") == null || c.param("boxId").isEmpty()) {
            b = new Box();
            b.id = stub.nextId();
            b.empId = c.user().id;
            b.batchId = c.require("batchId");
            b.volume = Integer.parseInt(c.require("volume"));
            b.createTime = System.currentTimeMillis();
        } else {
            b = box(c, c.param("boxId"));
            if (b.status != 1) throw new Fail(21503, "该箱已封箱");
        }
        if (!batches.containsKey(b.batchId)) throw new Fail(21501, "批次不存在");
        if (Integer.parseInt(c.require("currentCount")) != inBox(b).size()) throw new Fail(21505, "箱内订单已变化，请重新选择");
        JsonElement counties = c.body().getAsJsonObject().get("counties");
        JsonArray places = counties != null && counties.isJsonArray() ? counties.getAsJsonArray() : new JsonArray();
        if (places.size() == 0) throw new Fail(21506, "请选择装箱的地区");
        int room = b.volume - inBox(b).size();
        for (JsonElement p : places) {
            JsonObject place = p.getAsJsonObject();
            for (Order o : orders.values()) {
                if (room > 0 && o.boxId == null && o.batchId.equals(b.batchId) && o.county.equals(place.get("county").getAsString())
                        && o.countryside.equals(place.get("countryside").getAsString()) && o.village.equals(place.get("village").getAsString())) {
                    o.boxId = b.id;
                    room--;
                }
            }
        }
        boxes.put(b.id, b);
        return true;
    }

    private Box box(Call c, String id) {
        Box b = boxes.get(id);
        if (b == null || !b.empId.equals(c.user().id)) throw new Fail(21500, "箱子不存在");
        return b;
    }

    private JsonObject box(Box b) {
        int assigned = 0, toAssign = 0;
        for (Order o : inBox(b)) {
            if (o.status == 5) assigned++; else toAssign++;
        }
        return Json.obj("id", b.id, "code", b.code, "volume", b.volume, "assigned", assigned, "toAssign", toAssign,
                "batchId", b.batchId, "status", b.status, "createTime", b.createTime);
    }

    /** The 1-based page the call asks for (page, pageSize). */
    static <T> List<T> page(List<T> all, Call c) {
        int page = Integer.parseInt(c.require("page")), size = Integer.parseInt(c.require("pageSize"));
        return all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size));
    }
}
