/*
 * Base for the CMD-specific data part. It keeps the raw hex string and its leading CMD byte, while
 * subclasses supply the final data, status and parsing.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.pure24protocol.base;

import brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_BaseCommand;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.IFrame;

public abstract class Pure24_ServiceFrame_DataFrame_Data implements IFrame {
    protected String CMD;
    protected Pure24_BaseCommand command;
    protected String frameTotalString;

    public Pure24_ServiceFrame_DataFrame_Data() {
    }

    public Pure24_ServiceFrame_DataFrame_Data(String frameTotalString) {
        this.frameTotalString = frameTotalString;
        // The first byte of the given string becomes this part's CMD; a string shorter than two
        // characters throws.
        this.CMD = frameTotalString.substring(0, 2);
    }


    @Override
    public String getFrameTotalString() {
        return this.frameTotalString;
    }

    public String getCMD() {
        return CMD;
    }

    public void setCMD(String CMD) {
        this.CMD = CMD;
    }

    public String getSW1SW2() {
        // The status word is the last two bytes, so "...9000" gives "9000", which isSuccess
        // accepts in any letter case. Strings under four characters throw.
        return frameTotalString.substring(this.frameTotalString.length() - 4);
    }

    public abstract String getFinalData();

    public abstract int getStatus();

    public abstract void setData(String frameTotalString);

    public boolean isSuccess() {
        if (getSW1SW2().equalsIgnoreCase("9000")) {
            return true;
        } else {
            return false;
        }
    }
}
