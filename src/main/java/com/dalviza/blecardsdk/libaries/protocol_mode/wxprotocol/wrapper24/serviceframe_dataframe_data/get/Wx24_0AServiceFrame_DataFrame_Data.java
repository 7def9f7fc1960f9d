/*
 * Parses a 0A response frame held as a hex string. It reads a two-char status byte, two chars of
 * rsctl, a two-char length byte, the payload, and a trailing two-char crc8. The constructor splits
 * the frame once, and the getters return those pieces. isSuccess reads the status word from
 * frameTotalString instead of from the parsed fields.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.serviceframe_dataframe_data.get;

import com.dalviza.blecardsdk.libaries.ble.utils.BleLog;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.base.Wx24_ServiceFrame_DataFrame_Data;

public class Wx24_0AServiceFrame_DataFrame_Data extends Wx24_ServiceFrame_DataFrame_Data {
    private static final String TAG = "Wx24_0AServiceFrame_DataFrame_Data";
    /**
     * Stays 1 when the frame is null or shorter than 8 chars, because the constructor returns
     * before parsing. rsctl, len and data then keep their empty defaults, and crc8 stays null.
     */
    private int status = 1;
    private String rsctl = "";
    private int len = 0;
    private String data = "";
    private String crc8;


    public Wx24_0AServiceFrame_DataFrame_Data(String data) {
        super(data);
        /*指令开始解析*/
        if (data == null || data.length() < 8) {
            BleLog.e(TAG, "响应报文不全  报文：" + data);
            return;
        }
        status = DataTransfer.hexStr2Num(data.substring(0, 2));
        rsctl = data.substring(2, 4);
        this.len = DataTransfer.hexStr2Num(data.substring(4, 6));
        // The payload runs from char 6 up to the last two chars, whatever len says. For
        // "0001029000C3" this gives status 0, rsctl "01", len 2, data "9000" and crc8 "C3".
        this.data = data.substring(6, data.length() - 2);
        crc8 = data.substring(data.length() - 2);
    }

    @Override
    public boolean isSuccess() {
        return getSW1SW2().equals("9000");
    }

    /*获取状态字*/
    @Override
    public String getSW1SW2() {
        if (frameTotalString.length() < 6) {
            return "";
        }
        // The status word is the four chars just before the trailing crc8, so the example above
        // yields "9000" and isSuccess is true. A frame under 6 chars gives "", which fails
        // isSuccess.
        return frameTotalString.substring(frameTotalString.length() - 6, frameTotalString.length() - 2);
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
