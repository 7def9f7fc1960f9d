/*
 * Holds the payload of an A2 command for sending. The constructor keeps only the command, setData
 * stores a string that getFinalData returns unchanged, and the frame string is always empty.
 * Status is fixed at 0, and check always passes.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.send;

import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_BaseCommand;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base.Wx33_ServiceFrame_DataFrame_Data;

/**
 * A2指令
 */
public class Wx33_A2ServiceFrame_DataFrame_Data extends Wx33_ServiceFrame_DataFrame_Data {

    private static final String TAG = "A0ServiceFrame_DataFram";
    // region .1. 变量声明区
    private String data = "";

    // endregion ======

    /**
     * 构造
     */
    public Wx33_A2ServiceFrame_DataFrame_Data(Wx33_BaseCommand command) {
        // The payload is not taken from the command here, so data stays empty until setData is
        // called.
        this.command = command;
    }

    // region 2. 基类方法重写
    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public String getFinalData() {
        return data;
    }

    @Override
    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String getFrameTotalString() {
        return "";
    }
    // endregion ======

    // region 3. 抽象实现区
    @Override
    public boolean check() {
        return true;
    }
    // endregion ======
}
