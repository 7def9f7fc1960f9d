/*
 * Enum field for a device data type. The four-argument constructor builds the key and records
 * whether the field is required. toString writes the key followed by the enum's own toString text,
 * and when no enum is set it falls back by attribute.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base;

import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.WxEm;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy.ProtoBuffer;

/**
 * 编码过程
 * 1.将tag左移3位后与wiretype相或再编码，作为字段的key
 * 2.判断文件是否为枚举类型,枚举类型不需要编码，其他类型编码
 * 3.将被编码的数据转成16进制数出来
 */
public class EmDeviceDataType extends BaseField {

    public EmDeviceDataType(byte type, byte type_tag, int isRequired, WxEm.EmDeviceDataType data) {
        super(type, type_tag);
        attribute = isRequired;
        this.deviceDataType = data;
    }

    /**
     * This constructor builds no key and leaves attribute at 0, which makes the field required.
     */
    public EmDeviceDataType(WxEm.EmDeviceDataType data) {
        this.deviceDataType = data;
    }

    public WxEm.EmDeviceDataType deviceDataType;

    private final static byte type = 0;


    @Override
    public String toString() {
        // Required with no enum: with value still "", the length is 0, so hex "0" is varint
        // encoded after the key.
        if (attribute == 0)
            if (deviceDataType == null)
                return key + ProtoBuffer.encodeVarint(Integer.toHexString(value.length() / 2));
            else return (key + deviceDataType.toString());
        else {
            // Optional with no enum returns value alone, "" unless set elsewhere, so the field is
            // left out.
            if (deviceDataType != null)
                return key + deviceDataType.toString();
            else
                return value;
        }
    }
}
