/*
 * Plain holder of owner, plate and ETC/OBU device fields, all strings.
 */
package com.evsavex.etc.app.request;

public class IssueObuReq {
    public String idCard;
    public String name;
    public String mobileNumber;
    public String plateNumber;
    public String color;
    public String etcTypeId;
    public String etcNo;
    public String etcTypeName;
    public String etcId;
    public String obuNo;
}
