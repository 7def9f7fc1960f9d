/*
 * Mutable holder pairing one car-details block and one identity-details block under a single id.
 * Each block keeps typed values and ocr-prefixed values side by side.
 */
package com.evsavex.etc.app.request;

public class AddOrderInfoReq {

    public CarInfoReqBean carInfoReq;
    public String id;
    public IdInfoReqBean idInfoReq;

    /**
     * Static nested class, so it can be created without an AddOrderInfoReq instance.
     */
    public static class CarInfoReqBean {
        public String brand;
        public String engineNo;
        public String id;
        public String maintenanceMass;
        public String ocrOwner;
        public String ocrPlateNumber;
        public String owner;
        public String plateUrlDown;
        public String plateUrlUp;
        public String seat;
        public String totalMass;
        public String useType;
        public String vin;
    }

    /**
     * Identity counterpart of CarInfoReqBean: name and idCard sit beside ocrName and ocrIdCard.
     */
    public static class IdInfoReqBean {
        public String address;
        public String id;
        public String idCard;
        public String idUrlDown;
        public String idUrlUp;
        public String name;
        public String ocrIdCard;
        public String ocrName;
    }
}
