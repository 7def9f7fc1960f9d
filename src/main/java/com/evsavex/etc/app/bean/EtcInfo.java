/*
 * Data holder for a vehicle's ETC record: owner contact and identity, plate and color, card number
 * and ETC type.
 */
package com.evsavex.etc.app.bean;

public class EtcInfo {

    public String id;
    public String mobileNumber;
    public String plateNumber;
    public String color;
    public String idCard;
    public String driverName;
    public String etcNo;
    public String etcTypeName;
    // 1ETC 2OBU 3套餐 4一体机
    public String etcTypeId;
}
