package com.evsavex.etc.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in, issuing area (J16-J19, J29, J31-J35): the violation gate, the channels and their
 * strategies, the issue orders with their state across the steps (identity, vehicle, review, photos,
 * activation), the review rule, the orders tab's lists and cancels, the equity notice and the
 * member (reservation) orders.
 */
public class OrderArea {

    /** A channel the employee may issue, fields as the app's EtcType. */
    public static class Channel {
        public String id, name, url;
        public int vehicleType;
    }

    /** A strategy (package) of a channel; market strategies use strategyId/strategyName, new ones id/name. */
    public static class Strategy {
        public String id, etcTypeId, name, rateDesc;
        public boolean market;
        public int isEnable = 1;
    }

    /** An issue order: its state moves with the steps the app submits. */
    public static class Order {
        public String id, etcOrderId, thirdOrderId, thirdUserId, driverId, obuOrderId, empId, etcTypeId, etcName, biz;
        public String strategyId, strategyName, companyId, cardType, reason, vioReason;
        /** 2 identity saved, 3 vehicle submitted, 9 approved and waiting for payment, 5 activated, 7 cancelled. */
        public int innerStatus = 2;
        /** 0 not submitted, 1 under review, 2 approved, 3 refused. */
        public int vioStatus;
        /** 1 nothing to pay, 3 paid, 4 refunded. */
        public int payStatus = 1;
        public boolean uploadPictureFlag;
        /** The owner, vehicle and company fields the app sent, by the app's OwnerInfo names. */
        public final JsonObject owner = new JsonObject();
        /** Vehicle photos by imageType. */
        public final Map<String, String> pictures = new LinkedHashMap<>();
        public String cpuId, obuId;
        public long createTime = System.currentTimeMillis();
        /** The answer queryApproval gives while vioStatus is 1; the review runs at the first poll. */
        boolean reviewPending;
        /** Set when a cancel was asked once and the server wants a confirmation (code 21013). */
        boolean cancelWarned;

        public String owner(String name) {
            JsonElement e = owner.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }
    }

    /** A member (reservation) order, fields as the app's AdvanceETCOrder. */
    public static class AdvanceOrder {
        public String id, employeeId, etcTypeId, etcTypeName, etcOrderId, plateColor, plateNum, payStatusStr, createdTime;
        public int payStatus;
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final BackendStub stub;
    private final Map<String, JsonObject> blacklist = new LinkedHashMap<>();
    private final List<Channel> channels = new ArrayList<>();
    private final List<Strategy> strategies = new ArrayList<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, AdvanceOrder> advanceOrders = new LinkedHashMap<>();

    OrderArea(BackendStub stub) {
        this.stub = stub;
        addChannel("32012", "苏通卡储值卡", 1);
        addChannel("320122", "苏通卡企业办理", 1);
        addChannel("61011", "陕西三秦通", 1);
        addChannel("32011", "苏通卡货车", 2);
        addStrategy("32012", "苏通储值卡标准套餐", true, "通行费95折");
        addStrategy("320122", "苏通企业标准套餐", true, "通行费95折");
        addStrategy("320122", "苏通企业车队套餐", true, "通行费9折");

        // J16, J73: the violation gate before issuing.
        stub.route("GET", "employee/black/findList", c -> blacklist.get(c.user().id));
        stub.route("GET", "cm/v1.0/order/get-types", c -> {
            c.user();
            return channels;
        });
        stub.route("GET", "app/truckMarketStrategy/queryMarketStrategyList", c -> {
            c.user();
            List<JsonObject> list = new ArrayList<>();
            for (Strategy s : strategies(c.require("etcTypeId"), true)) {
                list.add(Json.obj("strategyId", s.id, "strategyName", s.name, "rateDesc", s.rateDesc, "isEnable", s.isEnable));
            }
            return list;
        });
        stub.route("GET", "cm/v1.0/package/get-types", c -> {
            c.user();
            List<JsonObject> list = new ArrayList<>();
            for (Strategy s : strategies(c.require("etcTypeId"), false)) {
                list.add(Json.obj("id", s.id, "name", s.name, "etcTypeId", s.etcTypeId, "productDes", s.rateDesc, "status", "1"));
            }
            return list;
        });
        // The pre-order check: the employee asking may issue the package only while it is enabled.
        stub.route("GET", "cm/v1.0/pre-order/config", c -> {
            AccountArea.Employee me = c.user();
            if (c.param("employeeId") != null && !me.id.equals(c.param("employeeId"))) throw new Fail(21001, "员工信息不一致");
            Strategy s = strategy(c.param("packageId"));
            if (s == null || s.isEnable != 1) throw new Fail(21002, "该套餐暂不可办理");
            return Json.obj("packageId", s.id, "skip", false);
        });

        // J33 the orders tab: transType "2" is the ordinary issue orders, newest first, by plate.
        stub.route("GET", "em/v1.0/rcmd/getEmpRcmdListByType", c -> {
            String me = c.user().id;
            int page = Integer.parseInt(c.require("page"));
            int size = Integer.parseInt(c.require("pageSize"));
            String plate = c.param("plateNumber");
            List<JsonObject> list = new ArrayList<>();
            if (!"2".equals(c.require("transType"))) return list;
            List<Order> mine = new ArrayList<>();
            for (Order o : orders.values()) {
                if (o.empId.equals(me) && (plate == null || plate.isEmpty() || plate.equals(o.owner("plateNumber")))) mine.add(0, o);
            }
            for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) list.add(listRow(mine.get(i)));
            return list;
        });
        // J31: the first ask (operationType 1) of an order under way is answered with 21013 and a warning.
        stub.route("POST", "etc/issue/cancel", c -> {
            Order o = mine(c, c.require("orderId"));
            if (o.innerStatus == 5 || o.innerStatus == 7) throw new Fail(21012, "订单当前状态不可取消");
            if ("1".equals(c.require("operationType")) && o.vioStatus == 2) {
                o.cancelWarned = true;
                throw new Fail(21013, "该订单已审核通过，取消后需重新提交资料，是否立即取消？");
            }
            o.innerStatus = 7;
            return Json.obj("orderId", o.id, "innerStatus", o.innerStatus);
        });

        // J35 member orders.
        stub.route("GET", "pre/order/listOrdersEtc", c -> {
            String me = c.user().id;
            int page = Integer.parseInt(c.require("pageNum"));
            int size = Integer.parseInt(c.require("pageSize"));
            String status = c.param("status");
            List<AdvanceOrder> mine = new ArrayList<>();
            for (AdvanceOrder a : advanceOrders.values()) {
                if (a.employeeId.equals(me) && (status == null || status.equals(String.valueOf(a.payStatus)))) mine.add(0, a);
            }
            List<AdvanceOrder> rows = mine.subList(Math.min(mine.size(), (page - 1) * size), Math.min(mine.size(), page * size));
            return Json.obj("total", String.valueOf(mine.size()), "rows", rows);
        });
        // The member order's id is the last part of the path: answered here in the gateway's envelope.
        stub.rawRoute("/bus/pre/order/agency/cancel/", ex -> {
            String path = ex.getRequestURI().getPath();
            Call c = new Call(stub, ex);
            JsonObject envelope;
            synchronized (stub) {
                try {
                    envelope = Json.obj("code", 200, "message", "成功", "popMsg", "", "data", cancelAdvance(c, path.substring(path.lastIndexOf('/') + 1)));
                } catch (Fail f) {
                    envelope = Json.obj("code", f.code, "message", f.getMessage(), "popMsg", "");
                }
            }
            BackendStub.send(ex, 200, "application/json; charset=utf-8", Json.GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
            ex.close();
        });
    }

    private Object cancelAdvance(Call c, String id) {
        AdvanceOrder a = advanceOrders.get(id);
        if (a == null || !a.employeeId.equals(c.user().id)) throw new Fail(21010, "订单不存在");
        if (a.payStatus == 5 || a.payStatus == 6 || a.payStatus == 11) throw new Fail(21012, "订单当前状态不可取消");
        a.payStatus = 6;
        a.payStatusStr = "已取消";
        return Json.obj("id", a.id, "payStatus", a.payStatus);
    }

    private JsonObject listRow(Order o) {
        return Json.obj("id", o.id, "orderId", o.id, "etcOrderId", o.etcOrderId, "biz", o.biz, "etcTypeId", o.etcTypeId,
                "etcName", o.etcName, "status", o.innerStatus, "vioStatus", o.vioStatus, "payStatus", o.payStatus,
                "statusDesc", statusDesc(o), "plateNumber", o.owner("plateNumber"), "name", o.owner("name"),
                "userMobile", o.owner("mobileNumber"), "mobileNumber", o.owner("mobileNumber"), "strategyId", o.strategyId,
                "strategyName", o.strategyName, "reason", o.vioReason, "createTime", o.createTime, "colorCode",
                o.owner("plateColor") == null ? 0 : Integer.parseInt(o.owner("plateColor")));
    }

    static String statusDesc(Order o) {
        switch (o.innerStatus) {
            case 2:
                return "待提交车辆信息";
            case 3:
                return o.vioStatus == 1 ? "审核中" : o.vioStatus == 3 ? "审核失败" : "待激活";
            case 9:
                return "待支付";
            case 5:
                return "激活成功";
            case 7:
                return "已取消";
            default:
                return "";
        }
    }

    private List<Strategy> strategies(String etcTypeId, boolean market) {
        List<Strategy> list = new ArrayList<>();
        for (Strategy s : strategies) {
            if (s.etcTypeId.equals(etcTypeId) && s.market == market) list.add(s);
        }
        return list;
    }

    Strategy strategy(String id) {
        for (Strategy s : strategies) {
            if (s.id.equals(id)) return s;
        }
        return null;
    }

    /** The caller's order by its id or etcOrderId. */
    Order mine(Call c, String id) {
        String me = c.user().id;
        for (Order o : orders.values()) {
            if (o.empId.equals(me) && (id.equals(o.id) || id.equals(o.etcOrderId))) return o;
        }
        throw new Fail(21010, "订单不存在");
    }

    // ---- state accessors for tests ----

    public Channel addChannel(String id, String name, int vehicleType) {
        synchronized (stub) {
            Channel ch = new Channel();
            ch.id = id;
            ch.name = name;
            ch.vehicleType = vehicleType;
            channels.add(ch);
            return ch;
        }
    }

    public Strategy addStrategy(String etcTypeId, String name, boolean market, String rateDesc) {
        synchronized (stub) {
            Strategy s = new Strategy();
            s.id = stub.nextId();
            s.etcTypeId = etcTypeId;
            s.name = name;
            s.market = market;
            s.rateDesc = rateDesc;
            strategies.add(s);
            return s;
        }
    }

    /** Puts an employee on the violation blacklist (a complaint number makes the appeal possible). */
    public void block(String empId, String complaintNum, boolean compulsoryLearn) {
        synchronized (stub) {
            blacklist.put(empId, Json.obj("blackId", stub.nextId(), "complaintNum", complaintNum, "compulsoryLearn", compulsoryLearn,
                    "status", 1, "statusDesc", "冻结中"));
        }
    }

    public void unblock(String empId) {
        synchronized (stub) {
            blacklist.remove(empId);
        }
    }

    public AdvanceOrder addAdvanceOrder(String empId, String etcTypeId, String plateNum, int payStatus, String payStatusStr) {
        synchronized (stub) {
            AdvanceOrder a = new AdvanceOrder();
            a.id = stub.nextId();
            a.employeeId = empId;
            a.etcTypeId = etcTypeId;
            for (Channel ch : channels) {
                if (ch.id.equals(etcTypeId)) a.etcTypeName = ch.name;
            }
            a.etcOrderId = stub.nextId();
            a.plateNum = plateNum;
            a.plateColor = "蓝色";
            a.payStatus = payStatus;
            a.payStatusStr = payStatusStr;
            a.createdTime = LocalDateTime.now().format(TIME);
            advanceOrders.put(a.id, a);
            return a;
        }
    }

    public AdvanceOrder advanceOrder(String id) {
        synchronized (stub) {
            return advanceOrders.get(id);
        }
    }

    public Order order(String id) {
        synchronized (stub) {
            for (Order o : orders.values()) {
                if (id.equals(o.id) || id.equals(o.etcOrderId)) return o;
            }
            return null;
        }
    }

    /** The employee's orders, oldest first. */
    public List<Order> orders(String empId) {
        synchronized (stub) {
            List<Order> list = new ArrayList<>();
            for (Order o : orders.values()) {
                if (o.empId.equals(empId)) list.add(o);
            }
            return list;
        }
    }
}
