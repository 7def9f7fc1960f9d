package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field;

import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.Constants;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseField;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.util.StringUtils;

public class UInt32 extends BaseField {
    public String value = "";

    public UInt32(String value){
        this.value = value;
    }

    public UInt32(String value, int attribute, byte tag) {
        super(Constants.PROTOCOL_WRITE_TYPE.UINT32_TYPE.getType(), tag);
        this.attribute = attribute;
        this.value = value;
    }

    @Override
    public String toString() {
        if(attribute == 0) {
            // this branch works on this class's own value field
            if(StringUtils.isEmpty(value)){
                // The default is stored back into the own field, so toString changes the
                // object and later calls reuse "00".
                value = "00";
            }
            return key + value;
        }else {
            // Any non-zero attribute omits the field when this class's own value is empty.
            if(StringUtils.isEmpty(value))
                return "";
            return key + value;
        }
    }
}
