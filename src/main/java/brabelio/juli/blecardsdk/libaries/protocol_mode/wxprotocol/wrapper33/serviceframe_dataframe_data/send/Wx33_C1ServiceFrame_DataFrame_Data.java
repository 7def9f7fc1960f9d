/*
 * Keeps a command and a data string for a frame that adds no payload text: getFrameTotalString
 * returns "" whatever the command holds. The constructor takes nothing from the command, so data
 * stays "" until setData is called; getFinalData and getFinalListData return the values last
 * stored.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.send;

import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_BaseCommand;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base.Wx33_ServiceFrame_DataFrame_Data;

import java.util.List;

public class Wx33_C1ServiceFrame_DataFrame_Data extends Wx33_ServiceFrame_DataFrame_Data {
    private static final String TAG = "A0ServiceFrame_DataFram";
    private String data = "";
    public Wx33_C1ServiceFrame_DataFrame_Data(Wx33_BaseCommand command) {
        this.command = command;
    }

    @Override
    public String getFrameTotalString() {
        return "";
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

    /**
     * No check is made here, so a null argument is stored as given and later returned by
     * getFinalData.
     */
    @Override
    public void setData(String data) {
        this.data = data;
    }


    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public boolean check() {
        return true;
    }
}
