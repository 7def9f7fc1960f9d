/*
 * Enum field for a device data type: toString writes key followed by the enum's toString result,
 * and uses separate fallbacks for attribute 0 and other attributes when no enum is set.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base;

import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.WxEm;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy.ProtoBuffer;

public class EmDeviceDataType extends BaseField {
    private static final byte type = 0x00;
    public WxEm.EmDeviceDataType deviceDataType;

    public EmDeviceDataType(byte writeType, byte tag, int attribute, WxEm.EmDeviceDataType deviceDataType) {
        super(writeType, tag);
        this.attribute = attribute;
        this.deviceDataType = deviceDataType;
    }

    public EmDeviceDataType(WxEm.EmDeviceDataType deviceDataType) {
        // Sets only the enum, so writeType, tag and attribute keep their defaults and key stays
        // null.
        this.deviceDataType = deviceDataType;
    }


    @Override
    public String toString() {
        // With attribute 0 and no enum, key is followed by the varint of value's byte count, which
        // is the varint of 0 for the default empty value; with another attribute and no enum,
        // value is returned alone, without key.
        if (attribute == 0) {
            return (deviceDataType == null) ?
                    key + ProtoBuffer.encodeVarint(Integer.toHexString(value.length() / 2))
                    : key + deviceDataType.toString();
        } else {
            return deviceDataType != null ?
                    key + deviceDataType.toString() :
                    value;
        }
    }
}
