/*
 * Builds the Wx24 data part for a command whose frame body is just the rsctl name copied from the
 * command when constructed. getFrameTotalString returns that name alone, without a type, length or
 * CRC field and regardless of small-bag mode. setData stores a separate string, empty by default,
 * that only getFinalData returns.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.serviceframe_dataframe_data.send;

import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.Wx24_BaseCommand;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.base.Wx24_ServiceFrame_DataFrame_Data;

public class Wx24_A3ServiceFrame_DataFrame_Data extends Wx24_ServiceFrame_DataFrame_Data {

    private String rsctl;

    private String data="";

    public Wx24_A3ServiceFrame_DataFrame_Data(Wx24_BaseCommand command) {
        this.command = command;

        setRsctl(command.getRsctlName());

    }

    public String getRsctl() {
        return rsctl;
    }

    public void setRsctl(String rsctl) {
        this.rsctl = rsctl;
    }

    /**
     * Nothing besides rsctl is sent, so a null rsctl name yields the text "null".
     */
    public String getFrameTotalString() {
        String result = "";
        result += getRsctl();

        return result;

    }


    public String getFinalData() {
        return data;
    }

    @Override
    public void setData(String data) {
        this.data=data;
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
