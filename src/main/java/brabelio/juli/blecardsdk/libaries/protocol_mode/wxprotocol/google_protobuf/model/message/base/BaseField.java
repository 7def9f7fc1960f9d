/*
 * Holds one field as hex text: the constructors and setParam store wire type and tag, then derive
 * key, which subclasses put in front of their encoded value when they build their output.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base;

import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy.ProtoBuffer;

public class BaseField {


    public byte writeType, tag;
    public int attribute = 0;
    public String key;

    /**
     * Hex characters, two per byte; it starts empty rather than null, so the length and emptiness
     * checks in subclasses work before anything is set.
     */
    public String value = "";

    public BaseField() {
    }

    public BaseField(byte writeType, byte tag) {
        initVarintsKey(writeType, tag);
    }


    // field key = (tag << 3) | wire type, as varint hex
    private void initVarintsKey(byte writeType, byte tag) {
        this.writeType = writeType;
        this.tag = tag;
        // Example: tag 2 with wire type 2 gives (2 << 3) | 2 = 18, so the hex string "12" is
        // passed to encodeVarint.
        this.key = ProtoBuffer.encodeVarint(Integer.toHexString((this.tag << 3) | this.writeType));
    }

    public void setParam(int attribute, byte writeType, byte tag) {
        this.attribute = attribute;
        initVarintsKey(writeType, tag);
    }


}
