/*
 * Carries the hex payload of an A5 command. The constructor copies the command's hex string into
 * data, and getFrameTotalString emits it. Unless the command uses small bags, the payload is
 * preceded by its byte count. Status is fixed at 0, and check always passes.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.send;

import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_BaseCommand;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base.Wx33_ServiceFrame_DataFrame_Data;

public class Wx33_A5ServiceFrame_DataFrame_Data extends Wx33_ServiceFrame_DataFrame_Data {

    private static final String TAG = "Wx33_AEServiceFrame_DataFrame_Data";
    // region 1. 变量声明区
    private String data = "";

    // endregion ======

    /**
     * 构造
     */
    public Wx33_A5ServiceFrame_DataFrame_Data(Wx33_BaseCommand command) {
        this.command = command;
        setData(command.getHexCommandStr());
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
        String frame_total_str = "";
        if (!command.isSmallBags()) {
            // Two hex characters make one byte, so a 6-character payload gives a count of 3. An
            // empty payload gives a count of 0 with nothing after it.
            frame_total_str += DataTransfer.num2HexStr(data.length() / 2);
            frame_total_str += getData();
        } else {
            frame_total_str += getData();
        }
        return frame_total_str;
    }
    // endregion ======


    // region 3. 抽象实现区
    public String getData() {
        return data;
    }

    @Override
    public boolean check() {
        return true;
    }
    // endregion ======
}
