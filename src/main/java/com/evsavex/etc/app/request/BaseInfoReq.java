/*
 * Flat holder of plate, type, location and identity fields. Colour is kept both as text and as an
 * int code, and the coordinates default to 0.0.
 */
package com.evsavex.etc.app.request;

public class BaseInfoReq {
    public String plateNumber;
    public String typeId;//'车类型,回调内部字典表:type:1蓝 2黄 3绿 4黑 5白'
    public String color;
    public int colorCode;
    public String applyCity;
    public String applyProvince;
    public String code;
    public double applyLat;
    public double applyLng;
    public String idUrlUp;
    public String idUrlDown;
    public String ocrName;
    public String ocrIdCard;
    public String idCard;
    public String address;
    public String mobileNumber;
    public String mobile;
    public String name;
}
