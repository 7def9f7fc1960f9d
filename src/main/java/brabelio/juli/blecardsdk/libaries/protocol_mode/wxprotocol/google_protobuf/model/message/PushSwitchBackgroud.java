/*
 * Holds a push that carries a background-switch operation: a push header and a switch-operation
 * enum, both required and both supplied to the constructor. There are no setters or optional
 * fields. initRequired gives the header an embedded-message wire type and the operation an enum
 * wire type, each with its PUSH_SWITCH_BACKGROUND tag, and toString joins the two strings.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message;

import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.Constants;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseMessage;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BasePush;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.EmSwitchBackgroundOp;

/**
 * *****************************************************************************
 * 功能描述： 与背景切换视图请求包
 * **************************************************************************
 */

public class PushSwitchBackgroud extends BaseMessage {
    private BasePush basePush;
    private EmSwitchBackgroundOp switchBackgroundOp;

    public PushSwitchBackgroud(BasePush basePush, EmSwitchBackgroundOp switchBackgroundOp) {
        this.basePush = basePush;
        this.switchBackgroundOp = switchBackgroundOp;
    }

    public BasePush getBasePush() {
        return basePush;
    }

    public EmSwitchBackgroundOp getSwitchBackgroundOp() {
        return switchBackgroundOp;
    }

    @Override
    protected void initRequired() {
        // setParam is called directly on the objects handed to the constructor, so neither may be
        // null. The same instances are the ones the getters return.
        basePush.setParam(0, Constants.PROTOCOL_WRITE_TYPE.EMBEDDED_MESSAGES_TYPE.getType(), Constants.PUSH_SWITCH_BACKGROUND_TAG.BasePush_TAG.getTag());
        switchBackgroundOp.setParam(0, Constants.PROTOCOL_WRITE_TYPE.ENUM_TYPE.getType(), Constants.PUSH_SWITCH_BACKGROUND_TAG.SwitchBackgroundOp_TAG.getTag());
    }

    @Override
    public String toString() {
        return basePush.toString() + switchBackgroundOp.toString();
    }

    @Override
    protected void initOptional() {

    }
}
