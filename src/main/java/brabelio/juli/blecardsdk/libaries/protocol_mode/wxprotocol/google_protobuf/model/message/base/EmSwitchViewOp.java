/*
 * Field carrying a switch-view operation enum: toString writes key followed by the enum's toString
 * result, and falls back differently for attribute 0 and other attributes when no enum is set.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base;

import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.Constants;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.WxEm;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy.ProtoBuffer;

public class EmSwitchViewOp extends BaseField {
    private static final byte type = 0x00;
    public WxEm.EmSwitchViewOp switchViewOp;

    public EmSwitchViewOp(byte writeType, byte tag, int attribute, WxEm.EmSwitchViewOp switchViewOp) {
        super(writeType, tag);
        this.attribute = attribute;
        this.switchViewOp = switchViewOp;
    }

    public EmSwitchViewOp(WxEm.EmSwitchViewOp switchViewOp) {
        // Fixes the enum wire type and the switch-view operation tag so key is built; attribute
        // keeps its default of 0.
        super(Constants.PROTOCOL_WRITE_TYPE.ENUM_TYPE.getType(),
                Constants.PUSH_SWITCH_VIEW_TAG.SwitchViewOp_TAG.getTag());
        this.switchViewOp = switchViewOp;
    }

    @Override
    public String toString() {
        if (attribute == 0) {
            // With attribute 0 and no enum, key is followed by the varint of value's byte count,
            // so an empty value gives a length of 0.
            return (switchViewOp == null) ?
                    key + ProtoBuffer.encodeVarint(Integer.toHexString(value.length() / 2))
                    : key + switchViewOp.toString();
        } else {
            // Other attributes without an enum return value with no key, which is an empty string
            // unless value was set.
            return switchViewOp != null ?
                    key + switchViewOp.toString() :
                    value;
        }
    }
}
