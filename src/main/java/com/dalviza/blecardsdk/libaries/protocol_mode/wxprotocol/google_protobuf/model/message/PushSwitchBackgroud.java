/*
 * Models a push that carries a base push and a switch-background operation, both supplied to the
 * constructor. There are no optional fields. initRequired stamps the base push as an embedded
 * message and the operation as an enum, each with a leading 0 and its tag from the
 * switch-background tag set, and toString joins the two in that same order.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message;

import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.Constants;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseMessage;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BasePush;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.EmSwitchBackgroundOp;

public class PushSwitchBackgroud extends BaseMessage
{
    private BasePush basePush;
    private EmSwitchBackgroundOp switchBackgroundOp;

    /**
     * Keeps the given objects rather than copies, so the setParam calls in initRequired change the
     * caller's instances too.
     */
    public PushSwitchBackgroud(BasePush basePush, EmSwitchBackgroundOp switchBackgroundOp)
    {
        this.basePush = basePush;
        this.switchBackgroundOp = switchBackgroundOp;
    }

    @Override
    protected void initOptional()
    {
        return;
    }

    @Override
    protected void initRequired()
    {
        basePush.setParam(0, Constants.PROTOCOL_WRITE_TYPE.EMBEDDED_MESSAGES_TYPE.getType(), Constants.PUSH_SWITCH_BACKGROUND_TAG.BasePush_TAG.getTag());
        switchBackgroundOp.setParam(0, Constants.PROTOCOL_WRITE_TYPE.ENUM_TYPE.getType(), Constants.PUSH_SWITCH_BACKGROUND_TAG.SwitchBackgroundOp_TAG.getTag());
    }

    @Override
    public String toString()
    {
        return basePush.toString() + switchBackgroundOp.toString();
    }

    public BasePush getBasePush()
    {
        return basePush;
    }

    public EmSwitchBackgroundOp getSwitchBackgroundOp()
    {
        return switchBackgroundOp;
    }
}
