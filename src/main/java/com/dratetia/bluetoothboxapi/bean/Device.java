/*
 * Plain holder for a scanned device's name and address. Both stay null until set, and the setters
 * do no validation.
 */
package com.dratetia.bluetoothboxapi.bean;

/**
 * 扫描到的蓝牙盒子：名称与地址
 */
public class Device {
    private String deviceName;
    private String address;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
