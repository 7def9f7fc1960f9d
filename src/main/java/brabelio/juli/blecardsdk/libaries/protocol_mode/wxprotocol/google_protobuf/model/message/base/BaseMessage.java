/*
 * Base for nested message fields: the tag constructor fixes the embedded-message wire type, builds
 * key, then runs initRequired and initOptional, which subclasses implement; the no-argument
 * constructor does none of this and leaves key null.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base;

import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.Constants;

public abstract class BaseMessage extends BaseField {


    public BaseMessage(byte tag) {
        super(Constants.PROTOCOL_WRITE_TYPE.EMBEDDED_MESSAGES_TYPE.getType(), tag);
        initRequired();
        initOptional();
    }

    public BaseMessage() {
    }

    protected abstract void initRequired();

    protected abstract void initOptional();


    @Override
    public String toString() {
        return super.toString();
    }
}
