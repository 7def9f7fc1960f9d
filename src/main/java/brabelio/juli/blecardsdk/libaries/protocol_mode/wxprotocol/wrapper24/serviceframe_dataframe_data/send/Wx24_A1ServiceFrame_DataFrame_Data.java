/*
 * Builds the Wx24 data part for a command that carries a passage type but no payload. The
 * constructor takes the rsctl name from the command and the passage type from Wx24_A1Command.
 * getFrameTotalString emits rsctl and the type as hex, then appends a CRC8 computed over the
 * command's CMD plus those two fields. The data field is set only through setData and is what
 * getFinalData returns; it never enters the frame string.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.serviceframe_dataframe_data.send;

import brabelio.juli.blecardsdk.libaries.card_service.util.Wx24Util;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx24.Wx24_A1Command;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.Wx24_BaseCommand;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.base.Wx24_ServiceFrame_DataFrame_Data;

public class Wx24_A1ServiceFrame_DataFrame_Data extends Wx24_ServiceFrame_DataFrame_Data {

    /**
     * 通道
     */

    private int passageWayType=1;
    private String rsctl;

    private int crc8;

    private String data="";

    public Wx24_A1ServiceFrame_DataFrame_Data(Wx24_BaseCommand command) {
        this.command = command;
        setRsctl(command.getRsctlName());
        passageWayType=((Wx24_A1Command)command).getType();

    }

    public String getFrameTotalString() {
        String result = "";
        result += getRsctl();

        result += DataTransfer.num2HexStr(getPassageWayType());
        // The CRC input starts with CMD, which is not itself part of the returned string; with CMD
        // "A1", rsctl R and type T, the CRC covers "A1"+R+T.
        result+=Wx24Util.calCRC8(command.getCMD()+result);
        return result;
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
