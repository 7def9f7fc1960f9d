/*
 * Holds a command for an outgoing frame whose frame string is always empty. The constructor only
 * stores the command. data starts empty and is set verbatim by setData, with no TLV wrapping.
 * getStatus is fixed at 0 and check accepts everything.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.send;

import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_BaseCommand;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base.Wx33_ServiceFrame_DataFrame_Data;

import java.util.List;

public class Wx33_A2ServiceFrame_DataFrame_Data extends Wx33_ServiceFrame_DataFrame_Data {
    private static final String TAG = "A2ServiceFrame_DataFram";


    private String data = "";

    public Wx33_A2ServiceFrame_DataFrame_Data(Wx33_BaseCommand command) {
        super();
        this.command = command;
    }

    @Override
    public String getFinalData() {
        return this.data;
    }

    @Override
    public List<String> getFinalListData() {
        return this.tlvList;
    }

    @Override
    public void setFinalListData(List<String> fianlDatas) {
        this.tlvList = fianlDatas;
    }

    @Override
    public String getFrameTotalString() {
        // Returns an empty string whatever data holds, so setData does not change what this method
        // yields.
        return "";
    }

    @Override
    public void setData(String data) {
        this.data = data;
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
