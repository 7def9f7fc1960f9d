/*
 * Models an auth response made of a base response and a session key byte field. Neither field is
 * created here; both come from the constructor. initRequired then stamps each with a leading 0,
 * its wire type and its tag from the auth response tag set. There are no optional fields.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message;

import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.Constants;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseMessage;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseResponse;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field.WxBytes;

public class AuthResponse extends BaseMessage
{
    // 基础返回体
    private BaseResponse baseResponse;

    // 会话密钥
    private WxBytes aesSessionKey;

    public AuthResponse(BaseResponse baseResponse, WxBytes wxBytes)
    {
        super();
        this.baseResponse = baseResponse;
        this.aesSessionKey = wxBytes;
    }

    @Override
    protected void initOptional()
    {
        // 没有可选字段
    }

    @Override
    protected void initRequired()
    {
        // 初始化必选字段
        baseResponse.setParam(0, Constants.PROTOCOL_WRITE_TYPE.EMBEDDED_MESSAGES_TYPE.getType(), Constants.AUTH_RESPONSE_TAG.BaseResponse_TAG.getTag());
        // Same leading 0 as the base response; only the wire type, bytes, and the tag differ.
        aesSessionKey.setParam(0, Constants.PROTOCOL_WRITE_TYPE.BYTES_TYPE.getType(), Constants.AUTH_RESPONSE_TAG.AesSessionKey_TAG.getTag());
    }

    public BaseResponse getBaseResponse()
    {
        return baseResponse;
    }

    public WxBytes getAesSessionKey()
    {
        return aesSessionKey;
    }

    @Override
    public String toString()
    {
        // Joins the two fields' text with no separator; a null field passed to the constructor
        // makes this throw NullPointerException.
        return baseResponse.toString() + aesSessionKey.toString();
    }
}
