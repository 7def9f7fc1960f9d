/*
 * Models a switch-view push with three required parts from the constructor: a base push, a view
 * operation and a view id. initRequired gives the base push the embedded message wire type and
 * both enum parts the enum wire type, each with a leading 0 and its own tag from the switch-view
 * tag set. No optional fields are built, and toString and the getters follow the three parts in
 * declaration order.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message;

import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.Constants;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseMessage;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BasePush;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.EmSwitchViewOp;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.EmViewId;

public class PushSwitchView extends BaseMessage
{
    private BasePush basePush;
    private EmSwitchViewOp switchViewOp;
    private EmViewId viewId;

    public PushSwitchView(BasePush basePush, EmSwitchViewOp switchViewOp, EmViewId viewId)
    {
        this.basePush = basePush;
        this.switchViewOp = switchViewOp;
        this.viewId = viewId;
    }

    @Override
    protected void initOptional()
    {
        return;
    }

    @Override
    protected void initRequired()
    {
        basePush.setParam(0, Constants.PROTOCOL_WRITE_TYPE.EMBEDDED_MESSAGES_TYPE.getType(), Constants.PUSH_SWITCH_VIEW_TAG.BasePush_TAG.getTag());
        switchViewOp.setParam(0, Constants.PROTOCOL_WRITE_TYPE.ENUM_TYPE.getType(), Constants.PUSH_SWITCH_VIEW_TAG.SwitchViewOp_TAG.getTag());
        // The two enum calls differ only in the tag, so swapping the tags would swap how the
        // operation and the view id are labelled.
        viewId.setParam(0, Constants.PROTOCOL_WRITE_TYPE.ENUM_TYPE.getType(), Constants.PUSH_SWITCH_VIEW_TAG.ViewId_TAG.getTag());
    }

    @Override
    public String toString()
    {
        return basePush.toString() + switchViewOp.toString() + viewId.toString();
    }

    public BasePush getBasePush()
    {
        return basePush;
    }

    public EmSwitchViewOp getSwitchViewOp()
    {
        return switchViewOp;
    }

    public EmViewId getViewId()
    {
        return viewId;
    }
}
