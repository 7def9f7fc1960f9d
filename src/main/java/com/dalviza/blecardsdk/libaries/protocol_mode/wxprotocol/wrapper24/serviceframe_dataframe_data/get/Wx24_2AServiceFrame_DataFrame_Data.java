/*
 * Parses the 2A response. After the status and rsctl bytes come three one-byte values, an 8-char
 * obuMac, and two length-prefixed blocks, data1 and data2. The constructor runs the isComplete
 * length check only when the status byte is 0, because only then are the later fields read.
 * getFinalData returns everything after rsctl, not data1 or data2 alone.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.serviceframe_dataframe_data.get;

import com.dalviza.blecardsdk.libaries.ble.utils.BleLog;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.base.Wx24_ServiceFrame_DataFrame_Data;

public class Wx24_2AServiceFrame_DataFrame_Data extends Wx24_ServiceFrame_DataFrame_Data {
    private static final String TAG = "Wx24_2AServiceFrame_DataFrame_Data";
    private int status = 1;
    private String rsctl = "";
    private int len1 = 0;
    private String data1 = "";
    private int len2 = 0;
    private String data2 = "";

    /**
     * Has no initializer, so getFinalData returns null when the frame is short or its status is
     * non-zero.
     */
    private String data;
    private int disassemblyState;
    private int power;
    private int cardState;
    //OBU的mac地址
    private String obuMac;

    public Wx24_2AServiceFrame_DataFrame_Data(String data) {
        super(data);
        /*指令开始解析*/
        if (data == null || data.length() < 6) {
            BleLog.e(TAG, "响应报文不全  报文：" + data);
            return;
        }
        // A status-0 frame needs at least 22 + 2*(len1+len2) chars, or substring would throw.
        if (DataTransfer.hexStr2Num(data.substring(0, 2)) == 0 && !isComplete(data)) {
            BleLog.e(TAG, "响应报文不全  报文：" + data);
            return;
        }
        this.status = DataTransfer.hexStr2Num(data.substring(0, 2));
        // A non-zero status ends parsing here, and only status is kept.
        if (this.status != 0) {
            return;
        }
        rsctl = data.substring(2, 4);
        this.data = data.substring(4);
        this.disassemblyState = DataTransfer.hexStr2Num(data.substring(4, 6));
        this.power = DataTransfer.hexStr2Num(data.substring(6, 8));
        this.cardState = DataTransfer.hexStr2Num(data.substring(8, 10));
        this.obuMac = data.substring(10, 18);
        this.len1 = DataTransfer.hexStr2Num(data.substring(18, 20));
        // Offsets are in chars, two per byte. With len1 = 3, data1 is chars 20 to 26, len2 sits at
        // 26 to 28, and data2 starts at 28.
        this.data1 = data.substring(20, this.len1 * 2 + 20);
        this.len2 = DataTransfer.hexStr2Num(data.substring(this.len1 * 2 + 20, this.len1 * 2 + 22));
        this.data2 = data.substring(this.len1 * 2 + 22, this.len1 * 2 + 22 + this.len2 * 2);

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

    @Override
    public void setData(String data) {
        this.data = data;
    }

    @Override
    public boolean check() {
        return true;
    }

    private static boolean isComplete(String s) {
        // The check runs in stages so each substring is in range before it is read. 22 chars cover
        // the fixed header plus both length bytes with empty blocks, and len2 is read only once
        // the frame reaches 22 + 2*len1. Example: len1 = 2 and len2 = 1 need at least 22 + 4 + 2 =
        // 28 chars.
        if (s.length() < 22) {
            return false;
        }
        int len1 = DataTransfer.hexStr2Num(s.substring(18, 20));
        if (s.length() < 22 + len1 * 2) {
            return false;
        }
        int len2 = DataTransfer.hexStr2Num(s.substring(20 + len1 * 2, 22 + len1 * 2));
        return s.length() >= 22 + len1 * 2 + len2 * 2;
    }
}
