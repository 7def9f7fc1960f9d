/*
 * Holds a pushed data message. A push header and a payload byte field are given to the
 * constructor, and an optional data-type enum is created by initOptional inside the constructor.
 * setType fills the enum value in that prebuilt object, initRequired assigns wire types and tags
 * to the two required parts, and toString concatenates all three.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message;

import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.Constants;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.WxEm;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseMessage;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BasePush;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.EmDeviceDataType;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field.WxBytes;

/**
 * *****************************************************************************
 * 功能描述：主动收到数据传输包
 * **************************************************************************
 */

public class PushRecvData extends BaseMessage {
    private BasePush basePush;
    private WxBytes data;
    private EmDeviceDataType type;

    public PushRecvData(BasePush basePush, WxBytes data) {
        this.basePush = basePush;
        this.data = data;
        // Builds the type field before any setType call can reach it. setType writes into that
        // object and would fail on null otherwise.
        initOptional();
    }

    public void setType(WxEm.EmDeviceDataType deviceDataType) {
        this.type.deviceDataType = deviceDataType;
    }

    public BasePush getBasePush() {
        return basePush;
    }

    public WxBytes getData() {
        return data;
    }

    public EmDeviceDataType getType() {
        return type;
    }

    @Override
    protected void initRequired() {
        // The header is tagged as an embedded message and the payload as bytes, each with its
        // PUSH_RECV_DATA tag. Both constructor arguments must be non-null.
        basePush.setParam(0, Constants.PROTOCOL_WRITE_TYPE.EMBEDDED_MESSAGES_TYPE.getType(), Constants.PUSH_RECV_DATA_TAG.BasePush_TAG.getTag());
        data.setParam(0, Constants.PROTOCOL_WRITE_TYPE.BYTES_TYPE.getType(), Constants.PUSH_RECV_DATA_TAG.Data_TAG.getTag());
    }

    @Override
    protected void initOptional() {
        // The type enum starts as null, with the ENUM wire type, its PUSH_RECV_DATA tag and the
        // number 1 already fixed.
        type = new EmDeviceDataType(Constants.PROTOCOL_WRITE_TYPE.ENUM_TYPE.getType(), Constants.PUSH_RECV_DATA_TAG.Type_TAG.getTag(), 1, null);
    }

    @Override
    public String toString() {
        // This relies on type being non-null, which the constructor's initOptional call ensures.
        return basePush.toString() + data.toString() + type.toString();
    }
}
