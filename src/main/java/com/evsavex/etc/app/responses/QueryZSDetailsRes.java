/*
 * Flattens a response of string maps for driver, ETC order, OBU order, vehicle, payment record and
 * order extension into one ZSOrderDetails object. getZSOrderDetails copies keys from each map that
 * is not null in a fixed block order, so the extension map can overwrite the vioStatus and
 * ocrCarType set earlier. The vehicle block maps some keys onto differently named fields.
 * getVioReason reads only the extension map.
 */
package com.evsavex.etc.app.responses;

import android.text.TextUtils;

import com.evsavex.etc.app.bean.ZSOrderDetails;

import java.util.Map;

public class QueryZSDetailsRes {

    Map<String,String> etcOrder;
    Map<String,String> obuOrder;
    Map<String,String> driver;
    Map<String,String> vehicle;
    Map<String,String> payRecord;
    Map<String,String> etcOrderExt;
    int currStatus;
    String userOrderId;

    /**
     * Creates a new ZSOrderDetails per call; transType, innerStatus and the extension vioStatus go
     * through Integer.parseInt, so a missing or non-numeric value there throws
     * NumberFormatException.
     */
    public ZSOrderDetails getZSOrderDetails(){
        ZSOrderDetails details = new ZSOrderDetails();
        if (driver!=null) {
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
        }
        if (etcOrder!=null) {
            details.etcOrderId =  etcOrder.get("id");
            details.truckOrderId = details.etcOrderId;
            details.userId = etcOrder.get("userId");
            details.employeeId = etcOrder.get("employeeId");
            details.color = etcOrder.get("color");
            details.colorCode = etcOrder.get("colorCode");
            details.transType = Integer.parseInt(etcOrder.get("transType"));
            details.innerStatus = Integer.parseInt(etcOrder.get("innerStatus"));
            details.plateNumber = etcOrder.get("plateNumber");
            details.strategyId = etcOrder.get("strategyId");
            details.strategyName = etcOrder.get("strategyName");
            details.etcNo = etcOrder.get("etcNo");
            String violateFlag = etcOrder.get("vioStatus");
            // A null or empty vioStatus becomes "3" first, so an order without it parses as 3.
            String realViolateFlag = TextUtils.isEmpty(violateFlag)?"3":violateFlag;
            details.vioStatus = Integer.parseInt(realViolateFlag);
            details.etcTypeId = etcOrder.get("etcTypeId");
        }
        if (obuOrder!=null){
            details.obuNo = obuOrder.get("obuNo");
        }

        if (vehicle!=null) {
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
            // weightLimits is filled from the "seat" key of the vehicle map, not from a
            // weightLimits key.
            details.weightLimits = vehicle.get("seat");
            // vehicleType is a fixed "2" whatever the map holds, and the map's own vehicleType key
            // goes into carType on the next line.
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
            details.ocrTotalMass =vehicle.get("ocrTotalMass");
            details.ocrPlateNumber =vehicle.get("ocrPlateNumber");
            details.ocrRegisterDate = vehicle.get("ocrRegisterDate");
            // This ocrCarType is replaced in the extension block whenever that map is present,
            // even by null if it lacks ocrVehicleType.
            details.ocrCarType = vehicle.get("ocrCarType");
            details.vin = vehicle.get("vin");
        }

        if (payRecord!=null){
            details.payRecordId = payRecord.get("id");
        }

        if (etcOrderExt!=null){
            details.orderExtId = etcOrderExt.get("id");
            // The extension vioStatus overrides the etcOrder value and has no fallback; for
            // example etcOrder null gives 3, then an extension "1" ends as 1.
            details.vioStatus = Integer.parseInt(etcOrderExt.get("vioStatus"));
            details.ocrCarType = etcOrderExt.get("ocrVehicleType");
        }
        details.currStatus = currStatus;
        details.userOrderId = userOrderId;
        return details;
    }
    /**
     * Returns vioReason from the extension map, or null when that map or key is absent.
     */
    public String getVioReason(){
        String result = null;
        if(etcOrderExt!=null){
            result = etcOrderExt.get("vioReason");
        }
        return result;
    }

}
