package com.evsavex.etc.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in, materials area (J52-J59): each employee's stock of materials kept as runs of
 * numbers (number segments), orders that move runs from one employee's stock to another's
 * (transfer-out, transfer-in requests, receipt with an e-signed letter, refusal), shipment tracking,
 * the company's team stock, quota applications, replenishments from the warehouse within a
 * product's quota and raises of that quota, and the employee's delivery addresses. Letters of
 * receipt are signed on the e-sign service's page it hands out (a 签署 form whose post returns the
 * browser to the page SignWebActivity watches, as SignArea's pages do).
 */
public class MaterialArea {

    /** Where the letters of receipt are signed (the e-sign service's form posts). */
    private static final String SIGN = "/mat-esign/";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A delivery address, fields as the app's AddressBean. */
    public static class Address {
        public String id, empId, contact, phone, province, city, region, address, detail;
    }

    /** A material of the catalogue; catId as the app's MatCat (1 ETC, 2 OBU). */
    public static class Mat {
        public final String matId, matName, catId, catName;

        Mat(String matId, String matName, String catId, String catName) {
            this.matId = matId;
            this.matName = matName;
            this.catId = catId;
            this.catName = catName;
        }
    }

    /** One employee's holding of one material: number runs {start, end} in hand, and a count lost on receipt. */
    public static class Stock {
        public final List<long[]> runs = new ArrayList<>();
        public int lost;

        public int count() {
            int n = 0;
            for (long[] r : runs) n += (int) (r[1] - r[0] + 1);
            return n;
        }
    }

    /**
     * A material order. type 1: the requester sends to the responsible employee; type 2: the
     * requester asks the responsible employee to send to him. status 1 waits for the sender,
     * 2 is on its way, 3 received, 4 refused by the receiver, 5 refused by the sender.
     */
    public static class Order {
        public String id, matId, reqEmpId, rspEmpId, addressId, trackNo, trackCmpId, refuseReason, createTime;
        public String contact, phone, address, detail, errorDesc = "", errorImgUrl = "";
        public int type, status, movNum, receiveType, obuNum, etcNum, signContract;
        public final List<long[]> runs = new ArrayList<>();
        /** Shipment events, oldest first: {time, text}. */
        public final List<String[]> track = new ArrayList<>();

        public String sender() {
            return type == 1 ? reqEmpId : rspEmpId;
        }

        public String receiver() {
            return type == 1 ? rspEmpId : reqEmpId;
        }
    }

    /**
     * An application to raise an employee's quota (how many devices he may hold): 1 waits for
     * review, 11 approved and waiting for the deposit, 21 deposit proof sent, 31 confirmed, 2 rejected.
     */
    public static class QuotaOrder {
        public String id, empId, proofUrl;
        public int status = 1;
        public long count, deposit;
    }

    /** A product's deposit config: how many of its devices an employee may have replenished (J57, J58). */
    public static class Config {
        public final String id, etcTypeId, etcTypeName;
        public final boolean single;
        /** Deposit per device, in fen. */
        public final int price;

        Config(String id, String etcTypeId, String etcTypeName, boolean single, int price) {
            this.id = id;
            this.etcTypeId = etcTypeId;
            this.etcTypeName = etcTypeName;
            this.single = single;
            this.price = price;
        }
    }

    /**
     * A replenishment from the warehouse: status 0 waits for review, 1 shipped, 3 received,
     * 2 rejected. equipmentType 0 is an OBU and a card a set, 1 a single-piece OBU.
     */
    public static class Goods {
        public String id, empId, configId, userName, phone, address, detail, trackingNumber, createTime;
        public String errorDesc = "", errorImgUrl = "", reason;
        public int status, number, equipmentType, obuNum, etcNum, signContract;
        /** Number runs by material. */
        public final Map<String, List<long[]>> runs = new LinkedHashMap<>();
    }

    /**
     * An application to raise a product's quota, with the voucher of the deposit paid:
     * 0 waits for review, 1 approved (the quota grows), 2 rejected.
     */
    public static class Raise {
        public String id, empId, configId, payImage;
        public int status, number;
        public long needPayAmount, payAmount;
    }

    /** The quota an employee starts with. */
    public static final int BASE_QUOTA = 200;

    private final BackendStub stub;
    private final List<Address> addresses = new ArrayList<>();
    private final Map<String, Mat> mats = new LinkedHashMap<>();
    private final Map<String, Map<String, Stock>> stocks = new LinkedHashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<String[]> carriers = new ArrayList<>();
    private final Map<String, Integer> quotas = new LinkedHashMap<>();
    private final Map<String, Config> configs = new LinkedHashMap<>();
    private final Map<String, Integer> granted = new LinkedHashMap<>();
    private final List<Goods> goods = new ArrayList<>();
    private final List<Raise> raises = new ArrayList<>();
    /** The warehouse's next number of each material. */
    private final Map<String, Long> warehouse = new LinkedHashMap<>();
    private final List<QuotaOrder> quotaOrders = new ArrayList<>();

    MaterialArea(BackendStub stub) {
        this.stub = stub;
        mats.put("101", new Mat("101", "储值卡", "1", "ETC"));
        mats.put("201", new Mat("201", "单片式OBU", "2", "OBU"));
        mats.put("202", new Mat("202", "双片式OBU", "2", "OBU"));
        warehouse.put("101", 3201000000100001L);
        warehouse.put("201", 5001000000100001L);
        warehouse.put("202", 5002000000100001L);
        // The product types of the deposit configs (the refund screen lists the same ones).
        configs.put("1", new Config("1", "1", "客车ETC", true, 20000));
        configs.put("2", new Config("2", "2", "货车ETC", false, 30000));
        carriers.add(new String[]{"1", "顺丰速运", "SF"});
        carriers.add(new String[]{"2", "中通快递", "ZTO"});
        carriers.add(new String[]{"3", "圆通速递", "YTO"});
        // The seed: the seeded employee holds cards and OBUs and may have 100 of the first product
        // replenished; a second employee, of another dept, holds a few cards.
        AccountArea.Employee seed = stub.account().employee("13800000000");
        receive(seed.id, "101", 3201000000000001L, 3201000000000100L);
        receive(seed.id, "201", 5001000000000001L, 5001000000000050L);
        granted.put(seed.id + "/1", 100);
        AccountArea.Employee other = stub.account().addEmployee("13300000000", "李四");
        other.deptId = "710000000000000002";
        other.deptName = "业务二部";
        other.realNameStatus = 5;
        other.idCard = "110101199202021234";
        other.signComplianceAgreement = 1;
        receive(other.id, "101", 3201000000000501L, 3201000000000520L);
        stub.log("employee " + other.mobile + " (" + other.name + ") may log in");

        stub.route("GET", "em/address/getList", c -> addresses(c.user().id));
        stub.route("POST", "em/address/add", c -> {
            Address a = new Address();
            a.empId = c.user().id;
            fill(a, c);
            a.id = stub.nextId();
            addresses.add(a);
            return true;
        });
        stub.route("POST", "em/address/update", c -> {
            fill(address(c.require("id"), c.user().id), c);
            return true;
        });
        stub.route("POST", "em/address/delete", c -> addresses.remove(address(c.require("id"), c.user().id)));
        stub.route("GET", "em/address/getById", c -> address(c.require("addressId"), c.user().id));
        stub.route("GET", "em/address/getLatestUse", this::latestAddress);
        stub.route("GET", "em/v1.0/get-by-name-mobile", this::searchEmployee);

        stub.route("GET", "em/mat/getStockList", this::stockList);
        stub.route("GET", "em/mat/getMatList", c -> {
            c.user();
            JsonArray list = new JsonArray();
            for (Mat m : mats.values()) {
                list.add(Json.obj("matId", m.matId, "matName", m.matName, "catId", m.catId, "catName", m.catName,
                        "isChoose", list.size() == 0 ? 1 : 0));
            }
            return list;
        });
        stub.route("POST", "em/mat/createOrder", this::createOrder);
        stub.route("GET", "em/mat/getOrderList", this::orderList);
        stub.route("POST", "em/mat/confirmInOrder", c -> {
            Order o = order(c, true, 1);
            take(o.sender(), o);
            ship(o);
            return true;
        });
        stub.route("POST", "em/mat/refuseInOrder", c -> {
            Order o = order(c, true, 1);
            o.refuseReason = c.require("refuseReason");
            o.status = 5;
            return true;
        });
        stub.route("POST", "em/mat/refuseReceive", c -> {
            Order o = order(c, false, 2);
            o.refuseReason = c.require("refuseReason");
            stock(o.sender(), o.matId).runs.addAll(o.runs);
            o.status = 4;
            return true;
        });
        stub.route("POST", "em/mat/confirmReceiveMat", this::confirmReceive);
        stub.route("GET", "em/mat/getOrderDetail", c -> detail(party(c.require("id"), c.user().id)));
        stub.route("POST", "em/mat/saveReceiveMatNum", c -> {
            Order o = party(c.require("id"), c.user().id);
            if (!o.receiver().equals(c.user().id) || o.status != 2 || o.signContract == 2) throw new Fail(30005, "当前订单不可修改收货数量");
            o.obuNum = received(c.require("obuNum"), o);
            o.etcNum = received(c.require("etcNum"), o);
            return true;
        });
        stub.route("POST", "em/mat/getConfirmationUrl", this::confirmUrl);
        stub.rawRoute(SIGN, ex -> {
            // The e-sign service's form: posting it signs the letter, then the browser goes to the return page.
            String key = ex.getRequestURI().getPath().substring(SIGN.length());
            ex.getRequestBody().readAllBytes();
            synchronized (stub) {
                Order o = key.startsWith("order-") ? find(key.substring(6)) : null;
                if (o != null && o.status == 2 && o.signContract == 1) o.signContract = 2;
                for (Goods g : goods) {
                    if (key.equals("goods-" + g.id) && g.status == 1 && g.signContract == 1) g.signContract = 2;
                }
            }
            ex.getResponseHeaders().set("Location", SignArea.RETURN_PAGE + "?letter=" + key);
            ex.sendResponseHeaders(302, -1);
        });
        stub.route("GET", "em/mat/findMatNumList", c -> segments(party(c.require("id"), c.user().id)));
        stub.route("GET", "em/v1.0/trackCompany/getAll", c -> {
            JsonArray list = new JsonArray();
            for (String[] t : carriers) list.add(Json.obj("id", t[0], "name", t[1], "code", t[2]));
            return list;
        });
        stub.route("GET", "mat/deliver/getTrackInf", this::trackInfo);
        stub.route("GET", "mat/matGoodsApplication/getConfig", this::configList);
        stub.route("GET", "mat/matQuotaApplication/getConfig", this::configList);
        stub.route("GET", "mat/matdepositConfig/getConfig", this::configList);
        stub.route("GET", "mat/matGoodsApplication/getAddress", c -> {
            Goods last = null;
            for (Goods g : goods) {
                if (g.empId.equals(c.user().id)) last = g;
            }
            return last == null ? null : Json.obj("userName", last.userName, "phone", last.phone, "address", last.address, "detail", last.detail);
        });
        stub.route("POST", "mat/matGoodsApplication/commitGoodApplication", this::replenish);
        stub.route("GET", "mat/matGoodsApplication/findGoodApplicationPage", this::replenishRecords);
        stub.route("GET", "mat/matGoodsApplication/findGoodApplicationDetail", c -> goodsDetail(myGoods(c, "id")));
        stub.route("POST", "mat/matGoodsApplication/saveReceiveMatNum", c -> {
            Goods g = shipped(c);
            if (g.signContract == 2) throw new Fail(30005, "当前订单不可修改收货数量");
            g.obuNum = received(c.require("obuNum"), g.number);
            g.etcNum = received(c.require("etcNum"), g.number);
            return true;
        });
        stub.route("POST", "mat/matGoodsApplication/getConfirmationUrl", c -> {
            Goods g = shipped(c);
            if (received(c.require("obuNum"), g.number) != g.obuNum || received(c.require("etcNum"), g.number) != g.etcNum) {
                throw new Fail(30011, "收货数量与提交的不一致");
            }
            g.errorDesc = c.param("errorDesc") == null ? "" : c.param("errorDesc");
            g.errorImgUrl = c.param("errorImgUrl") == null ? "" : c.param("errorImgUrl");
            g.signContract = 1;
            return signPage("goods-" + g.id, configs.get(g.configId).etcTypeName, g.obuNum, g.number);
        });
        stub.route("GET", "mat/matGoodsApplication/findMatNumList", c -> {
            Goods g = myGoods(c, "id");
            JsonArray list = new JsonArray();
            for (Map.Entry<String, List<long[]>> e : g.runs.entrySet()) segments(list, mats.get(e.getKey()), g.id, g.createTime, e.getValue());
            return list;
        });
        stub.route("POST", "mat/matGoodsApplication/confirmReceive", c -> {
            Goods g = shipped(c);
            if (g.signContract != 2) throw new Fail(30012, "请先签署确认收货函");
            if (c.param("errorDesc") != null) g.errorDesc = c.param("errorDesc");
            return receive(g, true);
        });
        stub.route("GET", "mat/matGoodsApplication/confirm", c -> receive(shipped(c), false));
        stub.route("GET", "mat/matQuotaApplication/getQuotaApplication", c -> {
            Raise r = lastRaise(c.user().id);
            // None yet: an empty record, which the screen answers with a new application.
            return r == null ? Json.obj() : raiseJson(r);
        });
        stub.route("POST", "mat/matQuotaApplication/getPriceAmount", c -> {
            c.user();
            Config cfg = config(c.require("depositConfigId"));
            return cfg.price * Integer.parseInt(c.require("number"));
        });
        stub.route("POST", "mat/matQuotaApplication/insert", this::raise);
        stub.route("GET", "em/mat/getTeamStockListV13", this::teamStock);
        stub.route("GET", "em/mat/V125/getTeamStockDetail", this::teamDetail);
        stub.route("GET", "em/mat/getTeamStockNumber", this::teamSegments);
        stub.route("GET", "em/v1.1/query-quo", this::quotaList);
        stub.route("GET", "em/v1.0/latest-order", c -> {
            QuotaOrder q = lastQuota(c.user().id);
            // No application yet: an empty one (status 0), which the screen answers with "新增额度".
            return q == null ? Json.obj() : Json.obj("id", q.id, "deposit", String.valueOf(q.deposit), "matNum", String.valueOf(q.count), "status", q.status);
        });
        stub.route("POST", "em/v1.1/add-quo", c -> {
            String me = c.user().id;
            QuotaOrder last = lastQuota(me);
            if (last != null && (last.status == 1 || last.status == 11 || last.status == 21)) throw new Fail(30020, "已有额度申请在办理中");
            QuotaOrder q = new QuotaOrder();
            q.count = Long.parseLong(c.require("count"));
            if (q.count <= 0) throw new Fail(30002, "数量必须大于0");
            q.deposit = Long.parseLong(c.require("amount"));
            q.empId = me;
            q.id = stub.nextId();
            quotaOrders.add(q);
            return true;
        });
        stub.route("POST", "em/v1.1/add-proof", c -> {
            QuotaOrder q = lastQuota(c.user().id);
            if (q == null || !q.id.equals(c.require("id")) || q.status != 11) throw new Fail(30021, "当前申请不需打款");
            q.proofUrl = c.require("url");
            q.status = 21;
            return true;
        });
        stub.route("POST", "em/mat/updateTrack", c -> {
            Order o = party(c.require("id"), c.user().id);
            String cmp = c.require("trackCmpId");
            if (carrier(cmp) == null) throw new Fail(30010, "快递公司不存在");
            o.trackCmpId = cmp;
            o.trackNo = c.require("trackNo");
            o.track.add(new String[]{now(), carrier(cmp)[1] + "已揽收，运单号" + o.trackNo});
            return true;
        });
        // The back office, played by opening these addresses with the employee's mobile: the latest quota
        // application reviewed or its payment confirmed (pass=0 refuses), the oldest replenishment shipped,
        // the latest quota raise decided, the employee made a material center (his shipments need a signed letter).
        stub.route("GET", "office/quota", c -> reviewQuota(office(c), !"0".equals(c.param("pass"))).status);
        stub.route("GET", "office/replenish", c -> shipReplenish(office(c), c.require("trackNo")) != null);
        stub.route("GET", "office/raise", c -> reviewRaise(office(c), !"0".equals(c.param("pass"))).status);
        stub.route("GET", "office/center", c -> stub.account().employee(office(c)).matCenter = true);
        stub.log("back office: " + stub.baseUrl() + "office/{quota,replenish,raise,center}?mobile=…");
    }

    /** The employee the back office acts on, by the mobile its address names. */
    private String office(Call c) {
        return stub.account().named(c).id;
    }

    // ---- state accessors for tests ----

    /** The addresses of one employee, in the order added. */
    public List<Address> addresses(String empId) {
        synchronized (stub) {
            List<Address> mine = new ArrayList<>();
            for (Address a : addresses) {
                if (a.empId.equals(empId)) mine.add(a);
            }
            return mine;
        }
    }

    /** How many of a material an employee holds. */
    public int count(String empId, String matId) {
        synchronized (stub) {
            return stock(empId, matId).count();
        }
    }

    /** Every order, oldest first. */
    public List<Order> orders() {
        synchronized (stub) {
            return new ArrayList<>(orders);
        }
    }

    /** Adds the numbers start..end of a material to an employee's stock (a delivery from the warehouse). */
    public void receive(String empId, String matId, long start, long end) {
        synchronized (stub) {
            stock(empId, matId).runs.add(new long[]{start, end});
        }
    }

    /** Places an order of self-pickup as the requester's createOrder would (type 1 send, 2 ask for). */
    public Order order(int type, String reqEmpId, String rspEmpId, String matId, int movNum) {
        synchronized (stub) {
            Order o = new Order();
            o.type = type;
            o.reqEmpId = reqEmpId;
            o.rspEmpId = rspEmpId;
            o.matId = matId;
            o.movNum = movNum;
            o.receiveType = 1;
            place(o);
            return o;
        }
    }

    /** The back office moves the employee's latest quota application on: review (11, or 2 refused), then finance (31 adds the count). */
    public QuotaOrder reviewQuota(String empId, boolean pass) {
        synchronized (stub) {
            QuotaOrder q = lastQuota(empId);
            if (q.status == 1) {
                q.status = pass ? 11 : 2;
            } else if (q.status == 21 && pass) {
                q.status = 31;
                quotas.put(empId, quota(empId) + (int) q.count);
            }
            return q;
        }
    }

    /** The back office ships the employee's oldest replenishment waiting for review, with new numbers from the warehouse. */
    public Goods shipReplenish(String empId, String trackingNumber) {
        synchronized (stub) {
            for (Goods g : goods) {
                if (g.empId.equals(empId) && g.status == 0) {
                    if (g.equipmentType == 0) {
                        g.runs.put("202", issue("202", g.number));
                        g.runs.put("101", issue("101", g.number));
                    } else {
                        g.runs.put("201", issue("201", g.number));
                    }
                    g.trackingNumber = trackingNumber;
                    g.status = 1;
                    return g;
                }
            }
            return null;
        }
    }

    /** The back office decides the employee's latest quota raise: approved, the product's quota grows by its number. */
    public Raise reviewRaise(String empId, boolean pass) {
        synchronized (stub) {
            Raise r = lastRaise(empId);
            r.status = pass ? 1 : 2;
            if (pass) granted.merge(empId + "/" + r.configId, r.number, Integer::sum);
            return r;
        }
    }

    /** How many of a product's devices an employee may still have replenished. */
    public int replenishable(String empId, String configId) {
        synchronized (stub) {
            int n = granted.getOrDefault(empId + "/" + configId, 0);
            for (Goods g : goods) {
                if (g.empId.equals(empId) && g.configId.equals(configId) && g.status != 2) n -= g.number;
            }
            return n;
        }
    }

    /** How many devices an employee may hold. */
    public int quota(String empId) {
        synchronized (stub) {
            return quotas.getOrDefault(empId, BASE_QUOTA);
        }
    }

    // ---- stock ----

    Stock stock(String empId, String matId) {
        return stocks.computeIfAbsent(empId, k -> new LinkedHashMap<>()).computeIfAbsent(matId, k -> new Stock());
    }

    /** Moves the first movNum numbers of the sender's stock into the order, splitting a run where it ends. */
    private void take(String empId, Order o) {
        Stock s = stock(empId, o.matId);
        if (s.count() < o.movNum) throw new Fail(30003, "库存不足，当前库存" + s.count());
        int left = o.movNum;
        while (left > 0) {
            long[] r = s.runs.get(0);
            long n = Math.min(left, r[1] - r[0] + 1);
            o.runs.add(new long[]{r[0], r[0] + n - 1});
            if (r[0] + n > r[1]) s.runs.remove(0); else r[0] += n;
            left -= n;
        }
    }

    private Object stockList(Call c) {
        String me = c.user().id;
        boolean choose = "true".equals(c.param("isChoseMat"));
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Stock> e : stocks.getOrDefault(me, new LinkedHashMap<>()).entrySet()) {
            Mat m = mats.get(e.getKey());
            int inTransit = 0;
            for (Order o : orders) {
                if (o.status == 2 && o.sender().equals(me) && o.matId.equals(m.matId)) inTransit += o.movNum;
            }
            // When choosing, the first material in hand is offered first.
            boolean first = choose && e.getValue().count() > 0 && !chosen(list);
            list.add(Json.obj("matId", m.matId, "matName", m.matName, "catId", m.catId, "catName", m.catName,
                    "norStock", String.valueOf(e.getValue().count()), "broStock", String.valueOf(inTransit),
                    "losStock", String.valueOf(e.getValue().lost), "isChoose", first ? 1 : 0));
        }
        return list;
    }

    private static boolean chosen(JsonArray list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAsJsonObject().get("isChoose").getAsInt() == 1) return true;
        }
        return false;
    }

    // ---- orders ----

    private Object createOrder(Call c) {
        AccountArea.Employee me = c.user();
        Order o = new Order();
        o.type = Integer.parseInt(c.require("type"));
        o.matId = c.require("matId");
        if (!mats.containsKey(o.matId)) throw new Fail(30001, "物料不存在");
        o.movNum = Integer.parseInt(c.require("movNum"));
        if (o.movNum <= 0) throw new Fail(30002, "数量必须大于0");
        AccountArea.Employee other = stub.account().employee(c.require("rspEmpId"));
        if (other == null || other == me) throw new Fail(30004, "请选择其他员工");
        o.reqEmpId = me.id;
        o.rspEmpId = other.id;
        o.receiveType = Integer.parseInt(c.require("receiveType"));
        if (o.receiveType == 2) {
            Address a = null;
            for (Address x : addresses) {
                if (x.id.equals(c.param("addressId"))) a = x;
            }
            if (a == null) throw new Fail(30006, "请选择收货地址");
            o.addressId = a.id;
            o.contact = a.contact;
            o.phone = a.phone;
            o.address = a.address;
            o.detail = a.detail;
        }
        String trackNo = c.param("trackNo");
        o.trackNo = trackNo == null || trackNo.isEmpty() ? null : trackNo;
        place(o);
        return true;
    }

    /** A transfer-out leaves the requester's stock at once; a transfer-in request waits for the other side. */
    private void place(Order o) {
        if (o.type == 1) {
            take(o.reqEmpId, o);
            ship(o);
        } else if (o.type == 2) {
            o.status = 1;
        } else {
            throw new Fail(400, "参数type错误");
        }
        o.id = stub.nextId();
        o.createTime = now();
        orders.add(o);
        stub.log("material order " + o.id + ": " + o.movNum + " " + mats.get(o.matId).matName);
    }

    /** The order leaves the sender: status 2, and a shipment event when it goes by express with a number. */
    private void ship(Order o) {
        o.status = 2;
        if (o.trackNo != null) o.track.add(new String[]{now(), "快件已揽收，运单号" + o.trackNo});
    }

    /** type 1: orders the employee sends (transfer-out); type 2: orders he receives (transfer-in); newest first. */
    private Object orderList(Call c) {
        String me = c.user().id;
        int type = Integer.parseInt(c.require("type"));
        int page = Integer.parseInt(c.require("page")), size = Integer.parseInt(c.require("pageSize"));
        List<Order> mine = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            if ((type == 1 ? o.sender() : o.receiver()).equals(me)) mine.add(o);
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
            Order o = mine.get(i);
            JsonObject j = fields(o);
            AccountArea.Employee peer = stub.account().employee(type == 1 ? o.receiver() : o.sender());
            j.addProperty("otherInfo", peer.name + " " + peer.mobile);
            // The side that acts next may refuse: the sender a request waiting for him, the receiver a shipment.
            j.addProperty("isRefused", type == 1 ? o.status == 1 : o.status == 2);
            j.addProperty("isMyself", o.reqEmpId.equals(me));
            j.addProperty("headDepartmentOut", stub.account().employee(o.sender()).matCenter);
            list.add(j);
        }
        return list;
    }

    private JsonObject fields(Order o) {
        Mat m = mats.get(o.matId);
        AccountArea.Employee req = stub.account().employee(o.reqEmpId), rsp = stub.account().employee(o.rspEmpId);
        String[] cmp = carrier(o.trackCmpId);
        return Json.obj("id", o.id, "type", o.type, "status", o.status, "matId", m.matId, "matName", m.matName,
                "catId", m.catId, "catName", m.catName, "movNum", o.movNum, "receiveType", o.receiveType,
                "reqEmpId", req.id, "reqEmpName", req.name, "reqEmpPhone", req.mobile,
                "rspEmpId", rsp.id, "rspEmpName", rsp.name, "rspEmpPhone", rsp.mobile,
                "contact", o.contact, "phone", o.phone, "address", o.address, "detail", o.detail,
                "trackNo", o.trackNo, "trackCmpId", o.trackCmpId, "trackCmpName", cmp == null ? null : cmp[1],
                "refuseReason", o.refuseReason, "createTime", o.createTime);
    }

    private Object detail(Order o) {
        JsonObject j = fields(o);
        j.addProperty("obuNum", o.obuNum);
        j.addProperty("etcNum", o.etcNum);
        j.addProperty("signContract", o.signContract);
        j.addProperty("errorDesc", o.errorDesc);
        j.addProperty("errorImgUrl", o.errorImgUrl);
        j.addProperty("movOrderNo", "MO" + o.id);
        j.addProperty("otherInfo", stub.account().employee(o.sender()).name);
        return j;
    }

    private Order find(String id) {
        for (Order o : orders) {
            if (o.id.equals(id)) return o;
        }
        return null;
    }

    /** An order the employee takes part in. */
    private Order party(String id, String me) {
        Order o = find(id);
        if (o == null || !(o.reqEmpId.equals(me) || o.rspEmpId.equals(me))) throw new Fail(30007, "订单不存在");
        return o;
    }

    /** The order of orderId that waits in this status for the employee as its sender (or receiver). */
    private Order order(Call c, boolean asSender, int status) {
        String me = c.user().id;
        Order o = party(c.require("orderId"), me);
        if (!(asSender ? o.sender() : o.receiver()).equals(me) || o.status != status) throw new Fail(30008, "订单状态已变更");
        return o;
    }

    private int received(String count, Order o) {
        return received(count, o.movNum);
    }

    private static int received(String count, int sent) {
        int n = Integer.parseInt(count);
        if (n < 0 || n > sent) throw new Fail(30009, "收货数量不能大于发货数量");
        return n;
    }

    private Object confirmUrl(Call c) {
        Order o = party(c.require("id"), c.user().id);
        if (!o.receiver().equals(c.user().id) || o.status != 2) throw new Fail(30008, "订单状态已变更");
        if (received(c.require("obuNum"), o) != o.obuNum || received(c.require("etcNum"), o) != o.etcNum) {
            throw new Fail(30011, "收货数量与提交的不一致");
        }
        o.errorDesc = c.param("errorDesc") == null ? "" : c.param("errorDesc");
        o.errorImgUrl = c.param("errorImgUrl") == null ? "" : c.param("errorImgUrl");
        o.signContract = 1;
        return signPage("order-" + o.id, mats.get(o.matId).matName, Math.max(o.obuNum, o.etcNum), o.movNum);
    }

    /** The e-sign vendor's page for a letter of receipt; its link signs it. */
    private String signPage(String key, String what, int got, int sent) {
        String page = "<html><head><meta charset=\"utf-8\"><title>确认收货函</title></head><body><p>兹确认收到" + what + " "
                + got + "个（发货" + sent + "个）。</p><form method=\"post\" action=\"" + SIGN + key + "\"><button>签署</button></form></body></html>";
        return stub.putFile("sign-" + key + ".html", page.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    /** Receipt: the received numbers go into the receiver's stock, the rest count as lost; a sender's letter must be signed. */
    private Object confirmReceive(Call c) {
        Order o = order(c, false, 2);
        AccountArea.Employee sender = stub.account().employee(o.sender());
        int got = o.movNum;
        if (sender.matCenter) {
            if (o.signContract != 2) throw new Fail(30012, "请先签署确认收货函");
            got = Math.max(o.obuNum, o.etcNum);
        }
        Stock s = stock(o.receiver(), o.matId);
        int left = got;
        for (long[] r : o.runs) {
            long n = Math.min(left, r[1] - r[0] + 1);
            if (n > 0) s.runs.add(new long[]{r[0], r[0] + n - 1});
            left -= n;
        }
        s.lost += o.movNum - got;
        if (c.param("errorDesc") != null) o.errorDesc = c.param("errorDesc");
        o.status = 3;
        if (o.trackNo != null) o.track.add(new String[]{now(), "已签收"});
        return true;
    }

    private Object segments(Order o) {
        return segments(new JsonArray(), mats.get(o.matId), o.id, o.createTime, o.runs);
    }

    /** The runs as the app's Segment rows: ETC cards fill the etc bounds, OBUs the obu bounds. */
    private static JsonArray segments(JsonArray list, Mat m, String movId, String time, List<long[]> runs) {
        String kind = "1".equals(m.catId) ? "etc" : "obu";
        for (long[] r : runs) {
            list.add(Json.obj("id", movId + "-" + list.size(), "matCatId", m.catId, "matMovId", movId, "createTime", time,
                    kind + "Start", String.valueOf(r[0]), kind + "End", String.valueOf(r[1]), "purNum", (int) (r[1] - r[0] + 1)));
        }
        return list;
    }

    // ---- team stock and quotas ----

    private int held(String empId) {
        int n = 0;
        for (Stock st : stocks.getOrDefault(empId, new LinkedHashMap<>()).values()) n += st.count();
        return n;
    }

    /** Per material, the stock of the given employees summed. */
    private Map<String, Integer> sum(List<AccountArea.Employee> staff) {
        Map<String, Integer> sums = new LinkedHashMap<>();
        for (AccountArea.Employee e : staff) {
            for (Map.Entry<String, Stock> st : stocks.getOrDefault(e.id, new LinkedHashMap<>()).entrySet()) {
                sums.merge(st.getKey(), st.getValue().count(), Integer::sum);
            }
        }
        return sums;
    }

    private List<AccountArea.Employee> staff(String companyId, String deptId) {
        List<AccountArea.Employee> list = new ArrayList<>();
        for (AccountArea.Employee e : stub.account().employees()) {
            if (e.companyId.equals(companyId) && (deptId == null || e.deptId.equals(deptId))) list.add(e);
        }
        return list;
    }

    private static int total(Map<String, Integer> sums) {
        int n = 0;
        for (int v : sums.values()) n += v;
        return n;
    }

    /** The caller's company: its name, its total and its stock per material. */
    private Object teamStock(Call c) {
        AccountArea.Employee me = c.user();
        Map<String, Integer> sums = sum(staff(me.companyId, null));
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Integer> e : sums.entrySet()) {
            Mat m = mats.get(e.getKey());
            list.add(Json.obj("matId", m.matId, "matName", m.matName, "catId", m.catId, "catName", m.catName,
                    "norStock", String.valueOf(e.getValue()), "broStock", "0", "losStock", "0"));
        }
        return Json.obj("name", me.companyName, "count", String.valueOf(total(sums)), "matStockVOS", list);
    }

    /** Without an id, the caller's company by department (type 2); with a department's id, its employees (type 3). */
    private Object teamDetail(Call c) {
        AccountArea.Employee me = c.user();
        String id = c.param("id");
        List<AccountArea.Employee> all = staff(me.companyId, id == null || id.isEmpty() ? null : id);
        if (all.isEmpty()) throw new Fail(30022, "部门不存在");
        JsonArray details = new JsonArray();
        Map<String, List<AccountArea.Employee>> groups = new LinkedHashMap<>();
        for (AccountArea.Employee e : all) {
            groups.computeIfAbsent(id == null || id.isEmpty() ? e.deptId : e.id, k -> new ArrayList<>()).add(e);
        }
        for (Map.Entry<String, List<AccountArea.Employee>> g : groups.entrySet()) {
            AccountArea.Employee first = g.getValue().get(0);
            boolean dept = id == null || id.isEmpty();
            Map<String, Integer> sums = sum(g.getValue());
            JsonArray rows = new JsonArray();
            int etc = 0, obu = 0;
            for (Map.Entry<String, Integer> e : sums.entrySet()) {
                Mat m = mats.get(e.getKey());
                if ("1".equals(m.catId)) etc += e.getValue(); else obu += e.getValue();
                rows.add(Json.obj("catId", m.catId, "matId", m.matId, "matName", m.matName, "norStock", String.valueOf(e.getValue())));
            }
            details.add(Json.obj("id", g.getKey(), "name", dept ? first.deptName : first.name, "type", dept ? "2" : "3",
                    "totalEtc", String.valueOf(etc), "totalObu", String.valueOf(obu), "totalIntegrated", "0", "matDetailV125s", rows));
        }
        return Json.obj("deptName", id == null || id.isEmpty() ? me.companyName : all.get(0).deptName,
                "count", String.valueOf(total(sum(all))), "details", details);
    }

    /** The number runs of one material held in a company. */
    private Object teamSegments(Call c) {
        c.user();
        String matId = c.require("matId"), kind = "1".equals(c.require("catId")) ? "etc" : "obu";
        JsonArray list = new JsonArray();
        for (AccountArea.Employee e : staff(c.require("companyId"), null)) {
            for (long[] r : stock(e.id, matId).runs) {
                list.add(Json.obj(kind + "Start", String.valueOf(r[0]), kind + "End", String.valueOf(r[1]),
                        "totalCount", (int) (r[1] - r[0] + 1), "flag", true));
            }
        }
        return list;
    }

    private Object quotaList(Call c) {
        String me = c.user().id;
        int usable = quota(me) - held(me);
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Stock> e : stocks.getOrDefault(me, new LinkedHashMap<>()).entrySet()) {
            list.add(Json.obj("mid", e.getKey(), "name", mats.get(e.getKey()).matName, "num", String.valueOf(e.getValue().count()),
                    "usable", String.valueOf(usable)));
        }
        return list;
    }

    private QuotaOrder lastQuota(String empId) {
        for (int i = quotaOrders.size() - 1; i >= 0; i--) {
            if (quotaOrders.get(i).empId.equals(empId)) return quotaOrders.get(i);
        }
        return null;
    }

    // ---- replenishment and product quotas ----

    private Config config(String id) {
        Config cfg = configs.get(id);
        if (cfg == null) throw new Fail(30030, "产品类型不存在");
        return cfg;
    }

    /** The name of the product type with this etcTypeId, or null (called under the stub's lock). */
    String productName(String etcTypeId) {
        for (Config cfg : configs.values()) {
            if (cfg.etcTypeId.equals(etcTypeId)) return cfg.etcTypeName;
        }
        return null;
    }

    private Object configList(Call c) {
        String me = c.user().id;
        JsonArray list = new JsonArray();
        for (Config cfg : configs.values()) {
            list.add(Json.obj("id", cfg.id, "etcTypeId", cfg.etcTypeId, "etcTypeName", cfg.etcTypeName, "isSingle", cfg.single,
                    "totalCount", granted.getOrDefault(me + "/" + cfg.id, 0), "inventoryCheckNum", replenishable(me, cfg.id)));
        }
        return list;
    }

    /** A replenishment within the product's quota; beyond it, the gateway's 16013. */
    private Object replenish(Call c) {
        Goods g = new Goods();
        g.empId = c.user().id;
        g.configId = config(c.require("depositConfigId")).id;
        g.equipmentType = configs.get(g.configId).single ? Integer.parseInt(c.require("equipmentType")) : 0;
        g.number = Integer.parseInt(c.require("number"));
        if (g.number <= 0) throw new Fail(30002, "数量必须大于0");
        if (g.number > replenishable(g.empId, g.configId)) throw new Fail(16013, "物料额度不足");
        g.userName = c.require("userName");
        g.phone = AccountArea.mobile(c.require("phone"));
        g.address = c.require("address");
        g.detail = c.require("detail");
        g.id = stub.nextId();
        g.createTime = now();
        goods.add(g);
        return true;
    }

    private static final String[] GOODS_STATUS = {"待审核", "已发货", "已驳回", "已收货"};

    private Object replenishRecords(Call c) {
        String me = c.user().id;
        int page = Integer.parseInt(c.require("page")), size = Integer.parseInt(c.require("pageSize"));
        List<Goods> mine = new ArrayList<>();
        for (int i = goods.size() - 1; i >= 0; i--) {
            if (goods.get(i).empId.equals(me)) mine.add(goods.get(i));
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
            Goods g = mine.get(i);
            list.add(Json.obj("id", g.id, "depositConfigId", g.configId, "etcTypeName", configs.get(g.configId).etcTypeName,
                    "createTime", g.createTime, "userName", g.userName, "phone", g.phone, "address", g.address, "detail", g.detail,
                    "number", g.number, "reason", g.reason, "trackingNumber", g.trackingNumber, "status", g.status,
                    "statusDes", GOODS_STATUS[g.status]));
        }
        return list;
    }

    private Goods myGoods(Call c, String idParam) {
        String id = c.require(idParam), me = c.user().id;
        for (Goods g : goods) {
            if (g.id.equals(id) && g.empId.equals(me)) return g;
        }
        throw new Fail(30007, "订单不存在");
    }

    private Goods shipped(Call c) {
        Goods g = myGoods(c, "id");
        if (g.status != 1) throw new Fail(30008, "订单状态已变更");
        return g;
    }

    private Object goodsDetail(Goods g) {
        return Json.obj("id", g.id, "etcTypeStr", configs.get(g.configId).etcTypeName, "number", g.number, "etcNum", g.etcNum,
                "obuNum", g.obuNum, "statusStr", GOODS_STATUS[g.status], "status", g.status, "userName", g.userName, "phone", g.phone,
                "address", g.address, "detail", g.detail, "createTime", g.createTime, "equipmentType", g.equipmentType,
                "equipmentTypeStr", g.equipmentType == 0 ? "双片式设备" : "单片式设备", "signContract", g.signContract,
                "errorDesc", g.errorDesc, "errorImgUrl", g.errorImgUrl, "trackingNumber", g.trackingNumber, "matMovOrderId", g.id);
    }

    /** The shipped numbers go into the employee's stock: all of them, or as many of each material as were counted. */
    private Object receive(Goods g, boolean counted) {
        for (Map.Entry<String, List<long[]>> e : g.runs.entrySet()) {
            Stock s = stock(g.empId, e.getKey());
            int got = !counted ? g.number : "101".equals(e.getKey()) ? g.etcNum : g.obuNum;
            int left = got;
            for (long[] r : e.getValue()) {
                long n = Math.min(left, r[1] - r[0] + 1);
                if (n > 0) s.runs.add(new long[]{r[0], r[0] + n - 1});
                left -= n;
            }
            s.lost += g.number - got;
        }
        g.status = 3;
        return true;
    }

    private List<long[]> issue(String matId, int n) {
        long start = warehouse.get(matId);
        warehouse.put(matId, start + n);
        List<long[]> runs = new ArrayList<>();
        runs.add(new long[]{start, start + n - 1});
        return runs;
    }

    private Object raise(Call c) {
        String me = c.user().id;
        Raise last = lastRaise(me);
        String id = c.param("id");
        Raise r;
        if (id != null && !id.isEmpty()) {
            // A rejected application is filled in again.
            if (last == null || !last.id.equals(id) || last.status != 2) throw new Fail(30031, "该申请不可修改");
            r = last;
        } else {
            if (last != null && last.status == 0) throw new Fail(30020, "已有额度申请在办理中");
            r = new Raise();
            r.id = stub.nextId();
            r.empId = me;
            raises.add(r);
        }
        Config cfg = config(c.require("depositConfigId"));
        r.configId = cfg.id;
        r.number = Integer.parseInt(c.require("number"));
        r.needPayAmount = (long) cfg.price * r.number;
        r.payAmount = Long.parseLong(c.require("payAmount"));
        r.payImage = c.require("payImage");
        r.status = 0;
        return true;
    }

    private Raise lastRaise(String empId) {
        for (int i = raises.size() - 1; i >= 0; i--) {
            if (raises.get(i).empId.equals(empId)) return raises.get(i);
        }
        return null;
    }

    private JsonObject raiseJson(Raise r) {
        Config cfg = configs.get(r.configId);
        return Json.obj("id", r.id, "etcTypeId", cfg.etcTypeId, "etcTypeName", cfg.etcTypeName, "depositConfigId", cfg.id,
                "number", r.number, "payAmount", String.valueOf(r.payAmount), "payImage", r.payImage,
                "needPayAmount", String.valueOf(r.needPayAmount), "status", r.status);
    }

    // ---- tracking ----

    private String[] carrier(String id) {
        for (String[] t : carriers) {
            if (t[0].equals(id)) return t;
        }
        return null;
    }

    /** The events of the shipment with this number (and carrier, when one is given), newest first. */
    private Object trackInfo(Call c) {
        c.user();
        String no = c.require("trackNo"), cmp = c.param("trackCmpId");
        JsonArray list = new JsonArray();
        for (Order o : orders) {
            if (!no.equals(o.trackNo) || (cmp != null && !cmp.isEmpty() && o.trackCmpId != null && !cmp.equals(o.trackCmpId))) continue;
            for (int i = o.track.size() - 1; i >= 0; i--) {
                list.add(Json.obj("scanDate", o.track.get(i)[0], "content", o.track.get(i)[1]));
            }
        }
        return list;
    }

    // ---- addresses and employees ----

    private static void fill(Address a, Call c) {
        a.contact = c.require("contact");
        a.phone = AccountArea.mobile(c.require("phone"));
        a.address = c.require("address");
        a.detail = c.require("detail");
        a.province = c.param("province");
        a.city = c.param("city");
        a.region = c.param("region");
    }

    private Address address(String id, String empId) {
        for (Address a : addresses) {
            if (a.id.equals(id) && a.empId.equals(empId)) return a;
        }
        throw new Fail(30013, "地址不存在");
    }

    /** The address of the newest order between the employee and rspEmpId (any, without one); else his first address. */
    private Object latestAddress(Call c) {
        String me = c.user().id, peer = c.param("rspEmpId");
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            boolean mine = o.reqEmpId.equals(me) && (peer == null || peer.isEmpty() || o.rspEmpId.equals(peer));
            if (mine && o.addressId != null) {
                for (Address a : addresses) {
                    if (a.id.equals(o.addressId)) return a;
                }
            }
        }
        List<Address> own = addresses(peer == null || peer.isEmpty() ? me : peer);
        return own.isEmpty() ? null : own.get(0);
    }

    /** Employees other than the caller whose name or phone holds the words (all for none). */
    private Object searchEmployee(Call c) {
        AccountArea.Employee me = c.user();
        String words = c.param("express") == null ? "" : c.param("express").trim();
        JsonArray list = new JsonArray();
        for (AccountArea.Employee e : stub.account().employees()) {
            if (e == me || !(e.name.contains(words) || e.mobile.contains(words))) continue;
            list.add(Json.obj("id", e.id, "name", e.name, "mobileNumber", e.mobile, "mobile", e.mobile, "deptId", e.deptId,
                    "deptName", e.deptName, "companyId", e.companyId, "companyName", e.companyName, "type", e.type,
                    "matCenter", e.matCenter));
        }
        return list;
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }
}
