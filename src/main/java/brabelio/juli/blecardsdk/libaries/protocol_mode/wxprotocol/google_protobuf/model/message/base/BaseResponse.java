/*
 * Response message holding an error code and an error message field, written as key, the varint
 * byte length of both encoded fields, then the two fields in order.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base;

import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field.Int32;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field.WxString;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy.ProtoBuffer;

public class BaseResponse extends BaseMessage {

    //解析值
    private Int32 errCode;
    private WxString errMsg;


    public BaseResponse(Int32 errCode, WxString errMsg, int attribute, byte tag) {
        super(tag);
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.attribute = attribute;
    }

    public Int32 getErrCode() {
        return errCode;
    }

    public WxString getErrMsg() {
        return errMsg;
    }


    @Override
    public String toString() {
        // The length is the combined hex of errCode and errMsg halved into bytes, so 4 plus 10
        // characters gives 7; both fields must be non-null here, or their toString calls throw
        // NullPointerException.
        return key + ProtoBuffer.encodeVarint(Integer.toHexString((errCode.toString() + errMsg.toString()).length() / 2)) + errCode.toString() + errMsg.toString();
    }

    @Override
    protected void initRequired() {

    }

    @Override
    protected void initOptional() {

    }
}
