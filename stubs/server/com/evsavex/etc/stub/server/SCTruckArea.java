package com.evsavex.etc.stub.server;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Backend stand-in, the Sichuan truck channel (J25 51011): identity, the service fee the owner pays from
 * its QR code, the truck and OrderArea's review, then the pre-charge of the owner's wallet by QR code.
 * The orders are OrderArea's. The owner pays outside the app, to a billing service that answers unpaid
 * until a test's pay().
 */
public class SCTruckArea {

    static final String ID = "51011";
    /** The pre-charge asked of the owner's wallet, in fen. */
    static final int PRECHARGE_FEN = 50000;

    private final BackendStub stub;
    /** Orders whose owner was shown the service fee's code. */
    private final Set<String> feeAsked = new HashSet<>();
    /** Orders whose owner was shown the pre-charge's code, and those whose pre-charge is paid. */
    private final Set<String> prechargeAsked = new HashSet<>(), prepaid = new HashSet<>();

    SCTruckArea(BackendStub stub) {
        this.stub = stub;
        stub.order().addChannel(ID, "四川蜀通卡货车", 2);
        stub.order().addStrategy(ID, "蜀通卡货车套餐", false, "通行费95折");
        // The channel always takes a service fee before the truck step (listed by ChannelArea's fee list).
        stub.channel().setFee(ID, 1500);

        stub.route("POST", "sc/truck/etc-order/sub-driver", this::subDriver);
        stub.route("POST", "sc/truck/etc-order/sub-service-order", c -> {
            OrderArea.Order o = sc(c, c.require("etcOrderId"));
            if (!("FEE" + ID).equals(c.require("serviceFeeTypeId"))) throw new Fail(21041, "服务费类型有误");
            if (o.innerStatus != 2) throw new Fail(21020, "订单当前状态不可支付");
            feeAsked.add(o.id);
            return Json.obj("codeUrl", "https://pay.example/sc-service-fee?order=" + o.etcOrderId);
        });
        // The China-Merchants truck (ZSArea) reads its orders on the same path.
        stub.route("POST", "truck/truck-etc-order/get-order-info", c -> {
            OrderArea.Order o = stub.order().mine(c, c.require("truckEtcOrderId"));
            return ZSArea.TRUCK.equals(o.etcTypeId) ? stub.zs().truckDetails(o) : details(settle(sc(c, o.etcOrderId)));
        });
        stub.route("POST", "sc/truck/etc-order/sub-truck", this::subTruck);
        stub.route("POST", "truck/truck-etc-order/get-check-status", c -> {
            String ext = c.require("orderExtId");
            for (OrderArea.Order o : stub.order().orders(c.user().id)) {
                if (ext.equals(o.thirdOrderId)) {
                    // A China-Merchants truck waits after its review for the owner's signing (ChannelArea).
                    if (ZSArea.TRUCK.equals(o.etcTypeId)) stub.channel().settle(o);
                    else settle(o);
                    return Json.obj("vioStatus", String.valueOf(o.vioStatus), "vioReason", o.vioReason, "reason", o.vioReason,
                            "cardType", o.cardType);
                }
            }
            throw new Fail(21010, "订单不存在");
        });
        // The pre-charge: offered once the review approved the order; paid only by a test's pay().
        stub.route("POST", "sc/truck/etc-order/sub-prepay-qr", c -> {
            OrderArea.Order o = settle(sc(c, c.require("etcOrderId")));
            if (o.vioStatus != 2) throw new Fail(21020, "订单未通过审核");
            if (!("PRE" + ID).equals(c.require("serviceFeeId"))) throw new Fail(21041, "预充值类型有误");
            prechargeAsked.add(o.id);
            return Json.obj("codeUrl", "https://pay.example/sc-precharge?order=" + o.etcOrderId + "&amount=" + PRECHARGE_FEN);
        });
        stub.route("GET", "sc/truck/etc-order/get-prepay-state", c -> {
            OrderArea.Order o = settle(sc(c, c.require("etcOrderId")));
            return Json.obj("walletPayOrder", !prechargeAsked.contains(o.id) ? null : Json.obj("id", "W" + o.etcOrderId,
                    "orderNo", o.etcOrderId, "amount", String.valueOf(PRECHARGE_FEN), "payStatus", prepaid.contains(o.id) ? 2 : 1),
                    "feeType", Json.obj("id", "PRE" + ID, "amount", PRECHARGE_FEN, "name", "预充值"));
        });
        stub.route("POST", "app/truck-dep-etc/activation/outputLog", c -> {
            stub.log("app log of " + c.user().id + ": " + c.require("log"));
            return new HashMap<>();
        });
    }

    /** True once the owner's pre-charge has been paid. */
    public boolean precharged(String orderId) {
        synchronized (stub) {
            return prepaid.contains(orderId);
        }
    }

    /**
     * The owner pays the code last shown for this order (its id): the service fee before the truck step
     * (innerStatus 9), else the pre-charge after the review. The billing service's answer, which only a test gives.
     */
    public void pay(String orderId) {
        synchronized (stub) {
            OrderArea.Order o = stub.order().order(orderId);
            if (o != null && o.innerStatus == 2 && feeAsked.remove(o.id)) {
                o.innerStatus = 9;
                o.payStatus = 3;
            } else if (o == null || !prechargeAsked.contains(o.id) || !prepaid.add(o.id)) {
                throw new IllegalStateException("nothing to pay for " + orderId);
            }
        }
    }

    private OrderArea.Order sc(Call c, String etcOrderId) {
        OrderArea.Order o = stub.order().mine(c, etcOrderId);
        if (!ID.equals(o.etcTypeId)) throw new Fail(21010, "订单不存在");
        return o;
    }

    /** OrderArea's review. */
    private OrderArea.Order settle(OrderArea.Order o) {
        stub.order().settle(o);
        return o;
    }

    private static final String[][] IDENTITY = {{"name", "name"}, {"idNum", "idCard"}, {"address", "address"},
            {"mobileNumber", "mobileNumber"}, {"plateNumber", "plateNumber"}, {"colorCode", "plateColor"},
            {"idCardUrlUp", "idUrlUp"}, {"idCardUrlDown", "idUrlDown"}, {"ocrIdCardName", "ocrName"}, {"ocrIdCard", "ocrIdCard"}};
    /** Truck fields kept under the app's names. */
    private static final String[] TRUCK = {"plateUrlUp", "plateUrlDown", "owner", "ocrPlateNumber", "ocrOwner", "useType", "brand",
            "engineNo", "vin", "registerDate", "issueDate", "ocrRegisterDate", "carType", "vehicleType", "cardUserType", "seat",
            "totalMass", "maintenanceMass", "vehicleAxles", "vehLength", "vehWidth", "vehHeight", "weightLimits",
            "permittedTowTeight", "isTractor", "isContainer", "transLicenseUrl", "openType", "ocrVehLength", "ocrTotalMass"};

    private Object subDriver(Call c) {
        AccountArea.Employee me = c.user();
        for (String f : new String[]{"name", "idNum", "address", "plateNumber", "colorCode", "idCardUrlUp", "idCardUrlDown"}) c.require(f);
        String mobile = AccountArea.mobile(c.require("mobileNumber"));
        OrderArea.Order o = c.param("etcOrderId") == null ? null : sc(c, c.param("etcOrderId"));
        if (o != null && o.innerStatus != 2 && !(o.innerStatus == 3 && o.vioStatus == 3)) throw new Fail(21020, "订单当前状态不可修改");
        OrderArea.Strategy s = c.param("strategyId") == null ? null : stub.order().strategy(c.param("strategyId"));
        if (s == null || s.isEnable != 1 || !ID.equals(s.etcTypeId)) throw new Fail(21002, "该套餐暂不可办理");
        stub.account().useCode(mobile, "DEP_OPEN_ETC", c.require("verificationCode"));
        if (o == null) o = stub.order().addOrder(me.id, ID, c.require("plateNumber"), c.require("name"), mobile, 2, 0);
        return stub.order().identityTaken(o, s, c, IDENTITY);
    }

    /** The truck step: after the service fee (if the channel asks one), the order goes to OrderArea's review. */
    private Object subTruck(Call c) {
        OrderArea.Order o = settle(sc(c, c.require("etcOrderId")));
        if (o.innerStatus != 2 && o.innerStatus != 9 && !(o.innerStatus == 3 && o.vioStatus == 3)) throw new Fail(21020, "订单当前状态不可修改");
        if (o.innerStatus == 2 && feeAsked.contains(o.id)) throw new Fail(21042, "请先支付服务费");
        for (String f : new String[]{"plateUrlUp", "plateUrlDown", "vin", "engineNo", "registerDate", "useType", "vehicleAxles"}) c.require(f);
        for (String f : TRUCK) {
            if (c.param(f) != null) o.owner.addProperty(f, c.param(f));
        }
        o.innerStatus = 3;
        o.vioStatus = 1;
        o.vioReason = null;
        o.cardType = "2";
        if (o.thirdOrderId == null) o.thirdOrderId = stub.nextId();
        o.submittedAt = System.currentTimeMillis();
        return Json.obj("vioStatus", "1", "innerStatus", "3", "cardType", o.cardType, "userId", o.thirdUserId,
                "orderExtId", o.thirdOrderId, "reason", "", "remark", "");
    }

    /** The order in QuerySCTruckDetailsRes's sections. */
    static Object details(OrderArea.Order o) {
        Map<String, String> driver = new HashMap<>();
        for (String[] f : IDENTITY) driver.put(f[1], o.owner(f[1]));
        driver.put("id", o.driverId);
        // The truck and the review's extension only once the truck step has been sent.
        Map<String, String> trucks = null;
        if (o.owner("vin") != null) {
            trucks = new HashMap<>();
            for (String f : TRUCK) trucks.put(f, o.owner(f));
        }
        int colour = OrderArea.colour(o);
        return Json.obj("etcOrder", Json.obj("id", o.etcOrderId, "userId", o.thirdUserId, "employeeId", o.empId,
                "colorCode", String.valueOf(colour), "color", o.owner("plateColor"), "transType", "3",
                "innerStatus", String.valueOf(o.innerStatus), "plateNumber", o.owner("plateNumber"), "strategyId", o.strategyId,
                "strategyName", o.strategyName, "vioStatus", String.valueOf(o.vioStatus)),
                "driver", driver, "trucks", trucks, "userOrderId", o.id, "currStatus", o.innerStatus,
                "truckEtcOrderExt", o.thirdOrderId == null ? null : Json.obj("id", o.thirdOrderId,
                        "vioStatus", String.valueOf(o.vioStatus), "vioReason", o.vioReason));
    }
}
