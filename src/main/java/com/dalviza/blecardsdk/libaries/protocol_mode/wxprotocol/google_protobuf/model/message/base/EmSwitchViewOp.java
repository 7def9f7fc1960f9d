/*
 * Enum field for a view-switch operation. The key is built from the wire type and tag. toString
 * writes the key followed by the enum's toString text, or a fallback chosen by attribute when no
 * operation is set.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base;

import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.Constants;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.WxEm;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy.ProtoBuffer;

public class EmSwitchViewOp extends BaseField {


    public EmSwitchViewOp(byte type, byte type_tag, int isRequired, WxEm.EmSwitchViewOp data) {
        super(type, type_tag);
        attribute = isRequired;
        this.switchViewOp = data;
    }

    /**
     * attribute keeps its default 0 here, so this field is treated as required.
     */
    public EmSwitchViewOp(WxEm.EmSwitchViewOp data) {
        super(Constants.PROTOCOL_WRITE_TYPE.ENUM_TYPE.getType(), Constants.PUSH_SWITCH_VIEW_TAG.SwitchViewOp_TAG.getTag());
        this.switchViewOp = data;
    }

    public WxEm.EmSwitchViewOp switchViewOp;

    private final static byte type = 0;


    @Override
    public String toString() {
        // value is never filled in this class; the enum's toString supplies the encoded content.
        if (attribute == 0)
            if (switchViewOp == null)
                return key + ProtoBuffer.encodeVarint(Integer.toHexString(value.length() / 2));
            else return (key + switchViewOp.toString());
        else {
            // An optional field without an operation yields value alone, "" unless assigned from
            // outside.
            if (switchViewOp != null)
                return key + switchViewOp.toString();
            else
                return value;
        }
    }
}
