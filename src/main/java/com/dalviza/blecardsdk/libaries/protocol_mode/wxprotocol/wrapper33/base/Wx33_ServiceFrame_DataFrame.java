/*
 * Holds the DATA part of a 33 frame: a CMD byte followed by a payload object. Outgoing DATA takes
 * CMD from the command and the payload from the data factory. Incoming DATA splits off the first
 * byte as CMD and lets the factory choose the payload by it. When the frame carries no CMD, the
 * whole string is wrapped in the no-CMD small-bag payload. The remaining accessors delegate to the
 * payload.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base;

import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.IFinalDataContext;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_BaseCommand;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.IFrame;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.get.Wx33NoCmdSmallBagServiceFrame_DataFrame_Data;

/**
 * DATA
 */
public class Wx33_ServiceFrame_DataFrame implements IFrame, IFinalDataContext {
    private String CMD;            //命令字。
    private Wx33_ServiceFrame_DataFrame_Data data;

    private Wx33_BaseCommand command;

    public Wx33_ServiceFrame_DataFrame(Wx33_BaseCommand command) {
        this.command = command;

        CMD = command.getCMD();

        setData(Wx33_ServiceFrame_DataFrame_Data_Factory.create(command));
    }

    public Wx33_ServiceFrame_DataFrame(String tfusDataString) {
        //前两位是CMD
        setCMD(tfusDataString.substring(0, 2));
        // The payload receives the string without its CMD byte.
        setData(Wx33_ServiceFrame_DataFrame_Data_Factory.create(tfusDataString.substring(2), getCMD()));
    }


    public Wx33_ServiceFrame_DataFrame(String tfusDataString,boolean hasCmd) {
        //有CMD时前两位是CMD
        if (hasCmd){
            setCMD(tfusDataString.substring(0, 2));
            setData(Wx33_ServiceFrame_DataFrame_Data_Factory.create(tfusDataString.substring(2), getCMD()));
        }else{
            // An empty CMD limits getFrameTotalString to the payload bytes alone.
            setCMD("");
            setData(new Wx33NoCmdSmallBagServiceFrame_DataFrame_Data(tfusDataString));
        }
    }

    public String getCMD() {
        return CMD;
    }

    public void setCMD(String CMD) {
        this.CMD = CMD;
    }

    public Wx33_ServiceFrame_DataFrame_Data getData() {
        return data;
    }

    public void setData(Wx33_ServiceFrame_DataFrame_Data data) {
        this.data = data;
    }



    @Override
    public String getFrameTotalString() {

        // Without a payload this returns "", which makes Wx33_ServiceFrame.setDATA set LEN to 0.
        if (getData() != null) {
            return CMD + getData().getFrameTotalString();
        } else {
            return "";
        }


    }

    @Override
    public String getFinalServiceData() {
        // These delegates have no null check, so a payload must be set before they are called.
        return getData().getFinalData();
    }

    @Override
    public String getWorkData() {
        return getFinalServiceData();
    }

    @Override
    public String getContent() {
        // getContent is the payload without CMD, unlike getFrameTotalString.
        return getData().getFrameTotalString();
    }

    @Override
    public boolean isSuccess() {
       return  getData().isSuccess();
    }

    @Override
    public String getSW1SW2() {

        return getData().getSW1SW2();
    }

    @Override
    public boolean check() {

        return true;
    }


}
