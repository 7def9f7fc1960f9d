/*
 * Parses a B7 reply payload, given as hex text, of which only the first byte, the status, is read.
 * Any later characters stay in frameTotalString but are never split into data. data remains ""
 * unless setData() is called. A null frame or one shorter than 2 characters is logged and keeps
 * status 1. check() always returns true.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.get;

import com.dalviza.blecardsdk.libaries.ble.utils.BleLog;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base.Wx33_ServiceFrame_DataFrame_Data;

/**
 * B7的应答数据包
 */
public class Wx33_B7ServiceFrame_DataFrame_Data extends Wx33_ServiceFrame_DataFrame_Data
{
    private static final String TAG = "Wx33_B5ServiceFrame_DataFrame_Data";

    /**
     * The default of 1 survives only when the frame is null or shorter than one byte.
     */
    private int status = 1;
    private String data = "";

    public Wx33_B7ServiceFrame_DataFrame_Data(String frameTotalString)
    {
        super(frameTotalString);

        //如果一次接受完的硬件报文接受不完整   情况一
        if (frameTotalString == null || frameTotalString.length() < 2)
        {
            BleLog.e(TAG, "\u54cd\u5e94\u62a5\u6587\u4e0d\u5168  \u62a5\u6587\uff1a" + frameTotalString);
            // Returning here leaves status at 1, and getFinalData() then yields an empty string.
            return;
        }

        String str_status = frameTotalString.substring(0, 2);
        // Only the leading byte is parsed; for example, "00" and "0012AB" both give status from
        // "00".
        status = DataTransfer.hexStr2Num(str_status);

    }

    @Override
    public String getFinalData()
    {
        // Returns data, which this constructor never fills, so the result is "" unless setData()
        // has replaced it.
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

    public String getData()
    {
        return data;
    }

    @Override
    public void setData(String data)
    {
        // This is the only way data gets a value in this class.
        this.data = data;
    }

    @Override
    public boolean check()
    {
        //TODO  校验
        return true;
    }

}
