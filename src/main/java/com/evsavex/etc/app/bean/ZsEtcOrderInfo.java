/*
 * Public-field holder with no methods; codes are split between types, with colorCode, status,
 * transType, vioStatus, idType and payType as ints but innerStatus and orderType as strings, so
 * comparisons must match each field's type.
 */
package com.evsavex.etc.app.bean;

public class ZsEtcOrderInfo {
    public String color; // 车牌颜色描述
    public int colorCode;
    public String createTime;
    public String employeeId;
    public String employeeMobile;
    public String etcExpireDate;
    public String etcListNo;
    public String etcNo;
    public String etcTypeId;
    public String etcUserId;
    public String etcVehicleId;
    public String finishTime;
    public int idType;
    /**
     * A String here, unlike the int innerStatus in ZSOrderDetails, so copying between the two
     * needs an explicit conversion.
     */
    public String innerStatus; // 内部状态
    public String plateNumber;
    public int status; // 申请状态
    public int transType;
    public int vioStatus;
    public String updateTime;
    public String orderType;
    public String id;
    public int payType;
    public String ocrVehicleNumber;
    public String owner;
    public String vehicleId;
    public String driverId;
    public String mobileNumber;
    public String idCard;
    public String name;
    public String addressId;
    public String userId;
}
