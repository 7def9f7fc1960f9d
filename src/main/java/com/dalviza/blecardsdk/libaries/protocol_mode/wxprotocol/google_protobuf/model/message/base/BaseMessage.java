/*
 * Base for nested message fields. The tagged constructor fixes the wire type to the
 * embedded-message type from Constants, then calls initRequired and initOptional in that order.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base;

import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.Constants;

public abstract class BaseMessage extends BaseField {
    public BaseMessage(byte type_tag) {
        super(Constants.PROTOCOL_WRITE_TYPE.EMBEDDED_MESSAGES_TYPE.getType(), type_tag);
        // These hooks run before the subclass constructor body, so subclass fields assigned there
        // are still unset inside them.
        initRequired();
        initOptional();
    }

    /**
     * This constructor builds no key and skips both hooks.
     */
    public BaseMessage() {

    }

    abstract protected void initOptional();

    abstract protected void initRequired();

    @Override
    public String toString() {
        return super.toString();
    }
}
