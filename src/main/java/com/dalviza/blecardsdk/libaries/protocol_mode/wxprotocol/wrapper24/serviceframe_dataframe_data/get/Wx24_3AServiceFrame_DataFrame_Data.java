/*
 * Parses the 3A response frame: a status byte, rsctl, a length byte, then the payload. Unlike 0A,
 * no trailing crc8 is split off, and isSuccess is not overridden here.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.serviceframe_dataframe_data.get;

import com.dalviza.blecardsdk.libaries.ble.utils.BleLog;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.base.Wx24_ServiceFrame_DataFrame_Data;

public class Wx24_3AServiceFrame_DataFrame_Data extends Wx24_ServiceFrame_DataFrame_Data {
    private static final String TAG = "Wx24_0AServiceFrame_DataFrame_Data";
    /**
     * Stays 1 if the frame is null or under 6 chars, since parsing stops before this field is set.
     */
    private int status = 1;
    private String rsctl = "";
    private int len = 0;
    private String data = "";


    public Wx24_3AServiceFrame_DataFrame_Data(String data) {
        super(data);
        /*指令开始解析*/
        if (data == null || data.length() < 6) {
            BleLog.e(TAG, "响应报文不全  报文：" + data);
            return;
        }
        status = DataTransfer.hexStr2Num(data.substring(0, 2));
        rsctl = data.substring(2, 4);
        this.len = DataTransfer.hexStr2Num(data.substring(4, 6));
        // Takes everything after char 6, and len is recorded but not used to cut it. For
        // "000102AABBCC", len is 2 but data is "AABBCC", so any trailing bytes stay in the
        // payload.
        this.data = data.substring(6);
    }


    @Override
    public String getFinalData() {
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
