/*
 * Enum field for a background-switch operation. The constructors build the key from the wire type
 * and tag. toString writes the key followed by the enum's own toString text, and when no enum is
 * set it falls back by attribute.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base;

import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.Constants;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.WxEm;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy.ProtoBuffer;

public class EmSwitchBackgroundOp extends BaseField {


    public EmSwitchBackgroundOp(byte type, byte type_tag, int isRequired, WxEm.EmSwitchBackgroundOp data) {
        super(type, type_tag);
        attribute = isRequired;
        this.switchBackgroundOp = data;
    }

    /**
     * Fixes the enum wire type and the SwitchBackgroundOp tag from Constants, and sets attribute
     * to 0 so the field is required.
     */
    public EmSwitchBackgroundOp(WxEm.EmSwitchBackgroundOp data) {
        super(Constants.PROTOCOL_WRITE_TYPE.ENUM_TYPE.getType(), Constants.PUSH_SWITCH_BACKGROUND_TAG.SwitchBackgroundOp_TAG.getTag());
        attribute = 0;
        this.switchBackgroundOp = data;
    }

    public WxEm.EmSwitchBackgroundOp switchBackgroundOp;

    private final static byte type = 0;


    @Override
    public String toString() {
        // value is never filled in this class, so output depends on switchBackgroundOp's toString
        // or on value being set from outside.
        if (attribute == 0)
            if (switchBackgroundOp == null)
                return key + ProtoBuffer.encodeVarint(Integer.toHexString(value.length() / 2));
            else return (key + switchBackgroundOp.toString());
        else {
            // Optional with no operation returns value alone, "" by default, so the field is left
            // out.
            if (switchBackgroundOp != null)
                return key + switchBackgroundOp.toString();
            else
                return value;
        }
    }
}
