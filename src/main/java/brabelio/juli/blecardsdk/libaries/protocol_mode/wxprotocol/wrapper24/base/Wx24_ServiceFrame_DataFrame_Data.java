/*
 * Abstract base for the data part of a frame body, holding its raw hex text and CMD. Subclasses
 * supply the status, the final data and how data is set. The text constructor takes CMD from the
 * first two characters of the text it is given.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.base;

import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.Wx24_BaseCommand;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.IFrame;

public abstract class Wx24_ServiceFrame_DataFrame_Data implements IFrame {


    protected String frameTotalString;
    protected String CMD;
    protected Wx24_BaseCommand command;


    public abstract int getStatus();

    public Wx24_ServiceFrame_DataFrame_Data() {

    }

    public Wx24_ServiceFrame_DataFrame_Data(String frameTotalStr) {
        this.frameTotalString = frameTotalStr;
        this.CMD = frameTotalStr.substring(0,2);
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

    public boolean isSuccess() {
        return true;
    }

    public String getSW1SW2() {
        // Needs at least four characters of text: for "AB12CD34" it returns "CD34".
        return this.frameTotalString.substring(this.frameTotalString.length() - 4);
    }

    public abstract String getFinalData();

    public abstract void setData(String data);
}
