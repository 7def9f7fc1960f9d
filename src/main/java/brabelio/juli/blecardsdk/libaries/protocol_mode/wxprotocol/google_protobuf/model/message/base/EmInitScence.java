/*
 * Enum field for an init scene: the four-argument constructor encodes the enum code as varint hex
 * into value, and toString writes key plus value.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base;

import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.WxEm;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy.ProtoBuffer;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.util.StringUtils;

public class EmInitScence extends BaseField {
    private static final byte type = 0x00;
    public WxEm.EmInitScence initScence;

    public EmInitScence(byte writeType, byte tag, int attribute, WxEm.EmInitScence initScence) {
        super(writeType, tag);
        this.attribute = attribute;
        this.initScence = initScence;
        if (initScence != null) {
            this.value = ProtoBuffer.encodeVarint(Integer.toHexString(initScence.getCode()));
        }
    }

    public EmInitScence(WxEm.EmInitScence initScence) {
        // Only the enum is stored; value stays empty and key null, because only the four-argument
        // constructor encodes the code.
        this.initScence = initScence;
    }

    @Override
    public String toString() {
        if (attribute == 0) {
            if (StringUtils.isEmpty(value)) {
                // With attribute 0, an empty value becomes "00" so the field is always emitted
                // with a value; this also rewrites value for later calls, while other attributes
                // drop an empty field, key included.
                value = "00";
            }
            return key + value;
        }
        return StringUtils.isEmpty(value) ? "" : key + value;
    }
}
