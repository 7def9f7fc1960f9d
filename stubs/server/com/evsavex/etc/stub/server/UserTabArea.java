package com.evsavex.etc.stub.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in, user tab area: the switches and sums the "我的" tab (and the service tab) load
 * on start to decide which entries to show. Kept per employee; all off until a test turns one on.
 */
public class UserTabArea {

    /** What one employee's tab may show; amounts in fen. */
    public static class Switches {
        public boolean regionPerformance, etcCancel, disputePerformance, commission, primaryAgent, withdrawOpen, cashOut;
        /** "0" the first settlement edition, anything else the current one. */
        public String commissionEdition = "1";
        public int unreadSettlements;
        public long waitingCashFen, cashingFen, cashedFen;
        /** Consumer-app download entries, fields as the app's ChannelConfigBean (name, logo, qrCode, downloadImage, downloadUrl). */
        public final List<Map<String, String>> appChannels = new ArrayList<>();
    }

    private final BackendStub stub;
    private final Map<String, Switches> switches = new HashMap<>();

    UserTabArea(BackendStub stub) {
        this.stub = stub;
        stub.route("GET", "em/order-record/area/em/order-record/area/data", c -> {
            if (!of(c).regionPerformance) throw new Fail(20403, "暂无区域业绩权限");
            return true;
        });
        stub.route("GET", "cancelEtc/isEnable", c -> Json.obj("isEnable", of(c).etcCancel ? "1" : "0"));
        stub.route("GET", "abnormalAchievement/isEnable", c -> Json.obj("isEnable", of(c).disputePerformance ? "1" : "0"));
        stub.route("POST", "em/v2.0/channelConfig", c -> of(c).appChannels);
        stub.route("GET", "settlement/checkCanSettlement", c -> of(c).commission);
        stub.route("GET", "settlementAuto/settlementAutoConfig", c -> of(c).commissionEdition);
        stub.route("GET", "settlement/findUNRead", c -> String.valueOf(of(c).unreadSettlements));
        stub.route("GET", "settlementAuto/findUnRead", c -> String.valueOf(of(c).unreadSettlements));
        stub.route("GET", "settlement/findFirst", c -> of(c).primaryAgent);
        stub.route("GET", "settlement/cashOrder/getStatistics", c -> {
            Switches s = of(c);
            return Json.obj("isOpen", String.valueOf(s.withdrawOpen), "cashOut", s.cashOut ? "1" : "0",
                    "waitingCashAmount", String.valueOf(s.waitingCashFen), "cashIngAmount", String.valueOf(s.cashingFen),
                    "cashedAmount", String.valueOf(s.cashedFen));
        });
    }

    private Switches of(Call c) {
        return switches.computeIfAbsent(c.user().id, k -> new Switches());
    }

    /** The switches of one employee (created all off); change the fields between requests. */
    public Switches switches(String empId) {
        synchronized (stub) {
            return switches.computeIfAbsent(empId, k -> new Switches());
        }
    }
}
