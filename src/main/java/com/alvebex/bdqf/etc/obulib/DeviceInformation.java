package com.alvebex.bdqf.etc.obulib;

/**
 * 设备信息
 */
public class DeviceInformation {

    /**
     * Public mutable fields with no validation; all start null.
     */
    public String Battery;     //电池电量
    public String DevAddress;  //蓝牙地址
    public String DevName;     //蓝牙名称
    public String Sn;          //OBU编号
    public String Version;     //OBU固件版本
    public String VerId;       //OBU厂商编号
}
