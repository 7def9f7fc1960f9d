/*
 * Holds a scanned Bluetooth device's name, address and signal strength through plain getters and
 * setters. toString prints all three for logs.
 */
package etc.obu.service;

/**
 * 扫描到的蓝牙设备：名称、地址、信号强度
 */
public class Device {
    private String deviceName;
    private String address;
    /**
     * Stays 0 until setRssi is called.
     */
    private int rssi;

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

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    @Override
    public String toString() {
        return "Device{deviceName='" + deviceName + "', address='" + address + "', rssi=" + rssi + "}";
    }
}
