/*
 * Holds a send-data request: a request header, a payload byte field and a device data-type enum,
 * all given to the constructor. Only the type can be replaced later. Both init hooks are empty, so
 * this class assigns no wire type or tag to its fields.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message;

import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseMessage;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseRequest;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.EmDeviceDataType;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field.WxBytes;

/**
 * *****************************************************************************
 * 功能描述： 发送数据请求包
 * **************************************************************************
 */

public class SendDataRequest extends BaseMessage {
    private BaseRequest baseRequest;
    private EmDeviceDataType type;
    private WxBytes data;

    /**
     * The constructor takes data before type, while the fields are declared type before data.
     */
    public SendDataRequest(BaseRequest baseRequest, WxBytes data, EmDeviceDataType type) {
        this.baseRequest = baseRequest;
        this.data = data;
        this.type = type;
    }

    /**
     * Replaces the enum object as a whole instead of writing into it, unlike the setters of the
     * push and init-response classes.
     */
    public void setType(EmDeviceDataType type) {
        this.type = type;
    }

    public BaseRequest getBaseRequest() {
        return baseRequest;
    }

    public WxBytes getData() {
        return data;
    }

    public EmDeviceDataType getType() {
        return type;
    }

    @Override
    protected void initRequired() {

    }

    @Override
    protected void initOptional() {

    }
}
