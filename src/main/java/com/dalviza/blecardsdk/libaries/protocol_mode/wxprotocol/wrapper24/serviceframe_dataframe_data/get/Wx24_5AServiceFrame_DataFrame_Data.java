/*
 * Parses the 5A response, which carries an action_type byte between rsctl and the length byte,
 * followed by the payload to the end of the frame. Fields are filled once in the constructor.
 * Setters let callers overwrite them, and getFinalData returns the payload.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.serviceframe_dataframe_data.get;

import com.dalviza.blecardsdk.libaries.ble.utils.BleLog;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.base.Wx24_ServiceFrame_DataFrame_Data;

public class Wx24_5AServiceFrame_DataFrame_Data extends Wx24_ServiceFrame_DataFrame_Data {
    private static final String TAG = "Wx24_0AServiceFrame_DataFrame_Data";
    /**
     * Like the other responses, status starts at 1, so a null or short frame reports 1.
     */
    private int status = 1;
    private String rsctl = "";
    private String data = "";
    private int len = 0;
    private int action_type;

    public Wx24_5AServiceFrame_DataFrame_Data(String data) {
        super(data);
        /*指令开始解析*/
        if (data == null || data.length() < 8) {
            BleLog.e(TAG, "响应报文不全  报文：" + data);
            return;
        }
        status = DataTransfer.hexStr2Num(data.substring(0, 2));
        rsctl = data.substring(2, 4);
        action_type = DataTransfer.hexStr2Num(data.substring(4, 6));
        this.len = DataTransfer.hexStr2Num(data.substring(6, 8));
        // For "00010203AABBCC" this gives status 0, rsctl "01", action_type 2, len 3 and data
        // "AABBCC". No crc8 is split off, and len does not bound the payload.
        this.data = data.substring(8);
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
    public String getFrameTotalString() {
        return frameTotalString;
    }

    public int getAction_type() {
        return action_type;
    }

    public void setAction_type(int action_type) {

        this.action_type = action_type;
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

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public boolean check() {
        return true;
    }
}
