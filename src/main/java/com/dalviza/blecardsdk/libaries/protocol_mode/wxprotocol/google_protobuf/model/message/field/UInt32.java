package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field;

import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.Constants;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseField;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.util.StringUtils;

/**
 * 微信通讯协议 UINT32_TYPE
 */
public class UInt32 extends BaseField {

    public String value = "";

    public UInt32(String value){
        this.value = value;
    }

    /**
     * constructor
     *
     * @param value   字段值
     * @param tag     当前的key值，就是自增值
     * @param isMalloc 本字段是否申请内存
     */
    public UInt32(String value, int isMalloc, byte tag){
        super(Constants.PROTOCOL_WRITE_TYPE.UINT32_TYPE.getType(),tag);
        this.attribute = isMalloc;
        this.value =value;
    }

    /**
     * With attribute 0 the field is always emitted using this field's value. An empty value
     * is set to "00", and that change stays for later calls. Otherwise an empty value here
     * drops the field.
     */
    @Override
    public String toString() {

        if (attribute == 0){
            if (StringUtils.isEmpty(value)){
                value = "00";
            }
            return key + value ;
        }else {
            if (!StringUtils.isEmpty(value)){
                return key + value;
            }else {
                return "";
            }
        }

    }
}
