/*
 * Holds the identity, firmware and battery details read from an OBU device, all kept as strings.
 */
package com.evsavex.etc.app.bean;

public class ObuDeviceInfo {
    public String deviceName;
    public String sn;
    public String version;
    public String battery;
    public String verId;
    public String address;
}
