/*
 * Represents one length-delimited field of the BYTES write type. It is rendered as the key, then
 * the value's byte count as a varint from ProtoBuffer.encodeVarint, then the value text itself.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field;

import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.Constants;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseField;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy.ProtoBuffer;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.util.StringUtils;

/**
 * 微信通讯协议 BYTES_TYPE
 */
public class WxBytes extends BaseField {

    public String value = "";

    public WxBytes(String value){
        this.value = value;
    }

    /**
     * constructor
     *
     * @param value   字段值
     * @param tag     当前的key值，就是自增值
     * @param isMalloc 本字段是否申请内存
     */
    public WxBytes(String value, int isMalloc, byte tag){
        super(Constants.PROTOCOL_WRITE_TYPE.BYTES_TYPE.getType(),tag);
        this.value =value;
        this.attribute = isMalloc;
    }

    @Override
    public String toString() {

        if (attribute == 0){
            // The value is read as hex text, two characters per byte, so a 6-character value gives
            // length 3. An odd trailing character is not counted, and value must be non-null on
            // this branch.
            return key + ProtoBuffer.encodeVarint(Integer.toHexString(value.length() / 2)) + value;
        }else {
            if (!StringUtils.isEmpty(value)){
                return key + ProtoBuffer.encodeVarint(Integer.toHexString(value.length() / 2)) + value;
            }else {
                return "";
            }
        }

    }
}
