/*
 * Builds and parses the outer Wx protocol frame as hex text: magic and version bytes, then length,
 * command id and sequence number, then the body. One constructor fills the fields from an outgoing
 * command, and it first wraps send-data bodies in a PushRecvData message. The other constructor
 * splits a received string at fixed offsets. getFrameTotalString joins the fields back in that
 * order, and check compares the declared length with that rebuilt string.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.base;

import android.util.Log;

import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.base.BaseWxCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.commands.WxSendDataRequestCommand;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.BaseServiceFrame;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.WxModel;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.Constants;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.WxEm;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.PushRecvData;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BasePush;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field.WxBytes;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy.WxProtocolBuffer;

public class WxServiceFrame extends BaseServiceFrame {
    private static final String TAG = "WxServiceFrame";
    /**
     * Header and body are kept as hex text, two characters per byte; magic and version keep these
     * defaults in both constructors.
     */
    private String bMagicNumber = "fe";
    private String bVer         = "01";
    private int    nLength      = 0;
    private int    nCmdId       = 0;
    private int    nSeq         = 0;
    private String body         = "";


    private BaseWxCommand command;

    /**
     * 供内部创建serviceframe时需要发出的指令构建帧
     * @param command
     */
    public WxServiceFrame(BaseWxCommand command) {
        this.command = command;

        setnCmdId(command.getnCmdId());
        setnSeq(command.getnSeq());

        // Send-data commands carry raw data, so the body becomes the encoded PushRecvData message
        // built around that data rather than the data itself.
        if (command instanceof WxSendDataRequestCommand) {
            PushRecvData pushRecvData = (PushRecvData) createPushRecvData(command.getBody()).getMessage();
            setBody(pushRecvData.toString());
        } else {
            setBody(command.getBody());
        }

        // Length counts bytes of the whole frame: body bytes plus eight header bytes (magic 1,
        // version 1, length 2, command id 2, sequence 2). A 20-character body gives 10 + 8 = 18.
        int nLength = getBody().length()/2 + 8;
        setnLength(nLength);
    }

    /**
     * 供外部传入serivceframe构建对象
     * @param wxServiceFrameTotalString
     */
    public WxServiceFrame(String wxServiceFrameTotalString) {
        // Spaces are stripped so the fixed offsets below line up; the string must hold at least
        // the 16-character header or substring throws.
        wxServiceFrameTotalString = wxServiceFrameTotalString.replaceAll(" ","");

        // Characters 0-3 (magic and version) are skipped and not stored; length, command id and
        // sequence each take four hex characters.
        setnLength(DataTransfer.hexStr2Num(wxServiceFrameTotalString.substring(4,8)));
        setnCmdId(DataTransfer.hexStr2Num(wxServiceFrameTotalString.substring(8,12)));
        setnSeq(DataTransfer.hexStr2Num(wxServiceFrameTotalString.substring(12,16)));
        setBody(wxServiceFrameTotalString.substring(16));
    }

    /**
     * Wraps the data as the bytes field of a PushRecvData message, with a base push and the
     * manufacturer-server device data type.
     */
    private WxModel<PushRecvData> createPushRecvData(String data) {

        BasePush basePush = new BasePush(1, Constants.PUSH_RECV_DATA_TAG.BasePush_TAG.getTag());
        WxBytes wxData = new WxBytes(data, Constants.PROTOCOL_WRITE_TYPE.BYTES_TYPE.getType(),
                Constants.PUSH_RECV_DATA_TAG.Data_TAG.getTag());

        return WxProtocolBuffer.createPushRecvData(basePush, wxData, WxEm.EmDeviceDataType.EDDT_manufatureSvr);
    }

    @Override
    public boolean isHasNextFrame() {
        return false;
    }

    @Override
    public String getFrameTotalString() {
        // Rebuilt from the fields on every call, so setters change the output; this is also the
        // string that check measures.
        String wxServiceFrameTotalString = bMagicNumber + bVer + DataTransfer.num2HexStr(nLength,2)
                + DataTransfer.num2HexStr(nCmdId,2) + DataTransfer.num2HexStr(nSeq,2) + getBody();

        Log.d(TAG, "wxServiceFrameTotalString: " + wxServiceFrameTotalString);
        return wxServiceFrameTotalString;
    }

    //验证body长度是否与heark声明的实际长度一致
    @Override
    public boolean check() {
        boolean result = false;

        // Declared length is in bytes and the rebuilt string is in hex characters, hence the
        // doubling: nLength 18 needs a 36-character frame.
        int length = getnLength() * 2;
        String body = getFrameTotalString();

        result = (length == body.length()) ? true : false;

        return result;
    }

    public BaseWxCommand getCommand() {
        return command;
    }

    public void setCommand(BaseWxCommand command) {
        this.command = command;
    }

    public String getbMagicNumber() {
        return bMagicNumber;
    }

    public void setbMagicNumber(String bMagicNumber) {
        this.bMagicNumber = bMagicNumber;
    }

    public String getbVer() {
        return bVer;
    }

    public void setbVer(String bVer) {
        this.bVer = bVer;
    }

    public int getnLength() {
        return nLength;
    }

    public void setnLength(int nLength) {
        this.nLength = nLength;
    }

    public int getnCmdId() {
        return nCmdId;
    }

    public void setnCmdId(int nCmdId) {
        this.nCmdId = nCmdId;
    }

    public int getnSeq() {
        return nSeq;
    }

    public void setnSeq(int nSeq) {
        this.nSeq = nSeq;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
