/*
 * Builds an outgoing frame payload from a Wx33_AB_04Command that carries a lamp type, a lamp shim
 * count and instruction data. The constructor copies both numbers from the command. It fills data
 * from the command's hex array through TlvUtil.getSendTlvArray when the array has elements, and
 * otherwise from the command's hex string. Outside small-bag mode, getFrameTotalString puts the
 * two numbers, each passed through DataTransfer.num2HexStr, ahead of data; in small-bag mode only
 * data is returned.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.send;

import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.Wx33_AB_04Command;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_BaseCommand;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base.TlvUtil;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base.Wx33_ServiceFrame_DataFrame_Data;

import java.util.List;

/**
 * 指示灯
 */
public class Wx33_AB_04ServiceFrame_DataFrame_Data extends Wx33_ServiceFrame_DataFrame_Data {
    private static final String TAG = Wx33_AB_04ServiceFrame_DataFrame_Data.class.getSimpleName();

    private int lampType = 1;
    private int lampShimCount = 1;

    private String data = "";

    public Wx33_AB_04ServiceFrame_DataFrame_Data(Wx33_BaseCommand command) {
        this.command = command;

        // The cast throws ClassCastException for any command that is not a Wx33_AB_04Command.
        Wx33_AB_04Command command2 = (Wx33_AB_04Command) command;
        lampType = command2.getLampType();
        lampShimCount = command2.getLampShimCount();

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
            // Type comes before shim count; swapping these two lines changes the order of the
            // fields in the frame string.
            frameTotalString += DataTransfer.num2HexStr(lampType);
            frameTotalString += DataTransfer.num2HexStr(lampShimCount);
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
        this.data = data;
    }

    public String getData() {
        return data;
    }

    /**
     * The result of TlvUtil.getSendTlvArray for the whole array replaces any data set earlier.
     */
    private void setCosArray(String[] hexArray) {
        String CosInstruction = TlvUtil.getSendTlvArray(hexArray);
        data = CosInstruction;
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
