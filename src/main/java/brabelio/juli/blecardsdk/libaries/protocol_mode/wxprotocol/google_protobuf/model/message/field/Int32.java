/*
 * Holds one int32 field as text and renders it in toString as the inherited key followed by the
 * value unchanged, with no length prefix.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field;

import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.Constants;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseField;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.util.StringUtils;

public class Int32 extends BaseField {
    public String value = "";

    public Int32(String value){
        this.value = value;
    }

    public Int32(String value, int attribute, byte protoKey) {
        super(Constants.PROTOCOL_WRITE_TYPE.INT32_TYPE.getType(), protoKey);
        this.attribute = attribute;
        this.value = value;
    }

    @Override
    public String toString() {
        // With attribute 0 the field is emitted even when value is empty; any other attribute
        // returns an empty string for an empty value.
        if(attribute == 0)
            return key + value;
        else
        if(!StringUtils.isEmpty(value))
            return key + value;
        return "";
    }
}
