/*
 * Builds the hex payload for an A0 command. The constructor takes rsctl, the hex command string
 * and the type from the command, and setData also records the byte length. getFrameTotalString
 * then returns one of two forms. For a small-bag command it is the data alone. Otherwise it is
 * rsctl, type, length and data, followed by a CRC8 computed over the command's CMD plus those
 * fields.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.serviceframe_dataframe_data.send;

import com.dalviza.blecardsdk.libaries.card_service.util.Wx24Util;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24.Wx24_A0Command;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.Wx24_BaseCommand;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.base.Wx24_ServiceFrame_DataFrame_Data;

public class Wx24_A0ServiceFrame_DataFrame_Data extends Wx24_ServiceFrame_DataFrame_Data {
    private static final String TAG = "A0ServiceFrame_DataFram";
    private String rsctl;
    private int type = 1;//类型，取自命令
    private int len;//数据域长度（字节）
    private String data;
    private int crc8;

    public Wx24_A0ServiceFrame_DataFrame_Data(Wx24_BaseCommand command) {
        this.command = command;
        setRsctl(command.getRsctlName());

        // setData also sets len from this string, so the hex command string must not be null here.
        setData(command.getHexCommandStr());

        // Requires the command to be a Wx24_A0Command, or the cast throws ClassCastException; its
        // type replaces the default of 1.
        type=((Wx24_A0Command) command).getType();
    }

    public String getRsctl() {
        return rsctl;
    }

    public void setRsctl(String rsctl) {
        this.rsctl = rsctl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLen() {
        return len;
    }

    public void setLen(int len) {
        this.len = len;
    }

    public String getData() {
        return data;
    }

    @Override
    public void setData(String data) {
        this.data = data;

        // Two hex characters per byte: "0A1B2C" gives len 3.
        setLen(data.length()/2);
    }

    public int getCrc8() {
        return crc8;
    }

    public void setCrc8(int crc8) {
        this.crc8 = crc8;
    }

    @Override
    public String getFrameTotalString() {
        String s = "";
        // A small-bag command sends the data alone, with no rsctl, type, length or CRC.
        if (command.isSmallBags()){
            s = getData();
        }else{
            s += getRsctl();
            s += DataTransfer.num2HexStr(getType());
            // The length byte comes from data itself, not from len, so a later setLen does not
            // change the frame.
            s+= DataTransfer.num2HexStr(data.length()/2);
            s += getData();
            // The CRC input starts with CMD, though CMD is not part of the returned string.
            String crcInput = command.getCMD()+s;
            String checkValue = Wx24Util.calCRC8(crcInput);
            s+=checkValue;
        }

        return s;
    }

    @Override
    public String getFinalData() {
        return data;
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
