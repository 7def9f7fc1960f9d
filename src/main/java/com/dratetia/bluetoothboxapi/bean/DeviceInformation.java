/*
 * Plain holder for a Bluetooth device's name, address, version ID, version, battery and serial,
 * all as strings. The fields are public, so they can be written directly as well as through the
 * setters, which just assign.
 */
package com.dratetia.bluetoothboxapi.bean;

public class DeviceInformation {
    public String DevName;
    public String DevAddress;
    public String VerId;
    public String Version;
    /**
     * Battery is kept as a string, with no parsing or range check.
     */
    public String Battery;
    public String Sn;

    public String getDevName() {
        return DevName;
    }

    public void setDevName(String devName) {
        DevName = devName;
    }

    public String getDevAddress() {
        return DevAddress;
    }

    public void setDevAddress(String devAddress) {
        DevAddress = devAddress;
    }

    public String getVerId() {
        return VerId;
    }

    public void setVerId(String verId) {
        VerId = verId;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public String getBattery() {
        return Battery;
    }

    public void setBattery(String battery) {
        Battery = battery;
    }

    public String getSn() {
        return Sn;
    }

    public void setSn(String sn) {
        Sn = sn;
    }
}
