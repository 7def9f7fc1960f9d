/*
 * Holds a push that asks for a view switch: a push header, a switch-operation enum and a view-id
 * enum, all required and set once by the constructor. initRequired gives the header an
 * embedded-message wire type and both enums the enum wire type, each paired with its own
 * PUSH_SWITCH_VIEW tag. toString concatenates the three field strings in that order.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message;

import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.Constants;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseMessage;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BasePush;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.EmSwitchViewOp;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.EmViewId;

/**
 * *****************************************************************************
 * 功能描述： 与视图切换视图请求包
 * **************************************************************************
 */

public class PushSwitchView extends BaseMessage {
    private BasePush basePush;
    private EmSwitchViewOp switchViewOp;
    private EmViewId viewId;

    /**
     * No setters exist, so these three objects stay fixed for the message's life, and the getters
     * return them unchanged.
     */
    public PushSwitchView(BasePush basePush, EmSwitchViewOp switchViewOp, EmViewId viewId) {
        this.basePush = basePush;
        this.switchViewOp = switchViewOp;
        this.viewId = viewId;
    }

    public BasePush getBasePush() {
        return basePush;
    }

    public EmSwitchViewOp getSwitchViewOp() {
        return switchViewOp;
    }

    public EmViewId getViewId() {
        return viewId;
    }

    @Override
    protected void initRequired() {
        basePush.setParam(0, Constants.PROTOCOL_WRITE_TYPE.EMBEDDED_MESSAGES_TYPE.getType(), Constants.PUSH_SWITCH_VIEW_TAG.BasePush_TAG.getTag());
        // Both enums share ENUM_TYPE, so the tag is what separates the operation from the view id.
        switchViewOp.setParam(0, Constants.PROTOCOL_WRITE_TYPE.ENUM_TYPE.getType(), Constants.PUSH_SWITCH_VIEW_TAG.SwitchViewOp_TAG.getTag());
        viewId.setParam(0, Constants.PROTOCOL_WRITE_TYPE.ENUM_TYPE.getType(), Constants.PUSH_SWITCH_VIEW_TAG.ViewId_TAG.getTag());
    }

    @Override
    public String toString() {
        // The string has no separators, and a null constructor argument makes this throw
        // NullPointerException.
        return basePush.toString() + switchViewOp.toString() + viewId.toString();
    }

    @Override
    protected void initOptional() {

    }
}
