/*
 * Holds one protobuf-style field as hex text. The constructor or setParam stores the wire type and
 * tag, then builds key from (tag << 3) | type, turned into hex and passed to
 * ProtoBuffer.encodeVarint. Subclasses fill value and join key and value in toString.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base;

import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy.ProtoBuffer;

public class BaseField {
    /**
     * With this constructor, key stays null and writeType and tag stay 0 until setParam is called.
     */
    public BaseField() {
    }

    public BaseField(byte type, byte type_tag) {
        initVarintsKey(type, type_tag);
    }

    private void initVarintsKey(byte type, byte type_tag) {
        writeType = type;
        tag = type_tag;
        // Example: tag 1 with type 2 gives (1 << 3) | 2 = 10, so the hex string "a" goes to
        // encodeVarint.
        key = ProtoBuffer.encodeVarint(Integer.toHexString((type_tag << 3) | type));
    }

    public void setParam(int attr, byte type, byte type_tag) {
        attribute = attr;
        initVarintsKey(type, type_tag);
    }


    //默认版本协议中，字段支持两个属性：required + optional; 相对于optional字段，required字段必须被初始化
    /**
     * 0-required; 1-optional;
     */
    public int attribute = 0;
    //字段的值（这里是字符串）
    public String value = "";
    //字段的唯一标识
    public String key;
    public byte writeType;
    public byte tag;
}
