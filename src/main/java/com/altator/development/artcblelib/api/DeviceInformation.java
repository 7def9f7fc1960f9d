/*
 * Public-field holder for Bluetooth device details, with no parsing method. Values are assigned
 * directly, and toString lists them one per line, printing null for any field left unset.
 */
package com.altator.development.artcblelib.api;

public class DeviceInformation {
    // 设备名称
    public String DevName;
    // 蓝牙设备地址
    public String DevAddress;
    // 硬件版本
    public String VerId;
    // 蓝牙软件版本
    public String Version;
    // 电池电压
    public String Battery;
    // 蓝牙设备出场唯一标识码
    public String Sn;

    @Override
    public String toString() {
        return "\n{\n" +
                "DevName : " + DevName + "\n" +
                "DevAddress : " + DevAddress + "\n" +
                "VerId : " + VerId + "\n" +
                "Version : " + Version + "\n" +
                "Battery : " + Battery + "\n" +
                "Sn : " + Sn + "\n" +
                "}";
    }
}
