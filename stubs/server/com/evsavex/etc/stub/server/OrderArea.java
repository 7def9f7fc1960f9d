/*
 * Keeps every channel, strategy, issue order, company, member order and deposit setting in
 * in-memory maps for the life of the process, and answers the app's issuing routes from them. The
 * review of a submitted vehicle or company is decided by a fixed rule in review and
 * settle(Company) once REVIEW_MS has passed, checked lazily whenever a route reads the order or
 * company. The OBU and card issuing commands it returns carry a checksum that only has the shape
 * of a MAC.
 */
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
import java.util.Set;

/**
 * Backend stand-in, issuing area (J16-J19, J29, J31-J35): the channels and their strategies, the
 * issue orders with their state across the steps (identity, vehicle, review, photos,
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
        /** The equity notice the owner signs for this strategy (a document address), and whether it must be signed. */
        public String equityNotice;
        public boolean equityForced;
    }

    /** An issue order: its state moves with the steps the app submits. */
    public static class Order {
        public String id, etcOrderId, thirdOrderId, thirdUserId, driverId, obuOrderId, empId, etcTypeId, etcName, biz;
        /** reason: why a fee is due (shown with it); vioReason: why the review refused the order. */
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
        public String cpuId, obuId, notifyUserUrl;
        /** The list's next step for the other channels: 3 vehicle, 4 pay. */
        public int ext = 3;
        public boolean obuIssued, cardIssued;
        String issueCode;
        long submittedAt;
        public long createTime = System.currentTimeMillis();

        public String owner(String name) {
            JsonElement e = owner.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }
    }

    /** A company registered by an employee, fields as the app's EnterpriseInfo. */
    public static class Company {
        public String id, companyName, createTime, companyAddress, creditCode, taxpayerCode, department, bankName, bankAccount,
                bankAddress, agentName, agentIdCard, agentPhoneNum, businessLicenseUrl, idUrlUp, idUrlDown, employeeId, updateTime;
        public int companyType;
        /** 1 under review, 2 registered, 3 refused. */
        public int status = 1;
        transient long submittedAt;
    }

    /** A member (reservation) order, fields as the app's AdvanceETCOrder. */
    public static class AdvanceOrder {
        public String id, employeeId, etcTypeId, etcTypeName, etcOrderId, plateColor, plateNum, payStatusStr, createdTime;
        public int payStatus;
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final BackendStub stub;
    private final List<Channel> channels = new ArrayList<>();
    private final List<Strategy> strategies = new ArrayList<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, AdvanceOrder> advanceOrders = new LinkedHashMap<>();
    private final Map<String, JsonObject> deposits = new LinkedHashMap<>();
    private final Map<String, Company> companies = new LinkedHashMap<>();

    OrderArea(BackendStub stub) {
        this.stub = stub;
        addChannel("32012", "苏通卡储值卡", 1);
        addChannel("320122", "苏通卡企业办理", 1);
        addChannel("61011", "陕西三秦通", 1);
        addChannel("32011", "苏通卡货车", 2);
        addStrategy("32012", "苏通储值卡标准套餐", true, "通行费95折");
        addStrategy("320122", "苏通企业标准套餐", true, "通行费95折");
        addStrategy("320122", "苏通企业车队套餐", true, "通行费9折");
        Strategy gz = addStrategy("52012", "黔通卡权益套餐", false, "通行费95折");
        gz.equityNotice = stub.putFile("equity-notice-52012.pdf", "权益告知书".getBytes(StandardCharsets.UTF_8), "application/pdf");
        gz.equityForced = true;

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

        // J33 the orders tab: transType "2" is the ordinary issue orders, newest first, by plate; "1" (L13's VIP list)
        // the China-Merchants ones alone, rows as RecommendBean reads them (the same names).
        stub.route("GET", "em/v1.0/rcmd/getEmpRcmdListByType", c -> {
            String me = c.user().id;
            int page = Integer.parseInt(c.require("page"));
            int size = Integer.parseInt(c.require("pageSize"));
            String plate = c.param("plateNumber");
            String type = c.require("transType");
            List<JsonObject> list = new ArrayList<>();
            if (!"2".equals(type) && !"1".equals(type)) return list;
            List<Order> mine = new ArrayList<>();
            for (Order o : orders.values()) {
                boolean kind = "2".equals(type) || Set.of("54014", "5401", ZSArea.TRUCK).contains(o.etcTypeId);
                if (o.empId.equals(me) && kind && (plate == null || plate.isEmpty() || plate.equals(o.owner("plateNumber")))) mine.add(0, o);
            }
            for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) list.add(listRow(mine.get(i)));
            return list;
        });
        // J31: the first ask (operationType 1) of an order under way is answered with 21013 and a warning.
        stub.route("POST", "etc/issue/cancel", c -> {
            Order o = mine(c, c.require("orderId"));
            if (o.innerStatus == 5 || o.innerStatus == 7) throw new Fail(21012, "订单当前状态不可取消");
            if ("1".equals(c.require("operationType")) && o.vioStatus == 2) {
                throw new Fail(21013, "该订单已审核通过，取消后需重新提交资料，是否立即取消？");
            }
            o.innerStatus = 7;
            return Json.obj("orderId", o.id, "innerStatus", o.innerStatus);
        });

        // J17 the Jiangsu stored-value card (32012), step by step.
        stub.route("POST", "send/sendOwnerMobileVerifyCode", this::sendCode);
        stub.route("POST", "app/truck-dep-etc/subOwnerInfo", this::subOwnerInfo);
        stub.route("GET", "app/truck-dep-etc/queryOwnerInfo", c -> ownerRes(mine(c, c.require("userOrderId"))));
        stub.route("GET", "app/truck-dep-etc/checkCarMarketStrategy", c -> {
            c.user();
            Strategy s = strategy(c.require("strategyId"));
            boolean fits = s != null && s.isEnable == 1 && s.etcTypeId.equals(c.require("etcTypeId"));
            List<JsonObject> others = new ArrayList<>();
            if (!fits) {
                for (Strategy o : strategies(c.require("etcTypeId"), true)) {
                    if (o.isEnable == 1) others.add(Json.obj("strategyId", o.id, "strategyName", o.name, "rateDesc", o.rateDesc));
                }
            }
            return Json.obj("checkResult", fits, "marketStrategyList", others);
        });
        stub.route("POST", "app/truck-dep-etc/subCarInfo", this::subCarInfo);
        stub.route("GET", "app/truck-dep-etc/queryApproval", c -> {
            Order o = mine(c, c.require("truckEtcOrderId"));
            settle(o);
            return Json.obj("vioStatus", String.valueOf(o.vioStatus), "innerStatus", String.valueOf(o.innerStatus),
                    "vioReason", o.vioReason, "reason", o.reason, "thirdOrderId", o.thirdOrderId, "cardType", o.cardType);
        });
        stub.route("GET", "service-fee-type/queryDepositFee", c -> {
            c.user();
            return Json.obj("id", "DEPOSIT", "amount", String.valueOf(DEPOSIT_FEN));
        });
        stub.route("POST", "app/truck-dep-etc/activation/uploadPicture", c -> {
            Order o = mine(c, c.require("etcOrderId"));
            if (o.vioStatus != 2) throw new Fail(21021, "订单未审核通过，不能上传车辆照片");
            String type = c.require("imageType");
            if (!"31".equals(type) && !"32".equals(type)) throw new Fail(400, "照片类型错误");
            o.pictures.put(type, c.require("image"));
            o.uploadPictureFlag = o.pictures.containsKey("31") && o.pictures.containsKey("32");
            return Json.obj("obuOrderId", o.obuOrderId);
        });
        // Activation: which parts are still to issue, then the commands for the OBU's ESAM and the card.
        stub.route("POST", "app/truck-dep-etc/activation/queryOrderProcess", c -> {
            Order o = mine(c, c.require("etcOrderId"));
            if (!c.require("vehicleCode").equals(o.owner("plateNumber"))) throw new Fail(21030, "车牌与订单不一致");
            if (o.innerStatus == 5) return Json.obj("flow", "5", "message", "该订单已激活");
            if (o.vioStatus != 2 || !o.uploadPictureFlag) return Json.obj("flow", "1", "message", "订单未完成审核或车辆照片未上传");
            return Json.obj("flow", o.obuIssued ? o.cardIssued ? "4" : "3" : "2");
        });
        stub.route("POST", "app/truck-dep-etc/activation/obuCheckPublish", c -> {
            Order o = activating(c);
            String obuId = c.require("obuId");
            for (Order other : orders.values()) {
                if (other != o && obuId.equals(other.obuId) && other.innerStatus != 7) throw new Fail(21031, "该OBU已绑定其他订单");
            }
            o.obuId = obuId;
            o.issueCode = stub.nextId();
            return Json.obj("issue_code", o.issueCode);
        });
        // ESAM MF/EF01 (SFI 1) from byte 18: contract signed and expiry dates.
        stub.route("POST", "app/truck-dep-etc/activation/writeSystem", c -> issue(activating(c), c, "81", 18,
                date(0) + date(10)));
        // ESAM DF01/EF01 (SFI 1): plate (12, GBK) and plate colour (2).
        stub.route("POST", "app/truck-dep-etc/activation/writeCard", c -> {
            Order o = activating(c);
            return issue(o, c, "81", 0, gbk(o.owner("plateNumber"), 12) + String.format("%04X", colour(o)));
        });
        stub.route("POST", "app/truck-dep-etc/activation/obuIssueSuccess", c -> {
            Order o = activating(c);
            o.obuIssued = true;
            return Json.obj("obuOrderId", o.obuOrderId);
        });
        stub.route("POST", "app/truck-dep-etc/activation/cpuCheckPublish", c -> {
            Order o = activating(c);
            if (!o.obuIssued) throw new Fail(21032, "请先完成OBU发行");
            o.cpuId = c.require("cpuCardId");
            o.issueCode = stub.nextId();
            return Json.obj("issue_code", o.issueCode);
        });
        // Card 1001/0015 (SFI 15) from byte 20: start and end dates, plate, user type, plate colour, vehicle class.
        stub.route("POST", "app/truck-dep-etc/activation/write0015", c -> {
            Order o = activating(c);
            return issue(o, c, "95", 20, date(0) + date(10) + gbk(o.owner("plateNumber"), 12) + "00"
                    + String.format("%02X", colour(o)) + "01");
        });
        // Card MF/0016 (SFI 16) from byte 2: holder name (20, GBK) and ID number (32).
        stub.route("POST", "app/truck-dep-etc/activation/write0016", c -> {
            Order o = activating(c);
            return issue(o, c, "96", 2, gbk(o.owner("name"), 20) + gbk(o.owner("idCard"), 32));
        });
        stub.route("POST", "app/truck-dep-etc/activation/cpuCardIssueSuccess", c -> {
            Order o = activating(c);
            o.cardIssued = true;
            return Json.obj("cpuCardId", o.cpuId);
        });
        // ESAM MF/EF01 byte 26: the tamper flag set to 01, the OBU is active.
        stub.route("POST", "app/truck-dep-etc/activation/obuActivation", c -> {
            Order o = activating(c);
            if (!o.cardIssued) throw new Fail(21033, "请先完成卡片发行");
            if (!c.require("obuId").equals(o.obuId)) throw new Fail(21034, "OBU与订单不一致");
            o.issueCode = stub.nextId();
            return issue(o, c, "81", 26, "01");
        });
        stub.route("POST", "app/truck-dep-etc/activation/confirmActivation", c -> {
            Order o = activating(c);
            if (!c.require("obuId").equals(o.obuId) || !c.require("cpuCardId").equals(o.cpuId)) throw new Fail(21034, "设备与订单不一致");
            o.innerStatus = 5;
            return Json.obj("etcOrderId", o.etcOrderId, "innerStatus", o.innerStatus);
        });

        // The other channels' order as their screens read it (etc/issue/order-info).
        // J32 the equity notice of the order's strategy, and the owner's signed pages.
        stub.route("GET", "etc/issue/getUserDisclosureStatus", c -> {
            Order o = mine(c, c.require("orderId"));
            return notice(strategy(o.strategyId), o);
        });
        stub.route("GET", "etc/issue/getNotifyUser", c -> {
            c.user();
            return notice(strategy(c.require("strategyId")), null);
        });
        stub.route("POST", "etc/issue/updateNotifyUser", c -> {
            Order o = mine(c, c.require("userOrderId"));
            String urls = c.require("notifyUserUrl");
            Strategy s = strategy(o.strategyId);
            if (s == null || s.equityNotice == null) throw new Fail(21040, "该套餐无需权益告知");
            o.notifyUserUrl = urls;
            return Json.obj("userOrderId", o.id, "notifyUserUrl", urls);
        });

        // J29 any other channel: the employee's promotion poster and QR code, and their deposit settings.
        stub.route("GET", "em/v1.0/rcmd/getPoster", c -> {
            AccountArea.Employee me = c.user();
            String etcTypeId = c.require("etcTypeId");
            String typeId = c.require("typeId");
            String link = "https://apply.example/etc?etcTypeId=" + etcTypeId + "&employeeId=" + me.id + "&wxMiniCode=" + c.param("wxMiniCode");
            String name = etcTypeId + "-" + me.id + "-" + typeId;
            return Json.obj("id", name, "name", "推广海报", "posterTypeId", typeId,
                    "posterUrl", stub.putFile("poster-" + name + ".png", Images.plain(600, 900, 0x2C93FC), "image/png"),
                    "qrUrl", stub.putFile("qr-" + name + ".png", Images.qr(link, 240), "image/png"),
                    "qrCoordX", 180, "qrCoordY", 560, "qrWidth", 240, "qrHeight", 240);
        });
        stub.route("GET", "em/v1.0/deposit/get", c -> deposits.computeIfAbsent(c.user().id, k -> Json.obj("defPickType", 2,
                "pickExpress", 1, "pickExpressPrice", 0, "pickSelf", 2, "pickSelfPrice", 0)));
        stub.route("POST", "em/v1.0/deposit/save", c -> {
            String me = c.user().id;
            int price = Integer.parseInt(c.require("pickSelfPrice"));
            if (price < 0 || price > 100000) throw new Fail(21050, "押金金额需在0-1000元之间");
            int express = Integer.parseInt(c.require("pickExpress"));
            int self = Integer.parseInt(c.require("pickSelf"));
            if (express != 1 && self != 1) throw new Fail(21051, "请至少开启一种领取方式");
            JsonObject d = Json.obj("defPickType", Integer.parseInt(c.require("defPickType")), "pickExpress", express,
                    "pickExpressPrice", Integer.parseInt(c.param("pickExpressPrice") == null ? "0" : c.param("pickExpressPrice")),
                    "pickSelf", self, "pickSelfPrice", price);
            deposits.put(me, d);
            return d;
        });

        // J18 company registration: reviewed REVIEW_MS after it is sent, by the rule in settle(Company).
        stub.route("GET", "app/truck-dep-company/queryCompanyList", c -> {
            String me = c.user().id;
            int page = Integer.parseInt(c.require("page"));
            int size = Integer.parseInt(c.require("pageSize"));
            List<Company> mine = new ArrayList<>();
            for (Company co : companies.values()) {
                if (co.employeeId.equals(me)) mine.add(0, settle(co));
            }
            return mine.subList(Math.min(mine.size(), (page - 1) * size), Math.min(mine.size(), page * size));
        });
        stub.route("GET", "app/truck-dep-company/queryCompanyInfo", c -> company(c, c.require("companyId")));
        stub.route("POST", "app/truck-dep-company/subCompany", c -> saveCompany(c, new Company()));
        stub.route("POST", "app/truck-dep-company/editCompany", c -> {
            Company co = company(c, c.require("id"));
            if (co.status == 2) throw new Fail(21060, "企业已注册成功，不能修改");
            return saveCompany(c, co);
        });
        stub.route("GET", "app/truck-dep-company/searchCompany", c -> {
            String me = c.user().id;
            String name = c.require("companyName");
            List<Company> found = new ArrayList<>();
            for (Company co : companies.values()) {
                if (co.employeeId.equals(me) && settle(co).status == 2 && co.companyName.contains(name)) found.add(co);
            }
            return found;
        });
        // J19 a company's vehicle: the plate and company first, then the vehicle step of J17.
        stub.route("POST", "app/truck-company-car/subCompanyCarApply", c -> {
            AccountArea.Employee me = c.user();
            Company co = company(c, c.require("companyId"));
            if (co.status != 2) throw new Fail(21061, "企业未注册成功");
            Strategy s = strategy(c.require("strategyId"));
            if (s == null || s.isEnable != 1 || !"320122".equals(s.etcTypeId)) throw new Fail(21002, "该套餐暂不可办理");
            Order o = c.param("userOrderId") == null ? null : mine(c, c.param("userOrderId"));
            if (o == null) {
                o = newOrder(me, "320122");
                o.companyId = co.id;
            }
            o.strategyId = s.id;
            o.strategyName = s.name;
            copyOwner(c, o);
            o.owner.addProperty("name", co.companyName);
            o.owner.addProperty("companyName", co.companyName);
            o.owner.addProperty("creditCode", co.creditCode);
            o.owner.addProperty("mobileNumber", co.agentPhoneNum);
            o.owner.addProperty("idCard", co.agentIdCard);
            o.innerStatus = 2;
            o.vioStatus = 0;
            return Json.obj("userOrderId", o.id, "etcOrderId", o.etcOrderId, "driverId", o.driverId, "cardType", "2");
        });
        stub.route("POST", "app/truck-company-car/subCompanyCarInfo", this::subCarInfo);
        stub.route("GET", "app/truck-company-car/queryCompanyCarInfo", c -> ownerRes(mine(c, c.require("etcOrderId"))));
        stub.route("GET", "app/truck-company-car/carList", c -> {
            String me = c.user().id;
            int page = Integer.parseInt(c.require("page"));
            int size = Integer.parseInt(c.require("pageSize"));
            List<JsonObject> rows = new ArrayList<>();
            for (Order o : orders.values()) {
                if (o.empId.equals(me) && o.companyId != null) {
                    settle(o);
                    rows.add(0, Json.obj("payRecordStatus", o.payStatus, "vioStatus", o.vioStatus, "innerStatus", o.innerStatus,
                            "status", o.innerStatus, "statusDesc", statusDesc(o), "plateNumber", o.owner("plateNumber"),
                            "userOrderId", o.id, "etcOrderId", o.etcOrderId, "strategyId", o.strategyId, "strategyName", o.strategyName,
                            "companyName", o.owner("companyName"), "companyId", o.companyId,
                            "createTime", LocalDateTime.now().format(TIME)));
                }
            }
            return rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size));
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
        // The customer's side: reserving with an employee's code (the employee by mobile) for a channel and plate makes a
        // member order waiting for payment, which the billing service takes.
        stub.route("GET", "pre/order/reserve", c -> {
            AccountArea.Employee e = stub.account().named(c);
            String etcTypeId = c.require("etcTypeId");
            if (channels.stream().noneMatch(ch -> ch.id.equals(etcTypeId))) throw new Fail(21071, "渠道不存在");
            AdvanceOrder a = addAdvanceOrder(e.id, etcTypeId, c.require("plateNum"), 1, "待支付");
            stub.log("member order " + a.id + " of " + e.mobile + ": " + a.plateNum);
            return a;
        });
        stub.log("member orders: a customer reserves with an employee's code at " + stub.baseUrl()
                + "pre/order/reserve?mobile=…&etcTypeId=…&plateNum=…");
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

    /** OwnerInfo fields the identity and vehicle steps send and the order keeps. */
    private static final String[] OWNER_FIELDS = {"name", "idCard", "address", "mobileNumber", "plateNumber", "plateColor",
            "idUrlUp", "idUrlDown", "ocrName", "ocrIdCard", "companyId", "companyName", "creditCode", "brand", "carType",
            "cardUserType", "engineNo", "isContainer", "isTractor", "issueDate", "maintenanceMass", "owner", "ocrPlateNumber",
            "permittedTowTeight", "plateUrlDown", "plateUrlUp", "registerDate", "ocrRegisterDate", "totalMass", "ocrTotalMass",
            "transLicenseUrl", "useType", "colorCode", "vehHeight", "vehLength", "ocrVehLength", "vehWidth", "vehicleAxles", "vin", "weightLimits"};
    /** How long a review takes once the vehicle is submitted. */
    public static final long REVIEW_MS = 2000;
    /**
     * The deposit fee this stub quotes is always 0 fen, whatever the channel or employee.
     */
    static final int DEPOSIT_FEN = 0;

    private Object sendCode(Call c) {
        c.user();
        stub.account().send(AccountArea.mobile(c.require("mobile")), c.require("bizEnum"));
        return true;
    }

    /** The identity step: a new order, or a refused one sent again. */
    private Object subOwnerInfo(Call c) {
        AccountArea.Employee me = c.user();
        for (String f : new String[]{"name", "idCard", "address", "plateNumber", "plateColor", "idUrlUp", "idUrlDown"}) c.require(f);
        String mobile = AccountArea.mobile(c.require("mobileNumber"));
        Order o = c.param("userOrderId") == null ? null : mine(c, c.param("userOrderId"));
        if (o != null && o.innerStatus != 2 && !(o.innerStatus == 3 && o.vioStatus == 3)) throw new Fail(21020, "订单当前状态不可修改");
        Strategy s = strategy(c.require("strategyId"));
        if (s == null || s.isEnable != 1) throw new Fail(21002, "该套餐暂不可办理");
        stub.account().useCode(mobile, "DEP_OPEN_ETC", c.require("verificationCode"));
        if (o == null) o = newOrder(me, s.etcTypeId);
        o.strategyId = s.id;
        o.strategyName = s.name;
        copyOwner(c, o);
        o.innerStatus = 2;
        o.vioStatus = 0;
        return Json.obj("userOrderId", o.id, "etcOrderId", o.etcOrderId, "userId", o.thirdUserId, "driverId", o.driverId);
    }

    /** The vehicle step: the order goes to review, which the rule settles REVIEW_MS later. */
    private Object subCarInfo(Call c) {
        Order o = mine(c, c.require("userOrderId"));
        if (o.innerStatus != 2) throw new Fail(21020, "订单当前状态不可修改");
        for (String f : new String[]{"vin", "engineNo", "registerDate", "useType"}) c.require(f);
        copyOwner(c, o);
        if (c.param("strategyId") != null && strategy(c.param("strategyId")) != null) {
            o.strategyId = c.param("strategyId");
            o.strategyName = strategy(o.strategyId).name;
        }
        o.innerStatus = 3;
        o.vioStatus = 1;
        o.vioReason = null;
        o.cardType = "2";
        o.thirdOrderId = stub.nextId();
        o.obuOrderId = stub.nextId();
        o.submittedAt = System.currentTimeMillis();
        return Json.obj("vioStatus", "1", "innerStatus", "3", "cardType", o.cardType, "thirdUserId", o.thirdUserId,
                "thirdOrderId", o.thirdOrderId, "remark", "");
    }

    private Order newOrder(AccountArea.Employee me, String etcTypeId) {
        Order o = new Order();
        o.id = stub.nextId();
        o.etcOrderId = stub.nextId();
        o.thirdUserId = stub.nextId();
        o.driverId = stub.nextId();
        o.empId = me.id;
        o.etcTypeId = etcTypeId;
        o.biz = "truck_etc_dep";
        for (Channel ch : channels) {
            if (ch.id.equals(etcTypeId)) o.etcName = ch.name;
        }
        orders.put(o.id, o);
        return o;
    }

    private Company company(Call c, String id) {
        Company co = companies.get(id);
        if (co == null || !co.employeeId.equals(c.user().id)) throw new Fail(21062, "企业不存在");
        return settle(co);
    }

    /** A company sent (again): the agent's SMS code, then review. */
    private Company saveCompany(Call c, Company co) {
        String me = c.user().id;
        String phone = AccountArea.mobile(c.require("agentPhoneNum"));
        stub.account().useCode(phone, "DEP_REGISTER_COMPANY", c.require("verificationCode"));
        co.companyName = c.require("companyName");
        co.companyType = Integer.parseInt(c.require("companyType"));
        co.creditCode = c.require("creditCode");
        co.taxpayerCode = c.require("taxpayerCode");
        co.companyAddress = c.require("companyAddress");
        co.bankName = c.require("bankName");
        co.bankAccount = c.require("bankAccount");
        co.bankAddress = c.require("bankAddress");
        co.agentName = c.require("agentName");
        co.agentIdCard = c.require("agentIdCard");
        co.agentPhoneNum = phone;
        co.businessLicenseUrl = c.param("businessLicenseUrl");
        co.idUrlUp = c.param("idUrlUp");
        co.idUrlDown = c.param("idUrlDown");
        if (co.id == null) {
            co.id = stub.nextId();
            co.employeeId = me;
            co.createTime = LocalDateTime.now().format(TIME);
            companies.put(co.id, co);
        }
        co.updateTime = LocalDateTime.now().format(TIME);
        co.status = 1;
        co.submittedAt = System.currentTimeMillis();
        return co;
    }

    /** The company review: the licence and the agent's ID photos present, an 18-character credit code, the agent's ID check digit. */
    private static Company settle(Company co) {
        // No reviewer acts here: a company still under review is settled only when a route reads
        // it at least REVIEW_MS after submission, by the fixed rule below.
        if (co.status == 1 && System.currentTimeMillis() - co.submittedAt >= REVIEW_MS) {
            boolean ok = co.businessLicenseUrl != null && co.idUrlUp != null && co.idUrlDown != null
                    && co.creditCode.matches("[0-9A-Z]{18}") && idNumberValid(co.agentIdCard);
            co.status = ok ? 2 : 3;
        }
        return co;
    }

    private void copyOwner(Call c, Order o) {
        for (String f : OWNER_FIELDS) {
            if (c.param(f) != null) o.owner.addProperty(f, c.param(f));
        }
    }

    /** Applies the review once it is due. */
    void settle(Order o) {
        // The outcome comes only from review(o), applied on the first read at least REVIEW_MS
        // after the vehicle step; nothing else moves vioStatus from 1.
        if (o.innerStatus == 3 && o.vioStatus == 1 && System.currentTimeMillis() - o.submittedAt >= REVIEW_MS) {
            String refusal = review(o);
            o.vioStatus = refusal == null ? 2 : 3;
            o.vioReason = refusal;
            o.payStatus = 1;
        }
    }

    /**
     * The review rule: the data must be complete and consistent. Returns the reason for a refusal,
     * or null when the order is approved.
     */
    static String review(Order o) {
        String[][] photos = {{"idUrlUp", "身份证人像面"}, {"idUrlDown", "身份证国徽面"}, {"plateUrlUp", "行驶证正页"}, {"plateUrlDown", "行驶证副页"}};
        // A company's vehicle carries the company's papers (checked at its registration), not a person's ID.
        for (int i = o.companyId == null ? 0 : 2; i < photos.length; i++) {
            if (o.owner(photos[i][0]) == null || o.owner(photos[i][0]).isEmpty()) return "缺少" + photos[i][1] + "照片";
        }
        if (o.companyId == null && !idNumberValid(o.owner("idCard"))) return "身份证号码校验失败";
        String plate = o.owner("plateNumber");
        if (o.owner("ocrPlateNumber") == null || !o.owner("ocrPlateNumber").equals(plate)) return "车牌号与行驶证不一致";
        // The owner's letter of attorney (the identity step's picture) stands in for the applicant being the owner.
        if (o.owner("owner") != null && !o.owner("owner").isEmpty() && !o.owner("owner").equals(o.owner("name"))
                && (o.owner("authorization") == null || o.owner("authorization").isEmpty())) {
            return "车主姓名与行驶证所有人不一致";
        }
        return null;
    }

    /** GB 11643 ID number: 17 digits and the check character of their weighted sum. */
    static boolean idNumberValid(String id) {
        if (id == null || !id.matches("\\d{17}[0-9Xx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    private JsonObject ownerRes(Order o) {
        settle(o);
        JsonObject person = o.owner.deepCopy();
        person.addProperty("userOrderId", o.id);
        person.addProperty("driverId", o.driverId);
        person.addProperty("strategyId", o.strategyId);
        person.addProperty("strategyName", o.strategyName);
        person.addProperty("colorCode", o.owner("colorCode") != null ? o.owner("colorCode") : o.owner("plateColor"));
        person.addProperty("companyId", o.companyId);
        return Json.obj("driver", person, "trucks", person, "innerStatus", o.innerStatus, "vioStatus", o.vioStatus,
                "userOrderId", o.id, "reason", o.vioReason, "uploadPictureFlag", o.uploadPictureFlag, "strategyId", o.strategyId,
                "strategyName", o.strategyName, "thirdUserId", o.thirdUserId, "cardType", o.cardType, "obuOrderId", o.obuOrderId,
                "payRecordStatus", o.payStatus, "companyId", o.companyId, "creditCode", o.owner("creditCode"),
                "companyName", o.owner("companyName"), "thirdOrderId", o.thirdOrderId, "etcOrderId", o.etcOrderId,
                "etcCustomerId", o.thirdUserId);
    }

    /** The order an activation request names (truckEtcOrderId or etcOrderId), approved and with its photos. */
    private Order activating(Call c) {
        String id = c.param("truckEtcOrderId") != null ? c.param("truckEtcOrderId") : c.require("etcOrderId");
        Order o = mine(c, id);
        if (o.vioStatus != 2 || !o.uploadPictureFlag || o.innerStatus == 7) throw new Fail(21035, "订单未完成审核或车辆照片未上传");
        return o;
    }

    /**
     * A secured UPDATE BINARY (CLA 04) of the file with this short id (P1 = 0x80 | SFI) from offset,
     * with a 4-byte MAC over the device's random, the data and the issue code.
     */
    Object issue(Order o, Call c, String p1, int offset, String dataHex) {
        String rand = c.require("rand");
        if (!rand.matches("[0-9a-fA-F]{8}")) throw new Fail(400, "随机数格式错误");
        // A real ESAM or CPU card verifies a MAC computed with the issuer's key. These four bytes
        // come from Java's String.hashCode of the random, the data and the issue code, with bit 28
        // forced on so the hex is always eight characters. A device holding real keys would not
        // accept this command.
        String mac = Integer.toHexString((rand + dataHex + o.issueCode).hashCode() | 0x10000000).toUpperCase();
        String apdu = "04D6" + p1 + String.format("%02X%02X", offset, dataHex.length() / 2 + 4) + dataHex + mac;
        return Json.obj("issue_info", apdu);
    }

    /** Today plus years as 4 BCD bytes (yyyyMMdd). */
    static String date(int years) {
        return LocalDateTime.now().plusYears(years).format(DateTimeFormatter.ofPattern("yyyyMMdd"));
    }

    /** Text as GBK hex, zero padded to len bytes. */
    static String gbk(String text, int len) {
        byte[] b = java.util.Arrays.copyOf(text == null ? new byte[0] : text.getBytes(java.nio.charset.Charset.forName("GBK")), len);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02X", x & 0xFF));
        return sb.toString();
    }

    static int colour(Order o) {
        String code = o.owner("colorCode") != null ? o.owner("colorCode") : o.owner("plateColor");
        return code == null || !code.matches("\\d+") ? 0 : Integer.parseInt(code);
    }

    /** The notice a strategy asks for; shown while the order has no signed pages. */
    private static JsonObject notice(Strategy s, Order o) {
        if (s == null || s.equityNotice == null) return Json.obj("userSwitch", "0");
        return Json.obj("notifyUrl", s.equityNotice, "rightsBookDisplay", "1", "rightsBookUpload", s.equityForced ? "1" : "0",
                "userSwitch", "1", "notifyUserUrl", o == null ? null : o.notifyUserUrl);
    }

    private JsonObject listRow(Order o) {
        settle(o);
        return Json.obj("id", o.id, "orderId", o.id, "etcOrderId", o.etcOrderId, "biz", o.biz, "etcTypeId", o.etcTypeId,
                "etcName", o.etcName, "typeName", o.etcName, "status", o.innerStatus, "vioStatus", o.vioStatus, "payStatus", o.payStatus,
                "ext", o.ext, "statusDesc", statusDesc(o), "plateNumber", o.owner("plateNumber"), "name", o.owner("name"),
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

    /** The order as etc/issue/order-info gives it for this area's channels (ChannelArea serves the route). */
    Object orderInfo(Order o) {
        return Json.obj("userOrderId", o.id, "currStatus", o.innerStatus,
                "etcOrder", Json.obj("id", o.etcOrderId, "etcTypeId", o.etcTypeId, "transType", "1", "innerStatus", String.valueOf(o.innerStatus),
                        "vioStatus", String.valueOf(o.vioStatus), "strategyId", o.strategyId, "strategyName", o.strategyName,
                        "plateNumber", o.owner("plateNumber"), "colorCode", o.owner("plateColor"), "userId", o.thirdUserId, "employeeId", o.empId),
                "driver", Json.obj("id", o.driverId, "name", o.owner("name"), "idCard", o.owner("idCard"), "mobileNumber", o.owner("mobileNumber"),
                        "address", o.owner("address"), "idUrlUp", o.owner("idUrlUp"), "idUrlDown", o.owner("idUrlDown")),
                "etcOrderExt", Json.obj("vioStatus", String.valueOf(o.vioStatus), "vioReason", o.vioReason),
                // The vehicle with its licence pictures (EtcOrderDetailsActivity); the truck-department business calls it "trucks".
                "truck_etc_dep".equals(o.biz) ? "trucks" : "vehicle", Json.obj("plateUrlUp", o.pictures.get("plateUrlUp"),
                        "plateUrlDown", o.pictures.get("plateUrlDown"), "seat", o.owner("seat"), "vehicleAxles", o.owner("vehicleAxles"),
                        "useType", "0", "isTractor", "0", "openType", "1"));
    }

    // ---- state accessors for tests ----

    /** Takes a channel off the list the app offers. */
    public void removeChannel(String id) {
        synchronized (stub) {
            channels.removeIf(ch -> ch.id.equals(id));
        }
    }

    public Channel addChannel(String id, String name, int vehicleType) {
        synchronized (stub) {
            Channel ch = new Channel();
            ch.id = id;
            ch.name = name;
            ch.vehicleType = vehicleType;
            // The channel card's picture (SelectEtcTypeActivity shows url): a plain placeholder with the channel's name.
            ch.url = stub.putFile("channel-" + id + ".png", Images.label(690, 240, 0x2C93FC, name), "image/png");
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

    /** A channel's identity step taken: the owner's fields (request name, kept name) and the strategy onto the order, back at the identity step. */
    Object identityTaken(Order o, Strategy s, Call c, String[][] fields) {
        o.strategyId = s == null ? null : s.id;
        o.strategyName = s == null ? null : s.name;
        for (String[] f : fields) {
            if (c.param(f[0]) != null) o.owner.addProperty(f[1], c.param(f[0]));
        }
        o.innerStatus = 2;
        o.vioStatus = 0;
        o.vioReason = null;
        return Json.obj("userOrderId", o.id, "etcOrderId", o.etcOrderId, "userId", o.thirdUserId, "driverId", o.driverId);
    }

    /** An order of the employee's standing at a step (innerStatus, vioStatus), as the earlier steps leave it. */
    public Order addOrder(String empId, String etcTypeId, String plate, String name, String mobile, int innerStatus, int vioStatus) {
        synchronized (stub) {
            Order o = new Order();
            o.id = stub.nextId();
            o.etcOrderId = stub.nextId();
            o.thirdUserId = stub.nextId();
            o.driverId = stub.nextId();
            o.empId = empId;
            o.etcTypeId = etcTypeId;
            o.biz = "32012".equals(etcTypeId) || "320122".equals(etcTypeId) ? "truck_etc_dep" : "user_etc";
            for (Channel ch : channels) {
                if (ch.id.equals(etcTypeId)) o.etcName = ch.name;
            }
            for (Strategy st : strategies) {
                if (st.etcTypeId.equals(etcTypeId) && o.strategyId == null) {
                    o.strategyId = st.id;
                    o.strategyName = st.name;
                }
            }
            o.owner.addProperty("plateNumber", plate);
            o.owner.addProperty("plateColor", "0");
            o.owner.addProperty("name", name);
            o.owner.addProperty("mobileNumber", mobile);
            o.innerStatus = innerStatus;
            o.vioStatus = vioStatus;
            if (innerStatus != 2) {
                o.cardType = "2";
                o.thirdOrderId = stub.nextId();
                o.obuOrderId = stub.nextId();
            }
            if (vioStatus == 3) o.vioReason = "身份证号码校验失败";
            o.submittedAt = System.currentTimeMillis();
            orders.put(o.id, o);
            return o;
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

    /** The employee's deposit settings as last saved, or null. */
    public JsonObject deposit(String empId) {
        synchronized (stub) {
            return deposits.get(empId);
        }
    }

    /** A company of the employee, registered (status 2) as its review leaves it. */
    public Company addCompany(String empId, String name, String agentPhone) {
        synchronized (stub) {
            Company co = new Company();
            co.id = stub.nextId();
            co.employeeId = empId;
            co.companyName = name;
            co.companyType = 5;
            co.creditCode = "91320100MA1TEST01X";
            co.agentName = "王五";
            co.agentIdCard = "11010519491231002X";
            co.agentPhoneNum = agentPhone;
            co.status = 2;
            co.createTime = LocalDateTime.now().format(TIME);
            companies.put(co.id, co);
            return co;
        }
    }

    /** The employee's companies, oldest first. */
    public List<Company> companies(String empId) {
        synchronized (stub) {
            List<Company> list = new ArrayList<>();
            for (Company co : companies.values()) {
                if (co.employeeId.equals(empId)) list.add(co);
            }
            return list;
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
