/*
 * Flattens a response made of several string-keyed maps into one OrderDetails object. The maps
 * cover driver, etc order, OBU order, vehicle or trucks, payment and extension records.
 * getOrderDetails reads each map only when it is non-null and copies values by key. Later sections
 * overwrite fields that earlier ones set, so the order of the sections decides which source wins.
 * getVioReason picks the rejection reason from the two extension maps. currStatus, userOrderId and
 * carBodyUrl pass through unchanged.
 */
package com.evsavex.etc.app.responses;

import android.text.TextUtils;

import com.evsavex.etc.app.bean.OrderDetails;

import java.util.Map;

public class QueryDetailsRes {




    public Map<String, String> driver;


    public Map<String, String> etcOrder;




    public Map<String, String> obuOrder;


    public Map<String, String> vehicle;


    public Map<String, String> trucks;


    public Map<String, String> payRecord;

    public Map<String, String> etcOrderExt;


    public Map<String, String> truckEtcOrderExt;

    /**
     * Package-private with no setter in this class; it is only read when the result is built.
     */
    int currStatus;
    String userOrderId;

    /**
     * Builds a fresh OrderDetails on each call. A null map skips its whole section and leaves
     * those fields at whatever OrderDetails starts with. Integer.parseInt throws
     * NumberFormatException on null or non-numeric text, so a missing transType, innerStatus,
     * openType or extension vioStatus makes the whole call fail.
     */
    public OrderDetails getOrderDetails() {

        OrderDetails details = new OrderDetails();
        if (driver != null) {
            details.name = driver.get("name");
            details.idNum = driver.get("idCard");
            details.mobileNumber = driver.get("mobileNumber");
            details.idCardUrlUp = driver.get("idUrlUp");
            details.idCardUrlDown = driver.get("idUrlDown");
            details.address = driver.get("address");
            details.driverId = driver.get("id");
            details.ocrIdCardName = driver.get("ocrName");
            details.ocrIdCard = driver.get("ocrIdCard");
            details.etcCustomerId = driver.get("etcCustomerId");

            details.ownerName = driver.get("ownerName");
            details.ownerIdNo = driver.get("ownerIdNo");
            details.ownerIdUrlUp = driver.get("ownerIdUrlUp");
            details.ownerIdUrlDown = driver.get("ownerIdUrlDown");
            details.highwayOwnerIdUrlUp = driver.get("highwayOwnerIdUrlUp");
            details.highwayOwnerIdUrlDown = driver.get("highwayOwnerIdUrlDown");

        }
        if (etcOrder != null) {
            details.etcOrderId = etcOrder.get("id");
            details.orderNo = etcOrder.get("etcListNo");
            // truckOrderId always mirrors the etc order id taken from this map.
            details.truckOrderId = details.etcOrderId;
            details.userId = etcOrder.get("userId");
            details.employeeId = etcOrder.get("employeeId");

            details.color = etcOrder.get("color");
            details.colorCode = etcOrder.get("colorCode");

            details.transType = Integer.parseInt(etcOrder.get("transType"));
            details.innerStatus = Integer.parseInt(etcOrder.get("innerStatus"));
            details.plateNumber = etcOrder.get("plateNumber");
            details.etcNo = etcOrder.get("etcNo");
            // An empty or missing vioStatus falls back to 3: "" gives 3 and "1" gives 1. Either
            // extension section below can still replace it.
            details.vioStatus = Integer.parseInt(TextUtils.isEmpty(etcOrder.get("vioStatus")) ? "3" : etcOrder.get("vioStatus"));
            details.strategyId = etcOrder.get("strategyId");
            details.strategyName = etcOrder.get("strategyName");
            details.etcTypeId = etcOrder.get("etcTypeId");


        }

        if (obuOrder != null) {
            // Each of these fills only when the value is still empty. etcOrderId therefore keeps
            // etcOrder's id when that section ran, and otherwise falls back to obuOrder's
            // etcOrderId.
            if (TextUtils.isEmpty(details.obuNo)) {
                details.obuNo = obuOrder.get("obuNo");
            }
            if (TextUtils.isEmpty(details.obuOrderId)) {
                details.obuOrderId = obuOrder.get("id");
            }
            if (TextUtils.isEmpty(details.etcOrderId)) {
                details.etcOrderId = obuOrder.get("etcOrderId");
            }
            // activeUrlOut is assigned unconditionally, even as null when the key is absent.
            details.activeUrlOut = obuOrder.get("activeUrlOut");

        }
        if (vehicle != null) {
            details.owner = vehicle.get("owner");
            details.plateUrlUp = vehicle.get("plateUrlUp");
            details.plateUrlDown = vehicle.get("plateUrlDown");


            details.useType = vehicle.get("useType");
            details.brand = vehicle.get("brand");
            details.engineNo = vehicle.get("engineNo");
            details.totalMass = vehicle.get("totalMass");
            details.maintenanceMass = vehicle.get("maintenanceMass");
            details.vehicleAxles = vehicle.get("vehicleAxles");

            details.vehLength = vehicle.get("vehLength");
            details.vehWidth = vehicle.get("vehWidth");
            details.vehHeight = vehicle.get("vehHeight");

            details.seat = vehicle.get("seat");
            // The vehicle section hard-codes vehicleType to "2" and moves the map's own
            // vehicleType key into carType.
            details.vehicleType = "2";
            details.carType = vehicle.get("vehicleType");


            details.cardUserType = vehicle.get("cardUserType");
            details.permittedTowTeight = vehicle.get("permittedTowTeight");
            details.registerDate = vehicle.get("registerDate");
            details.issueDate = vehicle.get("issueDate");
            details.isTractor = vehicle.get("isTractor");
            details.isContainer = vehicle.get("isContainer");
            details.transLicenseUrl = vehicle.get("transLicenseUrl");

            details.ocrVehLength = vehicle.get("ocrVehLength");
            details.ocrTotalMass = vehicle.get("ocrTotalMass");
            details.ocrPlateNumber = vehicle.get("ocrPlateNumber");
            details.ocrRegisterDate = vehicle.get("ocrRegisterDate");

            details.ocrCarType = vehicle.get("ocrCarType");
            details.vin = vehicle.get("vin");
        }


        // Runs after the vehicle section and overwrites every field that section set, even with
        // null for absent keys, so trucks wins when both maps are present. Here vehicleType and
        // carType come from their own keys.
        if (trucks != null) {

            details.owner = trucks.get("owner");
            details.plateUrlUp = trucks.get("plateUrlUp");
            details.plateUrlDown = trucks.get("plateUrlDown");


            details.useType = trucks.get("useType");
            details.brand = trucks.get("brand");
            details.engineNo = trucks.get("engineNo");
            details.totalMass = trucks.get("totalMass");
            details.maintenanceMass = trucks.get("maintenanceMass");
            details.vehicleAxles = trucks.get("vehicleAxles");

            details.vehLength = trucks.get("vehLength");
            details.vehWidth = trucks.get("vehWidth");
            details.vehHeight = trucks.get("vehHeight");
            details.seat = trucks.get("seat");
            details.weightLimits = trucks.get("weightLimits");

            details.vehicleType = trucks.get("vehicleType");
            details.carType = trucks.get("carType");


            details.cardUserType = trucks.get("cardUserType");
            details.permittedTowTeight = trucks.get("permittedTowTeight");
            details.registerDate = trucks.get("registerDate");
            details.issueDate = trucks.get("issueDate");
            details.isTractor = trucks.get("isTractor");
            details.isContainer = trucks.get("isContainer");
            details.transLicenseUrl = trucks.get("transLicenseUrl");


            details.ocrVehLength = trucks.get("ocrVehLength");
            details.ocrTotalMass = trucks.get("ocrTotalMass");
            details.ocrPlateNumber = trucks.get("ocrPlateNumber");
            details.ocrCarType = trucks.get("ocrCarType");
            // openType has no default, so a trucks map without a numeric openType throws here.
            details.openType = Integer.parseInt(trucks.get("openType"));
            details.ocrRegisterDate = trucks.get("ocrRegisterDate");
            details.vin = trucks.get("vin");
            details.imgDownId = trucks.get("imgDownId");
            details.imgUpId = trucks.get("imgUpId");


        }


        if (payRecord != null) {
            details.payRecordId = payRecord.get("id");

        }


        // The extension sections run after etcOrder and replace its vioStatus, with no empty-value
        // default this time. truckEtcOrderExt runs second, so its id and vioStatus win when both
        // maps exist.
        if (etcOrderExt != null) {
            details.orderExtId = etcOrderExt.get("id");
            details.vioStatus = Integer.parseInt(etcOrderExt.get("vioStatus"));
        }

        if (truckEtcOrderExt != null) {
            details.orderExtId = truckEtcOrderExt.get("id");
            details.vioStatus = Integer.parseInt(truckEtcOrderExt.get("vioStatus"));
        }

        // Copied as-is from this response. carBodyUrl is the public field declared after
        // getVioReason.
        details.currStatus = this.currStatus;
        details.userOrderId = this.userOrderId;

        details.carBodyUrl = this.carBodyUrl;


        return details;
    }


    /**
     * Prefers etcOrderExt, then falls back to truckEtcOrderExt when the first result is null or
     * empty, the reverse of the priority used in getOrderDetails. The result is "" only when both
     * maps are null; if etcOrderExt holds no reason and truckEtcOrderExt is null, the result is
     * null.
     */
    public String getVioReason() {
        String vioReason = "";
        if (etcOrderExt != null)
            vioReason = etcOrderExt.get("vioReason");

        if (TextUtils.isEmpty(vioReason) && truckEtcOrderExt != null)
            vioReason = truckEtcOrderExt.get("vioReason");

        return vioReason;
    }

    /**
     * Not part of any map; getOrderDetails copies it directly into the result.
     */
    public String carBodyUrl;
}
