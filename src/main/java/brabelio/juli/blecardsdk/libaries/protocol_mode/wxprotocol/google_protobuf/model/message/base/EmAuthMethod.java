package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base;

import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.WxEm;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.util.StringUtils;

public class EmAuthMethod extends BaseField {
    private static final byte type = 0x00;
    public WxEm.EmAuthMethod authMethod;

    public EmAuthMethod(byte writeType, byte tag, int attribute, WxEm.EmAuthMethod authMethod) {
        super(writeType, tag);
        this.attribute = attribute;
        this.authMethod = authMethod;
    }

    /**
     * This constructor sets no key, writeType or tag.
     */
    public EmAuthMethod(WxEm.EmAuthMethod authMethod) {
        this.authMethod = authMethod;
    }

    @Override
    public String toString() {
        // An empty value writes nothing, not even the key. authMethod is not read here; only value
        // is serialized.
        return StringUtils.isEmpty(value) ?
                value
                : key + value;
    }
}
