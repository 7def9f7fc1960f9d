package com.evsavex.etc.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Backend stand-in, home area (what MainActivity and the home tab load, J9-J14): adverts, system
 * configuration, message count and notice, to-do list, push registration, usage statistics, the
 * remote products of the home grid and a page that uses the in-app web page's JS bridge.
 */
public class HomeArea {

    /** An advert slot entry, fields as the app's AdvertInfo. */
    public static class Advert {
        public String id, name, url, showApp, toType, toUrlAndroid, beginTime, endTime;
        public int type, sort, status = 1, frequency;
        /** The one employee a targeted advert is shown to, or null for all. */
        public String empId;
    }

    /** A message to one employee; notice marks an announcement. */
    public static class Message {
        public String id, empId, title, messageTypeId;
        public boolean notice, read;
    }

    /** A to-do entry, fields as the app's ToDoListBean. */
    public static class ToDo {
        public String id, empId, companyId, type, typeDesc, backlog, bussId, jumpAddress, imageAddress, status = "0";
    }

    private final BackendStub stub;
    private final List<Advert> adverts = new ArrayList<>();
    private final List<Message> messages = new ArrayList<>();
    private final List<ToDo> toDos = new ArrayList<>();
    private final Map<String, String> config = new LinkedHashMap<>();
    private final Map<String, JsonObject> pushRegistrations = new LinkedHashMap<>();
    private final List<JsonObject> statistics = new ArrayList<>();
    /** The remote products (RemoteProductType: type, name) each channel company may offer. */
    private final Map<String, List<JsonObject>> productTypes = new LinkedHashMap<>();

    HomeArea(BackendStub stub) throws IOException {
        this.stub = stub;
        // Customer-service channel "1" (ConfigUrl.getCustomerServiceUrl).
        config.put("customer_service", "1");
        // The seed: the newcomer's pop-up advert (once a day) and banner lead to the bridge page; an unread message, a to-do.
        String newcomer = stub.account().employee("13100000000").id, page = bridgePage();
        Advert popup = addAdvert("51_APP", 2, "新人指南", page.replace("bridge.html", "poster.png"), page);
        popup.empId = newcomer;
        popup.frequency = 1;
        addAdvert("51_APP_home", 3, "办理指南", page.replace("bridge.html", "poster.png"), page).empId = newcomer;
        addMessage(newcomer, "欢迎加入", false);
        addToDo(newcomer, "7", "待查询", "苏A66666资格待查", "51etcservice://51ETC:2000/start?page=qualification_inquiry");
        stub.log("a page using the app's js_android bridge: " + page);

        stub.route("GET", "ad/selectListByApp", c -> {
            String me = c.user().id;
            String showApp = c.require("showApp");
            int type = Integer.parseInt(c.require("type"));
            String now = java.time.LocalDateTime.now().toString().replace('T', ' ');
            List<Advert> list = new ArrayList<>();
            for (Advert a : adverts) {
                if (a.status == 1 && a.type == type && showApp.equals(a.showApp) && (a.empId == null || a.empId.equals(me))
                        && (a.beginTime == null || a.beginTime.compareTo(now) <= 0)
                        && (a.endTime == null || a.endTime.compareTo(now) >= 0)) {
                    list.add(a);
                }
            }
            list.sort(Comparator.comparingInt(a -> a.sort));
            return list;
        });
        stub.route("GET", "em/v1.0/sys-config/get-config", c -> {
            c.user();
            JsonArray list = new JsonArray();
            config.forEach((k, v) -> list.add(Json.obj("name", k, "value", v)));
            return list;
        });
        stub.route("GET", "em/v1.0/sys-config/getByName", c -> {
            c.user();
            String value = config.get(c.require("name"));
            if (value == null) throw new Fail(20404, "配置项不存在");
            return value;
        });
        stub.route("GET", "message/51/noRead/Num", c -> {
            String me = c.user().id;
            return String.valueOf(messages.stream().filter(m -> m.empId.equals(me) && !m.read).count());
        });
        stub.route("GET", "message/51/isNotice", c -> {
            String me = c.user().id;
            for (int i = messages.size() - 1; i >= 0; i--) {
                Message m = messages.get(i);
                if (m.empId.equals(me) && m.notice && !m.read) {
                    return Json.obj("id", m.id, "title", m.title, "notice", true, "messageTypeId", m.messageTypeId);
                }
            }
            return null;
        });
        stub.route("GET", "emp/schedule/getToDoList", c -> {
            String me = c.user().id;
            String empId = c.param("empId") == null ? me : c.param("empId");
            List<ToDo> list = new ArrayList<>();
            for (ToDo t : toDos) {
                if (t.empId.equals(empId) && "0".equals(t.status)) list.add(t);
            }
            return list;
        });
        stub.route("POST", "message/51/register", c -> {
            String me = c.user().id;
            String reg = c.require("registrationId");
            JsonObject r = Json.obj("registrationId", reg, "platform", c.param("platform"),
                    "permissionStatus", c.param("permissionStatus"), "userId", me);
            pushRegistrations.put(me, r);
            return r;
        });
        stub.route("POST", "wash/product/get-types", c -> productTypes.getOrDefault(c.user().companyId, new ArrayList<>()));
        stub.route("POST", "data/analyse/functiondata", c -> record(c, "function", c.user().id));
        stub.route("POST", "data/analyse/functiondata/notlogin", c -> record(c, "function", null));
        stub.route("POST", "data/analyse/pagedata", c -> record(c, "page", c.user().id));
        stub.route("POST", "data/analyse/pagedata/notlogin", c -> record(c, "page", null));
    }

    /** Keeps one usage event (form fields channelType, uniqueIdent, stayTime, userId). */
    private Object record(Call c, String kind, String userId) {
        JsonObject e = Json.obj("kind", kind, "channelType", c.param("channelType"), "uniqueIdent", c.require("uniqueIdent"),
                "stayTime", c.param("stayTime"), "userId", userId != null ? userId : c.param("userId"));
        statistics.add(e);
        return Json.obj("id", String.valueOf(statistics.size()));
    }

    // ---- state accessors for tests ----

    /** Adds an advert: showApp is the slot ("51_APP" pop-up type 2, "51_APP_home" banner / "51_APP_Open" start type 3). */
    public Advert addAdvert(String showApp, int type, String name, String imageUrl, String toUrlAndroid) {
        synchronized (stub) {
            Advert a = new Advert();
            a.id = stub.nextId();
            a.showApp = showApp;
            a.type = type;
            a.name = name;
            a.url = imageUrl;
            a.toUrlAndroid = toUrlAndroid;
            a.toType = "app";
            a.sort = adverts.size();
            adverts.add(a);
            return a;
        }
    }

    public Message addMessage(String empId, String title, boolean notice) {
        synchronized (stub) {
            Message m = new Message();
            m.id = stub.nextId();
            m.empId = empId;
            m.title = title;
            m.notice = notice;
            m.messageTypeId = notice ? "1" : "2";
            messages.add(m);
            return m;
        }
    }

    /** Adds an open to-do; jumpAddress is the app link a tap follows (e.g. 51etcservice://...?page=...). */
    public ToDo addToDo(String empId, String type, String typeDesc, String backlog, String jumpAddress) {
        synchronized (stub) {
            ToDo t = new ToDo();
            t.id = stub.nextId();
            t.empId = empId;
            t.type = type;
            t.typeDesc = typeDesc;
            t.backlog = backlog;
            t.jumpAddress = jumpAddress;
            toDos.add(t);
            return t;
        }
    }

    /** Lets a channel company offer a remote product: type 1 ETC, 2 car wash, 3/4 mini-program ETC. */
    public void addProductType(String companyId, int type, String name) {
        synchronized (stub) {
            productTypes.computeIfAbsent(companyId, k -> new ArrayList<>()).add(Json.obj("type", type, "name", name));
        }
    }

    /**
     * Serves a page whose script asks the app's js_android bridge for the user and environment,
     * for a location, and offers to copy the name, save its poster and play a guide video; returns
     * the page's address.
     */
    public String bridgePage() throws IOException {
        synchronized (stub) {
            BufferedImage img = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(0x1E88E5));
            g.fillRect(0, 0, 160, 90);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            String poster = stub.putFile("poster.png", png.toByteArray(), "image/png");
            String video = stub.putFile("guide.mp4", new byte[1024], "video/mp4");
            String html = "<html><body><img id='poster' src='" + poster + "'><script>\n"
                    + "var token = js_android.getUserToken(), id = js_android.getUserId_2(), phone = js_android.getUserPhone(),\n"
                    + "    name = js_android.getUserName(), env = js_android.getEvn();\n"
                    + "function setLatAndLng(lat, lng) { document.title = lat + ',' + lng; }\n"
                    + "function setAddress(address) { document.body.append(address); }\n"
                    + "js_android.location();\n"
                    + "function copy() { js_android.copyName(name); }\n"
                    + "function save() { js_android.savePic('" + poster + "'); }\n"
                    + "function play() { js_android.watchMovie('" + video + "'); }\n"
                    + "</script></body></html>";
            return stub.putFile("bridge.html", html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
        }
    }

    public void setConfig(String name, String value) {
        synchronized (stub) {
            config.put(name, value);
        }
    }

    /** The push registration an employee's app last sent, or null. */
    public JsonObject pushRegistration(String empId) {
        synchronized (stub) {
            return pushRegistrations.get(empId);
        }
    }

    public List<JsonObject> statistics() {
        synchronized (stub) {
            return new ArrayList<>(statistics);
        }
    }
}
