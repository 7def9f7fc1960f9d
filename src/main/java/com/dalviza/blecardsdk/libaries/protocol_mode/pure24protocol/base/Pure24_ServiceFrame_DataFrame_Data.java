/*
 * Base for the body of a frame's data part. It holds the raw hex text that the status bytes are
 * read from, and subclasses supply parsing, getFinalData and getStatus.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.base;

import com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_BaseCommand;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.IFrame;

public abstract class Pure24_ServiceFrame_DataFrame_Data implements IFrame {
    protected String CMD;
    protected String frameTotalString ;
    protected Pure24_BaseCommand command;

    public Pure24_ServiceFrame_DataFrame_Data() {

    }

    /**
     * CMD is taken from the first two characters, so data needs at least two.
     */
    public Pure24_ServiceFrame_DataFrame_Data(String data) {
        frameTotalString = data ;
        CMD = data.substring(0, 2);
    }
    abstract public void setData(String data);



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

    /**
     * 获取解析后的内容，仅DATA域，忽略其它帧信息
     * @return
     */
    abstract public String getFinalData() ;
    abstract  public int getStatus();

    public String getSW1SW2(){
        // Returns the last four hex characters, so "...9000" gives "9000", the only value
        // isSuccess accepts.
        return frameTotalString.substring(frameTotalString.length()-4);
    }

    public boolean isSuccess(){
        return  getSW1SW2().equals("9000");
    }

}
