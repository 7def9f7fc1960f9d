/*
 * Builds an outgoing frame made of a sequence byte followed by a byte giving the number of small
 * packets. The constructor only stores the command, so setRsctl and setFrame_count must be called
 * before getFrameTotalString. Without them the count is 0 and the sequence is null. No payload is
 * carried, so getFinalData returns null.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.serviceframe_dataframe_data.send;

import com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_BaseCommand;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.base.Pure24_ServiceFrame_DataFrame_Data;

public class Pure24_AAServiceFrame_DataFrame_Data extends Pure24_ServiceFrame_DataFrame_Data {
    private String rsctl;        //业务帧序列号                1字节
    private int frame_count;        //AA命令所包含的小包总数      1字节

    public Pure24_AAServiceFrame_DataFrame_Data(Pure24_BaseCommand command) {
        this.command = command;
    }

    public String getRsctl() {
        return rsctl;
    }

    public void setRsctl(String rsctl) {
        this.rsctl = rsctl;
    }

    public int getFrame_count() {
        return frame_count;
    }

    public void setFrame_count(int frame_count) {
        this.frame_count = frame_count;
    }

    @Override
    public String getFrameTotalString() {
        String frame = "";
        frame += getRsctl();    //业务帧序列号
        // For example, rsctl "03" with 4 packets gives "03" + num2HexStr(4).
        frame += DataTransfer.num2HexStr(getFrame_count());    //小包总数
        return frame;
    }

    @Override
    public boolean check() {
        return true;
    }

    @Override
    public String getFinalData() {
        return null;
    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public void setData(String data) {
    }
}
