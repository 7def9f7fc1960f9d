/*
 * Enum field for an init scene. The four-argument constructor stores the scene's code as a varint
 * in value. toString writes key plus value; required fields fall back to "00" and empty optional
 * ones are left out.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base;

import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.WxEm;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy.ProtoBuffer;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.util.StringUtils;

public class EmInitScence extends BaseField {

    public EmInitScence(byte type, byte type_tag, int isRequired, WxEm.EmInitScence scence) {
        super(type, type_tag);
        attribute = isRequired;
        this.initScence = scence;
        // With a null scence, value stays "", and toString handles that case.
        if (scence != null) {
            value = ProtoBuffer.encodeVarint(Integer.toHexString(scence.getCode()));
        }
    }

    /**
     * This constructor builds no key and stores no encoded value, leaving attribute at 0.
     */
    public EmInitScence(WxEm.EmInitScence scence) {
        this.initScence = scence;
    }

    public WxEm.EmInitScence initScence;
    private final static byte type = 0;


    @Override
    public String toString() {
        if (attribute == 0) {
            // The default "00" is written into value itself, so it persists for later calls.
            if (StringUtils.isEmpty(value)) value = "00";
            return (key + value);
        }
        // An optional field with nothing set contributes nothing to the message.
        if (StringUtils.isEmpty(value)) {
            return "";
        }
        return (key + value);

    }
}
