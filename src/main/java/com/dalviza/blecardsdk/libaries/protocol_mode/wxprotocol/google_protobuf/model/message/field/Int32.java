/*
 * Represents one field of the protocol's INT32 write type and renders it as text by appending the
 * stored value, unchanged, to the key inherited from BaseField; no length prefix or varint
 * encoding is added.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field;

import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.Constants;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseField;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.util.StringUtils;

/**
 * 微信通讯协议 INT32_TYPE
 */
public class Int32 extends BaseField {

    public String value = "";

    public Int32(String value){
        this.value = value;
    }


    /**
     * constructor
     *
     * @param value   字段值
     * @param tag     当前的key值，就是自增值
     * @param isMalloc 本字段是否申请内存
     */
    public Int32(String value, int isMalloc, byte tag){
        super(Constants.PROTOCOL_WRITE_TYPE.INT32_TYPE.getType(),tag);
        this.attribute = isMalloc;
        this.value =value;
    }

    @Override
    public String toString() {

        // With attribute 0 the field is always emitted, even when value is empty. Any other
        // attribute drops an empty field by returning an empty string.
        if (attribute == 0){
            return key + value;
        }else {
            if (!StringUtils.isEmpty(value)){
                return key + value;
            }else {
                return "";
            }
        }

    }
}
