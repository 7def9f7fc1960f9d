/*
 * Builds the outgoing data part of a Wx24 frame from a command. The constructor copies the
 * command's rsctl name and hex payload, then casts the command to Wx24_A0Command to read its type.
 * getFrameTotalString lays the fields out as rsctl, type, payload byte length, payload and a CRC8.
 * The CRC8 is computed over the command's CMD followed by everything before it. For a small-bag
 * command only the raw payload is emitted. getFinalData hands back the payload unchanged.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.serviceframe_dataframe_data.send;

import brabelio.juli.blecardsdk.libaries.card_service.util.Wx24Util;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx24.Wx24_A0Command;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.Wx24_BaseCommand;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.base.Wx24_ServiceFrame_DataFrame_Data;

public class Wx24_A0ServiceFrame_DataFrame_Data extends Wx24_ServiceFrame_DataFrame_Data {


    private static final String TAG = "A0ServiceFrame_DataFram";


    private String rsctl;

    /**
     * Starts at 1, but the constructor replaces it with the command's own type.
     */
    private int type=1;


    private int len;

    private String data;

    private int crc8;

    /**
     * setData runs before the cast, so a command that is not a Wx24_A0Command fails with
     * ClassCastException only after rsctl and data are already set.
     */
    public Wx24_A0ServiceFrame_DataFrame_Data(Wx24_BaseCommand command) {
        this.command = command;
        setRsctl(command.getRsctlName());
        setData(command.getHexCommandStr());

        type=((Wx24_A0Command)command).getType();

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

    public void setData(String data) {
        this.data = data;

        // len is a byte count of the hex text, so "0A1B2C" gives 3; a null payload throws
        // NullPointerException here.
        setLen(data.length()/2);
    }

    public String getFrameTotalString() {
        String result = "";


        if(!command.isSmallBags()){
            result += getRsctl();
            result += DataTransfer.num2HexStr(getType());
            // The length is derived again from data rather than taken from len, so it stays right
            // even if setLen was called with another value.
            result += DataTransfer.num2HexStr(data.length()/2);
            result += getData();
            // CMD is fed into the CRC but is not placed in the result; the caller puts CMD in
            // front of this string.
            result+=Wx24Util.calCRC8(command.getCMD()+result);
        }
        else{
            // In small-bag mode the header and CRC are omitted and the payload goes out as is.
            result+=getData();
        }
        return result;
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

    public int getCrc8() {
        return crc8;
    }

    public void setCrc8(int crc8) {
        this.crc8 = crc8;
    }
}
