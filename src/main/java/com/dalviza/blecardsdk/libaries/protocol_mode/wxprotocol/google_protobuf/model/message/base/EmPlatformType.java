/*
 * Enum field for a platform type. The constructors store the type's code as a varint in value.
 * toString writes key plus value, falling back to "00" when a required field has no value and
 * returning "" when an optional field has none.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base;

import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.Constants;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.WxEm;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy.ProtoBuffer;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.util.StringUtils;

public class EmPlatformType extends BaseField {

    public EmPlatformType(byte type, byte type_tag, int isRequired, WxEm.EmPlatformType platformType) {
        super(type, type_tag);
        attribute = isRequired;
        this.platformType = platformType;
        if (platformType != null) {
            // Example: a code of 10 becomes hex "a" before being varint encoded.
            value = ProtoBuffer.encodeVarint(Integer.toHexString(platformType.getCode()));
        }
    }

    /**
     * Uses the enum wire type and the PlatformType tag from Constants.INIT_RESPONSE_TAG, with
     * attribute 0 marking the field required.
     */
    public EmPlatformType(WxEm.EmPlatformType platformType) {
        this(Constants.PROTOCOL_WRITE_TYPE.ENUM_TYPE.getType(), Constants.INIT_RESPONSE_TAG.PlatformType_TAG.getTag(), 0, platformType);
    }

    public WxEm.EmPlatformType platformType;
    private final static byte type = 0;


    @Override
    public String toString() {
        if (attribute == 0) {
            // Writing "00" into value makes the default stick for any later toString call.
            if (StringUtils.isEmpty(value))
                value = "00";
            return (key + value);
        }
        // An empty optional field is omitted rather than written as a bare key.
        if (StringUtils.isEmpty(value)) {
            return "";
        }
        return (key + value);

    }
}
