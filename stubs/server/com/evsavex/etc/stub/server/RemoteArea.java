package com.evsavex.etc.stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import javax.imageio.ImageIO;

/**
 * Backend stand-in, remote handling, promotion QR codes and OBU changes (J34, J36-J38, J44-J51): a
 * channel company that offers every remote product (its products are HomeArea's), the channels open
 * to remote application, short addresses (the address a QR carries, served here: opened with the
 * customer's entries it records a remote application for the handler and product it names, as an
 * order of the issuing area), the remote-application orders with their express and receiving info,
 * the car-wash and mini-program codes, the reservations, the Moments and poster materials, and the
 * OBU changes of activated orders (review, photos, the new OBU's ESAM writes, activation).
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

    private final BackendStub stub;
    private final List<JsonObject> remoteChannels = new ArrayList<>();
    private final Map<String, String> shortUrls = new HashMap<>();
    private final Map<String, Application> applications = new LinkedHashMap<>();
    private final Set<String> noWashPermission = new HashSet<>();
    private final List<JsonObject> vipCards = new ArrayList<>();
    private final List<JsonObject> washCodes = new ArrayList<>();
    private final Map<String, JsonObject> materials = new LinkedHashMap<>();
    private final Map<String, Integer> materialCounts = new HashMap<>();
    private final List<JsonObject> reservations = new ArrayList<>();
    private final Map<String, ChangeRecord> changes = new LinkedHashMap<>();
    /** The version numbers of the after-sale codes sent, to the order they were sent for. */
    private final Map<String, String> versions = new HashMap<>();
    /** Plate colours by code (GB/T 38732). */
    private static final String[] COLOURS = {"蓝色", "黄色", "黑色", "白色", "渐变绿色", "黄绿双拼色", "蓝白渐变色"};
    /** Material types: id, name. */
    private static final String[][] MATERIAL_TYPES = {{"1", "ETC办理"}, {"2", "节日海报"}};

    RemoteArea(BackendStub stub) {
        this.stub = stub;
        addRemoteChannel("32012", "苏通卡储值卡", 1);
        addRemoteChannel("32011", "苏通卡货车", 2);
        // A channel whose orders the app activates from the remote list (its packages are ChannelArea's).
        addRemoteChannel("43012", "湖南湘通卡", 1);
        // The packages of these channels that a remote application may take (cm/v1.0/package/get-types).
        stub.order().addStrategy("32012", "苏通储值卡远程申办套餐", false, "通行费95折");
        stub.order().addStrategy("32011", "苏通货车远程申办套餐", false, "通行费95折");

        // A second channel company that offers every remote product, with one established employee.
        AccountArea.Employee promoter = stub.account().addEmployee("13700000000", "李明");
        promoter.companyId = "700000000000000002";
        promoter.companyName = "远程推广渠道公司";
        promoter.deptId = "710000000000000003";
        promoter.deptName = "推广一部";
        promoter.realNameStatus = 5;
        promoter.idCard = "110101199202023456";
        promoter.signComplianceAgreement = 1;
        String[] types = {"ETC远程申办", "上门洗车会员卡", "微信小程序ETC", "河北交投小程序ETC"};
        for (int i = 0; i < types.length; i++) {
            stub.home().addProductType(promoter.companyId, i + 1, types[i]);
        }
        addConsumerApp(promoter.id, "51ETC车主版");
        // A reservation a customer made earlier with his reservation code (its page is outside, at the address the app names).
        addReservation(promoter.id, "苏A11111", "赵六", "13711110000", 2);
        // Its service fees: a first-edition settlement to confirm, and a confirmed one paid to the company's account on an invoice.
        UserTabArea.Switches fees = stub.userTab().switches(promoter.id);
        fees.commission = fees.withdrawOpen = fees.cashOut = fees.etcCancel = true;
        fees.commissionEdition = "0";
        stub.commission().addSettlement(promoter.companyId, true, 1, 42000, 0);
        stub.commission().addSettlement(promoter.companyId, false, 7, 80000, 0);
        stub.commission().setBank(promoter.companyId, 2, promoter.companyName, "3100000000000002", "中国银行", null, null);
        stub.log("employee " + promoter.mobile + " (" + promoter.name + ") may log in; the company offers every remote product, first-edition service fees, a company account and takes ETC cancellations");
        vipCards.add(Json.obj("cardTemplateId", "W1001", "cardName", "上门洗车月卡"));
        vipCards.add(Json.obj("cardTemplateId", "W1002", "cardName", "上门洗车年卡"));
        addMaterial("1", "1", "ETC线上办理", "足不出户办ETC，扫码即可申请。", true, 0x2F6FD6);
        addMaterial("2", "2", "春节海报", "新春快乐，ETC出行更顺畅。", false, 0xD63A2F);

        obuChange();
        zsObuChange();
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
            String url = shortUrl(c.require("longUrl"));
            stub.log("the QR's short address: " + url);
            return url;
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
        // J46: the car-wash membership cards and their promotion code (a list code needs the permission).
        stub.route("GET", "wash/getPermission", c -> !noWashPermission.contains(c.user().id));
        stub.route("GET", "wash/getVipCard", c -> {
            c.user();
            return vipCards;
        });
        stub.route("POST", "wash/getQR", c -> {
            String me = c.user().id;
            String scene = c.require("scene");
            if ("-1".equals(scene)) {
                if (noWashPermission.contains(me)) throw new Fail(22031, "暂无生成会员卡列表推广码的权限");
            } else {
                JsonObject sc = JsonParser.parseString(scene).getAsJsonObject();
                if (!me.equals(sc.get("userId").getAsString())) throw new Fail(22032, "推广人与当前账号不一致");
                if (vipCards.stream().noneMatch(v -> v.get("cardTemplateId").getAsString().equals(sc.get("cardTemplateId").getAsString()))) {
                    throw new Fail(22033, "会员卡不存在");
                }
            }
            washCodes.add(Json.obj("userId", me, "scene", scene, "day", LocalDate.now().toString()));
            return qrImage("wash?scene=" + URLEncoder.encode(scene, StandardCharsets.UTF_8));
        });
        // J47: the WeChat mini-program ETC codes, one per mini program, naming the employee.
        stub.route("GET", "user/v1.0/getQR", c -> {
            String me = c.user().id;
            String code = c.require("qrBizCode");
            if (!"RIGHT_GSX".equals(code) && !"HBJT_ETC_SMALL_PROGRAM".equals(code)) throw new Fail(22021, "二维码业务类型不存在");
            return qrImage("mini/" + code + "?empId=" + me);
        });
        // J49, J50: WeChat Moments and poster materials, their use counted by kind (0 share, 1 copy...).
        stub.route("GET", "empowerment/findMaterialByMaterialType", c -> {
            c.user();
            List<JsonObject> list = new ArrayList<>();
            for (String[] t : MATERIAL_TYPES) {
                long n = materials.values().stream().filter(m -> t[0].equals(m.get("typeId").getAsString())).count();
                list.add(Json.obj("id", t[0], "typeName", t[1], "sort", t[0], "materialCount", String.valueOf(n)));
            }
            return list;
        });
        stub.route("GET", "empowerment/findMaterialResPage", c -> {
            c.user();
            String typeId = c.require("typeId");
            return page(c, "page", m -> typeId.equals(m.get("typeId").getAsString()));
        });
        stub.route("GET", "empowerment/findPosterMaterialPage", c -> {
            c.user();
            return page(c, "page", m -> "2".equals(m.get("materialType").getAsString()));
        });
        stub.route("GET", "empowerment/getMaterialById", c -> {
            c.user();
            JsonObject m = materials.get(c.require("id"));
            if (m == null) throw new Fail(22041, "素材不存在或已下架");
            return m;
        });
        stub.route("GET", "empowerment/updateCount", c -> {
            c.user();
            String key = c.require("id") + "/" + c.require("type");
            materialCounts.merge(key, 1, Integer::sum);
            return materialCounts.get(key);
        });
        // J48: the reservations made with the employee's reservation code, newest first, and their counts.
        stub.route("GET", "pre/order/rvt/list", c -> {
            String me = c.user().id;
            int page = Integer.parseInt(c.require("page"));
            int size = Integer.parseInt(c.require("pageSize"));
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject r : reservations) {
                if (me.equals(r.get("empId").getAsString())) mine.add(0, r);
            }
            return mine.subList(Math.min(mine.size(), (page - 1) * size), Math.min(mine.size(), page * size));
        });
        stub.route("GET", "pre/order/rvt/stat", c -> {
            String me = c.user().id;
            long all = reservations.stream().filter(r -> me.equals(r.get("empId").getAsString())).count();
            long installed = reservations.stream().filter(r -> me.equals(r.get("empId").getAsString()) && r.get("status").getAsInt() == 2).count();
            return Json.obj("rvtNum", String.valueOf(all), "installNum", String.valueOf(installed));
        });
        // The promotion address merged into materials: the employee's door-service page, shortened.
        stub.route("GET", "door/getqdurl", c -> shortUrl("http://127.0.0.1:" + stub.port() + "/bus/door/apply?sourceId=" + c.user().id));
    }

    /** A page of the materials that pass the filter, by the request's page and pageSize. */
    private List<JsonObject> page(Call c, String pageName, Predicate<JsonObject> filter) {
        int page = Integer.parseInt(c.require(pageName));
        int size = Integer.parseInt(c.require("pageSize"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : materials.values()) {
            if (filter.test(m)) list.add(m);
        }
        return list.subList(Math.min(list.size(), (page - 1) * size), Math.min(list.size(), page * size));
    }

    /** A QR code picture of this stand-in's address for the path, served from this server. */
    private String qrImage(String path) {
        try {
            BitMatrix m = new QRCodeWriter()
                    .encode(stub.baseUrl() + path, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage img = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 300; x++) {
                for (int y = 0; y < 300; y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return stub.putFile("qr" + stub.nextId() + ".png", out.toByteArray(), "image/png");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** J36, J38: the Jiangsu stored-value OBU changes, as the app's ObuChangeRecord. */
    public static class ChangeRecord {
        public String id, thirdAfterOrderId, etcOrderId, empId, originalObuNo, newObuNo, obuPicture, plateNumber, color, colorCode;
        public String activeUrlOut, activeUrlInner, remarks, createTime;
        /** 1 waiting for review, 2 approved, 3 refused, 4 written and waiting for activation, 5 activated. */
        public int status = 1;
        String issueCode;
        boolean written;
        /** A passenger WeChat buy-out (ZS) change: the new OBU written through the hgsoft SDK. */
        public boolean zs;
    }

    private void obuChange() {
        // The customer's activated order of this plate: the owner's phone gets the code.
        stub.route("GET", "app/truck-dep-record/queryInfoByPlateNumber", c -> {
            OrderArea.Order o = activated(c.require("plateNumber"), c.require("colorCode"));
            c.user();
            return Json.obj("mobileNumber", o.owner("mobileNumber"), "truckEtcOrderId", o.etcOrderId);
        });
        stub.route("POST", "app/truck-dep-record/subChangeRecord", c -> {
            String me = c.user().id;
            OrderArea.Order o = activated(c.require("plateNumber"), c.require("colorCode"));
            if (!o.etcOrderId.equals(c.require("etcOrderId"))) throw new Fail(23002, "订单与车牌不一致");
            stub.account().useCode(o.owner("mobileNumber"), "DEP_OBU_CHANGE", c.require("verificationCode"));
            return addChange(me, o, c.require("obuPicture")).id;
        });
        // The review runs at the first look: the old OBU's picture must be held by the storage.
        stub.route("GET", "app/truck-dep-record/queryChangeRecord", c -> {
            ChangeRecord r = change(c, c.require("recordId"));
            if (r.status == 1) {
                if (r.zs || stub.storage().objects().containsKey(URI.create(r.obuPicture).getPath().substring(1))) {
                    r.status = 2;
                    r.thirdAfterOrderId = stub.nextId();
                } else {
                    r.status = 3;
                    r.remarks = "旧OBU照片未上传成功";
                }
            }
            return r;
        });
        stub.route("GET", "app/truck-dep-record/queryChangeRecordPage", c -> records(c, false));
        // The new OBU's car-front (type 31) and gear (type 32) photos.
        stub.route("POST", "app/truck-dep-after/uploadAfterActivationPicture", c -> {
            ChangeRecord r = approved(c);
            String type = c.require("type");
            if (!"31".equals(type) && !"32".equals(type)) throw new Fail(400, "照片类型错误");
            if ("31".equals(type)) r.activeUrlOut = c.require("imgCode");
            else r.activeUrlInner = c.require("imgCode");
            return r.id;
        });
        // The new OBU is issued with the order's vehicle, then activated, as the order's first OBU was.
        stub.route("POST", "app/truck-dep-after/afterObuCheckPublish", c -> {
            ChangeRecord r = approved(c);
            if (r.activeUrlOut == null || r.activeUrlInner == null) throw new Fail(23004, "请先上传车头照和车档照");
            if (c.require("obuNo").equals(r.originalObuNo)) throw new Fail(23005, "新OBU不能与原OBU相同");
            r.newObuNo = c.require("obuNo");
            stub.order().order(r.etcOrderId).issueCode = r.issueCode = stub.nextId();
            return Json.obj("issueCode", r.issueCode);
        });
        stub.route("POST", "app/truck-dep-after/afterObuWritSystem", c -> issued(c, "81", 18, OrderArea.date(0) + OrderArea.date(10)));
        stub.route("POST", "app/truck-dep-after/afterObuWritCar", c -> {
            OrderArea.Order o = stub.order().order(writing(c).etcOrderId);
            return issued(c, "81", 0, OrderArea.gbk(o.owner("plateNumber"), 12) + String.format("%04X", OrderArea.colour(o)));
        });
        stub.route("POST", "app/truck-dep-after/afterObuIssueSuccess", c -> {
            ChangeRecord r = writing(c);
            r.written = true;
            r.status = 4;
            return Json.obj("recordId", r.id);
        });
        stub.route("POST", "app/truck-dep-after/afterObuActivation", c -> {
            ChangeRecord r = writing(c);
            if (!r.written) throw new Fail(23006, "请先完成OBU发行");
            return issued(c, "81", 26, "01");
        });
        stub.route("POST", "app/truck-dep-after/afterConfirmActivation", c -> {
            ChangeRecord r = writing(c);
            OrderArea.Order o = stub.order().order(r.etcOrderId);
            o.obuId = r.newObuNo;
            r.status = 5;
            return Json.obj("recordId", r.id, "cardType", o.cardType, "etcNo", o.cpuId);
        });
    }

    /** J37: the passenger WeChat buy-out (54014) change; its commands are written by the hgsoft SDK. */
    private void zsObuChange() {
        stub.route("GET", "app/zsjj/etc/queryCardObuInfo", c -> {
            c.user();
            OrderArea.Order o = activated(c.require("vehiclePlate"), c.require("vehiclePlateColor"));
            return Json.obj("etcOrder", Json.obj("id", o.etcOrderId, "etcTypeId", o.etcTypeId, "etcNo", o.cpuId, "colorCode", OrderArea.colour(o)),
                    "jsonObject", Json.obj("tel", o.owner("mobileNumber"), "vehiclePlate", o.owner("plateNumber"),
                            "vehiclePlateColor", String.valueOf(OrderArea.colour(o)), "name", o.owner("name"), "faceCardNum", o.cpuId));
        });
        // The owner's code for an after-sale business; the version number names the code sent.
        stub.route("POST", "app/zsjj/etc/afterSaleSendMsg", c -> {
            c.user();
            OrderArea.Order o = activated(c.require("vehiclePlate"), c.require("vehiclePlateColor"));
            if (!c.require("tel").equals(o.owner("mobileNumber"))) throw new Fail(23011, "手机号与开户信息不一致");
            stub.account().send(o.owner("mobileNumber"), "ZS_AFTER_SALE");
            String version = stub.nextId();
            versions.put(version, o.etcOrderId);
            return Json.obj("bizContentStr", version);
        });
        stub.route("POST", "app/zsjj/etc/subCarChangeRecord", c -> {
            String me = c.user().id;
            OrderArea.Order o = activated(c.require("plateNumber"), c.require("colorCode"));
            if (!o.etcOrderId.equals(versions.get(c.require("versionNo")))) throw new Fail(23012, "请重新获取验证码");
            stub.account().useCode(o.owner("mobileNumber"), "ZS_AFTER_SALE", c.require("verificationCode"));
            versions.remove(c.require("versionNo"));
            ChangeRecord r = addChange(me, o, c.require("obuPicture"));
            r.zs = true;
            return r.id;
        });
        stub.route("GET", "app/zsjj/etc/queryCarChangeRecordPage", c -> records(c, true));
        // The order's OBU order, which the activation and photo screens name.
        stub.route("GET", "zsjj/etc/get-issue-state", c -> {
            OrderArea.Order o = stub.order().order(c.require("etcOrderId"));
            if (o == null || !c.require("vehiclePlate").equals(o.owner("plateNumber"))) throw new Fail(21010, "订单不存在");
            return Json.obj("obuOrderFlag", o.obuId != null, "obuOrderId", o.obuOrderId, "jsonObject", Json.obj("obuOrderNo", "NO" + o.obuOrderId));
        });
        stub.route("POST", "app/zsjj/etc/uploadAfterPic", c -> {
            ChangeRecord r = approved(c);
            if (c.require("picData").isEmpty()) throw new Fail(400, "照片不能为空");
            r.activeUrlOut = c.require("picDataUrl");
            return Json.obj("recordId", r.id);
        });
        // The ESAM writes for the OBU being changed: system information (dates, active) and the vehicle.
        stub.route("POST", "truck/truck-etc-order/get-write-sys-cmd", c -> zsWrite(c, "81", 18,
                OrderArea.date(0) + OrderArea.date(10) + "01"));
        stub.route("POST", "zsjj/etc/get-write-vehicle-cmd", c -> {
            OrderArea.Order o = zsChanging(c);
            return zsWrite(c, "81", 0, OrderArea.gbk(o.owner("plateNumber"), 12) + String.format("%04X", OrderArea.colour(o)));
        });
        stub.route("POST", "app/zsjj/etc/afterObuChangeConfirm", c -> {
            ChangeRecord r = approved(c);
            OrderArea.Order o = stub.order().order(r.etcOrderId);
            r.newObuNo = c.require("serialNumber");
            o.obuId = r.newObuNo;
            r.status = 5;
            return Json.obj("recordId", r.id);
        });
        stub.route("GET", "zsjj/etc/get-order-info", c -> {
            OrderArea.Order o = stub.order().order(c.require("truckEtcOrderId"));
            if (o == null) throw new Fail(21010, "订单不存在");
            // The order as the issuing screens read it (J26), with its card and OBU.
            stub.channel().settle(o);
            JsonObject info = (JsonObject) stub.order().orderInfo(o);
            info.getAsJsonObject("etcOrder").addProperty("etcNo", o.cpuId);
            info.add("obuOrder", Json.obj("id", o.obuOrderId, "obuNo", o.obuId));
            return info;
        });
    }

    /** The order whose approved ZS change is being written. */
    private OrderArea.Order zsChanging(Call c) {
        OrderArea.Order o = stub.order().order(c.require("etcOrderId"));
        for (ChangeRecord r : changes.values()) {
            if (r.zs && o != null && r.etcOrderId.equals(o.etcOrderId) && r.status == 2 && r.activeUrlOut != null) return o;
        }
        if (o != null && stub.zs().writable(o)) return o; // a J26 activation's first OBU
        throw new Fail(23013, "无待激活的OBU更换记录");
    }

    /** A secured write of the ESAM file (SFI in p1) as instructions and MAC; the device's random is in the MAC. */
    private JsonObject zsWrite(Call c, String p1, int offset, String dataHex) {
        zsChanging(c);
        String rand = c.require("random");
        String mac = Integer.toHexString((rand + dataHex).hashCode() | 0x10000000).toUpperCase();
        return Json.obj("respInstructions", "04D6" + p1 + String.format("%02X%02X", offset, dataHex.length() / 2 + 4) + dataHex,
                "respMac", mac);
    }

    private List<ChangeRecord> records(Call c, boolean zs) {
        String me = c.user().id;
        int page = Integer.parseInt(c.require("page"));
        int size = Integer.parseInt(c.require("pageSize"));
        List<ChangeRecord> mine = new ArrayList<>();
        for (ChangeRecord r : changes.values()) {
            if (r.empId.equals(me) && r.zs == zs) mine.add(0, r);
        }
        return mine.subList(Math.min(mine.size(), (page - 1) * size), Math.min(mine.size(), page * size));
    }

    /** The activated order of a plate and colour. */
    private OrderArea.Order activated(String plate, String colorCode) {
        for (AccountArea.Employee e : stub.account().employees()) {
            for (OrderArea.Order o : stub.order().orders(e.id)) {
                if (o.innerStatus == 5 && plate.equals(o.owner("plateNumber")) && colorCode.equals(String.valueOf(OrderArea.colour(o)))) return o;
            }
        }
        throw new Fail(23001, "未查询到该车辆已激活的ETC");
    }

    private ChangeRecord change(Call c, String id) {
        ChangeRecord r = changes.get(id);
        if (r == null || !r.empId.equals(c.user().id)) throw new Fail(23003, "更换记录不存在");
        return r;
    }

    private ChangeRecord approved(Call c) {
        ChangeRecord r = change(c, c.require("recordId"));
        if (r.status != 2 && r.status != 4) throw new Fail(23007, "更换记录未审核通过");
        return r;
    }

    /** The record being written: the OBU asking must be the one published. */
    private ChangeRecord writing(Call c) {
        ChangeRecord r = approved(c);
        if (r.issueCode == null || !c.require("obuNo").equals(r.newObuNo)) throw new Fail(23008, "OBU与更换记录不一致");
        return r;
    }

    /** A secured write of the new OBU's ESAM, as the issuing area makes them; the app reads issueInfo. */
    private JsonObject issued(Call c, String p1, int offset, String dataHex) {
        ChangeRecord r = writing(c);
        JsonObject apdu = (JsonObject) stub.order().issue(stub.order().order(r.etcOrderId), c, p1, offset, dataHex);
        return Json.obj("issueInfo", apdu.get("issue_info"));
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

    // ---- state accessors for tests ----

    /** A material (type 1 Moments, 2 poster) whose picture, a plain colour, this server serves. */
    public JsonObject addMaterial(String typeId, String materialType, String name, String content, boolean promotionCode, int rgb) {
        synchronized (stub) {
            BufferedImage img = new BufferedImage(750, 1334, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 750; x++) {
                for (int y = 0; y < 1334; y++) img.setRGB(x, y, rgb);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            String id = stub.nextId();
            String image = stub.putFile("material" + id + ".png", out.toByteArray(), "image/png");
            JsonObject m = Json.obj("id", id, "typeId", typeId, "materialType", materialType, "name", name, "previewImage", image,
                    "imageUrl", image, "content", content, "whetherPromotionCode", promotionCode, "whetherShelf", true,
                    "shelfTime", java.time.LocalDate.now().toString());
            materials.put(id, m);
            return m;
        }
    }

    /**
     * J51: a consumer app the employee's user tab offers for download ("<name>下载"): its download
     * address and that address as a QR picture this server serves.
     */
    public Map<String, String> addConsumerApp(String empId, String name) {
        synchronized (stub) {
            String path = "app/download?channel=" + URLEncoder.encode(name, StandardCharsets.UTF_8) + "&sourceId=" + empId;
            Map<String, String> app = new LinkedHashMap<>();
            app.put("name", name);
            app.put("downloadUrl", stub.baseUrl() + path);
            app.put("qrCode", qrImage(path));
            app.put("downloadImage", app.get("qrCode"));
            stub.userTab().switches(empId).appChannels.add(app);
            return app;
        }
    }

    /** An OBU change of the order, submitted by the employee with the old OBU's photo, waiting for review. */
    public ChangeRecord addChange(String empId, OrderArea.Order o, String obuPicture) {
        synchronized (stub) {
            ChangeRecord r = new ChangeRecord();
            r.id = stub.nextId();
            r.empId = empId;
            r.etcOrderId = o.etcOrderId;
            r.originalObuNo = o.obuId;
            r.obuPicture = obuPicture;
            r.plateNumber = o.owner("plateNumber");
            r.colorCode = String.valueOf(OrderArea.colour(o));
            r.color = COLOURS[OrderArea.colour(o)];
            r.createTime = java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
            changes.put(r.id, r);
            return r;
        }
    }

    /** The OBU changes an employee submitted, oldest first. */
    public List<ChangeRecord> changes(String empId) {
        synchronized (stub) {
            List<ChangeRecord> list = new ArrayList<>();
            for (ChangeRecord r : changes.values()) {
                if (r.empId.equals(empId)) list.add(r);
            }
            return list;
        }
    }

    /** How often a material was used in one way (materialStatistics' type). */
    public int materialCount(String id, int type) {
        synchronized (stub) {
            return materialCounts.getOrDefault(id + "/" + type, 0);
        }
    }

    /** A reservation a customer made with the employee's reservation code (status 1 waiting, 2 installed, 6 cancelled). */
    public JsonObject addReservation(String empId, String plateNumber, String userName, String userMobile, int status) {
        synchronized (stub) {
            JsonObject r = Json.obj("id", stub.nextId(), "empId", empId, "plateNumber", plateNumber, "plateColor", "0",
                    "userName", userName, "userMobile", userMobile, "status", status, "createTime", System.currentTimeMillis());
            reservations.add(r);
            return r;
        }
    }

    public void setWashPermission(String empId, boolean permitted) {
        synchronized (stub) {
            if (permitted) noWashPermission.remove(empId);
            else noWashPermission.add(empId);
        }
    }

    /** The car-wash codes made: userId, scene and day. */
    public List<JsonObject> washCodes() {
        synchronized (stub) {
            return new ArrayList<>(washCodes);
        }
    }

    /** A car-wash membership card's name, or null. */
    String vipCardName(String cardTemplateId) {
        for (JsonObject v : vipCards) {
            if (v.get("cardTemplateId").getAsString().equals(cardTemplateId)) return v.get("cardName").getAsString();
        }
        return null;
    }

    /** A short address for a long one, as the QR screen gets it. */
    public String shortUrl(String longUrl) {
        synchronized (stub) {
            String code = Long.toString(Long.parseLong(stub.nextId()), 36);
            shortUrls.put(code, longUrl);
            return "http://127.0.0.1:" + stub.port() + SHORT + code;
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
