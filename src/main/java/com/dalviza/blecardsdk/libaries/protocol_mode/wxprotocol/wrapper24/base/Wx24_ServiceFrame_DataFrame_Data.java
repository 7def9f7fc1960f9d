/*
 * Base for command-specific data objects. It holds the command code and the raw hex text, and
 * leaves parsing, final data and status to subclasses.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.base;

import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.Wx24_BaseCommand;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.IFrame;

public abstract class Wx24_ServiceFrame_DataFrame_Data implements IFrame {
    /**
     * 指令
     */
    protected String CMD;

    public String getCMD() {
        return CMD;
    }

    public void setCMD(String CMD) {
        this.CMD = CMD;
    }

    protected Wx24_BaseCommand command;

    /**
     * 数据域
     */
    protected String frameTotalString;

    /**
     * 数据域
     */
    @Override
    public String getFrameTotalString() {
        return this.frameTotalString;
    }

    public Wx24_ServiceFrame_DataFrame_Data() {
    }

    public Wx24_ServiceFrame_DataFrame_Data(String frameTotalString) {
        this.frameTotalString = frameTotalString;
        // The first two hex characters are taken as the code; text shorter than 2 characters
        // throws.
        this.CMD = frameTotalString.substring(0, 2);
    }

    public abstract void setData(String frameTotalString);

    public abstract String getFinalData();

    public abstract int getStatus();

    public String getSW1SW2() {
        // Needs frameTotalString to be set and at least four characters long, or this throws.
        return this.frameTotalString.substring(this.frameTotalString.length() - 4);
    }

    /**
     * 是否成功
     *
     * @return
     */
    public boolean isSuccess() {
        // Succeeds by default; subclasses may override this.
        return true;
    }
}
