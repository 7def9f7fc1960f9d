/*
 * Holds one parsed protocol key: its text form, tag byte, write type and value type.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy.model;

public class ProtocolKey {
    public String key;        //协议tag
    public byte tag;          //16进制tag
    public byte writeType;
    public int valueType = -1;
    @Override
    public String toString() {
        return key;
    }
}
