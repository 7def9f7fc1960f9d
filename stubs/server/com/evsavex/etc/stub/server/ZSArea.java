package com.evsavex.etc.stub.server;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Backend stand-in, issuing the China-Merchants car card (J26, 54014 / 5401) and truck card (J27, 54013): the identity and
 * vehicle steps, the review (OrderArea's rule), then once the order is approved the owner's SMS check (when the channel asks for it), the car-front photo, then the
 * commands the hgsoft SDK writes to the OBU's ESAM and the card, and the two confirmations. The
 * orders are OrderArea's; the ESAM's system command (and the car's vehicle command) are RemoteArea's routes, which
 * serve an order of this area once its photo is in. A truck is read and its review polled on SCTruckArea's
 * truck/... routes, which hand a 54013 order to truckDetails and ChannelArea's settle (the owner signs SIGN_MS after the approval).
 * The system settings (sysConfig/...) are kept here too: the channels' SMS check and the employees whose log is wanted (J74).
 */
public class ZSArea {

    /** Identity fields the app sends, to the order's OwnerInfo names. */
    private static final String[][] IDENTITY = {{"name", "name"}, {"idNum", "idCard"}, {"address", "address"},
            {"mobileNumber", "mobileNumber"}, {"plateNumber", "plateNumber"}, {"colorCode", "plateColor"},
            {"idCardUrlUp", "idUrlUp"}, {"idCardUrlDown", "idUrlDown"}, {"ocrIdCardName", "ocrName"}, {"ocrIdCard", "ocrIdCard"}};
    /** Vehicle fields kept under the same names. */
    private static final String[] VEHICLE = {"plateUrlUp", "plateUrlDown", "owner", "ocrPlateNumber", "ocrOwner", "useType", "brand",
            "engineNo", "vin", "registerDate", "issueDate", "ocrRegisterDate", "carType", "vehicleType", "totalMass",
            "maintenanceMass", "vehLength", "vehWidth", "vehHeight", "weightLimits"};
    /** The truck channel; its orders are "truck_etc" business on the orders tab. */
    static final String TRUCK = "54013";
    /** A truck's fields beyond the car's. */
    private static final String[] TRUCK_FIELDS = {"cardUserType", "vehicleAxles", "permittedTowTeight", "isTractor", "isContainer",
            "transLicenseUrl", "openType", "ocrVehLength", "ocrTotalMass"};
    private final BackendStub stub;
    /** Channels whose activation goes without the owner's SMS check. */
    private final Set<String> noSmsCheck = new HashSet<>();
    /** Codes sent for an activation: version number to order id. */
    private final Map<String, String> versions = new HashMap<>();
    /** Orders whose owner passed the SMS check. */
    private final Set<String> checked = new HashSet<>();
    /** System settings by key. */
    private final Map<String, String> sysConfig = new HashMap<>();

    ZSArea(BackendStub stub) {
        this.stub = stub;
        sysConfig.put("app_log_user_id", "");
        stub.order().addChannel("54014", "招商客车记账卡", 1);
        stub.order().addStrategy("54014", "招商记账卡标准套餐", false, "通行费95折");
        stub.order().addChannel(TRUCK, "招商货车记账卡", 2);
        stub.order().addStrategy(TRUCK, "招商货车记账卡标准套餐", false, "通行费95折");
        stub.route("POST", "zsjj/etc/add-driver", c -> addDriver(c, "54014", "5401"));
        stub.route("POST", "truck/truck-etc-order/prestore/sub-driver", c -> addDriver(c, TRUCK));
        // The vehicle step, after the service fee if the channel has one (ChannelArea): the order goes to OrderArea's review.
        BackendStub.Handler vehicle = c -> {
            OrderArea.Order o = stub.order().mine(c, c.require("etcOrderId"));
            if (o.innerStatus != 2 && o.innerStatus != 9 && !(o.innerStatus == 3 && o.vioStatus == 3)) throw new Fail(21020, "订单当前状态不可修改");
            for (String f : new String[]{"plateUrlUp", "plateUrlDown", "vin", "registerDate", "useType"}) c.require(f);
            for (String f : VEHICLE) {
                if (c.param(f) != null) o.owner.addProperty(f, c.param(f));
            }
            if (TRUCK.equals(o.etcTypeId)) {
                for (String f : TRUCK_FIELDS) {
                    if (c.param(f) != null) o.owner.addProperty(f, c.param(f));
                }
                // The truck's review is polled by this id (SCTruckArea's get-check-status).
                if (o.thirdOrderId == null) o.thirdOrderId = stub.nextId();
            }
            o.innerStatus = 3;
            o.vioStatus = 1;
            o.vioReason = null;
            o.cardType = "2";
            o.obuOrderId = stub.nextId();
            o.submittedAt = System.currentTimeMillis();
            return Json.obj("vioStatus", "1", "innerStatus", "3", "orderExtId", TRUCK.equals(o.etcTypeId) ? o.thirdOrderId : o.id,
                    "userId", o.thirdUserId, "cardType", o.cardType);
        };
        stub.route("POST", "zsjj/etc/add-vehicle", vehicle);
        stub.route("POST", "truck/truck-etc-order/sub-truck", c -> {
            if (!TRUCK.equals(stub.order().mine(c, c.require("etcOrderId")).etcTypeId)) throw new Fail(21010, "订单不存在");
            c.require("vehicleAxles");
            return vehicle.handle(c);
        });
        // The review's state by the order's ext id; an approved order waits for activation (innerStatus 4).
        stub.route("GET", "zsjj/etc/get-check-status", c -> {
            OrderArea.Order o = stub.order().mine(c, c.require("orderExtId"));
            stub.order().settle(o);
            if (o.innerStatus == 3 && o.vioStatus == 2) o.innerStatus = 4;
            return Json.obj("vioStatus", String.valueOf(o.vioStatus), "vioReason", o.vioReason, "cardType", o.cardType,
                    "reason", o.vioReason);
        });
        stub.route("POST", "sysConfig/queryIsExcuteService", c -> {
            c.user();
            return Json.obj("isExcute", noSmsCheck.contains(c.require("etcTypeId")) ? "0" : "1");
        });
        // J74: the system settings by key; app_log_user_id lists (comma-separated ids) the employees whose log the
        // back office wants, which the app uploads when its home screen starts. The back office asks at office/log.
        stub.route("POST", "sysConfig/queryByKey", c -> {
            c.user();
            return sysConfig.get(c.require("configKey"));
        });
        stub.route("GET", "office/log", c -> {
            return askLog(stub.account().named(c).id);
        });
        stub.log("back office: " + stub.baseUrl() + "office/log?mobile=… asks for the employee's log (uploaded when the app's home screen next starts)");
        // The owner's activation code; the version number names the code sent.
        stub.route("POST", "truck/truck-etc-order/sendActivationMsg", c -> {
            OrderArea.Order o = approved(c, c.require("orderNo"));
            if (!c.require("tel").equals(o.owner("mobileNumber"))) throw new Fail(23011, "手机号与开户信息不一致");
            stub.account().send(o.owner("mobileNumber"), "ZS_ACTIVATION");
            String version = stub.nextId();
            versions.put(version, o.etcOrderId);
            return Json.obj("bizContentStr", version);
        });
        stub.route("POST", "truck/truck-etc-order/verifyActivationMsgCode", c -> {
            OrderArea.Order o = approved(c, c.require("orderNo"));
            if (!o.etcOrderId.equals(versions.get(c.param("versionNo")))) throw new Fail(23012, "请重新获取验证码");
            stub.account().useCode(o.owner("mobileNumber"), "ZS_ACTIVATION", c.require("securityCode"));
            versions.remove(c.param("versionNo"));
            checked.add(o.etcOrderId);
            return o.etcOrderId;
        });
        BackendStub.Handler photo = c -> {
            OrderArea.Order o = approved(c, c.require("etcOrderId"));
            if (!noSmsCheck.contains(o.etcTypeId) && !checked.contains(o.etcOrderId)) throw new Fail(23014, "请先完成车主手机验证");
            if (!c.require("orderNo").equals("NO" + o.obuOrderId)) throw new Fail(21010, "订单不存在");
            if (c.require("picData").isEmpty()) throw new Fail(400, "照片不能为空");
            o.pictures.put("31", c.require("picDataUrl"));
            o.uploadPictureFlag = true;
            return Json.obj("etcOrderId", o.etcOrderId);
        };
        stub.route("POST", "zsjj/etc/upload-vehicle-pic", photo);
        stub.route("POST", "truck/truck-etc-order/uploadVehiclePic", photo);
        // The truck's OBU order, which its photo and activation screens name, and how far its writing came (3: done).
        stub.route("GET", "truck/truck-etc-order/queryCardLabelIssueState", c -> {
            OrderArea.Order o = stub.order().mine(c, c.require("etcOrderId"));
            if (!TRUCK.equals(o.etcTypeId) || !c.require("vehiclePlate").equals(o.owner("plateNumber"))) throw new Fail(21010, "订单不存在");
            return Json.obj("obuOrderFlag", o.obuId != null, "obuOrderId", o.obuOrderId, "jsonObject", Json.obj("obuOrderNo",
                    "NO" + o.obuOrderId, "writeObuState", o.obuIssued ? "3" : "0", "writeCardState", o.cardIssued ? "3" : "0"));
        });
        // The truck's ESAM vehicle file (DF01 EF01): plate, colour, vehicle class, user type, length (2) width height in dm.
        stub.route("POST", "truck/truck-etc-order/get-write-vehicle-cmd", c -> {
            OrderArea.Order o = writing(c);
            String user = o.owner("cardUserType") == null ? "0" : o.owner("cardUserType");
            return write(c, "81", 0, OrderArea.gbk(o.owner("plateNumber"), 12) + String.format("%04X%02X%02X%04X%02X%02X",
                    OrderArea.colour(o), truckClass(o), Integer.parseInt(user), dm(o, "vehLength"), dm(o, "vehWidth"), dm(o, "vehHeight")));
        });
        // Card MF/0016 (SFI 16) from byte 2: holder name (20, GBK) and ID number (32).
        stub.route("POST", "truck/truck-etc-order/get-write-oo16-cmd", c -> {
            OrderArea.Order o = card(c);
            return write(c, "96", 2, OrderArea.gbk(o.owner("name"), 20) + OrderArea.gbk(String.valueOf(o.owner("idCard")), 32));
        });
        // Card 1001/0015 (SFI 15) from byte 20: start and end dates, plate, user type, plate colour, vehicle class.
        stub.route("POST", "truck/truck-etc-order/get-write-oo15-cmd", c -> {
            OrderArea.Order o = card(c);
            return write(c, "95", 20, OrderArea.date(0) + OrderArea.date(10) + OrderArea.gbk(o.owner("plateNumber"), 12) + "00"
                    + String.format("%02X", OrderArea.colour(o)) + "01");
        });
        // The OBU is the order's once its ESAM is written.
        BackendStub.Handler obu = c -> {
            OrderArea.Order o = writing(c);
            o.obuId = c.require("serialNumber");
            o.obuIssued = true;
            return Json.obj("obuOrderId", o.obuOrderId);
        };
        stub.route("POST", "zsjj/etc/confirm-obu", obu);
        stub.route("POST", "truck/truck-etc-order/confirm-obu", obu);
        BackendStub.Handler card = c -> {
            OrderArea.Order o = card(c);
            o.cpuId = c.require("faceCardNum");
            o.cardIssued = true;
            o.innerStatus = 5;
            return Json.obj("etcOrderId", o.etcOrderId, "etcNo", c.require("etcNo"));
        };
        stub.route("POST", "zsjj/etc/confirm-card", card);
        stub.route("POST", "truck/truck-etc-order/confirm-card", card);
    }

    /** The identity step of one of these channels: a new order, or one still at the identity step or refused, sent again. */
    private Object addDriver(Call c, String... channels) {
        AccountArea.Employee me = c.user();
        for (String f : new String[]{"name", "idNum", "address", "plateNumber", "colorCode", "idCardUrlUp", "idCardUrlDown"}) c.require(f);
        String mobile = AccountArea.mobile(c.require("mobileNumber"));
        OrderArea.Order o = c.param("etcOrderId") == null ? null : stub.order().mine(c, c.param("etcOrderId"));
        if (o != null && o.innerStatus != 2 && !(o.innerStatus == 3 && o.vioStatus == 3)) throw new Fail(21020, "订单当前状态不可修改");
        OrderArea.Strategy s = stub.order().strategy(c.require("strategyId"));
        if (s == null || s.isEnable != 1 || !s.etcTypeId.equals(c.require("etcTypeId")) || !Set.of(channels).contains(s.etcTypeId)) {
            throw new Fail(21002, "该套餐暂不可办理");
        }
        if (c.param("verificationCode") != null) stub.account().useCode(mobile, "DEP_OPEN_ETC", c.require("verificationCode"));
        if (o == null) o = stub.order().addOrder(me.id, s.etcTypeId, c.require("plateNumber"), c.require("name"), mobile, 2, 0);
        if (TRUCK.equals(o.etcTypeId)) o.biz = "truck_etc";
        return stub.order().identityTaken(o, s, c, IDENTITY);
    }

    /** Lets a channel activate without the owner's SMS check. */
    public void skipSmsCheck(String etcTypeId) {
        noSmsCheck.add(etcTypeId);
    }

    /** Whether RemoteArea's ESAM commands may be given for this order: approved, photo in, not yet active. */
    boolean writable(OrderArea.Order o) {
        return Set.of("54014", "5401", TRUCK).contains(o.etcTypeId) && o.vioStatus == 2 && o.uploadPictureFlag
                && o.innerStatus == 4;
    }

    /** The caller's approved China-Merchants order waiting for activation. */
    private OrderArea.Order approved(Call c, String id) {
        OrderArea.Order o = stub.order().mine(c, id);
        if (!Set.of("54014", "5401", TRUCK).contains(o.etcTypeId) || o.vioStatus != 2 || o.innerStatus != 4) {
            throw new Fail(21035, "订单未完成审核");
        }
        return o;
    }

    /** The back office asks for the employee's log: their id joins app_log_user_id. */
    public String askLog(String empId) {
        synchronized (stub) {
            String ids = sysConfig.get("app_log_user_id");
            if (!("," + ids + ",").contains("," + empId + ",")) ids = ids.isEmpty() ? empId : ids + "," + empId;
            sysConfig.put("app_log_user_id", ids);
            return ids;
        }
    }

    /** A truck's order as truck/truck-etc-order/get-order-info gives it: SCTruckArea's sections, the channel, card and OBU. */
    Object truckDetails(OrderArea.Order o) {
        stub.channel().settle(o);
        JsonObject d = (JsonObject) SCTruckArea.details(o);
        d.getAsJsonObject("etcOrder").addProperty("etcTypeId", o.etcTypeId);
        d.getAsJsonObject("etcOrder").addProperty("etcNo", o.cpuId);
        d.add("obuOrder", Json.obj("id", o.obuOrderId, "obuNo", o.obuId));
        return d;
    }

    /** The truck's class by JT/T 489: 2 axles are class 1 under 6 m and 4.5 t, else class 2; more axles give their number. */
    private static int truckClass(OrderArea.Order o) {
        int axles = Integer.parseInt(o.owner("vehicleAxles"));
        if (axles > 2) return 10 + Math.min(axles, 6);
        int mass = o.owner("totalMass") == null ? 0 : Integer.parseInt(o.owner("totalMass"));
        return Integer.parseInt(o.owner("vehLength")) < 6000 && mass < 4500 ? 11 : 12;
    }

    /** A dimension in mm as decimetres, rounded. */
    private static int dm(OrderArea.Order o, String field) {
        return (Integer.parseInt(o.owner(field)) + 50) / 100;
    }

    private OrderArea.Order writing(Call c) {
        OrderArea.Order o = approved(c, c.require("etcOrderId"));
        if (!writable(o)) throw new Fail(21035, "订单未完成审核或车辆照片未上传");
        if (!c.require("orderNo").equals("NO" + o.obuOrderId)) throw new Fail(21010, "订单不存在");
        return o;
    }

    /** The order whose card is written: its OBU comes first. */
    private OrderArea.Order card(Call c) {
        OrderArea.Order o = writing(c);
        if (!o.obuIssued) throw new Fail(21032, "请先完成OBU发行");
        return o;
    }

    /** A secured write (CLA 04) of the file with this short id from offset, with a MAC over the card's random and the data. */
    private JsonObject write(Call c, String p1, int offset, String dataHex) {
        String rand = c.require("random");
        if (!rand.matches("[0-9a-fA-F]{8}")) throw new Fail(400, "随机数格式错误");
        String mac = Integer.toHexString((rand + dataHex).hashCode() | 0x10000000).toUpperCase();
        return Json.obj("respInstructions", "04D6" + p1 + String.format("%02X%02X", offset, dataHex.length() / 2 + 4) + dataHex,
                "respMac", mac);
    }
}
