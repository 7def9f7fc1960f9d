/*
 * Holds one scan result in public fields that the scanner sets directly; the getters only return
 * them.
 */
package com.altator.development.artcblelib.api;

/**
 * 扫描到的设备，字段由 ArtcBleSDK.getScanResult 直接赋值
 */
public class Device {
    // 设备名称
    public String deviceName;
    // 蓝牙设备地址
    public String address;
    // 信号强度
    public int rssi;

    public String getDeviceName() {
        return deviceName;
    }

    public String getAddress() {
        return address;
    }

    public int getRssi() {
        return rssi;
    }
}
