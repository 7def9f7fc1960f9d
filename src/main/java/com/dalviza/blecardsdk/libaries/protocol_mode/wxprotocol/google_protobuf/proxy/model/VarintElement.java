/*
 * Holds a decoded varint's text and the position where parsing resumes after it.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy.model;

public class VarintElement {
    public int endPos = 0;
    public String varint = "";

    @Override
    public String toString() {
        return varint;
    }
}
