/*
 * Wraps a handshake command: the frame sent is the command's hex string exactly as given, with no
 * header added. Status is always 0 and check always true.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.serviceframe_dataframe_data.send;

import com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_BaseCommand;
import com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.base.Pure24_ServiceFrame_DataFrame_Data;

public class Pure24_ShakeHandServiceFrame_DataFrame_Data extends Pure24_ServiceFrame_DataFrame_Data {

    private String data;

    public Pure24_ShakeHandServiceFrame_DataFrame_Data(Pure24_BaseCommand command) {
        this.command = command;
        setData(command.getHexCommandStr());
    }

    @Override
    public boolean check() {
        return true;
    }

    @Override
    public String getFrameTotalString() {
        // Returns data unchanged, so a later setData call replaces the whole frame.
        return this.data;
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
    public int getStatus() {
        return 0;
    }
}
