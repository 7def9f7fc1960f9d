package com.evsavex.etc.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in, old wallet area (L8 "提现"): an employee's wallet with its balance in fen, the
 * bank card it pays out to and its records (type 0 withdrawals, 1 income from issued ETCs). A
 * withdrawal needs the SMS code sent to the employee's phone and the holder's ID number of the
 * employee's real name; the card given becomes the wallet's card.
 */
public class WalletArea {

    /** A wallet; balance in fen. */
    public static class Wallet {
        public String id, empId, owner, idCardNo, bankCardNo;
        public long balance;
        public final List<JsonObject> records = new ArrayList<>();
    }

    private static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final BackendStub stub;
    private final Map<String, Wallet> wallets = new LinkedHashMap<>();

    WalletArea(BackendStub stub) {
        this.stub = stub;
        // The seed: the seeded employee's wallet, with two issuing incomes.
        AccountArea.Employee e = stub.account().employee("13800000000");
        Wallet w = add(e.id);
        w.owner = e.name;
        w.idCardNo = e.idCard;
        w.bankCardNo = "6222020200000001234";
        income(w, "苏A10001", 3000);
        income(w, "苏A10002", 2000);
        stub.log("wallet " + w.id + " of " + e.mobile + ": " + w.balance + " fen");

        stub.route("GET", "em/v1.0/wallet/bank-card", c -> {
            Wallet wallet = wallet(c, c.require("walletId"));
            return Json.obj("bankCardOwner", wallet.owner, "idCardNo", wallet.idCardNo, "bankCardNo", wallet.bankCardNo, "walletId", wallet.id);
        });
        stub.route("POST", "em/v1.0/wallet/tx-verify-code", c -> {
            stub.account().send(c.user().mobile, "WALLET_TX");
            return true;
        });
        stub.route("POST", "em/v1.0/wallet/tx-to-bank", this::withdraw);
        stub.route("GET", "em/v1.0/wallet/records", c -> {
            Wallet wallet = wallet(c, c.require("walletId"));
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject r : wallet.records) {
                if (r.get("type").getAsString().equals(c.require("type"))) list.add(0, r);
            }
            return SealArea.page(list, c);
        });
    }

    /** A wallet of an employee, empty and without a card. */
    public Wallet add(String empId) {
        synchronized (stub) {
            Wallet w = new Wallet();
            w.id = stub.nextId();
            w.empId = empId;
            wallets.put(w.id, w);
            return w;
        }
    }

    /** The commission of an issued ETC paid into the wallet. */
    public void income(Wallet w, String plate, long fen) {
        synchronized (stub) {
            w.balance += fen;
            w.records.add(record(1, plate, "办理佣金", "+" + yuan(fen), "已入账"));
        }
    }

    /** The employee's first wallet, or null. */
    public Wallet walletOf(String empId) {
        synchronized (stub) {
            return wallets.values().stream().filter(w -> w.empId.equals(empId)).findFirst().orElse(null);
        }
    }

    private Object withdraw(Call c) {
        AccountArea.Employee me = c.user();
        Wallet w = wallet(c, c.require("walletId"));
        long fen = Long.parseLong(c.require("amount"));
        if (fen <= 0) throw new Fail(21801, "提现金额须大于0");
        if (!c.require("ownerIdNumber").equalsIgnoreCase(String.valueOf(me.idCard))) throw new Fail(21802, "持卡人身份证号与实名信息不一致");
        stub.account().useCode(me.mobile, "WALLET_TX", c.require("verifyCode"));
        if (fen > w.balance) throw new Fail(21803, "可提现余额不足，当前余额" + yuan(w.balance) + "元");
        String card = c.require("bankCardNumber");
        w.owner = c.require("bankCardOwner");
        w.idCardNo = c.require("ownerIdNumber");
        w.bankCardNo = card;
        w.balance -= fen;
        w.records.add(record(0, "尾号" + card.substring(Math.max(0, card.length() - 4)), "提现到银行卡", "-" + yuan(fen), "处理中"));
        return true;
    }

    private Wallet wallet(Call c, String id) {
        Wallet w = wallets.get(id);
        if (w == null || !w.empId.equals(c.user().id)) throw new Fail(21800, "钱包不存在");
        return w;
    }

    private static JsonObject record(int type, String plate, String typeName, String amount, String status) {
        return Json.obj("type", type, "plateNumber", plate, "typeName", typeName, "amount", amount, "statusDesc", status,
                "dt", LocalDateTime.now().format(DT));
    }

    private static String yuan(long fen) {
        return String.format("%d.%02d", fen / 100, fen % 100);
    }
}
