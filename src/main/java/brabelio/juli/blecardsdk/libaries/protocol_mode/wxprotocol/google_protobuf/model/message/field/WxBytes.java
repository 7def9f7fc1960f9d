/*
 * Holds a bytes field as a hex string and renders it in toString as the inherited key, then a
 * varint length from ProtoBuffer.encodeVarint, then the hex value itself.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field;

import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.Constants;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseField;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy.ProtoBuffer;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.util.StringUtils;

public class WxBytes extends BaseField {
    public String value = "";

    public WxBytes(String value){
        this.value = value;
    }

    public WxBytes(String value, int attribute, byte protoKey) {
        super(Constants.PROTOCOL_WRITE_TYPE.BYTES_TYPE.getType(), protoKey);
        this.value = value;
        this.attribute = attribute;
    }

    @Override
    public String toString() {
        // The length counts bytes at two hex characters each, so a 10-character value gives 5,
        // passed as hex "5" and encoded as the single varint byte 0x05. Attribute 0 emits even an
        // empty value, with length 0.
        if(this.attribute == 0)
            return key + ProtoBuffer.encodeVarint(Integer.toHexString(value.length() / 2)) + value;
        else {
            if(!StringUtils.isEmpty(this.value))
                return key + ProtoBuffer.encodeVarint(Integer.toHexString(value.length() / 2)) + value;
        }
        return "";
    }
}
