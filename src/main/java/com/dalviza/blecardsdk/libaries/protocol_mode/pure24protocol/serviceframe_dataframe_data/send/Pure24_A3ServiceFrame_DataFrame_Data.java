/*
 * Builds an outgoing frame that consists only of the command's sequence name. It carries no
 * payload, so getFinalData returns null and setData ignores its input.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.serviceframe_dataframe_data.send;

import com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_BaseCommand;
import com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.base.Pure24_ServiceFrame_DataFrame_Data;

public class Pure24_A3ServiceFrame_DataFrame_Data extends Pure24_ServiceFrame_DataFrame_Data {
    private String rsctl;        //业务帧序列号                1字节

    public Pure24_A3ServiceFrame_DataFrame_Data(Pure24_BaseCommand command) {
        this.command = command;
        // Only the sequence name is copied from the command; its hex command string is not used by
        // this frame.
        setRsctl(command.getRsctlName());
    }

    public String getRsctl() {
        return rsctl;
    }

    public void setRsctl(String rsctl) {
        this.rsctl = rsctl;
    }

    @Override
    public String getFrameTotalString() {
        String frame = "";
        frame += getRsctl();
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
