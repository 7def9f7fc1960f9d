/*
 * Wraps a received small-packet reply that has no command-type byte, so the whole frame string is
 * treated as the final data with status 0, success and check both fixed to true. Nothing is parsed
 * or validated.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.serviceframe_dataframe_data.get;

import com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.base.Pure24_ServiceFrame_DataFrame_Data;

/**
 * 小包通讯，没有命令类型字节，则直接获取最终的数据内容段
 */
public class Pure24NoCmdSmallBagServiceFrame_DataFrame_Data extends Pure24_ServiceFrame_DataFrame_Data {

    private static final String TAG = "ZeroAServiceFrame_DataF";

    /**
     * This constructor does not call super(frame), so the base class's no-argument constructor
     * runs and only the inherited frameTotalString field is set here.
     */
    public Pure24NoCmdSmallBagServiceFrame_DataFrame_Data(String frameTotalString) {
        this.frameTotalString = frameTotalString;
    }

    @Override
    public String getFrameTotalString() {
        return frameTotalString;
    }

    @Override
    public boolean check() {
        return true;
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
    public boolean isSuccess() {
        return true;
    }

    /**
     * A no-op: the data is always the full frame, so there is nothing to replace.
     */
    @Override
    public void setData(String data) {
    }
}
