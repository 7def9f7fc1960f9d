/*
 * Builds and parses the hex-string frame for this protocol: an eight-byte header (magic, version,
 * total length, command id, sequence) followed by a body. The command constructor fills the header
 * from a BaseWxCommand and protobuf-wraps pass-through data payloads. The string constructor
 * splits a received frame into the same fields. getFrameTotalString reassembles them, and check
 * compares that text with the stored length.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.base;

import android.util.Log;

import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.base.BaseWxCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.commands.WxSendDataRequestCommand;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.BaseServiceFrame;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.WxModel;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.Constants;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.WxEm;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.PushRecvData;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BasePush;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field.WxBytes;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy.WxProtocolBuffer;

/**
 * 微信协议帧
 */
public class WxServiceFrame extends BaseServiceFrame {

    private static final String TAG = "WxServiceFrame";

    /*** 魔数 ***/
    private String bMagicNumber = "fe";
    /*** 协议版本号 ***/
    private String bVer = "01";
    /*** 消息包长度 ***/
    private int nLength = 0;
    /*** 命令字ID ***/
    private int nCmdId = 0;
    /*** 消息包序列号 ***/
    private int nSeq = 0;
    /*** 数据包体 ***/
    private String body = "";

    /**
     * Set only by the command constructor or setCommand; frames parsed from a received string
     * leave it null.
     */
    private BaseWxCommand command;

    public WxServiceFrame(BaseWxCommand command) {
        this.command = command;
        this.nCmdId = command.getnCmdId();
        this.nSeq = command.getnSeq();

        // 如果发送的是透传数据的话
        // 需要进行protobuf的包装
        if (command instanceof WxSendDataRequestCommand) {
            // The wrapped body is the PushRecvData message rendered as a string, so nLength below
            // counts the wrapped size, not the raw payload.
            body = createPushRecvData(command.getBody()).getMessage().toString();
        } else {
            body = command.getBody();
        }

        // 2个字符才是1byte
        // 魔数1 + 版本号1 + 消息包长度2 + 命令字ID2 + 序列号2 [=8Byte] +数据包体N
        int l = this.body.length() / 2 + 8;
        // Length is header plus body in bytes: for body "0a1b" it is 4/2 + 8 = 10. An odd-length
        // body loses a half-byte to integer division.
        this.setnLength(l);
    }

    public WxServiceFrame(String serviceFrame) {
        // Only spaces are stripped, and the input must hold at least the 16 header characters or
        // substring throws. Magic and version are skipped rather than read, so they keep their
        // defaults. Everything after the header becomes the body, with no trimming against the
        // parsed length.
        serviceFrame = serviceFrame.replaceAll(" ", "");
        this.setnLength(DataTransfer.hexStr2Num(serviceFrame.substring(4, 8)));
        this.setnCmdId(DataTransfer.hexStr2Num(serviceFrame.substring(8, 12)));
        this.setnSeq(DataTransfer.hexStr2Num(serviceFrame.substring(12, 16)));
        this.setBody(serviceFrame.substring(16));
    }

    /**
     *  创建透传数据的数据包装类
     */
    private WxModel<PushRecvData> createPushRecvData(String data) {
        return WxProtocolBuffer.createPushRecvData(
                new BasePush(1, Constants.PUSH_RECV_DATA_TAG.BasePush_TAG.getTag()),
                new WxBytes(data, Constants.PROTOCOL_WRITE_TYPE.BYTES_TYPE.getType(), Constants.PUSH_RECV_DATA_TAG.Data_TAG.getTag()),
                WxEm.EmDeviceDataType.EDDT_manufatureSvr);
    }

    /**
     * Length, command id and sequence are each emitted as two-byte hex fields, matching the
     * four-character slices the parsing constructor reads. Logs on every call, including calls
     * from check.
     */
    @Override
    public String getFrameTotalString() {
        //魔数 版本号 消息包长度(4位) 命令字ID（4位）消息包序列号（4位）数据包体
        String wxServiceFrameTotalString = bMagicNumber + bVer + DataTransfer.num2HexStr(nLength, 2) + DataTransfer.num2HexStr(nCmdId, 2)
                + DataTransfer.num2HexStr(nSeq, 2) + body;

        Log.d(TAG, "wxServiceFrameTotalString: " + wxServiceFrameTotalString);

        return wxServiceFrameTotalString;
    }

    @Override
    public boolean check() {
        // Passes only when the stored byte length matches the rebuilt text: nLength 10 needs a
        // 20-character frame. A body changed through setBody without updating nLength fails here.
        return nLength * 2 == getFrameTotalString().length();
    }

    @Override
    public boolean isHasNextFrame() {
        // Each frame is treated as complete on its own.
        return false;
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
