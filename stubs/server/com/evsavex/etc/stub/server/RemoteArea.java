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
 * the handler and product it names), the remote-application orders.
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
        /** Express info the handler entered (savePostInfo). */
        public final Map<String, String> post = new LinkedHashMap<>();
    }

    private static final String SHORT = "/bus/s/";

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
            String longUrl = c.require("longUrl");
            String code = Long.toString(Long.parseLong(stub.nextId()), 36);
            shortUrls.put(code, longUrl);
            return "http://127.0.0.1:" + stub.port() + SHORT + code;
        });
        stub.rawRoute(SHORT, this::apply);

        // J34: the remote applications of the handler, newest first, by status (and tag) or plate.
        stub.route("POST", "etcOnline/queryApplyList", c -> {
            String me = c.user().id;
            int page = Integer.parseInt(c.require("currentPage"));
            int size = Integer.parseInt(c.require("pageSize"));
            String status = c.param("status");
            String postType = c.param("postType");
            String plate = c.param("plateNumber");
            List<Application> mine = new ArrayList<>();
            for (Application a : applications.values()) {
                if (me.equals(a.handleId) && (status == null || status.equals(String.valueOf(a.currOnlineStatus)))
                        && (postType == null || postType.equals(a.postType))
                        && (plate == null || plate.isEmpty() || a.plateNumber.contains(plate))) {
                    mine.add(0, a);
                }
            }
            return mine.subList(Math.min(mine.size(), (page - 1) * size), Math.min(mine.size(), page * size));
        });
    }

    /**
     * The customer's phone opening the QR's address with the form's entries (plateNumber, plateColor,
     * name, mobile, vehicleType 1 car / 2 truck): an application for the handler and the product
     * that the long address names. Answers a short text page.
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
                for (String k : new String[]{"plateNumber", "name", "mobile"}) {
                    if (form.get(k) == null || form.get(k).isEmpty()) missing = k;
                }
                if (qr.get(prefix + "etcTypeId") == null) {
                    code = 400;
                    text = "该二维码不支持此车型办理";
                } else if (missing != null) {
                    code = 400;
                    text = "请填写" + missing;
                } else {
                    Application a = new Application();
                    a.id = stub.nextId();
                    a.orderId = stub.nextId();
                    a.handleId = qr.get("handleId");
                    a.sourceId = qr.get("sourceId");
                    a.postType = qr.getOrDefault("postType", "1");
                    a.etcTypeId = qr.get(prefix + "etcTypeId");
                    a.strategyId = qr.get(prefix + "strategyId");
                    a.strategyName = qr.get(prefix + "strategyName");
                    for (JsonObject ch : remoteChannels) {
                        if (ch.get("id").getAsString().equals(a.etcTypeId)) a.etcName = ch.get("name").getAsString();
                    }
                    a.plateNumber = form.get("plateNumber");
                    a.name = form.get("name");
                    a.userMobile = form.get("mobile");
                    a.colorCode = Integer.parseInt(form.getOrDefault("plateColor", "0"));
                    a.statusDesc = "待激活";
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
