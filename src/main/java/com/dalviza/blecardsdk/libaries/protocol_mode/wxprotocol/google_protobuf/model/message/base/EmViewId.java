/*
 * Enum field for a view id. The constructors build the key from the wire type and tag. toString
 * writes the key followed by the enum's toString text, and when no view id is set, the output
 * depends on attribute.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base;

import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.Constants;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.WxEm;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy.ProtoBuffer;

/**
 * 编码过程
 * 1.将tag左移3位后与wiretype相或再编码，作为字段的key
 * 2.判断文件是否为枚举类型,枚举类型不需要编码，其他类型编码
 * 3.将被编码的数据转成16进制数出来
 */
public class EmViewId extends BaseField {

    public EmViewId(byte type, byte type_tag, int isRequired, WxEm.EmViewId data) {
        super(type, type_tag);
        attribute = isRequired;
        this.viewId = data;
    }

    /**
     * Uses the enum wire type and the ViewId tag from Constants.PUSH_SWITCH_VIEW_TAG; attribute
     * stays 0, so the field is required.
     */
    public EmViewId(WxEm.EmViewId data) {
        super(Constants.PROTOCOL_WRITE_TYPE.ENUM_TYPE.getType(), Constants.PUSH_SWITCH_VIEW_TAG.ViewId_TAG.getTag());
        this.viewId = data;
    }

    public WxEm.EmViewId viewId;

    private final static byte type = 0;


    @Override
    public String toString() {
        // The enum's toString supplies the content after the key, since value is never filled in
        // this class.
        if (attribute == 0)
            if (viewId == null)
                return key + ProtoBuffer.encodeVarint(Integer.toHexString(value.length() / 2));
            else return (key + viewId.toString());
        else {
            // Optional with no view id returns value alone, "" by default, which drops the field
            // from the output.
            if (viewId != null)
                return (key + viewId.toString());
            else
                return value;
        }
    }
}
