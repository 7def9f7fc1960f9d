/*
 * Nested response message carrying an error code and an error text. toString encodes both
 * children, measures their combined hex length, and writes key, a length varint and the two
 * encodings in order.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base;

import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field.Int32;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field.WxString;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy.ProtoBuffer;

public class BaseResponse extends BaseMessage {
    private Int32 errCode;
    private WxString errMsg;

    public BaseResponse(Int32 errCode, WxString errMsg, int isRequired, byte type_tag) {
        // super(type_tag) builds the key and runs the empty init hooks before errCode and errMsg
        // are assigned.
        super(type_tag);
        this.errCode = errCode;
        this.errMsg = errMsg;
        attribute = isRequired;
    }

    @Override
    protected void initRequired() {

    }

    @Override
    protected void initOptional() {

    }

    public Int32 getErrCode() {
        return errCode;
    }

    public WxString getErrMsg() {
        return errMsg;
    }

    @Override
    public String toString() {
        // data is used only for its length: 6 hex characters mean 3 bytes, so hex "3" is varint
        // encoded.
        String data = errCode.toString() + errMsg.toString();
        String length = ProtoBuffer.encodeVarint(Integer.toHexString(data.length() / 2));
        // Both children are encoded again here and called without null checks, so errCode and
        // errMsg must be non-null.
        return key + length + errCode.toString() + errMsg.toString();
    }
}
