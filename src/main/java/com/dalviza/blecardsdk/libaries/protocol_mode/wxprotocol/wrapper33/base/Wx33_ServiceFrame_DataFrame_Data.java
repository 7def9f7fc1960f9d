/*
 * Abstract base for the payload inside DATA. The string constructor keeps the whole hex string and
 * takes its first byte as CMD. Subclasses supply the final data, the status and setData.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base;

import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_BaseCommand;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.IFrame;

public abstract class Wx33_ServiceFrame_DataFrame_Data implements IFrame {
    protected String frameTotalString;
    protected String CMD;            //命令字。
    protected Wx33_BaseCommand command;

    public Wx33_ServiceFrame_DataFrame_Data() {}


    public Wx33_ServiceFrame_DataFrame_Data(String tfudData) {
        frameTotalString = tfudData;
        CMD = tfudData.substring(0, 2);
    }

    @Override
    public String getFrameTotalString() {
        return frameTotalString;
    }

    public String getCMD() {
        return CMD;
    }

    public void setCMD(String CMD) {
        this.CMD = CMD;
    }

    public abstract String getFinalData();

    public abstract int getStatus();

    public String getSW1SW2(){
        // Returns the last two bytes: a string ending AB12 gives AB12, and fewer than four
        // characters throws.
        return   frameTotalString.substring(frameTotalString.length()-4);
    }


    /**
     * Always true here; subclasses can override it.
     */
    public boolean isSuccess(){
       return true;
    }

    public abstract void setData(String hexStr);
}
