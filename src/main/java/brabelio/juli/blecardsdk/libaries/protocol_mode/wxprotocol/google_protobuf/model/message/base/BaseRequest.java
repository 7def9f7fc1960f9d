/*
 * Request message whose hooks are empty and whose toString returns an empty string, so it
 * contributes nothing to the encoded output.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base;

public class BaseRequest extends BaseMessage {
    private static final byte type = 0x02;


    public BaseRequest(int attribute, byte writeType, byte tag) {
        // Only attribute is kept; writeType and tag are ignored, so key is never built here.
        this.attribute = attribute;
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
