/*
 * Represents a frame's data part: a two-character command code followed by a command-specific data
 * object chosen by Wx24_ServiceFrame_DataFrame_Data_Factory. Outgoing frames take both from a
 * Wx24_BaseCommand. Incoming hex is split into a code and the rest, except in continuation
 * packets, which carry no code and are held whole as Wx24NoCmdSmallBagServiceFrame_DataFrame_Data.
 * The result accessors pass each call on to the data object.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.base;

import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.IFinalDataContext;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.Wx24_BaseCommand;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.IFrame;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.serviceframe_dataframe_data.get.Wx24NoCmdSmallBagServiceFrame_DataFrame_Data;

public class Wx24_ServiceFrame_DataFrame implements IFrame, IFinalDataContext {
    /**
     * 指令
     */
    private String CMD;
    public String getCMD() {
        return CMD;
    }
    public void setCMD(String CMD) {
        this.CMD = CMD;
    }

    /**
     * 数据
     */
    private Wx24_ServiceFrame_DataFrame_Data data;
    public Wx24_ServiceFrame_DataFrame_Data getData() {
        return data;
    }
    public void setData(Wx24_ServiceFrame_DataFrame_Data data) {
        this.data = data;
    }

    private Wx24_BaseCommand command;

    public Wx24_ServiceFrame_DataFrame(Wx24_BaseCommand command) {
        this.command = command;
        this.CMD = command.getCMD();
        // The factory returns null for an unknown command code, and the frame then serialises as
        // an empty string.
        this.setData(Wx24_ServiceFrame_DataFrame_Data_Factory.create(command));
    }
    /**
     * 小包数据
     * @param serviceframe_dataframe_data
     * @param isHasCmd
     */
    public Wx24_ServiceFrame_DataFrame(String serviceframe_dataframe_data,boolean isHasCmd) {
        // With isHasCmd false, CMD is empty, so getFrameTotalString emits only the data's own
        // text.
        if (isHasCmd) {
            this.setCMD(serviceframe_dataframe_data.substring(0, 2));
            this.setData(Wx24_ServiceFrame_DataFrame_Data_Factory.create(serviceframe_dataframe_data.substring(2), this.getCMD()));
        } else {
            this.setCMD("");
            this.setData(new Wx24NoCmdSmallBagServiceFrame_DataFrame_Data(serviceframe_dataframe_data));
        }
    }
    /**
     * 一般接收数据
     * @param serviceframe_dataframe
     */
    public Wx24_ServiceFrame_DataFrame(String serviceframe_dataframe) {
        // For example, "5A0102" gives the code "5A" and passes "0102" to the factory; input
        // shorter than 2 characters throws.
        this.setCMD(serviceframe_dataframe.substring(0, 2));
        this.setData(Wx24_ServiceFrame_DataFrame_Data_Factory.create(serviceframe_dataframe.substring(2), this.getCMD()));
    }

    @Override
    public String getFrameTotalString() {
        if(this.getData()!=null) {
            return this.CMD + this.getData().getFrameTotalString();
        }else{
            return "";
        }
    }

    @Override
    public String getFinalServiceData() {
        // This and the delegating methods below treat null data as an empty, failed frame.
        if (this.getData() == null) {
            return "";
        }
        return this.getData().getFinalData();
    }

    @Override
    public String getWorkData() {
        // Work data is the same as the final service data.
        return this.getFinalServiceData();
    }

    @Override
    public String getContent() {
        if (this.getData() == null) {
            return "";
        }
        // Content is the data text without the command code.
        return this.getData().getFrameTotalString();
    }

    @Override
    public boolean isSuccess() {
        return this.getData() != null && this.getData().isSuccess();
    }

    @Override
    public String getSW1SW2() {
        if (this.getData() == null) {
            return "";
        }
        // These are the data's last four hex characters, that is, its final two bytes.
        return this.getData().getSW1SW2();
    }

    @Override
    public boolean check() {
        // Always passes; the only check byte compared is BCC, in the enclosing service frame
        // classes.
        return true;
    }
}
