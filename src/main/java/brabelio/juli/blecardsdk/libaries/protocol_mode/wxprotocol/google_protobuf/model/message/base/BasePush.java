/*
 * Push message that is written as key, then the varint of the payload's byte length, then the hex
 * payload held in value.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base;

import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy.ProtoBuffer;

public class BasePush extends BaseMessage {
    public BasePush(int attribute, byte tag) {
        super(tag);
        this.attribute = attribute;
    }

    public BasePush() {
    }

    @Override
    protected void initRequired() {

    }

    @Override
    protected void initOptional() {

    }

    @Override
    public String toString() {
        // value is hex text, so two characters make one byte: a 6-character value gives a length
        // of 3, passed on as the hex string "3".
        return key + ProtoBuffer.encodeVarint(Integer.toHexString(value.length() / 2)) + value;
    }
}
