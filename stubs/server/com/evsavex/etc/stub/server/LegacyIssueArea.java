package com.evsavex.etc.stub.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Backend stand-in, legacy card issuing with bank signing (L1), the legacy OBU activation (L2) and
 * re-activation (L3): card types, the owner's SMS code, orders (base info, vehicle, the Everbright card's owner data,
 * bank signing: ICBC, Shandong's in-province signing or account opening), BoCom's signing page, the bank identity check
 * that BindingScan's QR opens, the issuer's write commands for the card (0015/0016) and the OBU's ESAM (5002 system info, 5003
 * vehicle info, re-activation's new signing date), each a secured UPDATE BINARY built from the order and the random
 * the app read from the chip (the stand-in chips check a MAC's presence, not its value).
 */
public class LegacyIssueArea {

    private static final Charset GBK = Charset.forName("GBK");
    private static final DateTimeFormatter DAY = DateTimeFormatter.BASIC_ISO_DATE;
    private static final String BCM = "/bcm-sign/";
    private static final String VERIFY = "/bank-verify/";

    /** An order, fields as the app's OrderBean reads them. */
    public static class Order {
        public String id, employeeId, etcTypeId, etcName, plateNumber, color, mobileNumber, name, owner, brand, vin,
                engineNo, useType, seat, totalMass, maintenanceMass, plateUrlUp, plateUrlDown, ocrPlateNumber,
                ocrOwner, bankNo, authBank, payBank, obuOrderId, etcNo, obuNo, reason, idCard, address, idUrlUp, idUrlDown;
        public int colorCode, innerStatus = 1;
        /** OrderBean.status: 0 being filled, 1 card to write, 2 OBU to activate, 3 activated. */
        public Integer status = 0;
        public transient String bankSerial, bankSmsCode;
    }

    private final BackendStub stub;
    private final SecureRandom random = new SecureRandom();
    /** Card types offered (id -> name): the Jiangsu card, the Everbright card and the Shandong card. */
    private final Map<String, String> types = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();

    LegacyIssueArea(BackendStub stub) {
        this.stub = stub;
        types.put("3201", "苏通卡");
        types.put("5201", "光大卡");
        types.put("3701", "鲁通卡");
        // One card-type list for the app (cm/v1.0/order/get-types, OrderArea's): the legacy types join it.
        types.forEach((id, name) -> stub.order().addChannel(id, name, 1));
        stub.route("POST", "cm/v1.0/verify/send", c -> {
            String mobile = c.require("mobile");
            String code = code();
            smsCodes.put(mobile, code);
            stub.log("SMS code for " + mobile + " (" + c.param("biz") + "): " + code);
            return true;
        });
        stub.route("POST", "em/v2.7/etc-order/base-info", c -> {
            String mobile = c.require("mobile");
            if (!c.require("code").equals(smsCodes.get(mobile))) throw new Fail(20001, "验证码错误");
            smsCodes.remove(mobile);
            String type = c.require("typeId");
            if (!types.containsKey(type)) throw new Fail(20002, "不支持的卡片类型");
            Order o = new Order();
            o.id = stub.nextId();
            o.employeeId = c.user().id;
            o.etcTypeId = type;
            o.etcName = types.get(type);
            o.plateNumber = c.require("plateNumber");
            o.color = c.param("color");
            o.colorCode = Integer.parseInt(c.require("colorCode"));
            o.mobileNumber = mobile;
            orders.put(o.id, o);
            stub.log("legacy order " + o.id + " (" + o.etcName + ", " + o.plateNumber + ")");
            return Json.obj("orderId", o.id, "innerStatus", o.innerStatus, "hadHistoryOrder", false);
        });
        stub.route("GET", "user/v1.5/order/detail", c -> order(c.require("id")));
        BackendStub.Handler vehicleInfo = c -> {
            Order o = order(c.require("id"));
            vehicle(o, c::require, c::param);
            o.name = o.owner;
            o.color = c.param("color");
            o.innerStatus = 3;
            return true;
        };
        stub.route("POST", "em/v1.0/etc-order/vehicle-info", vehicleInfo);
        // The 3701 card's vehicle step (UploadInfoActivity) sends the same fields.
        stub.route("POST", "em/v1.0/etc-order/car-info", vehicleInfo);
        // The Everbright card's owner data: vehicle and ID card at once; the owner then signs in Everbright's app (a QR of the order).
        stub.route("POST", "em/v1.0/etc-order/order-info", c -> {
            Order o = order(c.require("id"));
            JsonObject body = c.body().getAsJsonObject();
            JsonObject car = body.getAsJsonObject("carInfoReq");
            JsonObject id = body.getAsJsonObject("idInfoReq");
            if (car == null || id == null) throw new Fail(400, "参数carInfoReq、idInfoReq不能为空");
            vehicle(o, n -> need(car, n), n -> opt(car, n));
            o.name = need(id, "name");
            o.idCard = need(id, "idCard");
            o.address = opt(id, "address");
            o.idUrlUp = need(id, "idUrlUp");
            o.idUrlDown = need(id, "idUrlDown");
            o.innerStatus = 4;
            return true;
        });
        // The banks that sign for a card type: Jiangsu ICBC (E-wallet or card) and BoCom; Shandong a bank that signs by
        // where its card is from (BankSignActivity's location) and one that always opens an account (typeCode 10).
        stub.route("GET", "em/v1.0/bank/list", c -> {
            if ("3701".equals(c.param("ectTypeId"))) {
                return Arrays.asList(Json.obj("typeCode", 1, "code", "ABC", "name", "农业银行"),
                        Json.obj("typeCode", 10, "code", "QLB", "name", "齐鲁银行"));
            }
            if (!"3201".equals(c.param("ectTypeId"))) return new ArrayList<>();
            return Arrays.asList(Json.obj("typeCode", 1, "code", "ICBC", "name", "工商银行"),
                    Json.obj("typeCode", 2, "code", "BCM", "name", "交通银行"));
        });
        BackendStub.Handler signSms = c -> {
            Order o = order(c.require("id"));
            c.require("bankNo");
            o.bankSerial = stub.nextId();
            o.bankSmsCode = code();
            stub.log("bank SMS code for " + c.require("mobile") + ": " + o.bankSmsCode);
            return Json.obj("code", o.bankSerial, "corpSerno", o.bankSerial, "smsSendNo", o.bankSerial);
        };
        BackendStub.Handler sign = c -> {
            Order o = order(c.require("id"));
            if (o.bankSerial == null || !o.bankSerial.equals(c.param("code"))) throw new Fail(20003, "请先获取验证码");
            if (!o.bankSmsCode.equals(c.require("verifyCode"))) throw new Fail(20001, "验证码错误");
            o.bankNo = c.require("bankNo");
            o.payBank = c.require("bankCode");
            o.mobileNumber = c.require("mobile");
            o.innerStatus = 4;
            o.status = 1;
            return true;
        };
        stub.route("POST", "em/v1.0/bank/sign-sms", signSms);
        stub.route("POST", "em/v1.0/bank/sign", sign);
        // Shandong (3701): signing in the province as ICBC's (the SMS's serial in code, the typed code in verifyCode), or
        // opening an account with the owner's identity (the typed code in code, the serial in smsSendNo).
        stub.route("POST", "em/v1.0/bank/ql-sign-sms", signSms);
        stub.route("POST", "em/v1.0/bank/ql-sign", sign);
        stub.route("POST", "em/v1.0/bank/open-sign-sms", signSms);
        stub.route("POST", "em/v1.0/bank/open-sign", c -> {
            Order o = order(c.require("id"));
            if (o.bankSerial == null || !o.bankSerial.equals(c.param("smsSendNo"))) throw new Fail(20003, "请先获取验证码");
            if (!o.bankSmsCode.equals(c.require("code"))) throw new Fail(20001, "验证码错误");
            c.require("idCardStart");
            c.require("occupation");
            o.idCard = c.require("idCard");
            o.address = c.require("address");
            o.bankNo = c.require("bankNo");
            o.payBank = c.require("bankCode");
            o.mobileNumber = c.require("mobile");
            o.innerStatus = 4;
            o.status = 1;
            return true;
        });
        // BindingScan's QR: the bank's identity check for the employee's owners, a page on which the owner binds a card.
        stub.route("GET", "em/v1.0/etc-order/make-qrcode", c -> {
            String me = c.user().id;
            String url = "http://127.0.0.1:" + stub.port() + VERIFY + me;
            stub.log("bank identity check QR of employee " + me + ": " + url);
            return Json.obj("url", url);
        });
        stub.rawRoute(VERIFY, this::verifyPage);
        stub.route("GET", "em/v1.0/etc-order/verify-bank", c -> {
            Order o = order(c.require("id"));
            if (o.bankNo == null) throw new Fail(20009, "车主尚未绑定银行卡");
            return o;
        });
        stub.route("GET", "em/v1.0/obu/issue-status", c -> {
            String plate = c.require("plateNumber");
            for (Order o : orders.values()) {
                if (plate.equals(o.plateNumber) && String.valueOf(o.colorCode).equals(c.param("color"))) {
                    return Json.obj("obuStatus", o.status == 3 ? 2 : 1, "ectNo", o.etcNo, "mobile", o.mobileNumber);
                }
            }
            throw new Fail(20004, "未查询到该车辆的ETC");
        });
        // Card: 0015 gets the plate (offset 28), 0016 the owner's name (offset 2).
        stub.route("POST", "user/v1.5/order/get-cmd-0015", c -> {
            Order o = order(c.require("id"));
            o.etcNo = c.require("etcNo");
            return Json.obj("command", write(0x15, 28, text(o.plateNumber, 12), c.require("randomValue")), "finished", false,
                    "writelsh", stub.nextId());
        });
        stub.route("POST", "user/v1.5/order/get-cmd-0016", c -> {
            Order o = order(c.require("id"));
            return Json.obj("command", write(0x16, 2, text(o.owner, 20), c.require("randomValue")), "finished", false,
                    "writelsh", stub.nextId());
        });
        stub.route("POST", "user/v1.5/order/finish-etc", c -> {
            Order o = order(c.require("id"));
            if ("1".equals(c.param("flag"))) throw new Fail(20005, "写卡失败");
            o.status = 2;
            o.obuOrderId = stub.nextId();
            stub.log("legacy order " + o.id + ": card written, OBU order " + o.obuOrderId);
            return Json.obj("obuOrderId", o.obuOrderId);
        });
        // OBU: 5002 signs the contract in the ESAM system info (from today, ten years), 5003 writes the vehicle.
        stub.route("POST", "user/v1.5/order/get-cmd", c -> {
            Order o = byObuOrder(c.require("orderId"));
            String rnd = c.require("randomValue");
            o.obuNo = c.require("obuNo");
            if ("5002".equals(c.require("cmdType"))) {
                LocalDate today = LocalDate.now();
                byte[] dates = hex(today.format(DAY) + today.plusYears(10).format(DAY));
                return Json.obj("command", write(0x01, 18, dates, rnd), "listNo", stub.nextId(), "needWriteObu", 0);
            }
            if (c.param("listNo") == null) throw new Fail(20006, "请先写入系统信息");
            byte[] vehicle = new byte[14];
            System.arraycopy(text(o.plateNumber, 12), 0, vehicle, 0, 12);
            vehicle[13] = (byte) o.colorCode;
            return Json.obj("command", write(0x01, 0, vehicle, rnd), "listNo", c.param("listNo"), "needWriteObu", 0);
        });
        stub.route("POST", "user/v1.5/order/finish-obu", c -> {
            Order o = byObuOrder(c.require("orderId"));
            if (!"0".equals(c.param("flag"))) throw new Fail(20007, "激活失败");
            o.obuNo = c.require("obuNo");
            o.status = 3;
            o.innerStatus = 5;
            return true;
        });
        stub.route("GET", "em/v1.0/etc-order/by-plate", c -> {
            String plate = c.require("plateNo");
            for (Order o : orders.values()) {
                if (plate.equals(o.plateNumber) && o.status == 3) return o;
            }
            throw new Fail(20004, "未查询到该车辆的ETC");
        });
        // BoCom signs on its own page, which the owner opens from the screen's QR code.
        stub.route("GET", "em/v132/etc-order/bcm-h5", c -> Json.obj("signUrl",
                "http://127.0.0.1:" + stub.port() + BCM + order(c.require("id")).id));
        stub.rawRoute(BCM, this::bcmPage);
        stub.route("POST", "em/v1.0/obu/re-active1", this::reActive);
        stub.route("POST", "em/v1.0/obu/re-active2", this::reActive);
    }

    /** The BoCom signing page of an order (GET) and its 签约 form (POST .../sign): the order moves on to activation. */
    private void bcmPage(HttpExchange ex) throws IOException {
        String[] parts = ex.getRequestURI().getPath().substring(BCM.length()).split("/");
        ex.getRequestBody().readAllBytes();
        synchronized (stub) {
            Order o = orders.get(parts[0]);
            if (o == null) {
                BackendStub.send(ex, 404, "text/html; charset=utf-8", "<html><body>签约链接无效</body></html>".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (parts.length > 1 && "sign".equals(parts[1]) && "POST".equals(ex.getRequestMethod())) {
                o.payBank = "BCM";
                o.innerStatus = 4;
                o.status = 1;
            }
            String body = o.innerStatus >= 4 ? "<p>签约成功</p>"
                    : "<p>" + o.plateNumber + " 交通银行ETC签约</p><form method=\"post\" action=\"" + BCM + o.id + "/sign\"><button>签约</button></form>";
            BackendStub.send(ex, 200, "text/html; charset=utf-8", ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * The bank identity check that BindingScan's QR opens (GET): with plateNumber, bankNo and authBank (the card's bank) the
     * card is bound to the employee's order of that plate being filled, which moves on to activation; without them, the form.
     */
    private void verifyPage(HttpExchange ex) throws IOException {
        String emp = ex.getRequestURI().getPath().substring(VERIFY.length());
        Call c = new Call(stub, ex);
        String plate = c.param("plateNumber");
        String bankNo = c.param("bankNo");
        String bank = c.param("authBank");
        int code = 200;
        String body;
        synchronized (stub) {
            Order o = null;
            for (Order x : orders.values()) {
                if (emp.equals(x.employeeId) && x.plateNumber.equals(plate) && x.status == 0) o = x;
            }
            if (plate == null || bankNo == null || bankNo.isEmpty() || bank == null || bank.isEmpty()) {
                body = "<p>银行身份验证</p><form action=\"" + VERIFY + emp + "\"><input name=\"plateNumber\"><input name=\"bankNo\">"
                        + "<input name=\"authBank\"><button>验证</button></form>";
            } else if (o == null) {
                code = 404;
                body = "<p>未找到待签约的订单</p>";
            } else {
                o.bankNo = bankNo;
                o.authBank = bank;
                o.innerStatus = 4;
                o.status = 1;
                body = "<p>验证成功</p>";
            }
        }
        BackendStub.send(ex, code, "text/html; charset=utf-8", ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    /** Re-activation: the OBU of an activated order, photographed; its ESAM contract is signed again from today (offset 18). */
    private Object reActive(Call c) {
        c.require("activeUrl");
        c.require("carHeadUrl");
        String etcNo = c.require("etcNo");
        for (Order o : orders.values()) {
            if (etcNo.equals(o.etcNo) && o.status == 3) {
                o.obuNo = c.require("deviceObuNo");
                return Json.obj("command", write(0x01, 18, hex(LocalDate.now().format(DAY)), c.require("randomNumber")));
            }
        }
        throw new Fail(20004, "该卡未在本系统发行");
    }

    /** An order by its id, or by the id of its OBU order (which the OBU screens are handed). */
    Order order(String id) {
        Order o = orders.get(id);
        if (o == null) {
            for (Order x : orders.values()) {
                if (id.equals(x.obuOrderId)) return x;
            }
            throw new Fail(20008, "订单不存在");
        }
        return o;
    }

    private Order byObuOrder(String obuOrderId) {
        for (Order o : orders.values()) {
            if (obuOrderId.equals(o.obuOrderId)) return o;
        }
        throw new Fail(20008, "订单不存在");
    }

    /** Adds an order as the issuing left it (for a screen started on its own). */
    public Order add(String etcTypeId, String plate, int colorCode, String owner, int innerStatus, int status) {
        synchronized (stub) {
            Order o = new Order();
            o.id = stub.nextId();
            o.etcTypeId = etcTypeId;
            o.etcName = types.get(etcTypeId);
            o.plateNumber = plate;
            o.colorCode = colorCode;
            o.owner = owner;
            o.name = owner;
            o.innerStatus = innerStatus;
            o.status = status;
            if (status >= 2) o.obuOrderId = stub.nextId();
            orders.put(o.id, o);
            stub.log("legacy order " + o.id + " (" + o.etcName + ", " + plate + ")");
            return o;
        }
    }

    /** The order of a plate, or null. */
    public Order byPlate(String plate) {
        synchronized (stub) {
            for (Order o : orders.values()) {
                if (plate.equals(o.plateNumber)) return o;
            }
            return null;
        }
    }

    /** The SMS code last sent to the owner's phone, or null. */
    public String smsCode(String mobile) {
        synchronized (stub) {
            return smsCodes.get(mobile);
        }
    }

    /** The vehicle's fields of an order, from a request's required and optional values. */
    private static void vehicle(Order o, Function<String, String> need, Function<String, String> opt) {
        o.plateUrlUp = need.apply("plateUrlUp");
        o.plateUrlDown = need.apply("plateUrlDown");
        o.owner = need.apply("owner");
        o.vin = need.apply("vin");
        o.brand = opt.apply("brand");
        o.engineNo = opt.apply("engineNo");
        o.useType = opt.apply("useType");
        o.seat = opt.apply("seat");
        o.totalMass = opt.apply("totalMass");
        o.maintenanceMass = opt.apply("maintenanceMass");
        o.ocrPlateNumber = opt.apply("ocrPlateNumber");
        o.ocrOwner = opt.apply("ocrOwner");
    }

    /** A member of a nested request part that must be present and non-empty. */
    private static String need(JsonObject part, String name) {
        String v = opt(part, name);
        if (v == null || v.trim().isEmpty()) throw new Fail(400, "参数" + name + "不能为空");
        return v.trim();
    }

    private static String opt(JsonObject part, String name) {
        return part.has(name) && !part.get(name).isJsonNull() ? part.get(name).getAsString() : null;
    }

    private String code() {
        return String.format("%06d", random.nextInt(1000000));
    }

    /** A secured UPDATE BINARY of the EF with this short id: data, then a 4-byte MAC over the chip's random and the data. */
    private static String write(int sfi, int offset, byte[] data, String chipRandom) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(chipRandom.toLowerCase().getBytes(GBK));
            byte[] mac = Arrays.copyOf(md.digest(data), 4);
            return String.format("04D6%02X%02X%02X", 0x80 | sfi, offset, data.length + 4) + str(data) + str(mac);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] text(String s, int len) {
        return Arrays.copyOf(s == null ? new byte[0] : s.getBytes(GBK), len);
    }

    private static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    private static String str(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02X", x));
        return sb.toString();
    }
}
