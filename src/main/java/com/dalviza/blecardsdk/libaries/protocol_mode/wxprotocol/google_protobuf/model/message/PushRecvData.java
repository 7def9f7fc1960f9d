/*
 * Models a received-data push holding a base push and a data byte field, both from the
 * constructor, plus an optional device data type. The constructor calls initOptional to build the
 * type field with the enum wire type, its tag, a 1 and a null enum value. setType later fills in
 * that value. initRequired stamps the two required objects with a 0, their wire type and their
 * tag.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message;

import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.Constants;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.WxEm;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseMessage;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BasePush;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.EmDeviceDataType;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field.WxBytes;

public class PushRecvData extends BaseMessage
{
    // 接收到的数据类型
    private EmDeviceDataType type;
    // 基础push结构
    private BasePush basePush;
    // 收到的数据
    private WxBytes data;

    public PushRecvData(BasePush basePush, WxBytes wxBytes)
    {
        this.basePush = basePush;
        this.data = wxBytes;
        initOptional();
    }

    @Override
    protected void initOptional()
    {
        // 可选字段
        type = new EmDeviceDataType(Constants.PROTOCOL_WRITE_TYPE.ENUM_TYPE.getType(), Constants.PUSH_RECV_DATA_TAG.Type_TAG.getTag(), 1, null);
    }

    @Override
    protected void initRequired()
    {
        // 初始化必选字段
        basePush.setParam(0, Constants.PROTOCOL_WRITE_TYPE.EMBEDDED_MESSAGES_TYPE.getType(), Constants.PUSH_RECV_DATA_TAG.BasePush_TAG.getTag());
        data.setParam(0, Constants.PROTOCOL_WRITE_TYPE.BYTES_TYPE.getType(), Constants.PUSH_RECV_DATA_TAG.Data_TAG.getTag());
    }

    /**
     * Writes into the wrapper made by initOptional and keeps its tag; until this runs, the inner
     * enum value stays null.
     */
    public void setType(WxEm.EmDeviceDataType deviceDataType)
    {
        this.type.deviceDataType = deviceDataType;
    }

    public BasePush getBasePush()
    {
        return basePush;
    }

    public WxBytes getData()
    {
        return data;
    }

    public EmDeviceDataType getType()
    {
        return type;
    }

    @Override
    public String toString()
    {
        // Unlike the declaration order, the optional type is appended last, after the base push
        // and the data.
        return basePush.toString() + data.toString() + type.toString();
    }
}
