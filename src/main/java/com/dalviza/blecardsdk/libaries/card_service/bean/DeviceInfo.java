/*
 * Holds identifiers of a Bluetooth tag parsed from a hex string. fromPure24 reads a
 * length-prefixed serial number followed by a length-prefixed contract ID. fromWx24 reads the same
 * two fields after a leading 12-character MAC. Both fill the fields in place and return this for
 * chaining.
 */
package com.dalviza.blecardsdk.libaries.card_service.bean;

import com.dalviza.blecardsdk.libaries.common.CZLogUtil;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;

public class DeviceInfo {
    private String mac;
    private String sn;
    private String contractID;
    private String name;

    public DeviceInfo fromPure24(String deviceInfo) {
        CZLogUtil.logd("解析设备信息数据：" + deviceInfo);
        // Each length prefix is one byte (two hex characters) and counts bytes, so it is doubled
        // to get a character count. For example, "03AABBCC02DDEE" gives sn "AABBCC" and contractID
        // "DDEE". Input shorter than its prefixes claim makes substring throw
        // StringIndexOutOfBoundsException.
        int snLen = DataTransfer.hexStr2Num(deviceInfo.substring(0, 2)) * 2;
        sn = deviceInfo.substring(2, 2 + snLen);
        int contractIDLen = DataTransfer.hexStr2Num(deviceInfo.substring(2 + snLen, 2 + snLen + 2)) * 2;
        contractID = deviceInfo.substring(2 + snLen + 2, 2 + snLen + 2 + contractIDLen);
        return this;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getContractID() {
        return contractID;
    }

    public void setContractID(String contractID) {
        this.contractID = contractID;
    }

    /**
     * @param deviceInfo 十六进制字符串：
     *                   标签MAC地址 6 字节
     *                   标签 SN 号 1+N 字节
     *                   服务单位代码 1+N 字节
     * @return 当前对象
     */
    public DeviceInfo fromWx24(String deviceInfo) {
        // The first 12 characters are the 6-byte MAC, so the serial length prefix starts at offset
        // 12 and every later offset is fromPure24's plus 12.
        mac = deviceInfo.substring(0, 12);
        int snLen = DataTransfer.hexStr2Num(deviceInfo.substring(12, 14)) * 2;
        sn = deviceInfo.substring(14, 14 + snLen);
        int contractIDLen = DataTransfer.hexStr2Num(deviceInfo.substring(14 + snLen, 14 + snLen + 2)) * 2;
        contractID = deviceInfo.substring(14 + snLen + 2, 14 + snLen + 2 + contractIDLen);
        return this;
    }
}
