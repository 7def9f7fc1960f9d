package com.evsavex.etc.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Backend stand-in, performance area (J65-J68): the activated orders that count for performance,
 * each of an employee on a day with its product, package and place, counted by day (type 1), week
 * (2), month (3) or a chosen range (from~to) for the employee, the team they run (StaffArea's tree)
 * and the regions; and the disputed orders of the channel by status, each with its employee and the
 * managers above them. The orders are the seeded ones
 * and those issued here and activated (OrderArea's, which the channels' areas also keep); with
 * settlementType 1 (L12) the car-wash membership promotions (J46's codes) count instead.
 */
public class PerformanceArea {

    /** One activated order. */
    public static class Order {
        public String employeeId, product, pack, region, province, city, district;
        public LocalDate day;
    }

    /** A disputed order of an employee: status 1 to handle, 2 handled, 3 deducted. */
    public static class Dispute {
        public String id, employeeId, companyId, plateNumber, etcNo, obuNo, abnormalType, productCode, remark;
        public int status;
        public LocalDate activated;
    }

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final String[] STATUS = {"", "待处理", "已处理", "已扣除"};
    private static final Map<String, String> ABNORMAL = new LinkedHashMap<>();
    /** The region of each province (an order's place is its employee's province and city). */
    private static final Map<String, String> REGIONS = new HashMap<>();

    static {
        ABNORMAL.put("1", "重复办理");
        ABNORMAL.put("2", "未激活退款");
        String[][] regions = {
                {"华东", "上海市", "江苏省", "浙江省", "安徽省", "福建省", "江西省", "山东省"},
                {"华北", "北京市", "天津市", "河北省", "山西省", "内蒙古自治区"},
                {"华中", "河南省", "湖北省", "湖南省"},
                {"华南", "广东省", "广西壮族自治区", "海南省"},
                {"西南", "重庆市", "四川省", "贵州省", "云南省", "西藏自治区"},
                {"西北", "陕西省", "甘肃省", "青海省", "宁夏回族自治区", "新疆维吾尔自治区"},
                {"东北", "辽宁省", "吉林省", "黑龙江省"}};
        for (String[] r : regions) {
            for (int i = 1; i < r.length; i++) REGIONS.put(r[i], r[0]);
        }
    }

    private final BackendStub stub;
    private final List<Order> orders = new ArrayList<>();
    private final List<Dispute> disputes = new ArrayList<>();

    PerformanceArea(BackendStub stub) {
        this.stub = stub;
        // The seed employee's orders of the last days, and one of their company's disputes.
        AccountArea.Employee seed = stub.account().employee("13800000000");
        LocalDate today = LocalDate.now();
        addOrder(seed.id, today, "客车ETC", "标准套餐", "华东", "江苏省", "南京市", "玄武区");
        addOrder(seed.id, today, "客车ETC", "标准套餐", "华东", "江苏省", "苏州市", "姑苏区");
        addOrder(seed.id, today.minusDays(1), "货车ETC", "货车套餐", "华东", "浙江省", "杭州市", "西湖区");
        addDispute(seed.id, "苏A12345", "1", 1);

        stub.route("GET", "em/order-record/v125/self-score", c -> {
            AccountArea.Employee me = c.user();
            return periods(c, counted(c), o -> o.employeeId.equals(me.id), (key, list) -> {
                JsonObject row = Json.obj("date", key, "name", me.name, "phone", me.mobile);
                counts(row, list);
                return row;
            });
        });
        stub.route("GET", "em/order-record/v125/team-score", c -> {
            AccountArea.Employee me = c.user();
            StaffArea.Unit team = stub.staff().unitOf(me.deptId);
            return periods(c, counted(c), o -> inTeam(o, team), (key, list) -> team(team, key, list));
        });
        // J66's chosen range (the app sends whole days' times): one row of the team, none without orders.
        stub.route("GET", "em/order-record/v125/team-score/by-time", c -> {
            AccountArea.Employee me = c.user();
            StaffArea.Unit team = stub.staff().unitOf(me.deptId);
            String range = c.require("begin").substring(0, 10) + "~" + c.require("end").substring(0, 10);
            List<Order> in = filter(counted(c), o -> inTeam(o, team) && in(o.day, 2, range));
            JsonArray rows = new JsonArray();
            if (!in.isEmpty()) rows.add(team(team, range, in));
            return rows;
        });
        stub.route("GET", "em/order-record/v125/team-score/detail", c -> {
            c.user();
            StaffArea.Unit team = stub.staff().unitOf(c.require("teamId"));
            if (team == null) throw new Fail(20801, "团队不存在");
            int type = Integer.parseInt(c.require("type"));
            String dt = c.require("dt");
            List<Order> mine = filter(counted(c), o -> inTeam(o, team) && in(o.day, type, dt));
            JsonArray rows = new JsonArray();
            for (StaffArea.Unit u : stub.staff().children(team)) {
                rows.add(team(u, dt, filter(mine, o -> inTeam(o, u))));
            }
            for (AccountArea.Employee e : stub.account().employees()) {
                if (team.id.equals(e.deptId)) {
                    JsonObject row = Json.obj("id", e.id, "name", e.name, "type", 1, "date", dt, "personCount", "1");
                    counts(row, filter(mine, o -> o.employeeId.equals(e.id)));
                    rows.add(row);
                }
            }
            return rows;
        });
        stub.route("GET", "em/order-record/area/V126/team-score4", c -> {
            c.user();
            int type = Integer.parseInt(c.require("type"));
            int page = Integer.parseInt(c.require("page")), size = Integer.parseInt(c.require("pageSize"));
            // The chosen range (yyyy-MM-dd), when sent, bounds the days.
            String begin = c.param("begin"), end = c.param("end");
            List<Order> in = select(o -> (begin == null || !o.day.isBefore(LocalDate.parse(begin)))
                    && (end == null || !o.day.isAfter(LocalDate.parse(end))));
            List<String> keys = new ArrayList<>(grouped(in, o -> key(o.day, type)).descendingKeySet());
            JsonArray groups = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(keys.size(), page * size); i++) {
                String key = keys.get(i);
                groups.add(places(filter(in, o -> key(o.day, type).equals(key)), o -> o.region, key, 1));
            }
            return Json.obj("sign", 0, "data", groups);
        });
        stub.route("GET", "em/order-record/area/V126/team-region", c -> {
            c.user();
            int type = Integer.parseInt(c.require("type"));
            String date = c.require("date");
            return places(select(o -> key(o.day, type).equals(date)), o -> o.region, date, 1);
        });
        stub.route("GET", "em/order-record/area/v126/team-score", c -> {
            c.user();
            int type = Integer.parseInt(c.require("type"));
            String date = c.require("date"), region = c.require("region"), province = c.param("province"), city = c.param("city");
            List<Order> in = select(o -> key(o.day, type).equals(date) && o.region.equals(region)
                    && (province == null || o.province.equals(province)) && (city == null || o.city.equals(city)));
            if (province == null) return places(in, o -> o.province, date, 1);
            if (city == null) return places(in, o -> o.city, date, 2);
            return places(in, o -> o.district, date, 3);
        });

        stub.route("POST", "abnormalAchievement/selectNum", c -> {
            String company = c.user().companyId;
            JsonArray tabs = new JsonArray();
            for (int status = 1; status < STATUS.length; status++) {
                int n = 0;
                for (Dispute d : disputes) {
                    if (d.companyId.equals(company) && d.status == status) n++;
                }
                tabs.add(Json.obj("statusCode", String.valueOf(status), "statusName", STATUS[status], "statusNum", n));
            }
            return tabs;
        });
        stub.route("GET", "abnormalAchievement/getAbnormalTypeList", c -> {
            c.user();
            return ABNORMAL;
        });
        stub.route("POST", "abnormalAchievement/selectByChannel", c -> {
            String company = c.user().companyId;
            // An empty filter (the app's "all") selects everything.
            String status = c.require("status"), product = c.param("etcTypeId"), abnormal = c.param("abnormalType");
            int page = Integer.parseInt(c.require("page")), size = Integer.parseInt(c.require("pageSize"));
            List<Dispute> hits = new ArrayList<>();
            for (Dispute d : disputes) {
                if (d.companyId.equals(company) && String.valueOf(d.status).equals(status)
                        && (product == null || product.isEmpty() || product.equals(d.productCode))
                        && (abnormal == null || abnormal.isEmpty() || abnormal.equals(d.abnormalType))) {
                    hits.add(d);
                }
            }
            JsonArray rows = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) {
                Dispute d = hits.get(i);
                rows.add(Json.obj("id", d.id, "plateNumber", d.plateNumber, "etcNo", d.etcNo, "obuNo", d.obuNo,
                        "abnormalType", ABNORMAL.get(d.abnormalType), "status", STATUS[d.status], "packageName", "标准套餐",
                        "activationTime", d.activated.format(DAY) + " 10:00:00", "createTime", d.activated.plusDays(3).format(DAY) + " 10:00:00", "remark", d.remark,
                        "empArray", people(d.employeeId)));
            }
            return Json.obj("total", String.valueOf(hits.size()), "rows", rows);
        });
    }

    // ---- state accessors for tests ----

    public Order addOrder(String employeeId, LocalDate day, String product, String pack, String region, String province, String city, String district) {
        synchronized (stub) {
            Order o = new Order();
            o.employeeId = employeeId;
            o.day = day;
            o.product = product;
            o.pack = pack;
            o.region = region;
            o.province = province;
            o.city = city;
            o.district = district;
            orders.add(o);
            return o;
        }
    }

    public Dispute addDispute(String employeeId, String plateNumber, String abnormalType, int status) {
        synchronized (stub) {
            Dispute d = new Dispute();
            d.id = stub.nextId();
            d.employeeId = employeeId;
            d.companyId = stub.account().employee(employeeId).companyId;
            d.plateNumber = plateNumber;
            d.abnormalType = abnormalType;
            d.status = status;
            d.productCode = "1";
            d.etcNo = "3201" + d.id.substring(6);
            d.obuNo = "3201" + d.id.substring(8);
            d.activated = LocalDate.now().minusDays(10);
            d.remark = ABNORMAL.get(abnormalType);
            disputes.add(d);
            return d;
        }
    }

    // ---- helpers ----

    /** Whether a day is in a period: a range "from~to" (a week's key is one), else the day's key. */
    static boolean in(LocalDate day, int type, String period) {
        if (!period.contains("~")) return key(day, type).equals(period);
        String[] range = period.split("~");
        return !day.isBefore(LocalDate.parse(range[0])) && !day.isAfter(LocalDate.parse(range[1]));
    }

    /** The period an order day falls in: the day, its Monday-to-Sunday week, or its month. */
    static String key(LocalDate day, int type) {
        if (type == 2) {
            LocalDate monday = day.with(DayOfWeek.MONDAY);
            return monday.format(DAY) + "~" + monday.plusDays(6).format(DAY);
        }
        return type == 3 ? day.format(DAY).substring(0, 7) : day.format(DAY);
    }

    /** A dispute's people (empArray): the top manager down to the order's employee, each with the largest unit they run. */
    private JsonArray people(String employeeId) {
        List<AccountArea.Employee> chain = stub.violation().chain(employeeId);
        JsonArray people = new JsonArray();
        for (int i = chain.size() - 1; i >= 0; i--) {
            AccountArea.Employee e = chain.get(i);
            String identity = "员工";
            for (StaffArea.Unit u = stub.staff().unitOf(e.deptId); u != null; u = stub.staff().above(u)) {
                if (e.id.equals(u.managerId)) identity = u.name + "负责人";
            }
            people.add(Json.obj("userName", e.name, "mobile", e.mobile, "status", identity));
        }
        return people;
    }

    private boolean inTeam(Order o, StaffArea.Unit team) {
        AccountArea.Employee e = stub.account().employee(o.employeeId);
        return team != null && e != null && stub.staff().within(e, team);
    }

    private List<Order> select(Predicate<Order> p) {
        return filter(orders(), p);
    }

    /** The orders that count: the seeded ones, and the orders issued here and activated, on the day made, at their employee's place. */
    private List<Order> orders() {
        List<Order> all = new ArrayList<>(orders);
        for (AccountArea.Employee e : stub.account().employees()) {
            for (OrderArea.Order o : stub.order().orders(e.id)) {
                if (o.innerStatus != 5) continue;
                Order p = new Order();
                p.employeeId = e.id;
                p.day = Instant.ofEpochMilli(o.createTime).atZone(ZoneId.systemDefault()).toLocalDate();
                p.product = known(o.etcName);
                p.pack = known(o.strategyName);
                p.province = known(e.province);
                p.city = known(e.city);
                p.region = REGIONS.getOrDefault(e.province, "未知");
                p.district = "未知";
                all.add(p);
            }
        }
        return all;
    }

    /** The car-wash membership promotions: each code an employee made (J46), of its card or of the card list. */
    private List<Order> memberships() {
        List<Order> all = new ArrayList<>();
        for (JsonObject code : stub.remote().washCodes()) {
            String scene = code.get("scene").getAsString();
            Order p = new Order();
            p.employeeId = code.get("userId").getAsString();
            p.day = LocalDate.parse(code.get("day").getAsString());
            p.product = "上门洗车会员卡";
            p.pack = "-1".equals(scene) ? "会员卡列表"
                    : known(stub.remote().vipCardName(JsonParser.parseString(scene).getAsJsonObject().get("cardTemplateId").getAsString()));
            p.region = p.province = p.city = p.district = "未知";
            all.add(p);
        }
        return all;
    }

    /** What a call counts: the car-wash memberships for settlementType 1, else the ETC orders. */
    private List<Order> counted(Call c) {
        return "1".equals(c.param("settlementType")) ? memberships() : orders();
    }

    private static String known(String s) {
        return s == null ? "未知" : s;
    }

    private static List<Order> filter(List<Order> from, Predicate<Order> p) {
        List<Order> list = new ArrayList<>();
        for (Order o : from) {
            if (p.test(o)) list.add(o);
        }
        return list;
    }

    private static TreeMap<String, List<Order>> grouped(List<Order> from, Function<Order, String> by) {
        TreeMap<String, List<Order>> groups = new TreeMap<>();
        for (Order o : from) groups.computeIfAbsent(by.apply(o), k -> new ArrayList<>()).add(o);
        return groups;
    }

    /** The newest periods first, one row each, paged. */
    private JsonArray periods(Call c, List<Order> from, Predicate<Order> p, BiFunction<String, List<Order>, JsonObject> row) {
        int type = Integer.parseInt(c.require("type"));
        int page = Integer.parseInt(c.require("page")), size = Integer.parseInt(c.require("pageSize"));
        List<Map.Entry<String, List<Order>>> periods = new ArrayList<>(grouped(filter(from, p), o -> key(o.day, type)).descendingMap().entrySet());
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(periods.size(), page * size); i++) {
            rows.add(row.apply(periods.get(i).getKey(), periods.get(i).getValue()));
        }
        return rows;
    }

    private JsonObject team(StaffArea.Unit u, String key, List<Order> list) {
        int people = 0;
        for (AccountArea.Employee e : stub.account().employees()) {
            if (stub.staff().within(e, u)) people++;
        }
        JsonObject row = Json.obj("id", u.id, "name", u.name, "type", u.channel ? 3 : 2, "companyId", u.companyId,
                "date", key, "personCount", String.valueOf(people));
        counts(row, list);
        return row;
    }

    /** One row a place (region, province, city or district) with its orders; level 3 rows are districts. */
    private static JsonArray places(List<Order> list, Function<Order, String> by, String date, int level) {
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, List<Order>> g : grouped(list, by).entrySet()) {
            Order first = g.getValue().get(0);
            JsonObject row = Json.obj("date", date, "name", g.getKey(), "region", first.region, "province", first.province,
                    "city", first.city, "district", first.district, "type", level);
            counts(row, g.getValue());
            rows.add(row);
        }
        return rows;
    }

    /** total and typeDetails: per product, the count of each package. */
    private static void counts(JsonObject row, List<Order> list) {
        JsonArray products = new JsonArray();
        for (Map.Entry<String, List<Order>> p : grouped(list, o -> o.product).entrySet()) {
            JsonArray packs = new JsonArray();
            for (Map.Entry<String, List<Order>> k : grouped(p.getValue(), o -> o.pack).entrySet()) {
                packs.add(Json.obj("name", k.getKey(), "total", String.valueOf(k.getValue().size()), "typeName", p.getKey()));
            }
            products.add(Json.obj("typeName", p.getKey(), "details", packs));
        }
        row.addProperty("total", String.valueOf(list.size()));
        row.add("typeDetails", products);
    }
}
