/*
 * Wraps a frame string that has no header fields. getFinalData and getFrameTotalString both return
 * that string as given, getStatus is fixed at 0, and isSuccess and check always return true.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.serviceframe_dataframe_data.get;

import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.base.Wx24_ServiceFrame_DataFrame_Data;

public class Wx24NoCmdSmallBagServiceFrame_DataFrame_Data extends Wx24_ServiceFrame_DataFrame_Data {
    private static final String TAG = "ZeroAServiceFrame_DataF";

    public Wx24NoCmdSmallBagServiceFrame_DataFrame_Data(String result) {
        frameTotalString = result;
    }

    @Override
    public String getFinalData() {
        return frameTotalString;
    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public String getFrameTotalString() {
        return frameTotalString;
    }

    @Override
    public void setData(String data) {

    }

    @Override
    public boolean isSuccess() {
        return true;
    }

    @Override
    public boolean check() {
        return true;
    }
}
