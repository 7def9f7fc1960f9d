/*
 * Holds one parsed unit: its key, length text, value text, and the position where parsing
 * continues next.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy.model;

public class ProtocolUnit {

    public ProtocolKey protocolKey;
    public String protoLen = "";//如果协议内容的长度是varint，那么这里的protoLen就是空
    public String protoVal = "";
    public int endPos = 0;      //该部分数据结束的位置，这主要是为了用于记录某个地方 截止、下次要开始解析的位置
    public int valueType = -1;

    @Override
    public String toString() {
        // Needs protocolKey to be set, or it throws.
        return protocolKey.toString()+protoLen+protoVal;
    }
}
