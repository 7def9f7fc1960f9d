/*
 * Wraps a received frame that carries no command code, without parsing it. Both getFinalData() and
 * getFrameTotalString() return the constructor string unchanged. check() and isSuccess() always
 * report true, and getStatus() always reports 0.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.get;

import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base.Wx33_ServiceFrame_DataFrame_Data;

public class Wx33NoCmdSmallBagServiceFrame_DataFrame_Data extends Wx33_ServiceFrame_DataFrame_Data
{
    private static final String TAG = "ZeroAServiceFrame_DataF";

    public Wx33NoCmdSmallBagServiceFrame_DataFrame_Data(String frameTotalString)
    {
        this.frameTotalString = frameTotalString;
    }

    @Override
    public String getFinalData()
    {
        return this.frameTotalString;
    }

    @Override
    public String getFrameTotalString()
    {
        return this.frameTotalString;
    }

    @Override
    public boolean check()
    {
        return true;
    }

    @Override
    public int getStatus()
    {
        return 0;
    }

    @Override
    public boolean isSuccess()
    {
        return true;
    }

    /**
     * Ignores its argument, so getFinalData() keeps returning the string given to the constructor.
     */
    @Override
    public void setData(String data)
    {
    }
}
