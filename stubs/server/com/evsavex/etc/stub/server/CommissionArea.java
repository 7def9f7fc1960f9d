package com.evsavex.etc.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in, commission area (J60-J64): the service-fee settlements a channel company receives
 * (the current edition "settlementAuto" and the first edition "settlement"), their deductions, the
 * company's bank account, and the withdrawals made of confirmed settlements. Amounts in fen. The
 * income block's sums are counted from the settlements and withdrawals.
 */
public class CommissionArea {

    /** One settlement of a company; old = the first edition. */
    public static class Settlement {
        public String id, companyId, sendTime, startTime, endTime, feedback;
        public boolean old;
        /** Current edition: 2/6 to confirm, 5 fed back, 7 confirmed. First edition: 0/1 to confirm, 2 fed back, 3 confirmed. */
        public int operateStatus, orderType, readStatus;
        public int handlingFen, debitFen, otherFen;
        /** The withdrawal it is in (null when none). */
        public String cashOrderId;
        public final List<JsonObject> products = new ArrayList<>();
        public final List<JsonObject> adjusts = new ArrayList<>();

        public int receivedFen() {
            return handlingFen - debitFen - otherFen;
        }
    }

    /** A withdrawal: 0 under review, 2 paying, 3 paid, 1 refused in review, 4 payment failed (both sent again), 9 cancelled. */
    public static class Withdrawal {
        public String id, cashNo, companyId, applyTime;
        public int status, cashType, receivedFen;
        public JsonObject record;
        public final List<String> settlementIds = new ArrayList<>();
    }

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final BackendStub stub;
    private final Map<String, Settlement> settlements = new LinkedHashMap<>();
    private final Map<String, Withdrawal> withdrawals = new LinkedHashMap<>();
    private final Map<String, JsonObject> banks = new LinkedHashMap<>();

    CommissionArea(BackendStub stub) {
        this.stub = stub;
        // The seed company: last month's settlement confirmed, this month's waiting for confirmation, a personal account.
        AccountArea.Employee seed = stub.account().employee("13800000000");
        addSettlement(seed.companyId, false, 7, 128000, 3000);
        addSettlement(seed.companyId, false, 2, 56000, 0);
        addSettlement(seed.companyId, true, 1, 42000, 0);
        setBank(seed.companyId, 1, seed.name, "6222020200001234567", "中国工商银行", seed.idCard, seed.mobile);

        // ---- current edition ----
        stub.route("GET", "settlementAuto/getAgencyCommission", c -> {
            c.user();
            Settlement s = latest(c.require("companyId"), false);
            return s == null ? new JsonObject() : read(s);
        });
        stub.route("GET", "settlementAuto/getAgencyCommissionById", c -> read(mine(c, c.require("id"))));
        stub.route("GET", "settlementAuto/getAgencyCommissionByIds", c -> {
            JsonArray list = new JsonArray();
            for (String id : c.require("ids").split(",")) list.add(json(mine(c, id)));
            return list;
        });
        stub.route("GET", "settlementAuto/getAgencyCommissionHistory", c -> month(c, c.require("companyId"), false, c.require("date")));
        stub.route("GET", "settlementAuto/findUnRead", c -> unread(c, false));
        stub.route("POST", "settlementAuto/confirmBill", c -> {
            Settlement s = mine(c, c.require("settlementId"));
            if (s.operateStatus != 2 && s.operateStatus != 6) throw new Fail(20701, "该结算单已处理");
            s.operateStatus = 7;
            return true;
        });
        stub.route("POST", "settlementAuto/feedbackQuestions", c -> {
            Settlement s = mine(c, c.require("id"));
            String remarks = c.require("remarks");
            if (s.operateStatus != 2 && s.operateStatus != 6) throw new Fail(20701, "该结算单已处理");
            s.feedback = remarks;
            s.operateStatus = 5;
            return true;
        });
        stub.route("GET", "settlementAuto/adjusts", c -> {
            Settlement s = mine(c, c.require("settlementId"));
            int object = Integer.parseInt(c.require("adjustObject"));
            JsonArray list = new JsonArray();
            for (JsonObject a : s.adjusts) {
                if (a.get("adjustObject").getAsInt() == object) list.add(a);
            }
            return list;
        });

        // ---- first edition ----
        stub.route("GET", "settlement/findMessage", c -> {
            String id = c.param("id");
            Settlement s = id == null ? latest(c.user().companyId, true) : mine(c, id);
            if (s == null) throw new Fail(20702, "暂无结算单");
            return read(s);
        });
        stub.route("GET", "settlement/findHistory", c -> month(c, c.user().companyId, true, c.require("date")));
        stub.route("GET", "settlement/findUNRead", c -> unread(c, true));
        stub.route("GET", "settlement/settlementConfirm", c -> {
            Settlement s = mine(c, c.require("id"));
            if (s.operateStatus > 1) throw new Fail(20701, "该结算单已处理");
            s.operateStatus = 3;
            return true;
        });
        stub.route("GET", "settlement/addFeedback", c -> {
            Settlement s = mine(c, c.require("id"));
            String feedback = c.require("feedback");
            if (s.operateStatus > 1) throw new Fail(20701, "该结算单已处理");
            s.feedback = feedback;
            s.operateStatus = 2;
            return true;
        });

        // ---- bank account and withdrawal ----
        stub.route("GET", "settlement/bank/queryBankInfo", c -> {
            JsonObject bank = banks.get(c.user().companyId);
            if (bank == null) throw new Fail(20703, "请先添加银行卡信息");
            return bank;
        });
        stub.route("GET", "settlement/cashOrder/getStatistics", c -> {
            AccountArea.Employee me = c.user();
            UserTabArea.Switches s = stub.userTab().switches(me.id);
            long[] sums = sums(me.companyId);
            return Json.obj("isOpen", String.valueOf(s.withdrawOpen), "cashOut", s.cashOut ? "1" : "0",
                    "waitingCashAmount", String.valueOf(sums[0]), "cashIngAmount", String.valueOf(sums[1]),
                    "cashedAmount", String.valueOf(sums[2]));
        });
        stub.route("GET", "settlement/cashOrder/findSettlementAutoInfo", c -> {
            String company = c.user().companyId;
            int page = Integer.parseInt(c.require("page")), size = Integer.parseInt(c.require("pageSize"));
            List<Settlement> open = new ArrayList<>();
            for (Settlement s : settlements.values()) {
                if (company.equals(s.companyId) && withdrawable(s)) open.add(s);
            }
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(open.size(), page * size); i++) list.add(json(open.get(i)));
            return list;
        });
        stub.route("POST", "settlement/cashOrder/preCheck", c -> {
            List<Settlement> chosen = chosen(c, c.body().getAsJsonArray(), null);
            JsonArray ids = new JsonArray();
            int total = 0;
            for (Settlement s : chosen) {
                ids.add(s.id);
                total += s.receivedFen();
            }
            if (total <= 0) throw new Fail(20705, "提现金额须大于0");
            return Json.obj("settlementIds", ids, "receivedAmount", total, "agreeType", 1, "haveNegativeSettlement", false);
        });
        stub.route("POST", "settlement/cashOrder/submit", this::submit);
        stub.route("GET", "settlement/cashOrder/getCashInfo", c -> withdrawal(c).record);
        stub.route("GET", "settlement/cashOrder/getInfo", c -> withdrawal(c).record);
        stub.route("POST", "settlement/cashOrder/cancelOrder", c -> {
            Withdrawal w = withdrawal(c);
            if (w.status != 0 && w.status != 6 && !(w.status == 2 && w.cashType != 1)) throw new Fail(20706, "该提现申请不能取消");
            status(w, 9, "已取消");
            for (String id : w.settlementIds) settlements.get(id).cashOrderId = null;
            return true;
        });
        stub.route("GET", "settlement/cashOrder/findPage", c -> {
            String company = c.user().companyId;
            String month = c.require("applyTimeMouth").substring(0, 7);
            JsonArray list = new JsonArray();
            for (Withdrawal w : withdrawals.values()) {
                if (company.equals(w.companyId) && w.applyTime.startsWith(month)) list.add(w.record);
            }
            return list;
        });
        // The back office, played by opening this address with an employee's mobile: the company's oldest open withdrawal
        // moves on (reviewed: paying; paying: paid), or with pass=0 is refused (in review: 1 with the reason as remarks;
        // paying: 4, the payment failed, with the reason as errorMsg).
        stub.route("GET", "office/withdrawal", c -> {
            AccountArea.Employee e = stub.account().named(c);
            Withdrawal w = null;
            for (Withdrawal o : withdrawals.values()) {
                if (o.companyId.equals(e.companyId) && (o.status == 0 || o.status == 2) && w == null) w = o;
            }
            if (w == null) throw new Fail(20709, "没有待处理的提现申请");
            if (!"0".equals(c.param("pass"))) {
                status(w, w.status == 0 ? 2 : 3, w.status == 0 ? "打款中" : "已打款");
            } else {
                w.record.addProperty(w.status == 0 ? "remarks" : "errorMsg", c.require("reason"));
                status(w, w.status == 0 ? 1 : 4, w.status == 0 ? "审核驳回" : "打款失败");
            }
            return w.record;
        });
        stub.log("back office: " + stub.baseUrl() + "office/withdrawal?mobile=… (&pass=0&reason=… refuses)");
    }

    private Object submit(Call c) {
        AccountArea.Employee me = c.user();
        JsonObject body = c.body().getAsJsonObject();
        // A refused application sent again carries its own id and settlements.
        Withdrawal again = c.param("id") == null ? null : withdrawals.get(c.param("id"));
        if (again != null && (!again.companyId.equals(me.companyId) || (again.status != 1 && again.status != 4))) {
            throw new Fail(20706, "该提现申请不能重新提交");
        }
        List<Settlement> chosen = chosen(c, body.getAsJsonArray("settlementIds"), again);
        JsonObject bank = banks.get(me.companyId);
        if (bank == null) throw new Fail(20703, "请先添加银行卡信息");
        int cashType = bank.get("accountType").getAsInt();
        if (cashType == 2 && (!body.has("invoiceImage") || body.get("invoiceImage").getAsString().isEmpty())) {
            throw new Fail(20707, "请上传发票文件");
        }
        Withdrawal w = again != null ? again : new Withdrawal();
        if (again == null) {
            w.id = stub.nextId();
            w.cashNo = "TX" + w.id.substring(w.id.length() - 10);
            w.companyId = me.companyId;
        }
        for (String id : w.settlementIds) settlements.get(id).cashOrderId = null;
        w.settlementIds.clear();
        w.receivedFen = 0;
        w.applyTime = LocalDateTime.now().format(TIME);
        w.cashType = cashType;
        for (Settlement s : chosen) {
            w.settlementIds.add(s.id);
            w.receivedFen += s.receivedFen();
            s.cashOrderId = w.id;
        }
        // What the app sent (remarks, invoice, logistics), then the gateway's own fields over it.
        w.record = body.deepCopy();
        // The refusal's reason stays with the refused application, not the one sent again.
        w.record.remove("remarks");
        w.record.remove("errorMsg");
        for (Map.Entry<String, JsonElement> e : bank.entrySet()) w.record.add(e.getKey(), e.getValue());
        w.record.addProperty("id", w.id);
        w.record.addProperty("cashNo", w.cashNo);
        w.record.addProperty("applyTime", w.applyTime);
        w.record.addProperty("receivedAmount", String.valueOf(w.receivedFen));
        w.record.addProperty("cashType", cashType);
        w.record.addProperty("cashTypeStr", cashType == 1 ? "个人账户" : "对公转账");
        // A personal account is paid online (the app then asks how the payment went).
        w.record.addProperty("payType", cashType == 1 ? 1 : 0);
        if (cashType == 2) {
            w.record.addProperty("enterpriseName", bank.get("payeeName").getAsString());
            w.record.addProperty("invoiceAmount", String.valueOf(yuanToFen(body.has("invoiceAmountStr") ? body.get("invoiceAmountStr").getAsString() : "0")));
        }
        // A personal account is paid at once; a company's invoice is reviewed first.
        status(w, cashType == 1 ? 2 : 0, cashType == 1 ? "打款中" : "审核中");
        withdrawals.put(w.id, w);
        return w.record;
    }

    // ---- state accessors for tests ----

    /** A settlement sent to the company today; the current edition's status 7 is confirmed. */
    public Settlement addSettlement(String companyId, boolean old, int operateStatus, int handlingFen, int debitFen) {
        synchronized (stub) {
            Settlement s = new Settlement();
            s.id = stub.nextId();
            s.companyId = companyId;
            s.old = old;
            s.operateStatus = operateStatus;
            s.handlingFen = handlingFen;
            s.debitFen = debitFen;
            LocalDate today = LocalDate.now();
            s.sendTime = today.format(DAY);
            s.startTime = today.minusMonths(1).withDayOfMonth(1).format(DAY);
            s.endTime = today.withDayOfMonth(1).minusDays(1).format(DAY);
            s.products.add(Json.obj("id", stub.nextId(), "cardName", "客车ETC", "cardNum", String.valueOf(handlingFen / 4000),
                    "cardPrice", 4000));
            if (debitFen > 0) {
                String file = stub.putFile("adjust-" + s.id + ".txt", ("扣款说明 " + s.id).getBytes(StandardCharsets.UTF_8), "text/plain");
                s.adjusts.add(Json.obj("adjustObject", 0, "adjustType", 1, "adjustMoney", debitFen, "adjustObjectStr", "扣款",
                        "instructions", "设备损坏扣款", "settlementId", s.id, "fileUrl", file));
            }
            settlements.put(s.id, s);
            return s;
        }
    }

    /** The company's bank account: accountType 1 personal, 2 company. */
    public void setBank(String companyId, int accountType, String payeeName, String bankCard, String bankName, String idCard, String mobile) {
        synchronized (stub) {
            banks.put(companyId, Json.obj("accountType", accountType, "accountTypeDesc", accountType == 1 ? "个人账户" : "对公账户",
                    "payeeName", payeeName, "bankCard", bankCard, "bankName", bankName, "idCard", idCard, "payeeMobile", mobile));
        }
    }

    public Settlement settlement(String id) {
        synchronized (stub) {
            return settlements.get(id);
        }
    }

    public List<Settlement> settlements(String companyId) {
        synchronized (stub) {
            List<Settlement> list = new ArrayList<>();
            for (Settlement s : settlements.values()) {
                if (companyId.equals(s.companyId)) list.add(s);
            }
            return list;
        }
    }

    public List<Withdrawal> withdrawals() {
        synchronized (stub) {
            return new ArrayList<>(withdrawals.values());
        }
    }

    /** The company's sums in fen: withdrawable, being withdrawn, withdrawn. */
    public long[] sums(String companyId) {
        synchronized (stub) {
            long[] sums = new long[3];
            for (Settlement s : settlements.values()) {
                if (!companyId.equals(s.companyId) || s.old || s.operateStatus != 7) continue;
                Withdrawal w = s.cashOrderId == null ? null : withdrawals.get(s.cashOrderId);
                sums[w == null ? 0 : w.status == 3 ? 2 : 1] += s.receivedFen();
            }
            return sums;
        }
    }

    // ---- helpers ----

    private static void status(Withdrawal w, int status, String text) {
        w.status = status;
        w.record.addProperty("status", status);
        w.record.addProperty("statusStr", text);
    }

    private static int yuanToFen(String yuan) {
        try {
            return new java.math.BigDecimal(yuan).movePointRight(2).intValue();
        } catch (NumberFormatException e) {
            throw new Fail(400, "发票总额格式不正确");
        }
    }

    private boolean withdrawable(Settlement s) {
        return !s.old && s.operateStatus == 7 && s.cashOrderId == null;
    }

    /** The settlements to withdraw: open ones, or those of the refused application sent again. */
    private List<Settlement> chosen(Call c, JsonArray ids, Withdrawal again) {
        if (ids == null || ids.size() == 0) throw new Fail(400, "请选择需要提现的结算单");
        List<Settlement> chosen = new ArrayList<>();
        for (JsonElement id : ids) {
            Settlement s = mine(c, id.getAsString());
            if (!withdrawable(s) && (again == null || !again.id.equals(s.cashOrderId))) throw new Fail(20704, "结算单" + s.id + "不可提现或已发起提现");
            chosen.add(s);
        }
        return chosen;
    }

    private Withdrawal withdrawal(Call c) {
        Withdrawal w = withdrawals.get(c.require("id"));
        if (w == null || !w.companyId.equals(c.user().companyId)) throw new Fail(20708, "提现申请不存在");
        return w;
    }

    private Settlement mine(Call c, String id) {
        Settlement s = settlements.get(id);
        if (s == null || !s.companyId.equals(c.user().companyId)) throw new Fail(20700, "结算单不存在");
        return s;
    }

    /** The company's newest settlement of an edition, preferring one still to confirm. */
    private Settlement latest(String companyId, boolean old) {
        Settlement latest = null;
        for (Settlement s : settlements.values()) {
            if (!companyId.equals(s.companyId) || s.old != old) continue;
            boolean open = old ? s.operateStatus <= 1 : s.operateStatus == 2 || s.operateStatus == 6;
            if (latest == null || open) latest = s;
        }
        return latest;
    }

    private JsonArray month(Call c, String companyId, boolean old, String date) {
        c.user();
        JsonArray list = new JsonArray();
        for (Settlement s : settlements.values()) {
            if (companyId.equals(s.companyId) && s.old == old && s.sendTime.startsWith(date.substring(0, 7))) {
                list.add(ms(json(s), "settlementStartTime", "settlementEndTime"));
            }
        }
        return list;
    }

    private String unread(Call c, boolean old) {
        String company = c.user().companyId;
        int n = 0;
        for (Settlement s : settlements.values()) {
            if (company.equals(s.companyId) && s.old == old && s.readStatus == 0) n++;
        }
        return String.valueOf(n);
    }

    private JsonObject read(Settlement s) {
        s.readStatus = 1;
        return ms(json(s), "sendTime", "settlementStartTime", "settlementEndTime");
    }

    /** The dates that the settlement screen and the history rows format themselves: milliseconds as text. */
    private static JsonObject ms(JsonObject o, String... fields) {
        for (String f : fields) {
            long t = LocalDate.parse(o.get(f).getAsString(), DAY).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
            o.addProperty(f, String.valueOf(t));
        }
        return o;
    }

    private JsonObject json(Settlement s) {
        Withdrawal w = s.cashOrderId == null ? null : withdrawals.get(s.cashOrderId);
        JsonArray products = new JsonArray();
        s.products.forEach(products::add);
        return Json.obj("id", s.id, "settlementId", s.id, "handlingAmount", s.handlingFen, "debitAmount", s.debitFen,
                "otherAmount", s.otherFen, "receivedAmount", s.receivedFen(), "needPayAmount", s.receivedFen(),
                "operateStatus", s.operateStatus, "readStatus", s.readStatus, "orderType", s.orderType,
                "sendTime", s.sendTime, "settlementStartTime", s.startTime, "settlementEndTime", s.endTime,
                "cashOrderId", s.cashOrderId, "cashOrderStatus", w == null ? 0 : w.status == 3 ? 2 : 1,
                "cashOrderStatusStr", w == null ? "未提现" : w.status == 3 ? "已提现" : "提现中",
                s.old ? "detailList" : "settlementAutoDetails", products);
    }
}
