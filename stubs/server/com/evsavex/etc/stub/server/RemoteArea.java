package com.evsavex.etc.stub.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in, remote handling and promotion QR codes (J34, J44-J51): the product types an
 * employee may promote, the channels open to remote application, short addresses (the address a
 * QR carries, served here: opened with the customer's entries it records a remote application for
 * the handler and product it names, as an order of the issuing area), the remote-application
 * orders with their express and receiving info.
 */
public class RemoteArea {

    /** A remote application, fields as the app's OrderBean reads them. */
    public static class Application {
        public String id, orderId, handleId, sourceId, etcTypeId, etcName, strategyId, strategyName, postType;
        public String plateNumber, name, userMobile, statusDesc;
        public int colorCode, postStatus;
        /** The list's filter status (RemoteBidOrderFragment): 12 waiting for activation, 17 cancelled... */
        public int currOnlineStatus = 12;
        /** The order's state: 4 ready to activate, 5 activated, 6 cancelled. */
        public Integer status = 4;
        public long createTime = System.currentTimeMillis();
        /** Express info the handler entered (savePostInfo), and where the customer wants it sent. */
        public final Map<String, String> post = new LinkedHashMap<>();
        public final Map<String, String> receive = new LinkedHashMap<>();
    }

    private static final String SHORT = "/bus/s/";
    /** Plate colours by code (GB/T 38732). */
    private static final String[] COLOURS = {"蓝色", "黄色", "黑色", "白色", "渐变绿色", "黄绿双拼色", "蓝白渐变色"};

    private final BackendStub stub;
    /** Product types per employee id; an employee not in the map has DEFAULT_TYPES. */
    private final Map<String, List<JsonObject>> productTypes = new HashMap<>();
    private final List<JsonObject> remoteChannels = new ArrayList<>();
    private final Map<String, String> shortUrls = new HashMap<>();
    private final Map<String, Application> applications = new LinkedHashMap<>();

    RemoteArea(BackendStub stub) {
        this.stub = stub;
        addRemoteChannel("32012", "苏通卡储值卡", 1);
        addRemoteChannel("32011", "苏通卡货车", 2);
        // The packages of these channels that a remote application may take (cm/v1.0/package/get-types).
        stub.order().addStrategy("32012", "苏通储值卡远程申办套餐", false, "通行费95折");
        stub.order().addStrategy("32011", "苏通货车远程申办套餐", false, "通行费95折");

        // J44: which remote products the employee may promote (type 1 ETC, 2 car wash, 3/4 mini-program ETC).
        stub.route("POST", "wash/product/get-types", c -> productTypes.getOrDefault(c.user().id, defaultTypes()));
        // J45: the channels a customer may apply for remotely, and the handler found by phone.
        stub.route("POST", "online/get-types", c -> {
            c.user();
            return remoteChannels;
        });
        stub.route("POST", "etcOnline/queryEmployee", c -> {
            c.user();
            AccountArea.Employee e = stub.account().employee(c.require("mobile"));
            if (e == null || e.status != 1) throw new Fail(22001, "暂未查询到该员工");
            return Json.obj("id", e.id, "name", e.name, "mobile", e.mobile, "mobileNumber", e.mobile,
                    "companyId", e.companyId, "companyName", e.companyName, "deptId", e.deptId, "deptName", e.deptName);
        });
        // The short address is on this server; the long one (the h5 form's) is kept for its parameters.
        stub.route("POST", "shortUrl/getShortUrl", c -> {
            c.user();
            return shortUrl(c.require("longUrl"));
        });
        stub.rawRoute(SHORT, this::apply);

        // J34: the remote applications of the handler, newest first, by status (and mode) or plate.
        stub.route("POST", "etcOnline/queryApplyList", c -> {
            String me = c.user().id;
            int page = Integer.parseInt(c.require("currentPage"));
            int size = Integer.parseInt(c.require("pageSize"));
            String status = c.param("status");
            String postType = c.param("postType");
            String plate = c.param("plateNumber");
            List<Application> mine = new ArrayList<>();
            for (Application a : applications.values()) {
                follow(a);
                if (me.equals(a.handleId) && (status == null || status.equals(String.valueOf(a.currOnlineStatus)))
                        && (postType == null || postType.equals(a.postType))
                        && (plate == null || plate.isEmpty() || a.plateNumber.equals(plate))) {
                    mine.add(0, a);
                }
            }
            return mine.subList(Math.min(mine.size(), (page - 1) * size), Math.min(mine.size(), page * size));
        });
        stub.route("POST", "etcOnline/queryMailInfoByEtcOrderId", c -> handled(c, c.require("etcOrderId")).post);
        stub.route("POST", "etcOnline/savePostInfo", c -> {
            Application a = handled(c, c.require("etcOrderId"));
            if ("2".equals(a.postType)) throw new Fail(22011, "空发模式无需录入快递信息");
            a.post.put("postCompany", c.require("postCompany"));
            a.post.put("postNo", c.require("postNo"));
            a.postStatus = 1;
            follow(a);
            return a.post;
        });
        stub.route("POST", "etcOnline/queryReceiveInfo", c -> handled(c, c.require("etcOrderId")).receive);
        // The order's details (EtcOrderDetailsActivity and the activation jumps), from the issuing area's order.
        stub.route("POST", "etc/issue/order-info", c -> {
            OrderArea.Order o = stub.order().order(c.require("etcOrderId"));
            if (o == null || !o.empId.equals(c.user().id)) throw new Fail(21010, "订单不存在");
            return Json.obj("driver", Json.obj("id", o.driverId, "name", o.owner("name"), "mobileNumber", o.owner("mobileNumber")),
                    "etcOrder", Json.obj("id", o.etcOrderId, "employeeId", o.empId, "transType", "1", "innerStatus", String.valueOf(o.innerStatus),
                            "vioStatus", String.valueOf(o.vioStatus), "plateNumber", o.owner("plateNumber"), "colorCode", o.owner("plateColor"),
                            "color", COLOURS[Integer.parseInt(o.owner("plateColor"))], "strategyId", o.strategyId,
                            "strategyName", o.strategyName, "etcTypeId", o.etcTypeId),
                    // The truck-department business keeps its vehicle as "trucks".
                    "truck_etc_dep".equals(o.biz) ? "trucks" : "vehicle", Json.obj("plateUrlUp", o.pictures.get("plateUrlUp"),
                            "plateUrlDown", o.pictures.get("plateUrlDown"), "seat", o.owner("seat"), "vehicleAxles", o.owner("vehicleAxles"),
                            "useType", "0", "isTractor", "0", "openType", "1"));
        });
    }

    /** The list's state follows the order: cancelled (17), activated (16, or 14 before it is sent), sent (18). */
    private void follow(Application a) {
        OrderArea.Order o = stub.order().order(a.orderId);
        boolean sent = a.postStatus == 1 || "2".equals(a.postType);
        if (o.innerStatus == 7) {
            a.status = 6;
            a.currOnlineStatus = 17;
            a.statusDesc = "订单取消";
        } else if (o.innerStatus == 5) {
            a.status = 5;
            a.currOnlineStatus = sent ? 16 : 14;
            a.statusDesc = sent ? "已激活已发货" : "已激活待发货";
        } else {
            a.status = 4;
            a.currOnlineStatus = a.postStatus == 1 ? 18 : 12;
            a.statusDesc = a.postStatus == 1 ? "待激活已发货" : "待激活";
        }
    }

    /** The handler's application by its order id. */
    private Application handled(Call c, String orderId) {
        Application a = applications.get(orderId);
        if (a == null || !a.handleId.equals(c.user().id)) throw new Fail(21010, "订单不存在");
        return a;
    }

    /**
     * The customer's phone opening the QR's address with the form's entries (plateNumber, plateColor,
     * name, mobile, vehicleType 1 car / 2 truck, seat, vehicleAxles, the receiving address receiProvince/City/Area/Detail
     * and the licence pictures' addresses plateUrlUp/Down): an application for the handler and the
     * product that the long address names. Answers a short text page.
     */
    private void apply(HttpExchange ex) throws IOException {
        URI uri = ex.getRequestURI();
        Map<String, String> form = query(uri.getRawQuery());
        String text;
        int code = 200;
        synchronized (stub) {
            String longUrl = shortUrls.get(uri.getPath().substring(SHORT.length()));
            if (longUrl == null) {
                code = 404;
                text = "链接已失效";
            } else {
                Map<String, String> qr = query(URI.create(longUrl.replace(" ", "%20")).getRawQuery());
                String prefix = "2".equals(form.get("vehicleType")) ? "truck_" : "car_";
                String missing = null;
                for (String k : new String[]{"plateNumber", "name", "mobile", "receiDetail"}) {
                    // The ordinary mode (postType 1) asks the customer where to send the OBU.
                    if ((form.get(k) == null || form.get(k).isEmpty()) && (!k.startsWith("recei") || !"2".equals(qr.get("postType")))) missing = k;
                }
                if (qr.get(prefix + "etcTypeId") == null) {
                    code = 400;
                    text = "该二维码不支持此车型办理";
                } else if (missing != null) {
                    code = 400;
                    text = "请填写" + missing;
                } else {
                    // The customer filled in owner, vehicle and payment on the form: the order stands reviewed.
                    OrderArea.Order o = stub.order().addOrder(qr.get("handleId"), qr.get(prefix + "etcTypeId"), form.get("plateNumber"),
                            form.get("name"), form.get("mobile"), 3, 2);
                    o.strategyId = qr.get(prefix + "strategyId");
                    o.strategyName = qr.get(prefix + "strategyName");
                    o.owner.addProperty("plateColor", form.getOrDefault("plateColor", "0"));
                    for (String k : new String[]{"plateUrlUp", "plateUrlDown"}) {
                        if (form.get(k) != null) o.pictures.put(k, form.get(k));
                    }
                    for (String k : new String[]{"seat", "vehicleAxles"}) {
                        if (form.get(k) != null) o.owner.addProperty(k, form.get(k));
                    }
                    Application a = new Application();
                    a.id = stub.nextId();
                    a.orderId = o.id;
                    a.handleId = o.empId;
                    a.sourceId = qr.get("sourceId");
                    a.postType = qr.getOrDefault("postType", "1");
                    a.etcTypeId = o.etcTypeId;
                    a.etcName = o.etcName;
                    a.strategyId = o.strategyId;
                    a.strategyName = o.strategyName;
                    a.plateNumber = o.owner("plateNumber");
                    a.name = o.owner("name");
                    a.userMobile = o.owner("mobileNumber");
                    a.colorCode = Integer.parseInt(o.owner("plateColor"));
                    for (String k : new String[]{"receiProvince", "receiCity", "receiArea", "receiDetail"}) {
                        a.receive.put(k, form.get(k));
                    }
                    a.receive.put("receiName", a.name);
                    a.receive.put("receiMobile", a.userMobile);
                    follow(a);
                    applications.put(a.orderId, a);
                    stub.log("remote application " + a.orderId + " for handler " + a.handleId + ": " + a.plateNumber);
                    text = "申请已提交，订单号" + a.orderId;
                }
            }
        }
        BackendStub.send(ex, code, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        ex.close();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                m.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return m;
    }

    private static List<JsonObject> defaultTypes() {
        List<JsonObject> list = new ArrayList<>();
        list.add(Json.obj("type", 1, "name", "ETC远程申办"));
        list.add(Json.obj("type", 2, "name", "上门洗车会员卡"));
        list.add(Json.obj("type", 3, "name", "微信小程序ETC"));
        list.add(Json.obj("type", 4, "name", "河北交投小程序ETC"));
        return list;
    }

    // ---- state accessors for tests ----

    /** A short address for a long one, as the QR screen gets it. */
    public String shortUrl(String longUrl) {
        synchronized (stub) {
            String code = Long.toString(Long.parseLong(stub.nextId()), 36);
            shortUrls.put(code, longUrl);
            return "http://127.0.0.1:" + stub.port() + SHORT + code;
        }
    }

    /** Sets the remote product types (type numbers) an employee may promote; none gives an empty list. */
    public void setProductTypes(String empId, int... types) {
        synchronized (stub) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : defaultTypes()) {
                for (int type : types) {
                    if (t.get("type").getAsInt() == type) list.add(t);
                }
            }
            productTypes.put(empId, list);
        }
    }

    public void addRemoteChannel(String id, String name, int vehicleType) {
        synchronized (stub) {
            remoteChannels.add(Json.obj("id", id, "name", name, "vehicleType", vehicleType));
        }
    }

    /** The applications whose handler is this employee, oldest first. */
    public List<Application> applications(String handleId) {
        synchronized (stub) {
            List<Application> list = new ArrayList<>();
            for (Application a : applications.values()) {
                if (handleId.equals(a.handleId)) list.add(a);
            }
            return list;
        }
    }
}
