/*
 * Builds the A5 payload. The constructor takes the action type from the Wx24_A5Command and uses
 * the hex command string as data. For a normal command the frame is rsctl, action type, a one-byte
 * length when data is non-empty, and data. A small-bag command sends data alone. Unlike A0 and A1,
 * no CRC is appended.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.serviceframe_dataframe_data.send;

import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24.Wx24_A5Command;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.Wx24_BaseCommand;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.base.Wx24_ServiceFrame_DataFrame_Data;

public class Wx24_A5ServiceFrame_DataFrame_Data extends Wx24_ServiceFrame_DataFrame_Data {
    private String data = "";
    private String rsctl;
    private int action_type;//动作类型，取自命令
    private int len;//数据长度（字节）

    public Wx24_A5ServiceFrame_DataFrame_Data(Wx24_BaseCommand command) {
        this.command = command;

        // Throws ClassCastException if the command is not a Wx24_A5Command.
        action_type = ((Wx24_A5Command) command).getAction_type();

        setRsctl(command.getRsctlName());

        // Also sets len, so a null hex string would fail inside setData.
        setData(command.getHexCommandStr());
    }

    public String getRsctl() {
        return rsctl;
    }

    public void setRsctl(String rsctl) {
        this.rsctl = rsctl;
    }

    public int getAction_type() {
        return action_type;
    }

    public void setAction_type(int action_type) {
        this.action_type = action_type;
    }





    @Override
    public String getFrameTotalString() {
        String s = "";
        if (!command.isSmallBags()){
            s += getRsctl();
            s+=DataTransfer.num2HexStr(getAction_type());
            // With empty data the length byte is dropped, so the frame is just rsctl and the
            // action type.
            if (data.length()>0){
                s+=DataTransfer.num2HexStr(data.length()/2);
            }
            s += getData();
        }else{
            s = getData();
        }

        return s;
    }



    @Override
    public String getFinalData() {
        return data;
    }

    @Override
    public void setData(String data) {
        this.data = data;

        // len counts bytes: a 10-character hex string gives 5.
        setLen(data.length()/2);
    }


    public String getData() {
        return data;
    }

    public int getLen() {
        return len;
    }

    public void setLen(int len) {
        this.len = len;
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
