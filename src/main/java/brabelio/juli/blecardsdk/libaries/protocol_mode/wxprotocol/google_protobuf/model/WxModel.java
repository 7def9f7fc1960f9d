/*
 * Holds one protocol packet as a FixHead header plus a message body typed by a BaseMessage
 * subclass, with an extra string slot, leftTemp, set only through its setter. toString joins the
 * two parts' text, header first.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model;

import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.base.FixHead;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseMessage;

/**
 *
 * 微信协议模型
 *
 */
public class WxModel<T extends BaseMessage> {

    //协议固定包头  公共模块
    private FixHead fixHead;

    //不同消息体
    private T message;

    //解析不了没有能容纳的数据
    private String leftTemp;

    /**
     * leftTemp is not set here and stays null until setLeftTemp is called.
     */
    public WxModel(FixHead fixHead, T message) {
        this.fixHead = fixHead;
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

    public byte[] toByteArray(){
        return null;
    }

    public String getLeftTemp() {
        return leftTemp;
    }

    public void setLeftTemp(String leftTemp) {
        this.leftTemp = leftTemp;
    }

    @Override
    public String toString() {
        // Both parts are upper-cased, so hex letters print uniformly, e.g. "fe01" becomes "FE01".
        // This throws NullPointerException if either part is null, because toString is called on
        // each directly.
        return fixHead.toString().toUpperCase()+message.toString().toUpperCase();
    }
}
