/*
 * Enumerates the four device kinds, each with a string code and a display name.
 */
package com.evsavex.etc.app.bean;

public enum DeviceType {
    ETC("1", "ETC"),
    OBU("2", "OBU"),
    PACKAGE("3", "套餐"),
    AIO("4", "一体机");


    public String name;
    public String deviceId;

    /**
     * Takes the code first and the name second, the reverse of the field declaration order.
     */
    DeviceType(String deviceId, String name) {
        this.deviceId = deviceId;
        this.name = name;
    }
}
