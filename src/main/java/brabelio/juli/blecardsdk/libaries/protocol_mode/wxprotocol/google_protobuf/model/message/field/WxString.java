/*
 * Holds a string field whose value is already hex text and renders it in toString as key, varint
 * byte count and value, the same layout WxBytes produces.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field;

import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.Constants;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseField;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy.ProtoBuffer;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.util.StringUtils;

public class WxString extends BaseField {
    public String value = "";

    public WxString(String value){
        this.value = value;
    }

    public WxString(String value, int attribute, byte protoKey) {
        super(Constants.PROTOCOL_WRITE_TYPE.STRING_TYPE.getType(), protoKey);
        this.attribute = attribute;
        this.value = value;
    }

    @Override
    public String toString() {
        // Each pair of hex characters counts as one byte, so an 8-character value gets the varint
        // prefix 0x04. With attribute 0 an empty value is still emitted as the key plus a zero
        // length; other attributes return "" for it.
        if(attribute == 0)
            return key + ProtoBuffer.encodeVarint(Integer.toHexString(value.length() / 2)) + value;
        else {
            if(!StringUtils.isEmpty(value))
                return key + ProtoBuffer.encodeVarint(Integer.toHexString(value.length() / 2)) + value;
        }
        return "";
    }
}
