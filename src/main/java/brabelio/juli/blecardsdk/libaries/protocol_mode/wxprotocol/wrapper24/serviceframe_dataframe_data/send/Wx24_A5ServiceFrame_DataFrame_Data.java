/*
 * Builds the Wx24 data part for a command with an action type and an optional payload. The
 * constructor reads the action type from Wx24_A5Command, the rsctl name and the hex payload from
 * the command. getFrameTotalString writes rsctl, the action type, a payload byte length and the
 * payload, with no CRC. For a small-bag command only the payload is returned.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.serviceframe_dataframe_data.send;

import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx24.Wx24_A5Command;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.Wx24_BaseCommand;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.base.Wx24_ServiceFrame_DataFrame_Data;

public class Wx24_A5ServiceFrame_DataFrame_Data extends Wx24_ServiceFrame_DataFrame_Data {

    private String rsctl;

    private int action_type;


    private int len;


    private String data="";

    /**
     * The cast runs first, so a command of another class fails before any field is set.
     */
    public Wx24_A5ServiceFrame_DataFrame_Data(Wx24_BaseCommand command) {
        this.command = command;
        action_type =((Wx24_A5Command)command).getAction_type();
        setRsctl(command.getRsctlName());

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

    public String getFrameTotalString() {
        String result = "";

        if(!command.isSmallBags()) {
            result += getRsctl();
            result += DataTransfer.num2HexStr(getAction_type());

            // The length byte is written only when there is a payload; an empty payload leaves
            // just rsctl and action type, e.g. "R"+"01" instead of "R"+"01"+"00".
            if(data.length()>0)
                result += DataTransfer.num2HexStr(data.length() / 2);
            result += getData();
        }
        else{
            // Small-bag mode drops the header and sends only the raw payload.
            result=getData();
        }
        return result;

    }


    public String getFinalData() {
        return data;
    }

    @Override
    public void setData(String data) {
        this.data=data;

        // len counts bytes of hex text: "AABBCC" gives 3.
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
