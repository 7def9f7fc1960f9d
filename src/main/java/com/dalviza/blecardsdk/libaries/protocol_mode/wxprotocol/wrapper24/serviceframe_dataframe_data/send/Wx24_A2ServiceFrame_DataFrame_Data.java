/*
 * Builds the A2 payload, which is the command's rsctl name alone. Data passed to setData is kept
 * apart and only returned by getFinalData; it never enters the frame, and check and getStatus
 * return fixed values.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.serviceframe_dataframe_data.send;

import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.Wx24_BaseCommand;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.base.Wx24_ServiceFrame_DataFrame_Data;

public class Wx24_A2ServiceFrame_DataFrame_Data extends Wx24_ServiceFrame_DataFrame_Data {
    private String rsctl;

    public Wx24_A2ServiceFrame_DataFrame_Data(Wx24_BaseCommand command) {
        this.command = command;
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
        String s = "";
        s += getRsctl();

        return s;
    }



    /**
     * Empty by default, so getFinalData returns "" until setData is called.
     */
    private String data = "";

    @Override
    public String getFinalData() {
        return data;
    }

    @Override
    public void setData(String data) {
        this.data = data;
    }

    @Override
    public boolean check() {
        return true;
    }

    @Override
    public int getStatus() {
        return 0;
    }


}
