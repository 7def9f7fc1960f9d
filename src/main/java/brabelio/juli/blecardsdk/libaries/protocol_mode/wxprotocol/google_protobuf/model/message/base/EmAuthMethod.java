package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base;

import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.Constants;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.WxEm;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy.ProtoBuffer;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.util.StringUtils;

public class EmAuthMethod extends BaseField {
    private static final byte type = 0x00;
    public WxEm.EmAuthMethod authMethod;

    public EmAuthMethod(byte writeType, byte tag, int attribute, WxEm.EmAuthMethod authMethod) {
        super(writeType, tag);
        this.attribute = attribute;
        this.authMethod = authMethod;
        if (authMethod != null) {
            // The method code is encoded once here as varint hex, as for the other enum fields.
            this.value = ProtoBuffer.encodeVarint(Integer.toHexString(authMethod.getEncrypt()));
        }
    }

    /**
     * Fixed enum wire type and auth-method tag; attribute 0 marks the field required.
     */
    public EmAuthMethod(WxEm.EmAuthMethod authMethod) {
        this(Constants.PROTOCOL_WRITE_TYPE.ENUM_TYPE.getType(), Constants.AUTH_REQUEST_TAG.AuthMethod_TAG.getTag(), 0, authMethod);
    }

    @Override
    public String toString() {
        // An empty value writes nothing, not even the key. Only value, set from authMethod by the
        // constructor, is serialized.
        return StringUtils.isEmpty(value) ?
                value
                : key + value;
    }
}
