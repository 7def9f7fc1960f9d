/*
 * Builds the payload of an outgoing frame for a Wx33_A904Command by combining a data type, a plain
 * text and a cipher text with the command's instruction data. The constructor copies those three
 * values from the command. It then fills data from the command's hex array via
 * TlvUtil.getSendTlvArray, or else from its hex string via setData, where QiLuCompatibler's
 * callback decides whether the string is kept as is or wrapped by TlvUtil.getSendTlv.
 * getFrameTotalString joins all the parts unless the command is in small-bag mode.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.send;

import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.Wx33_A904Command;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_BaseCommand;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import brabelio.juli.blecardsdk.libaries.protocol_mode.compatible.QiLuCompatibler;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base.TlvUtil;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base.Wx33_ServiceFrame_DataFrame_Data;

import java.util.List;

public class Wx33_A904ServiceFrame_DataFrame_Data extends Wx33_ServiceFrame_DataFrame_Data {

    private static final String TAG = "A9ServiceFrame_DataFram";
    private int dataType = 0;
    private String plaintText = "";
    private String cipherText = "";
    private int len;
    private String data = "";

    public Wx33_A904ServiceFrame_DataFrame_Data(Wx33_BaseCommand command) {
        this.command = command;

        // The cast throws ClassCastException for any other command type, so only Wx33_A904Command
        // instances may be passed.
        Wx33_A904Command command2 = (Wx33_A904Command) command;
        this.dataType = command2.getDataType();
        this.plaintText = command2.getPlaintText();
        this.cipherText = command2.getCipherText();

        // dataType must already be read at this point because setData passes it to a3_set_data; a
        // hex array with at least one element takes precedence over the hex string.
        if (command.getHexArray() != null && command.getHexArray().length > 0) {
            setCosArray(command.getHexArray());
        } else {
            setData(command.getHexCommandStr());
        }
    }

    @Override
    public String getFrameTotalString() {
        String finalString = "";
        if (!command.isSmallBags()) {
            finalString += DataTransfer.num2HexStr(getDataType());
            // The plain text's byte count is half its hex length, so "0102A0FF" gives 4. That
            // count goes to num2HexStr with second argument 1, and the result then goes through
            // TlvUtil.smallMode.
            finalString += TlvUtil.smallMode(DataTransfer.num2HexStr((plaintText.length() / 2), 1));
            finalString += plaintText;
            finalString += cipherText;
            finalString += getData();
        } else {
            finalString = getData();
        }
        return finalString;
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
    public void setData(final String data) {

        // data is assigned only inside the callback, so it keeps its previous value unless accept
        // or except runs.
        QiLuCompatibler.getInstance(null).a3_set_data(data, dataType, new QiLuCompatibler.CallBack() {
            @Override
            public void accept(Object o) {
                Wx33_A904ServiceFrame_DataFrame_Data.this.data = data;
            }

            @Override
            public void except() {
                Wx33_A904ServiceFrame_DataFrame_Data.this.data = TlvUtil.getSendTlv(data);
            }
        });

    }

    private void setCosArray(String[] hexArray) {
        String CosInstruction = TlvUtil.getSendTlvArray(hexArray);
        data = CosInstruction;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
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

    @Override
    public boolean check() {
        return true;
    }

    @Override
    public int getStatus() {
        return 0;
    }
}
