/*
 * Parses a pass-through channel reply laid out as status byte, sequence byte, length byte and
 * data, all as hex text. The constructor does all the splitting, and the accessors return the
 * parsed parts. This class does not override isSuccess, so the base class decides success. check
 * always returns true, so no frame is rejected here.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.serviceframe_dataframe_data.get;

import com.dalviza.blecardsdk.libaries.ble.utils.BleLog;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.base.Pure24_ServiceFrame_DataFrame_Data;

/**
 * 透传通道
 */

public class Pure24_3AServiceFrame_DataFrame_Data extends Pure24_ServiceFrame_DataFrame_Data {

    private static final String TAG = "ThreeAServiceFrame_Data";

    private int status;        //报文响应 0x00  正确可直接解析数据，0x01  错误需返回上一级

    private String rsctl;        //报文包序列号 2位16进制

    /**
     * Taken from the header as a byte count. It is not checked against data, which holds all
     * characters after the sixth whatever their number.
     */
    private int len;           //数据长度

    private String data;       //卡操作时返回的数据内容

    public Pure24_3AServiceFrame_DataFrame_Data(String frame) {
        super(frame);
        // Same 6-character rule as the other replies. On a null or short frame status is set to
        // 0x01 (error), and rsctl and data stay null.
        if (frame != null && frame.length() >= 6) {
            status = DataTransfer.hexStr2Num(frame.substring(0, 2));
            rsctl = frame.substring(2, 4);//当前包的序列号
            len = DataTransfer.hexStr2Num(frame.substring(4, 6));
            // Everything after the three header bytes becomes data. For example, "00020200FF"
            // gives status 0, rsctl "02", len 2 and data "00FF".
            data = frame.substring(6);
        } else {
            status = 0x01;
            BleLog.e(TAG, "响应报文不全  报文：" + frame);
        }
    }

    @Override
    public String getFinalData() {
        // Returns null when the frame was too short, since data is then never assigned.
        return data;
    }

    @Override
    public String getFrameTotalString() {
        return frameTotalString;
    }

    @Override
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRsctl() {
        return rsctl;
    }

    public void setRsctl(String rsctl) {
        this.rsctl = rsctl;
    }

    public int getLen() {
        return len;
    }

    public void setLen(int len) {
        this.len = len;
    }

    public String getData() {
        return data;
    }

    @Override
    public void setData(String data) {
        this.data = data;
    }

    @Override
    public boolean check() {
        return true;
    }
}
