/*
 * Models a send-data response whose base response comes from the constructor and whose optional
 * data field is built by initOptional with an empty string, a 1 and the data tag. initRequired
 * stamps only the base response, with a 0, the embedded message wire type and its tag.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message;

import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.Constants;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseMessage;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseResponse;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field.WxBytes;

public class SendDataResponse extends BaseMessage
{
    private WxBytes data;
    private BaseResponse baseResponse;

    public SendDataResponse(BaseResponse baseResponse)
    {
        this.baseResponse = baseResponse;
        initOptional();
    }


    @Override
    protected void initRequired()
    {
        baseResponse.setParam(0, Constants.PROTOCOL_WRITE_TYPE.EMBEDDED_MESSAGES_TYPE.getType(), Constants.SEND_DATA_RESPONSE_TAG.BaseResponse_TAG.getTag());
    }

    @Override
    protected void initOptional()
    {
        data = new WxBytes("", 1, Constants.SEND_DATA_RESPONSE_TAG.Data_TAG.getTag());
    }

    /**
     * Replaces the object built by initOptional, so the new one carries its own tag and settings;
     * passing null makes toString throw NullPointerException.
     */
    public void setData(WxBytes wxBytes)
    {
        this.data = wxBytes;
    }

    public BaseResponse getBaseResponse()
    {
        return baseResponse;
    }

    public WxBytes getData()
    {
        return data;
    }

    @Override
    public String toString()
    {
        return baseResponse.toString() + data.toString();
    }
}
