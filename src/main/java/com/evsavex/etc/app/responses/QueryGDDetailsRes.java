/*
 * Flattens a response of package-private string-keyed maps into a GDOrderDetails. Each non-null
 * map copies values by key, and a null map leaves its fields untouched. Compared with
 * QueryDetailsRes, owner data comes from a separate owner map that also carries bank, tax and
 * authorization fields. ocrCarType is read from the extension map, and etcTypeId is fixed.
 * getVioReason reads only etcOrderExt.
 */
package com.evsavex.etc.app.responses;

import android.text.TextUtils;

import com.evsavex.etc.app.bean.GDOrderDetails;

import java.util.Map;

public class QueryGDDetailsRes {




    /**
     * These maps have no public getters or setters in this class; getGDOrderDetails is the only
     * place they are read.
     */
    Map<String, String> driver;


    Map<String, String> etcOrder;




    Map<String, String> obuOrder;


    Map<String, String> vehicle;


    Map<String, String> owner;

    Map<String, String> payRecord;

    Map<String, String> etcOrderExt;

    int currStatus;
    String userOrderId;

    /**
     * Returns a new GDOrderDetails on each call. A missing or non-numeric transType, innerStatus
     * or extension vioStatus makes Integer.parseInt throw NumberFormatException and aborts the
     * call.
     */
    public GDOrderDetails getGDOrderDetails() {

        GDOrderDetails details = new GDOrderDetails();
        if (driver != null) {
            details.name = driver.get("name");
            details.idNum = driver.get("idCard");
            details.idStartTime= driver.get("idStartTime");
            details.idEndTime = driver.get("idEndTime");
            details.mobileNumber = driver.get("mobileNumber");
            details.idCardUrlUp = driver.get("idUrlUp");
            details.idCardUrlDown = driver.get("idUrlDown");
            details.address = driver.get("address");
            details.driverId = driver.get("id");
            details.ocrIdCardName = driver.get("ocrName");
            details.ocrIdCard = driver.get("ocrIdCard");
            details.etcCustomerId = driver.get("etcCustomerId");

        }
        if (etcOrder != null) {
            details.etcOrderId = etcOrder.get("id");
            // truckOrderId copies the etc order id, so both fields hold the same value.
            details.truckOrderId = details.etcOrderId;
            details.userId = etcOrder.get("userId");
            details.employeeId = etcOrder.get("employeeId");

            details.color = etcOrder.get("color");
            details.colorCode = etcOrder.get("colorCode");

            details.transType = Integer.parseInt(etcOrder.get("transType"));
            details.innerStatus = Integer.parseInt(etcOrder.get("innerStatus"));
            details.plateNumber = etcOrder.get("plateNumber");
            details.etcNo = etcOrder.get("etcNo");
            // An empty or missing vioStatus defaults to 3, for example "" gives 3. A non-null
            // etcOrderExt overrides it later.
            details.vioStatus = Integer.parseInt(TextUtils.isEmpty(etcOrder.get("vioStatus")) ? "3" : etcOrder.get("vioStatus"));



        }

        if (obuOrder != null) {
            // obuNo is assigned whenever obuOrder exists, even as null when the key is absent.
            details.obuNo = obuOrder.get("obuNo");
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
            // vehicleType is always "2" in this section, and the map's vehicleType key goes into
            // carType instead.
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

            details.vin = vehicle.get("vin");
        }




        if (payRecord != null) {
            details.payRecordId = payRecord.get("id");

        }


        if (etcOrderExt != null) {
            details.orderExtId = etcOrderExt.get("id");
            // There is no default here, so an extension map without a numeric vioStatus throws.
            // ocrCarType is set only in this section, from the ocrVehicleType key.
            details.vioStatus = Integer.parseInt(etcOrderExt.get("vioStatus"));
            details.ocrCarType = etcOrderExt.get("ocrVehicleType");
        }

        if (owner != null) {
            // Owner identity comes from this map's name, idNo and card image keys, not from
            // driver.
            details.ownerName = owner.get("name");
            details.ownerIdNo = owner.get("idNo");
            details.ownerIdUrlUp = owner.get("idCardUrlUp");
            details.ownerIdUrlDown = owner.get("idCardUrlDown");
            details.highwayOwnerIdUrlUp = owner.get("highwayIdUrlUp");
            details.highwayOwnerIdUrlDown = owner.get("highwayIdUrlDown");
            details.unitBank = owner.get("unitBank");
            details.unitBankAccount = owner.get("unitBankAccount");
            details.unitBankAddr = owner.get("unitBankAddr");
            details.invoTaxNum = owner.get("invoTaxNum");
            details.authorization = owner.get("authorization");
            details.highwayAuthorization = owner.get("highwayAuthorization");
            // Only this parse is guarded. A missing or non-numeric type is caught and ignored, and
            // userProperties keeps its earlier value.
            try {
                details.userProperties = Integer.parseInt(owner.get("type"));
            } catch (Exception e) {
            }

        }

        details.currStatus = this.currStatus;
        details.userOrderId = this.userOrderId;

        // Set to this fixed value on every call, whatever the maps contain.
        details.etcTypeId = "4401";




        return details;
    }


    /**
     * Returns null when etcOrderExt is null. Otherwise it returns whatever the map holds under
     * vioReason, which may also be null.
     */
    public String getVioReason() {
        String vioReason;
        if (etcOrderExt != null)
            vioReason = etcOrderExt.get("vioReason");
        else
            vioReason = null;

        return vioReason;
    }

}
