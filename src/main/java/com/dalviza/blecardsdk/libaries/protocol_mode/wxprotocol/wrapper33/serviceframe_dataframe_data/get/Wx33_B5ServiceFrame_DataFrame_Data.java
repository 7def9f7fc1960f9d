/*
 * Parses a B5 reply payload, given as hex text, in the constructor. The first byte becomes status,
 * the second becomes len, and the rest becomes data. For example, "010200FF" gives status from
 * "01", len from "02", and data "00FF". A null frame or one shorter than 4 characters is logged
 * and keeps status 1, len 0 and data "". check() always returns true without looking at the frame.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.get;

import com.dalviza.blecardsdk.libaries.ble.utils.BleLog;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base.Wx33_ServiceFrame_DataFrame_Data;

/**
 * B5的应答数据包
 */
public class Wx33_B5ServiceFrame_DataFrame_Data extends Wx33_ServiceFrame_DataFrame_Data
{
    private static final String TAG = "Wx33_B5ServiceFrame_DataFrame_Data";

    /**
     * The default of 1 survives only when the frame is too short to parse.
     */
    private int status = 1;
    private int len = 0;
    private String data = "";

    public Wx33_B5ServiceFrame_DataFrame_Data(String frameTotalString)
    {
        super(frameTotalString);

        //如果一次接受完的硬件报文接受不完整   情况一
        if (frameTotalString == null || frameTotalString.length() < 4)
        {
            BleLog.e(TAG, "\u54cd\u5e94\u62a5\u6587\u4e0d\u5168  \u62a5\u6587\uff1a" + frameTotalString);
            // Returning here leaves status, len and data at their defaults.
            return;
        }

        String str_status = frameTotalString.substring(0, 2);
        status = DataTransfer.hexStr2Num(str_status);

        String str_len = frameTotalString.substring(2, 4);
        len = DataTransfer.hexStr2Num(str_len);

        // Data keeps all characters after the length byte; len is stored but never used to trim
        // them.
        data = frameTotalString.substring(4);
    }

    @Override
    public String getFinalData()
    {
        return data;
    }


    @Override
    public String getFrameTotalString()
    {
        return this.frameTotalString;
    }

    @Override
    public int getStatus()
    {
        return status;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public int getLen()
    {
        return len;
    }

    public void setLen(int len)
    {
        this.len = len;
    }

    public String getData()
    {
        return data;
    }

    @Override
    public void setData(String data)
    {
        // This replaces the parsed payload that getFinalData() returns.
        this.data = data;
    }

    @Override
    public boolean check()
    {
        //TODO  校验
        return true;
    }

}
