/*
 * Parses the data part of the handshake reply. The first two hex characters become the status, and
 * the rest is kept as the device data that getFinalData returns.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.serviceframe_dataframe_data.get;

import com.dalviza.blecardsdk.libaries.ble.utils.BleLog;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.base.Pure24_ServiceFrame_DataFrame_Data;

/**
 * 握手应答（CMD BB）：status(1) | 设备数据，status 0x00 表示握手成功
 */
public class Pure24_BBServiceFrame_DataFrame_Data extends Pure24_ServiceFrame_DataFrame_Data {

    private static final String TAG = "BBServiceFrame_DataFrame";

    /**
     * Starts at 1, so a frame too short to parse reports failure through isSuccess.
     */
    private int status = 1;

    private String data = "";

    public Pure24_BBServiceFrame_DataFrame_Data(String frame) {
        frameTotalString = frame;
        // Two hex characters make one status byte. For "00AB12", status is 0 and data is "AB12".
        if (frame != null && frame.length() >= 2) {
            status = DataTransfer.hexStr2Num(frame.substring(0, 2));
            data = frame.substring(2);
        } else {
            BleLog.e(TAG, "响应报文不全  报文：" + frame);
        }
    }

    @Override
    public boolean isSuccess() {
        return status == 0x00;
    }

    @Override
    public String getFinalData() {
        return data;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public void setData(String data) {
        this.data = data;
    }

    /**
     * No length or content check is made for this reply, so any frame passes.
     */
    @Override
    public boolean check() {
        return true;
    }
}
