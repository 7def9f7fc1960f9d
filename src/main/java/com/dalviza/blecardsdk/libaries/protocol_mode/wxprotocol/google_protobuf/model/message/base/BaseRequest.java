/*
 * Request message whose toString always returns an empty string, so it adds nothing to an encoded
 * message.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base;

public class BaseRequest extends BaseMessage {
    private final static byte type = (byte) 2;

    /**
     * Only attribute is stored; fieldType and type_tag are not used, and no key is built.
     */
    public BaseRequest(int isRequired, byte fieldType, byte type_tag) {
        attribute = isRequired;
    }

    public BaseRequest() {

    }

    @Override
    protected void initRequired() {

    }

    @Override
    protected void initOptional() {

    }

    @Override
    public String toString() {
        return "";
    }
}
