/*
 * Builds the A1 payload: rsctl and the channel type taken from the Wx24_A1Command, then a CRC8
 * over the command's CMD followed by those two fields. No data field is placed in the frame. A
 * string given to setData is only handed back by getFinalData.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.serviceframe_dataframe_data.send;

import com.dalviza.blecardsdk.libaries.card_service.util.Wx24Util;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24.Wx24_A1Command;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.Wx24_BaseCommand;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.base.Wx24_ServiceFrame_DataFrame_Data;

public class Wx24_A1ServiceFrame_DataFrame_Data extends Wx24_ServiceFrame_DataFrame_Data {
    /**
     * Starts empty so getFinalData returns "" rather than null before setData is called.
     */
    private String data = "";
    private String rsctl;
    private int passageWayType = 1;//通道类型，取自命令
    private int crc8;

    public Wx24_A1ServiceFrame_DataFrame_Data(Wx24_BaseCommand command) {
        this.command = command;
        setRsctl(command.getRsctlName());

        // The cast throws ClassCastException for any command that is not a Wx24_A1Command.
        passageWayType = ((Wx24_A1Command) command).getType();
    }

    @Override
    public String getFrameTotalString() {
        String s = "";
        s += getRsctl();
        s += DataTransfer.num2HexStr(getPassageWayType());
        // CMD is in the checksum input but not in the returned frame, so the result is rsctl,
        // type, then the CRC.
        String crcInput = command.getCMD() + s;
        String checkValue = Wx24Util.calCRC8(crcInput);
        s += checkValue;

        return s;
    }

    @Override
    public String getFinalData() {
        return data;
    }

    @Override
    public void setData(String data) {
        this.data = data;
    }

    public int getPassageWayType() {
        return passageWayType;
    }

    public void setPassageWayType(int passageWayType) {
        this.passageWayType = passageWayType;
    }


    public String getRsctl() {
        return rsctl;
    }

    public void setRsctl(String rsctl) {
        this.rsctl = rsctl;
    }

    public int getCrc8() {
        return crc8;
    }

    public void setCrc8(int crc8) {
        this.crc8 = crc8;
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
