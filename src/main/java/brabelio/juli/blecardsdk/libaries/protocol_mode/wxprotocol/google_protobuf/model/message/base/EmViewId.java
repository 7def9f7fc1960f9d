/*
 * Field carrying a view-id enum, written as key plus the enum's toString result, with separate
 * fallbacks for attribute 0 and other attributes when the enum is null.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base;

import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.Constants;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.WxEm;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy.ProtoBuffer;

public class EmViewId extends BaseField {
    private static final byte type = 0x00;
    public WxEm.EmViewId viewId;


    public EmViewId(byte writeType, byte tag, int attribute, WxEm.EmViewId viewId) {
        super(writeType, tag);
        this.attribute = attribute;
        this.viewId = viewId;
    }

    public EmViewId(WxEm.EmViewId viewId) {
        // Uses the enum wire type and the view-id tag from the switch-view tag set; attribute
        // stays at its default of 0.
        super(Constants.PROTOCOL_WRITE_TYPE.ENUM_TYPE.getType(),
                Constants.PUSH_SWITCH_VIEW_TAG.ViewId_TAG.getTag());
        this.viewId = viewId;

    }

    @Override
    public String toString() {
        if (attribute == 0) {
            // With attribute 0 and no enum, key is followed by the varint of value's byte count,
            // for example a count of 0 for the empty default.
            return (viewId == null) ?
                    key + ProtoBuffer.encodeVarint(Integer.toHexString(value.length() / 2))
                    : key + viewId.toString();
        } else {
            // Any other attribute without an enum yields value alone, so the key is left out.
            return viewId != null ?
                    key + viewId.toString() :
                    value;
        }
    }


}
