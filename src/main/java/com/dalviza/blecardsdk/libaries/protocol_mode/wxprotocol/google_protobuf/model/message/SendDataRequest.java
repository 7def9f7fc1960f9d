/*
 * Holds a send-data request: a base request, a data byte field and a device data type, all from
 * the constructor. Both init hooks are empty, so the fields keep whatever settings the caller gave
 * them, and only the type can be replaced after construction.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message;

import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseMessage;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseRequest;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.EmDeviceDataType;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field.WxBytes;

public class SendDataRequest extends BaseMessage
{
    private BaseRequest baseRequest;
    private WxBytes data;
    private EmDeviceDataType type;


    public SendDataRequest(BaseRequest baseRequest, WxBytes data, EmDeviceDataType type)
    {
        this.baseRequest = baseRequest;
        this.data = data;
        this.type = type;
    }

    @Override
    protected void initOptional()
    {

    }

    @Override
    protected void initRequired()
    {

    }

    /**
     * Replaces the whole type wrapper, unlike PushRecvData.setType, which writes only the inner
     * enum value.
     */
    public void setType(EmDeviceDataType type)
    {
        this.type = type;
    }

    public BaseRequest getBaseRequest()
    {
        return baseRequest;
    }

    public WxBytes getData()
    {
        return data;
    }

    public EmDeviceDataType getType()
    {
        return type;
    }
}
