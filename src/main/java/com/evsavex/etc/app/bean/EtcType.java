/*
 * Data holder for an ETC type with its id, name, a URL and an int vehicle type.
 */
package com.evsavex.etc.app.bean;

public class EtcType {

    public String id;
    public String name;
    public String url;
    public int vehicleType;
}
