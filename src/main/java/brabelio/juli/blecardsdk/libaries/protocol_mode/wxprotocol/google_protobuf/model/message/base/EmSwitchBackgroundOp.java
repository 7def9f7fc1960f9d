/*
 * Field carrying a switch-background operation enum: toString writes key followed by the enum's
 * toString result, with separate fallbacks for attribute 0 and other attributes when the enum is
 * null.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base;

import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.Constants;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.WxEm;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy.ProtoBuffer;

public class EmSwitchBackgroundOp extends BaseField {
    private static final byte type = 0x00;
    public WxEm.EmSwitchBackgroundOp switchBackgroundOp;

    public EmSwitchBackgroundOp(byte writeType, byte tag, int attribute, WxEm.EmSwitchBackgroundOp switchBackgroundOp) {
        super(writeType, tag);
        this.attribute = attribute;
        this.switchBackgroundOp = switchBackgroundOp;
    }

    public EmSwitchBackgroundOp(WxEm.EmSwitchBackgroundOp switchBackgroundOp) {
        // Fixes the enum wire type and the switch-background tag so key is built, and sets
        // attribute to 0 explicitly.
        super(Constants.PROTOCOL_WRITE_TYPE.ENUM_TYPE.getType(),
                Constants.PUSH_SWITCH_BACKGROUND_TAG.SwitchBackgroundOp_TAG.getTag());
        this.attribute = 0;
        this.switchBackgroundOp = switchBackgroundOp;
    }

    @Override
    public String toString() {
        if (attribute == 0) {
            // A null enum with attribute 0 gives key plus the varint of value's byte count, which
            // is the varint of 0 for the default empty value.
            return (switchBackgroundOp == null) ?
                    key + ProtoBuffer.encodeVarint(Integer.toHexString(value.length() / 2))
                    : key + switchBackgroundOp.toString();
        } else {
            // Any other attribute with a null enum returns value alone, which stays empty unless a
            // caller sets it, so nothing is written.
            return switchBackgroundOp != null ?
                    key + switchBackgroundOp.toString() :
                    value;
        }
    }
}
