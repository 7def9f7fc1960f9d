/*
 * Holds the eight-byte fixed packet header as hex strings, two characters per byte, and joins them
 * in field order.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.base;

/**
 * 固定包头
 */
public class FixHead {
    public String bMagicNumber = "FE";//1byte
    public String bVer = "01";//1byte
    public String nLength;//2byte
    public String nCmdId;//2byte
    public String nSeq;//2byte

    public FixHead() {

    }


    @Override
    public String toString() {
        return bMagicNumber + bVer + nLength + nCmdId + nSeq;
    }
}
