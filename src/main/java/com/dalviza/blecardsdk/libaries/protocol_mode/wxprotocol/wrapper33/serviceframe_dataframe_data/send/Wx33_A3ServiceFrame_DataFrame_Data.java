/*
 * Builds the data part of an A3 send frame from its command. The constructor first reads the data
 * type. It then fills data in one of two ways: it TLV-packs the command's hex array, or it runs
 * the hex string through the compatibility call in setData. getFrameTotalString puts the type and
 * a byte length in front of that data, except in small-bag mode.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.serviceframe_dataframe_data.send;

import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx33.Wx33_A3Command;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_BaseCommand;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import com.dalviza.blecardsdk.libaries.protocol_mode.compatible.QiLuCompatibler;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base.TlvUtil;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base.Wx33_ServiceFrame_DataFrame_Data;

public class Wx33_A3ServiceFrame_DataFrame_Data extends Wx33_ServiceFrame_DataFrame_Data {

    private static final String TAG = "A0ServiceFrame_DataFram";
    // region 1. 变量声明区
    private int dataType = 0, len;
    private String data = "";


    // endregion ======

    public Wx33_A3ServiceFrame_DataFrame_Data(Wx33_BaseCommand command) {
        this.command = command;
        // The cast requires the command to be a Wx33_A3Command. dataType must be set before
        // setData, because the compatibility call reads it.
        dataType = ((Wx33_A3Command) this.command).getDataType();
        // A non-empty hex array takes precedence, and a null or empty one falls back to the single
        // hex command string.
        if (this.command.getHexArray() != null && this.command.getHexArray().length > 0) {
            setCosArray(this.command.getHexArray());
        } else {
            setData(command.getHexCommandStr());
        }
    }


    // region 2. 基类方法重写
    @Override
    public String getFinalData() {
        return data;
    }

    @Override
    public void setData(String data) {
        // The field is set only inside the callback. On accept the payload is kept unchanged, and
        // on except it is wrapped by TlvUtil.getSendTlv. If neither runs, data keeps its previous
        // value.
        QiLuCompatibler.getInstance(null).a3_set_data(data, dataType, new QiLuCompatibler.CallBack() {
            @Override
            public void accept(Object o) {
                Wx33_A3ServiceFrame_DataFrame_Data.this.data = data;
            }

            @Override
            public void except() {
                Wx33_A3ServiceFrame_DataFrame_Data.this.data = TlvUtil.getSendTlv(data);

            }
        });
    }

    /**
     * TLV大包模式
     *
     * @param json_data
     */
    private void setCosArray(String[] json_data) {
        this.data = TlvUtil.getSendTlvArray(json_data);
    }


    @Override
    public String getFrameTotalString() {
        String frame_total_str = "";
        if (!command.isSmallBags()) {
            frame_total_str += DataTransfer.num2HexStr(getDataType());
            // data is read as hex text with two characters per byte, so a 10-character payload
            // gives a length of 5. That length goes through num2HexStr with the extra argument 2,
            // then through TlvUtil.smallMode, before the payload is appended.
            frame_total_str += TlvUtil.smallMode(DataTransfer.num2HexStr(data.length() / 2, 2));
            frame_total_str += getData();
        } else {
            frame_total_str += getData();
        }
        return frame_total_str;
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
    public int getStatus() {
        return 0;
    }


    @Override
    public boolean check() {
        return true;
    }
    // endregion ======
}
