/*
 * Wraps an authentication reply: a response header and the AES session key bytes, both supplied to
 * the constructor. initRequired stamps each with a wire type and its tag from Constants. toString
 * joins the two parts' strings with no separator.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message;

import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.Constants;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseMessage;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseResponse;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field.WxBytes;

/**
 * *****************************************************************************
 * 功能描述： 与认证相关的定义
 * **************************************************************************
 */

public class AuthResponse extends BaseMessage {
    private BaseResponse baseResponse;
    private WxBytes aesSessionKey;

    public AuthResponse(BaseResponse baseResponse, WxBytes aesSessionKey) {
        this.baseResponse = baseResponse;
        this.aesSessionKey = aesSessionKey;
    }

    public BaseResponse getBaseResponse() {
        return baseResponse;
    }

    public WxBytes getAesSessionKey() {
        return aesSessionKey;
    }

    @Override
    protected void initRequired() {
        // The header is marked as an embedded message and the key as a bytes field. setParam is
        // called on both objects directly, so neither constructor argument may be null.
        baseResponse.setParam(0, Constants.PROTOCOL_WRITE_TYPE.EMBEDDED_MESSAGES_TYPE.getType(), Constants.AUTH_RESPONSE_TAG.BaseResponse_TAG.getTag());
        aesSessionKey.setParam(0, Constants.PROTOCOL_WRITE_TYPE.BYTES_TYPE.getType(), Constants.AUTH_RESPONSE_TAG.AesSessionKey_TAG.getTag());
    }

    @Override
    public String toString() {
        return baseResponse.toString() + aesSessionKey.toString();
    }

    @Override
    protected void initOptional() {

    }

}
