/*
 * Builds the outgoing data part for a Wx33_A4Command. Construction copies the data type, then sets
 * data either from the command's hex array via TlvUtil.getSendTlvArray, or from its hex command
 * string via setData, where QiLuCompatibler picks raw use or TlvUtil.getSendTlv wrapping.
 * getFrameTotalString writes data type, byte length and data, or data alone when the command's
 * isSmallBags is true.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.send;

import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.Wx33_A4Command;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_BaseCommand;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import brabelio.juli.blecardsdk.libaries.protocol_mode.compatible.QiLuCompatibler;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base.TlvUtil;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base.Wx33_ServiceFrame_DataFrame_Data;

import java.util.List;

/**
 * TLV 命令
 */

public class Wx33_A4ServiceFrame_DataFrame_Data extends Wx33_ServiceFrame_DataFrame_Data {
    private static final String TAG = "A4ServiceFrame_DataFram";

    private int dataType = 0;
    /**
     * Not consulted when building the frame; getFrameTotalString measures data directly.
     */
    private int len;
    private String data = "";

    public Wx33_A4ServiceFrame_DataFrame_Data(Wx33_BaseCommand command) {
        super();
        this.command = command;
        // Assigned ahead of setData because setData forwards dataType to QiLuCompatibler. The cast
        // throws ClassCastException if the command is not a Wx33_A4Command.
        this.dataType = ((Wx33_A4Command) command).getDataType();
        // Only a null or empty hex array falls back to the hex command string.
        if (command.getHexArray() != null && command.getHexArray().length > 0) {
            setCosArray(command.getHexArray());
        } else {
            setData(command.getHexCommandStr());
        }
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
        String frameTotalString = "";
        if (!command.isSmallBags()) {// 普通逻辑:一个命令包含多个tlv包,需要使用data type
            frameTotalString += DataTransfer.num2HexStr(getDataType());
            // Counts bytes as hex characters divided by two. For example, data "112233" gives 3,
            // formatted by num2HexStr(3, 2) and reordered by smallMode. An odd-length string loses
            // its last character from the count.
            frameTotalString += TlvUtil.smallMode(DataTransfer.num2HexStr(data.length() / 2, 2));
            frameTotalString += this.getData();
        } else {// 读透逻辑:一个命令只包括一个TLV包
            // The output is data unchanged, without a data type or length prefix.
            frameTotalString = this.getData();
        }
        return frameTotalString;
    }

    // 兼容处理：accept 时直接使用原数据，否则封装为 TLV
    @Override
    public void setData(String data) {
        // The parameter data shadows the field, so both callbacks write through the outer-class
        // reference. If no callback fires, data is left as it was.
        QiLuCompatibler.getInstance(null).a3_set_data(data, dataType, new QiLuCompatibler.CallBack() {
            @Override
            public void accept(Object o) {
                Wx33_A4ServiceFrame_DataFrame_Data.this.data = data;
            }

            @Override
            public void except() {
                Wx33_A4ServiceFrame_DataFrame_Data.this.data = TlvUtil.getSendTlv(data);
            }
        });
    }

    private void setCosArray(String[] tlvStrings) {
        // Encodes the array without QiLuCompatibler, so dataType does not influence this path.
        this.data = TlvUtil.getSendTlvArray(tlvStrings);
    }


    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        // Affects only the prefix written later by getFrameTotalString; data already built is not
        // recomputed.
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
        // Fixed at 0; nothing is parsed for this outgoing frame.
        return 0;
    }


}
