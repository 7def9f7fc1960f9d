/*
 * Holder of ten public string fields and no methods, so every value, the states included, stays
 * text.
 */
package com.evsavex.etc.app.bean;

public class ZsEtcHighSpeedData {


    public String orgCode;
    public String orgName;
    public String serialNumber;
    public String faceCardNum;
    public String tel;
    public String vehiclePlate;
    public String vehiclePlateColor;
    public String name;
    public String obuState;
    public String cardState;

}
