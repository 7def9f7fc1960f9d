package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base;

import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.Constants;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.WxEm;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy.ProtoBuffer;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.util.StringUtils;

/**
 * 编码过程
 * 1.将tag左移3位后与wiretype相或再编码，作为字段的key
 * 2.判断文件是否为枚举类型,枚举类型不需要编码，其他类型编码
 * 3.将被编码的数据转成16进制数出来
 */
public class EmAuthMethod extends BaseField {

    public EmAuthMethod(byte writeType, byte tag, int attribute, WxEm.EmAuthMethod method) {
        super(writeType, tag);
        this.attribute = attribute;
        this.authMethod = method;
        if (method != null) {
            // The method code is written as a varint, as for the other enum fields.
            value = ProtoBuffer.encodeVarint(Integer.toHexString(method.getEncrypt()));
        }
    }

    /**
     * Fixes the field to the enum wire type and AuthMethod_TAG, and marks it required.
     */
    public EmAuthMethod(WxEm.EmAuthMethod authMethod) {
        this(Constants.PROTOCOL_WRITE_TYPE.ENUM_TYPE.getType(), Constants.AUTH_REQUEST_TAG.AuthMethod_TAG.getTag(), 0, authMethod);
    }

    public WxEm.EmAuthMethod authMethod;

    private final static byte type = 0;


    @Override
    public String toString() {
        // An empty value drops the field entirely. Otherwise the value is appended raw after the
        // key, and no varint step is applied here.
        if (!StringUtils.isEmpty(value))
            return (key + value);
        else
            return value;
    }
}
