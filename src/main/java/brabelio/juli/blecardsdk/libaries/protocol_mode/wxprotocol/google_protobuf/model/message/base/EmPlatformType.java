/*
 * Platform-type enum field: the constructor turns the enum code into varint hex held in value, and
 * toString writes key plus value, substituting "00" when attribute is 0 and nothing was encoded.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base;

import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.Constants;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.WxEm;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy.ProtoBuffer;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.util.StringUtils;

public class EmPlatformType extends BaseField {
    private static final byte type = 0x00;
    public WxEm.EmPlatformType platformType;

    public EmPlatformType(byte writeType, byte tag, int attribute, WxEm.EmPlatformType platformType) {
        super(writeType, tag);
        this.attribute = attribute;
        this.platformType = platformType;
        if (platformType != null) {
            // A null enum leaves value empty, and toString then decides by attribute whether the
            // field is written at all.
            this.value = ProtoBuffer.encodeVarint(Integer.toHexString(platformType.getCode()));
        }

    }

    public EmPlatformType(WxEm.EmPlatformType platformType) {
        // Uses the enum wire type, the platform-type tag from the init-response tag set, and
        // attribute 0, so toString always emits this field.
        this(Constants.PROTOCOL_WRITE_TYPE.ENUM_TYPE.getType(), Constants.INIT_RESPONSE_TAG.PlatformType_TAG.getTag(), 0, platformType);
    }

    @Override
    public String toString() {

        if (attribute == 0) {
            if (StringUtils.isEmpty(value))
                value = "00";
            return key + value;

        } else {
            // Any non-zero attribute with an empty value yields an empty string, so the field
            // vanishes from the message.
            return StringUtils.isEmpty(value) ? "" : key + value;
        }

    }


}
