/*
 * Holds one order as public fields, covering the applicant's identity, the vehicle, the ETC card
 * and OBU, and payment and delivery state. A few status fields are boxed Integer, so they can stay
 * null when a value is absent; most status codes are primitive int and default to 0.
 */
package com.evsavex.etc.app.bean;

public class OrderBean {

    public String id;
    public String biz;
    public String bankNo;
    public String brand;
    public String handleId;
    public String obuOrderId;
    /**
     * Boxed, so it can be null; unboxing it into an int without a null check throws a
     * NullPointerException.
     */
    public Integer obuOrderStatus;
    public String employeeId;
    /**
     * Same boxed Integer rule: check for null before comparing or unboxing.
     */
    public Integer status;
    public String name;
    public String orderId;
    public String etcOrderId;
    /**
     * Boxed like obuOrderStatus, so a missing ETC order status stays null rather than 0.
     */
    public Integer etcOrderStatus;
    public String etcTypeId;
    public String payBank;
    public String phone;
    public String plateNumber;
    public String plateUrlUp;
    public String plateUrlDown;
    public String mobileNumber;
    public String channel;
    public String idCard;
    public String idUrlUp;
    public String idUrlDown;
    public String reason;
    public int postStatus; //邮寄状态
    public int payStatus;//支付状态
    public int currStatus;//缴费状态
    public int trackStatus;
    public int innerStatus;
    public int orderType;
    public int type;
    public int ext;
    public int vioStatus;
    public int currOnlineStatus;
    public String owner;
    public String ocrOwner;
    public String address;
    public String vin;
    public String typeName;
    public String packageNum;
    public String maintenanceMass;
    public String totalMass;
    public String statusDesc;
    public String color;
    public int colorCode;
    public String useType;
    public String ocrPlateNumber;
    public String etcNo;
    public String obuNo;
    public String etcName;
    public String strategyId;
    public String strategyName;
    /**
     * Kept as a long, unlike the String time fields in the other beans.
     */
    public long createTime;
    public String seat;
    public String thirdOrderId;
    public String netId;
    public String thirdUserId;
    public String postType;
    public String etcExpireDate;
    public String etcCardDate;
    public String engineNo;
    public String userMobile;
    public String daySignNum;
    public String etcBrand;
    public String etcModel;
    public String etcVehicleId;
    public String etcUserId;
    public String authBank;
    public String accountOrganization;
}
