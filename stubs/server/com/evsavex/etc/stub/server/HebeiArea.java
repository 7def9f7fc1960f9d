package com.evsavex.etc.stub.server;

import java.util.HashMap;
import java.util.Map;

/**
 * Backend stand-in, the Hebei channels: 太行通 car 13022 and truck 13021 (J22) and the Hebei truck account
 * card 13011 (J24, its re-activation in J30). They issue on ChannelArea's etc/issue steps (identity, service
 * fee, vehicle, order-info) and OrderArea's review; this area gives the 13011 order in the truck shape its
 * screens read and takes its car-head photo before activation. The orders are OrderArea's.
 */
public class HebeiArea {

    static final String TRUCK_ID = "13011";

    private final BackendStub stub;
    /** Re-activation orders of 13011: id to the order re-activated. */
    private final Map<String, String> reactivations = new HashMap<>();

    HebeiArea(BackendStub stub) {
        this.stub = stub;
        OrderArea orders = stub.order();
        orders.addChannel("13022", "太行通卡客车", 1);
        orders.addStrategy("13022", "太行通客车标准套餐", false, "通行费95折");
        orders.addChannel("13021", "太行通卡货车", 2);
        orders.addStrategy("13021", "太行通货车标准套餐", false, "通行费95折");
        orders.addChannel(TRUCK_ID, "河北货车记账卡", 2);
        orders.addStrategy(TRUCK_ID, "河北货车记账卡套餐", false, "通行费95折");
        // The account card takes its service fee before the truck step.
        stub.channel().setFee(TRUCK_ID, 2000);

        // The car-head photo of an approved, signed 13011 order: uploaded by upload-img, named by its id.
        stub.route("POST", "hebei/truck/etc-order/uploadVehiclePic", c -> {
            OrderArea.Order o = stub.channel().settle(stub.order().mine(c, c.require("etcOrderId")));
            if (!TRUCK_ID.equals(o.etcTypeId)) throw new Fail(21010, "订单不存在");
            if (o.innerStatus != 4) throw new Fail(21021, "订单未到激活环节，不能上传车辆照片");
            if (!c.require("orderNo").equals(o.thirdOrderId)) throw new Fail(21030, "订单编号不一致");
            if (stub.channel().image(c.require("picId")) == null) throw new Fail(21022, "车头照未上传");
            o.pictures.put("carHead", c.require("picDataUrl"));
            o.pictures.put("carHeadId", c.param("picId"));
            o.uploadPictureFlag = true;
            return o.obuOrderId;
        });
        // J30 for 13011: re-activating an activated OBU asks a new re-activation order with the licence pictures and a
        // new car-head photo (the last id of the list); the answer is its id.
        stub.route("POST", "hebei/truck/etc-order/submitAgainActiv", c -> {
            OrderArea.Order o = null;
            for (OrderArea.Order x : stub.order().orders(c.user().id)) {
                if (TRUCK_ID.equals(x.etcTypeId) && c.require("orderNo").equals(x.thirdOrderId)) o = x;
            }
            if (o == null) throw new Fail(21010, "订单不存在");
            if (o.innerStatus != 5) throw new Fail(21036, "订单未激活，不能重新激活");
            if (!c.require("cardNo").equals(o.cpuId) || !c.require("obuNo").equals(o.obuId)) throw new Fail(21034, "设备与订单不一致");
            com.google.gson.JsonArray ids = c.body().getAsJsonObject().getAsJsonArray("imagePropertyIDList");
            com.google.gson.JsonElement head = ids == null || ids.size() == 0 ? null : ids.get(ids.size() - 1);
            if (head == null || head.isJsonNull() || stub.channel().image(head.getAsString()) == null) throw new Fail(21022, "车头照未上传");
            String id = stub.nextId();
            reactivations.put(id, o.id);
            o.pictures.put("reActiveHead", stub.channel().image(head.getAsString()));
            return id;
        });
    }

    /** The order a re-activation order was asked for, or null. */
    public String reactivated(String reActivationId) {
        synchronized (stub) {
            return reactivations.get(reActivationId);
        }
    }

    /** A 13011 order as etc/issue/order-info gives it: the truck in "trucks", the review in "truckEtcOrderExt". */
    Object details(OrderArea.Order o) {
        Map<String, String> driver = new HashMap<>();
        driver.put("id", o.driverId);
        for (String f : new String[]{"name", "idCard", "mobileNumber", "idUrlUp", "idUrlDown", "address", "ocrName", "ocrIdCard"}) {
            driver.put(f, o.owner(f));
        }
        Map<String, String> trucks = null;
        if (o.owner("vin") != null) {
            trucks = new HashMap<>();
            for (String f : ChannelArea.VEHICLE) trucks.put(f, o.owner(f));
            trucks.put("openType", "1");
        }
        return Json.obj("driver", driver, "etcOrder", Json.obj("id", o.etcOrderId, "etcListNo", o.thirdOrderId, "userId", o.thirdUserId,
                "employeeId", o.empId, "colorCode", o.owner("plateColor"), "color", o.owner("color"), "transType", "3", "innerStatus", String.valueOf(o.innerStatus),
                "vioStatus", String.valueOf(o.vioStatus), "plateNumber", o.owner("plateNumber"), "etcNo", o.cpuId,
                "strategyId", o.strategyId, "strategyName", o.strategyName, "etcTypeId", o.etcTypeId),
                "trucks", trucks, "obuOrder", o.obuOrderId == null ? null : Json.obj("id", o.obuOrderId, "etcOrderId", o.etcOrderId,
                        "obuNo", o.obuId, "activeUrlOut", o.pictures.get("carHead")),
                "truckEtcOrderExt", o.thirdOrderId == null ? null : Json.obj("id", o.thirdOrderId,
                        "vioStatus", String.valueOf(o.vioStatus), "vioReason", o.vioReason),
                "userOrderId", o.id, "currStatus", o.innerStatus);
    }
}
