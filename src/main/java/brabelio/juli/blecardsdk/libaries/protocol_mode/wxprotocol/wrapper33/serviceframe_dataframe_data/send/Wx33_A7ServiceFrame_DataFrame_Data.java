/*
 * Turns a command's hex string into the payload of one outgoing frame. The constructor stores the
 * command and copies its hex string into data. getFrameTotalString reads the command's small-bag
 * flag on each call: when the flag is set, data is returned alone; when it is clear, a byte-count
 * prefix from DataTransfer.num2HexStr comes first. check and getStatus report fixed values, and
 * the TLV list is kept only for callers.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.send;

import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_BaseCommand;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base.Wx33_ServiceFrame_DataFrame_Data;

import java.util.List;

public class Wx33_A7ServiceFrame_DataFrame_Data extends Wx33_ServiceFrame_DataFrame_Data {
    private static final String TAG = Wx33_A7ServiceFrame_DataFrame_Data.class.getSimpleName();
    private String data = "";

    public Wx33_A7ServiceFrame_DataFrame_Data(Wx33_BaseCommand command) {
        this.command = command;
        setData(command.getHexCommandStr());
    }

    @Override
    public String getFrameTotalString() {
        String frameTotalString = "";
        if (!command.isSmallBags()) {
            // The count is taken from data at call time, so a later setData changes it; a
            // 20-character string gives 10.
            frameTotalString += DataTransfer.num2HexStr(data.length() / 2);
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

    @Override
    public boolean check() {
        return true;
    }

    @Override
    public int getStatus() {
        return 0;
    }
}
