/*
 * Holds a send-data reply: a required response header from the constructor and an optional data
 * byte field that initOptional creates during construction. initRequired tags only the header, and
 * toString joins the header and data strings.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message;

import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.Constants;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseMessage;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseResponse;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field.WxBytes;

/**
 * *****************************************************************************
 * 功能描述： 发送数据响应包
 * **************************************************************************
 */

public class SendDataResponse extends BaseMessage {
    private BaseResponse baseResponse;
    private WxBytes data;

    public SendDataResponse(BaseResponse baseResponse) {
        this.baseResponse = baseResponse;
        // Creates the data field here, so toString and getData never see null unless setData later
        // stores null.
        initOptional();
    }

    /**
     * Replaces the object built by initOptional. The new WxBytes brings its own parameters rather
     * than the Data_TAG setup from initOptional.
     */
    public void setData(WxBytes data) {
        this.data = data;
    }

    public BaseResponse getBaseResponse() {
        return baseResponse;
    }

    public WxBytes getData() {
        return data;
    }

    @Override
    protected void initRequired() {
        // The data field is left out here because initOptional already gave it its tag.
        baseResponse.setParam(0, Constants.PROTOCOL_WRITE_TYPE.EMBEDDED_MESSAGES_TYPE.getType(), Constants.SEND_DATA_RESPONSE_TAG.BaseResponse_TAG.getTag());
    }

    @Override
    protected void initOptional() {
        this.data = new WxBytes("", 1, Constants.SEND_DATA_RESPONSE_TAG.Data_TAG.getTag());
    }

    @Override
    public String toString() {
        return baseResponse.toString() + data.toString();
    }
}
