package com.evsavex.etc.stub.server;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Backend stand-in, bank staff number area (L6 "银行/交行/齐鲁员工编号"): each employee's number at a
 * partner bank, per business (EmpCfg.biz 1 bank, 2 QiLu, 3 Bank of Communications). On the first
 * entry the bank pairs the number with one of its own (pairNo); a number belongs to one employee.
 */
public class BankStaffArea {

    private static final String[] BANKS = {"", "YH", "QL", "JH"};

    private final BackendStub stub;
    /** "empId/biz" to its EmpCfg. */
    private final Map<String, JsonObject> cfgs = new LinkedHashMap<>();

    BankStaffArea(BackendStub stub) {
        this.stub = stub;
        stub.route("GET", "em/v1.0/emp-cfg/query", c -> {
            JsonObject cfg = cfgs.get(c.user().id + "/" + biz(c));
            return cfg != null ? cfg : new JsonObject();
        });
        stub.route("POST", "em/v1.0/emp-cfg/add", c -> {
            String key = c.user().id + "/" + biz(c);
            if (cfgs.containsKey(key)) throw new Fail(21601, "已有员工编号，请修改");
            String no = free(c, key);
            JsonObject cfg = Json.obj("biz", biz(c), "no", no, "name", c.require("name"),
                    "pairNo", BANKS[biz(c)] + stub.nextId().substring(10));
            cfgs.put(key, cfg);
            return true;
        });
        stub.route("POST", "em/v1.0/emp-cfg/update", c -> {
            String key = c.user().id + "/" + biz(c);
            JsonObject cfg = cfgs.get(key);
            if (cfg == null) throw new Fail(21602, "尚未登记员工编号");
            cfg.addProperty("no", free(c, key));
            cfg.addProperty("name", c.require("name"));
            return cfg;
        });
    }

    /** The employee's record for a business (1, 2 or 3), or null. */
    public JsonObject cfg(String empId, int biz) {
        synchronized (stub) {
            return cfgs.get(empId + "/" + biz);
        }
    }

    private static int biz(Call c) {
        int biz = Integer.parseInt(c.require("biz"));
        if (biz < 1 || biz >= BANKS.length) throw new Fail(21600, "业务类型错误");
        return biz;
    }

    /** The number asked for, when no other employee holds it in the same business. */
    private String free(Call c, String key) {
        String no = c.require("no");
        for (Map.Entry<String, JsonObject> e : cfgs.entrySet()) {
            if (!e.getKey().equals(key) && e.getKey().endsWith("/" + biz(c)) && no.equals(e.getValue().get("no").getAsString())) {
                throw new Fail(21603, "该员工编号已被他人登记");
            }
        }
        return no;
    }
}
