package com.evsavex.etc.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in, service-fee rules area (L12 "服务费规则"): what a channel company is paid per
 * ETC issued, per package (car packages; truck packages per light/heavy vehicle), in tiers of the
 * count issued within the settlement days, and the agent levels (none here). Prices are kept in fen and shown in yuan.
 */
public class CommissionRulesArea {

    /** A tier: from..to issued within the settlement days, at fen each. */
    public static class Tier {
        public final int from, to, fen;

        public Tier(int from, int to, int fen) {
            this.from = from;
            this.to = to;
            this.fen = fen;
        }
    }

    /** Issues count towards a tier within this many days. */
    private static final int SETTLEMENT_DAYS = 30;

    private final BackendStub stub;
    /** companyId to its car packages, truck packages (by vehicle type 6/9) and levels. */
    private final Map<String, Map<String, List<Tier>>> car = new LinkedHashMap<>();
    private final Map<String, Map<String, Map<Integer, List<Tier>>>> truck = new LinkedHashMap<>();

    CommissionRulesArea(BackendStub stub) {
        this.stub = stub;
        // The seed company's rules.
        String company = stub.account().employee("13800000000").companyId;
        setCar(company, "客车记账卡", List.of(new Tier(1, 50, 3000), new Tier(51, 999, 4000)));
        setTruck(company, "货车记账卡", 6, List.of(new Tier(1, 999, 5000)));
        setTruck(company, "货车记账卡", 9, List.of(new Tier(1, 20, 6000), new Tier(21, 999, 8000)));

        stub.route("GET", "settlementConfig/selectAgentSettlementConfig", c -> {
            c.user();
            String id = c.require("companyId");
            JsonArray keChe = new JsonArray(), huoChe = new JsonArray();
            car.getOrDefault(id, Map.of()).forEach((pkg, tiers) -> keChe.add(config(id, pkg, 0, 0, tiers)));
            truck.getOrDefault(id, Map.of()).forEach((pkg, byType) -> {
                JsonObject o = config(id, pkg, 1, 0, List.of());
                JsonArray types = new JsonArray();
                byType.forEach((type, tiers) -> types.add(config(id, pkg, 1, type, tiers)));
                o.add("settlementVehicleTypes", types);
                huoChe.add(o);
            });
            return Json.obj("keChe", keChe, "huoChe", huoChe, "qiTa", Json.obj("list", new JsonArray(), "daiLiDengJi", new JsonArray()));
        });
    }

    /** A company's tiers for a car package. */
    public void setCar(String companyId, String pkg, List<Tier> tiers) {
        synchronized (stub) {
            car.computeIfAbsent(companyId, k -> new LinkedHashMap<>()).put(pkg, new ArrayList<>(tiers));
        }
    }

    /** A company's tiers for a truck package and vehicle type (6 light, 9 heavy). */
    public void setTruck(String companyId, String pkg, int vehicleType, List<Tier> tiers) {
        synchronized (stub) {
            truck.computeIfAbsent(companyId, k -> new LinkedHashMap<>()).computeIfAbsent(pkg, k -> new LinkedHashMap<>()).put(vehicleType, new ArrayList<>(tiers));
        }
    }

    private JsonObject config(String companyId, String pkg, int configType, int vehicleType, List<Tier> tiers) {
        String id = stub.nextId();
        JsonArray details = new JsonArray();
        for (Tier t : tiers) {
            details.add(Json.obj("id", stub.nextId(), "settlementConfigId", id, "startNumber", t.from, "endNumber", t.to,
                    "unitPrice", t.fen, "unitPriceStr", yuan(t.fen), "settlementStatus", 1, "settlementDay", SETTLEMENT_DAYS));
        }
        return Json.obj("id", id, "name", pkg, "packageName", pkg, "configType", configType, "vehicleType", vehicleType,
                "companyId", companyId, "basePrice", tiers.isEmpty() ? 0 : tiers.get(0).fen,
                "basePriceStr", tiers.isEmpty() ? null : yuan(tiers.get(0).fen), "settlementStatus", 1, "details", details);
    }

    private static String yuan(int fen) {
        return String.format("%d.%02d", fen / 100, fen % 100);
    }
}
