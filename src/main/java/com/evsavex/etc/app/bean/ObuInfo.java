/*
 * Holds the OBU data for one record. A new instance starts with data empty, source "app" and type
 * "2".
 */
package com.evsavex.etc.app.bean;

public class ObuInfo {

    public String data = "";
    public String etcNo;
    public String obuNo;
    public String plateNumber;
    public String source = "app";
    public String type = "2";
}
