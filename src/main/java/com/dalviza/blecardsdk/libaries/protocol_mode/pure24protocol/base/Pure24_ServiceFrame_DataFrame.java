/*
 * Data part of a 24-protocol frame: a CMD byte plus a Pure24_ServiceFrame_DataFrame_Data body that
 * Pure24_ServiceFrame_DataFrame_Data_Factory picks from the CMD. Outgoing frames are built from a
 * command and incoming ones from hex text. The IFinalDataContext getters all delegate to the body.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.base;

import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.IFinalDataContext;
import com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_BaseCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_ShakeCommand;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.IFrame;
import com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.serviceframe_dataframe_data.get.Pure24NoCmdSmallBagServiceFrame_DataFrame_Data;

public class Pure24_ServiceFrame_DataFrame implements IFrame, IFinalDataContext {
    private String CMD ;
    private  Pure24_ServiceFrame_DataFrame_Data data ;

    private Pure24_BaseCommand command ;

    /**
     * CMD comes from the command and the body from the factory. The factory returns null for
     * commands it has no body for, and getFrameTotalString then yields an empty string.
     */
    public Pure24_ServiceFrame_DataFrame(Pure24_BaseCommand command) {

        this.command = command;

        setCMD(command.getCMD());
        setData(Pure24_ServiceFrame_DataFrame_Data_Factory.create(command));
    }


    /**
     * 注意 如果   是小包则：
     *      DATA-》BUSDATA
     * @param dataFrameString
     */
    public Pure24_ServiceFrame_DataFrame(String dataFrameString) {

        setCMD(dataFrameString.substring(0,2));
        setData(Pure24_ServiceFrame_DataFrame_Data_Factory.create(dataFrameString.substring(2),getCMD()));

    }

    /**
     *  小包数据，hasCMD 表示数据是否以 CMD 开头
     * @param data
     * @param hasCMD
     */
    public Pure24_ServiceFrame_DataFrame(String data,boolean hasCMD) {

        if (hasCMD)
        {
            //小包数据 第一包
            setCMD(data.substring(0,2));
            setData(Pure24_ServiceFrame_DataFrame_Data_Factory.create(data.substring(2),getCMD()));
        }
        else {
            //小包数据 非第一包
            setCMD("");
            setData(new Pure24NoCmdSmallBagServiceFrame_DataFrame_Data(data));
        }

    }

    /**
     * Works like the text constructor but passes the command on. The factory uses the command only
     * for the 0A body.
     */
    public Pure24_ServiceFrame_DataFrame( Pure24_BaseCommand command,String dataFrameString) {

        setCMD(dataFrameString.substring(0,2));
        setData(Pure24_ServiceFrame_DataFrame_Data_Factory.create(command, dataFrameString.substring(2),getCMD()));
    }

    public String getCMD() {
        return CMD;
    }

    public void setCMD(String CMD) {
        this.CMD = CMD;
    }

    public Pure24_ServiceFrame_DataFrame_Data getData() {
        return data;
    }

    public void setData(Pure24_ServiceFrame_DataFrame_Data data) {
        this.data = data;
    }


    @Override
    public String getFrameTotalString() {
        if (getData()!=null)
        {
            // Only a frame built from a Pure24_ShakeCommand leaves CMD out. Text-built frames keep
            // command null, so CMD is prepended; for a non-first small bag CMD is the empty
            // string.
            if (!(command instanceof Pure24_ShakeCommand))
                return CMD + getData().getFrameTotalString();
            else return getData().getFrameTotalString();
        }else return "";
    }

    @Override
    public boolean check() {
        return true ;
    }


    /**
     * These getters use the body without a null check, so they need a frame whose CMD the factory
     * recognised.
     */
    @Override
    public String getFinalServiceData() {
        return getData().getFinalData();
    }

    @Override
    public String getWorkData() {
        return getFinalServiceData();
    }

    @Override
    public String getContent() {
        // Returns the body text without CMD, unlike getFrameTotalString.
        return getData().getFrameTotalString();
    }

    @Override
    public boolean isSuccess() {
        return getData().isSuccess();
    }

    @Override
    public String getSW1SW2() {
        return getData().getSW1SW2();
    }
}
