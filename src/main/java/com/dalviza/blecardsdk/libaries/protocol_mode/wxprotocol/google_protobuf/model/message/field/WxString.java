/*
 * Represents one length-delimited field of the STRING write type. It is rendered as the key, a
 * varint byte count, then the value, in the same layout as the bytes field.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field;

import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.Constants;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseField;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy.ProtoBuffer;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.util.StringUtils;

/**
 * 微信通讯协议 STRING_TYPE
 */
public class WxString extends BaseField {

    public String value = "";

    public WxString(String value){
        this.value = value;
    }

    /**
     * constructor
     *
     * @param value   字段值
     * @param tag     当前的key值，就是自增值
     * @param isMalloc 本字段是否申请内存
     */
    public WxString(String value, int isMalloc, byte tag){
        super(Constants.PROTOCOL_WRITE_TYPE.STRING_TYPE.getType(),tag);
        this.attribute = isMalloc;
        this.value =value;
    }

    @Override
    public String toString() {

        if (attribute == 0){
            // The length is value.length()/2 in hex. For example, a 300-character value gives 150
            // (hex 96), which needs two varint bytes since it exceeds 0x7F. Attribute 0 emits even
            // an empty value, with a zero length.
            return key + ProtoBuffer.encodeVarint(Integer.toHexString(value.length()/2)) + value;
        }else {
            if (!StringUtils.isEmpty(value)){
                return key + ProtoBuffer.encodeVarint(Integer.toHexString(value.length()/2)) + value;
            }else {
                return "";
            }
        }

    }
}
