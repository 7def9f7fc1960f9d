/*
 * Parses the 1A reset response frame in the 0A layout: status, rsctl, length, payload, then a
 * trailing crc8. It fills the later fields only when the status byte is 0. isSuccess recomputes
 * the crc8 with Wx24Util.calCRC8 over CMD followed by every frame char except the crc8, then
 * compares the result with the received value. The two-argument constructor parses first and sets
 * CMD afterwards, so CMD must hold the command header before isSuccess is called.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.serviceframe_dataframe_data.get;

import android.util.Log;

import com.dalviza.blecardsdk.libaries.ble.utils.BleLog;
import com.dalviza.blecardsdk.libaries.card_service.util.Wx24Util;
import com.dalviza.blecardsdk.libaries.common.CZLogUtil;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.base.Wx24_ServiceFrame_DataFrame_Data;

public class Wx24_1AServiceFrame_DataFrame_Data extends Wx24_ServiceFrame_DataFrame_Data {
    private static final String TAG = "Wx24_0AServiceFrame_DataFrame_Data";
    private int status = 1;
    private String rsctl = "";
    private int len = 0;
    private String data = "";
    private String crc8;


    public Wx24_1AServiceFrame_DataFrame_Data(String data) {
        super(data);
        Log.d("cz", "微信24协议 1A指令 复位 操作响应 解析数据： "+ data);
        /*指令开始解析*/
        if (data == null || data.length() < 8) {
            BleLog.e(TAG, "响应报文不全  报文：" + data);
            return;
        }
        status = DataTransfer.hexStr2Num(data.substring(0, 2));
        // A non-zero status leaves rsctl and data empty, len 0 and crc8 null, so isSuccess returns
        // false for such frames.
        if (this.status == 0) {
            rsctl = data.substring(2, 4);
            this.len = DataTransfer.hexStr2Num(data.substring(4, 6));
            this.data = data.substring(6, data.length() - 2);
            crc8 = data.substring(data.length() - 2);
        }else {
            Log.d("cz", "A1指令无响应");
        }


    }

    public Wx24_1AServiceFrame_DataFrame_Data(String cmdHeader,String data) {
        // Parsing runs before CMD is set. This order is harmless because the constructor never
        // reads CMD; only isSuccess does.
        this(data);
        CMD = cmdHeader;
    }


    @Override
    public boolean isSuccess() {
        // A short frame or a non-zero status fails straight away, without computing any CRC.
        if (status == 0) {

            // For the frame "0001019000C3", the checked string is CMD followed by "0001019000".
            // The received crc8 "C3" must equal calCRC8 of it exactly, so letter case matters.
            String recCrcString = CMD + frameTotalString.substring(0, frameTotalString.length() - 2);
            Log.d("cz", "准备校验字符串crc8合法性："+ recCrcString);
            if (crc8 != null && !crc8.isEmpty()) {
                String calCRC8 = Wx24Util.calCRC8(recCrcString);
                Log.d("cz", "计算的crc8 = ："+ calCRC8);
                Log.d("cz", "设备返回的crc8 = ："+ crc8);
                if (crc8.equals(calCRC8)) {
                    return true;
                }
            }
        }
        // Reached on a non-zero status, a missing crc8 or a crc mismatch alike.
        CZLogUtil.loge(this, "微信24协议 1A指令 复位 操作响应 CRC8校验不通过 ");

        return false;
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
