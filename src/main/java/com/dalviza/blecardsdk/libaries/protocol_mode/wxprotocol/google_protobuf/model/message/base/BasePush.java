/*
 * Push message whose payload is already hex text in value: toString writes key, then a varint of
 * the payload's byte count, then the payload.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base;

import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy.ProtoBuffer;

public class BasePush extends BaseMessage {

    public BasePush(int isRequired, byte type_tag) {
        super(type_tag);
        attribute = isRequired;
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

        // value holds two hex characters per byte, so length / 2 is the byte count; for example,
        // "0a0b" gives 2, encoded from hex "2".
        return (key + ProtoBuffer.encodeVarint(Integer.toHexString(value.length() / 2)) + value);
    }
}
