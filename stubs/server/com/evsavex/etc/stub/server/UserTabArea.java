package com.evsavex.etc.stub.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in, user tab area: the switches the "我的" tab (and the service tab) load
 * on start to decide which entries to show. Kept per employee; all off until a test turns one on, but for
 * the seed employee, whose company settles service fees, withdraws, is a primary agent and sees region and
 * dispute performance. The income sums are CommissionArea's.
 */
public class UserTabArea {

    /** What one employee's tab may show; amounts in fen. */
    public static class Switches {
        public boolean regionPerformance, etcCancel, disputePerformance, commission, primaryAgent, withdrawOpen, cashOut;
        /** "0" the first settlement edition, anything else the current one. */
        public String commissionEdition = "1";
        /** Consumer-app download entries, fields as the app's ChannelConfigBean (name, logo, qrCode, downloadImage, downloadUrl). */
        public final List<Map<String, String>> appChannels = new ArrayList<>();
    }

    private final BackendStub stub;
    private final Map<String, Switches> switches = new HashMap<>();

    UserTabArea(BackendStub stub) {
        this.stub = stub;
        Switches seed = switches(stub.account().employee("13800000000").id);
        seed.commission = seed.withdrawOpen = seed.cashOut = seed.primaryAgent = seed.regionPerformance = seed.disputePerformance = true;
        stub.route("GET", "em/order-record/area/em/order-record/area/data", c -> {
            if (!of(c).regionPerformance) throw new Fail(20403, "暂无区域业绩权限");
            return true;
        });
        stub.route("GET", "cancelEtc/isEnable", c -> Json.obj("isEnable", of(c).etcCancel ? "1" : "0"));
        stub.route("GET", "abnormalAchievement/isEnable", c -> Json.obj("isEnable", of(c).disputePerformance ? "1" : "0"));
        stub.route("POST", "em/v2.0/channelConfig", c -> of(c).appChannels);
        stub.route("GET", "settlement/checkCanSettlement", c -> of(c).commission);
        stub.route("GET", "settlementAuto/settlementAutoConfig", c -> of(c).commissionEdition);
        stub.route("GET", "settlement/findFirst", c -> of(c).primaryAgent);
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
