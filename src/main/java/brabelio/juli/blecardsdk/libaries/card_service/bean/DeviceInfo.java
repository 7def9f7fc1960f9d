/*
 * Parses a hex string returned by the device into a serial number and contract ID, each read as a
 * one-byte length field followed by that many bytes. fromWx24 expects a 12-character MAC before
 * the same layout; both parsers overwrite the fields and return this, so calls can be chained.
 */
package brabelio.juli.blecardsdk.libaries.card_service.bean;

import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;

/**
 * 设备信息
 * <p>
 * 序列号、合同号等，由设备返回的十六进制数据解析
 */
public class DeviceInfo {
    private String mac;
    private String sn;
    private String contractID;
    private String name;

    public DeviceInfo fromPure24(String data) {
        CZLogUtil.logd("解析设备信息数据：" + data);
        // The length counts bytes, so it is doubled to count hex characters: if the first two
        // characters give 8, the serial takes the next 16 characters. Input shorter than the
        // declared lengths makes substring throw StringIndexOutOfBoundsException.
        int snLen = 2 * DataTransfer.hexStr2Num(data.substring(0, 2));
        int start = 2;
        int end = start + snLen;
        sn = data.substring(start, end);
        int contractIDLen = DataTransfer.hexStr2Num(data.substring(end, end + 2));
        start = end + 2;
        end = start + 2 * contractIDLen;
        contractID = data.substring(start, end);
        return this;
    }


    public DeviceInfo fromWx24(String data) {
        mac = data.substring(0, 12);
        int snLen = 2 * DataTransfer.hexStr2Num(data.substring(12, 14));
        int start = 14;
        int end = start + snLen;
        sn = data.substring(start, end);
        int contractIDLen = DataTransfer.hexStr2Num(data.substring(end, end + 2));
        start = end + 2;
        end = start + 2 * contractIDLen;
        contractID = data.substring(start, end);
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

}
