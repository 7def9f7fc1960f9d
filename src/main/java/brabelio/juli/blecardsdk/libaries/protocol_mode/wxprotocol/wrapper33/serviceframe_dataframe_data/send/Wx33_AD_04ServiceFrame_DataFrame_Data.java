/*
 * Prepares an outgoing frame payload from a Wx33_AD_04Command by sending a state value ahead of
 * instruction data. The constructor reads the state from the command. It then builds data from the
 * command's hex array with TlvUtil.getSendTlvArray when the array is non-empty, and otherwise
 * hands the hex string to setData. getFrameTotalString puts the state, passed through
 * DataTransfer.num2HexStr, in front of data unless the command is in small-bag mode, where data
 * goes alone.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.send;

import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.Wx33_AD_04Command;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_BaseCommand;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base.TlvUtil;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base.Wx33_ServiceFrame_DataFrame_Data;

import java.util.List;

public class Wx33_AD_04ServiceFrame_DataFrame_Data extends Wx33_ServiceFrame_DataFrame_Data {

    private static final String TAG = "AD_04ServiceFrame_DataFram";

    private int state = 0;

    private String data = "";

    public Wx33_AD_04ServiceFrame_DataFrame_Data(Wx33_BaseCommand command) {
        this.command = command;
        // The cast throws ClassCastException unless the command is a Wx33_AD_04Command.
        state = ((Wx33_AD_04Command) command).getState();

        if (command.getHexArray() != null && command.getHexArray().length > 0) {
            setCosArray(command.getHexArray());
        } else {
            setData(command.getHexCommandStr());
        }
    }

    @Override
    public String getFrameTotalString() {
        String frameTotalString = "";
        if (!command.isSmallBags()) {
            // state is read at call time, so a setState after construction changes the prefix of
            // later frames.
            frameTotalString += DataTransfer.num2HexStr(state);
            frameTotalString += getData();
        } else {
            frameTotalString = getData();
        }

        return frameTotalString;
    }

    @Override
    public String getFinalData() {
        return data;
    }

    @Override
    public List<String> getFinalListData() {
        return tlvList;
    }

    @Override
    public void setFinalListData(List<String> list) {
        tlvList = list;
    }

    @Override
    public void setData(String data) {

    }


    /**
     * The value TlvUtil.getSendTlvArray returns for the array overwrites data.
     */
    private void setCosArray(String[] hexArray) {
        String CosInstruction = TlvUtil.getSendTlvArray(hexArray);
        data = CosInstruction;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getData() {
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
