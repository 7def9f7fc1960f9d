/*
 * Pairs a parsed fixed packet header with a typed message body. It also keeps the hex text left
 * over after one packet was cut from the input, so the rest can be parsed next.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model;

import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.base.FixHead;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseMessage;

/**
 * 解析字节数组的model
 *
 * @param <T> 包体消息类型
 */
public class WxModel<T extends BaseMessage> {
    private FixHead fixHead;
    private T message;
    //解析后剩余的数据
    private String leftTemp;

    public WxModel(FixHead head, T message) {
        this.fixHead = head;
        this.message = message;
    }

    public FixHead getFixHead() {
        return fixHead;
    }

    public void setFixHead(FixHead fixHead) {
        this.fixHead = fixHead;
    }

    public T getMessage() {
        return message;
    }

    public void setMessage(T message) {
        this.message = message;
    }

    public String getLeftTemp() {
        return leftTemp;
    }

    public void setLeftTemp(String leftTemp) {
        this.leftTemp = leftTemp;
    }

    @Override
    public String toString() {
        // Joins the header text and the body text, then upper-cases the result so any hex letters
        // come out as A–F. fixHead and message must both be non-null here.
        return (fixHead.toString() + message.toString()).toUpperCase();
    }

    public byte[] toByteArray() {
        return null;
    }
}
