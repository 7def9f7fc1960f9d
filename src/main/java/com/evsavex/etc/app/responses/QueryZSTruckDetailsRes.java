/*
 * Builds a ZSOrderDetails from a truck order response held as string maps for driver, ETC order,
 * OBU order, truck and truck order extension. getZSOrderDetails fills the details block by block
 * and skips any null map. The extension block runs last among the maps, so its vioStatus replaces
 * the one derived from the ETC order. Truck keys copy to fields of the same name, openType is
 * parsed as an integer, and no payment record id is set. getVioReason reads one key from the
 * extension map.
 */
package com.evsavex.etc.app.responses;

import android.text.TextUtils;

import com.evsavex.etc.app.bean.ZSOrderDetails;

import java.util.Map;

public class QueryZSTruckDetailsRes {
    Map<String,String> etcOrder;
    Map<String,String> obuOrder;
    Map<String,String> driver;
    Map<String,String> trucks;
    Map<String,String> truckEtcOrderExt;
    int currStatus;
    String userOrderId;

    /**
     * Returns a new object on each call; the Integer.parseInt calls on transType, innerStatus,
     * openType and the extension vioStatus throw NumberFormatException on a missing or non-numeric
     * value, while absent string keys just give null.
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
            // truckOrderId mirrors the ETC order id, so both are set only from etcOrder's id.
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
            // Falls back to "3" when vioStatus is null or empty, so an order without it parses as
            // 3.
            String realViolateFlag = TextUtils.isEmpty(violateFlag)?"3":violateFlag;
            details.vioStatus = Integer.parseInt(realViolateFlag);
            details.etcTypeId = etcOrder.get("etcTypeId");
        }
        if (obuOrder!=null){
            details.obuNo = obuOrder.get("obuNo");
        }

        if (trucks!=null) {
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
            details.ocrTotalMass =trucks.get("ocrTotalMass");
            details.ocrPlateNumber =trucks.get("ocrPlateNumber");
            // openType is set only when the trucks map exists; without that map it keeps whatever
            // value ZSOrderDetails starts with.
            details.openType=Integer.parseInt(trucks.get("openType"));
            details.ocrRegisterDate = trucks.get("ocrRegisterDate");

            details.vin = trucks.get("vin");
        }


        if (truckEtcOrderExt!=null){
            details.orderExtId = truckEtcOrderExt.get("id");
            // Overrides the etcOrder vioStatus with no empty fallback: etcOrder "" gives 3, then
            // an extension "0" ends as 0.
            details.vioStatus = Integer.parseInt(truckEtcOrderExt.get("vioStatus"));

        }
        // Copied whichever maps are null.
        details.currStatus = currStatus;
        details.userOrderId = userOrderId;
        return details;
    }
    /**
     * Gives truckEtcOrderExt's vioReason, or null if that map is null or has no such key.
     */
    public String getVioReason(){
        String result = null;
        if(truckEtcOrderExt!=null){
            result = truckEtcOrderExt.get("vioReason");
        }
        return result;
    }

}
