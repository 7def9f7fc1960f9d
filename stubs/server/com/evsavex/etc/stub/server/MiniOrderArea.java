package com.evsavex.etc.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Backend stand-in, mini-program order area (L13 "小程序订单"): ETC orders that owners placed in the
 * mini program and that were handed to an employee, newest first; trackStatus 1 a card to open and
 * activate (its etcOrderId a legacy order whose card is to be written, LegacyIssueArea's), 2 not yet posted, 3 posted.
 */
public class MiniOrderArea {

    private static final String[] TRACK = {"", "待开卡激活", "待邮寄", "已邮寄"};

    private final BackendStub stub;
    private final List<JsonObject> orders = new ArrayList<>();

    MiniOrderArea(BackendStub stub) {
        this.stub = stub;
        // The seed: the seeded employee's orders, one in each state.
        String me = stub.account().employee("13800000000").id;
        add(me, "苏A60003", "周三", 3);
        add(me, "苏A60002", "周二", 2);
        add(me, "苏A60001", "周一", 1);

        stub.route("GET", "em/v1.0/mini/user-order-list", c -> {
            String id = c.user().id;
            List<JsonElement> mine = new ArrayList<>();
            for (JsonObject o : orders) {
                // Its card opened and the OBU activated, an order waits to be posted.
                if (o.get("trackStatus").getAsInt() == 1 && stub.legacyIssue().order(o.get("etcOrderId").getAsString()).status == 3) {
                    o.addProperty("trackStatus", 2);
                    o.addProperty("trackStatusDesc", TRACK[2]);
                }
                if (id.equals(o.get("empId").getAsString())) mine.add(0, o);
            }
            return SealArea.page(mine, c);
        });
    }

    /** An order of an owner handed to the employee today; one of a card to open has the owner's legacy order (a blue 苏通卡) ready for activation. */
    public JsonObject add(String empId, String plate, String owner, int trackStatus) {
        synchronized (stub) {
            LegacyIssueArea.Order lo = null;
            if (trackStatus == 1) {
                lo = stub.legacyIssue().add("3201", plate, 0, owner, 4, 1);
                lo.employeeId = empId;
            }
            JsonObject o = Json.obj("id", stub.nextId(), "etcOrderId", lo != null ? lo.id : stub.nextId(), "empId", empId,
                    "plateNumber", plate, "etcTypeId", lo != null ? lo.etcTypeId : "1", "etcTypeName", lo != null ? lo.etcName : "客车ETC",
                    "orderType", 1, "orderTypeName", "小程序办理", "status", 1, "statusDesc", "已支付", "trackStatus", trackStatus,
                    "trackStatusDesc", TRACK[trackStatus], "createDay", LocalDate.now().toString());
            orders.add(o);
            return o;
        }
    }

    public List<JsonObject> orders() {
        synchronized (stub) {
            return new ArrayList<>(orders);
        }
    }
}
