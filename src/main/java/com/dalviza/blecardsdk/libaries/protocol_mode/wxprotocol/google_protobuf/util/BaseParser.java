/*
 * Turns a hex frame string into a typed request by stripping spaces and passing it to
 * WxProtocolBuffer.parse. parse accepts a full parse and one with data left over, logs a summary
 * of whichever message type came back, and returns the decoded model. Every other result is logged
 * as an error and raised as ParseException. The public methods cast the message to the request
 * type they want, and return null when parsing fails or the message is of another type.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.util;

import com.dalviza.blecardsdk.libaries.common.CZLogUtil;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.exception.ParseException;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.WxModel;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.ParseResult;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.AuthRequest;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.InitRequest;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.SendDataRequest;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy.WxProtocolBuffer;

/**
 * 基本协议解析器
 */
public class BaseParser {
    private static final String TAG = "BaseParser";
    /**
     * A ClassCastException from a different message type, or a ParseException, is caught and
     * printed, so callers only ever see null.
     */
    public static SendDataRequest parseSendDataRequest(String des) {
        SendDataRequest sendDataRequest = null;
        try {
            sendDataRequest = (SendDataRequest)parse(des).getMessage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if ( sendDataRequest != null) {
            return sendDataRequest;
        } else {
            return null;
        }
    }

    /**
     * Works like parseSendDataRequest, but for auth requests.
     */
    public static AuthRequest parseAuthRequest(String des) {
        AuthRequest authRequest = null;
        try {
            authRequest = (AuthRequest)parse(des).getMessage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if ( authRequest != null) {
            return authRequest;
        } else {
            return null;
        }
    }

    /**
     *
     * @param des 帧数据
     */
    private static WxModel parse(String des) throws ParseException {
        // Spaces are removed first, so "0A 12" and "0A12" parse alike.
        ParseResult pp = WxProtocolBuffer.parse(des.replace(" ", ""));
        StringBuilder p = new StringBuilder();
        switch (pp.getParseResult()) {
            //正常解析
            case SUCCESS:
            //长度偏长（解析数据之后仍有剩余）
            case ERROR_LENGTH_LONG:
                // Trailing data after a complete message is tolerated, and the model is returned
                // as for a full success.
                if (pp.getWxModel().getMessage() instanceof SendDataRequest) {
                    SendDataRequest sendDataRequest = (SendDataRequest) pp.getWxModel().getMessage();
                    p.append("BaseRequest:"+sendDataRequest.getBaseRequest().value+"\n");
                    p.append("data:"+sendDataRequest.getData().value+"\n");
                }
                else if (pp.getWxModel().getMessage() instanceof InitRequest) {
                    // For init and auth messages, the log text also includes the result
                    // description and the leftover data.
                    p.append("sendDataRequest" + pp.getParseResult().getDes() + "," + pp.getWxModel().getLeftTemp()+"\n");
                    InitRequest dataRequest = (InitRequest) pp.getWxModel().getMessage();
                    p.append("BaseRequest:" + dataRequest.getBaseRequest().value + "\n");
                }
                else if (pp.getWxModel().getMessage() instanceof AuthRequest) {
                    p.append("parse sendDataRequest" + pp.getParseResult().getDes() + "," + pp.getWxModel().getLeftTemp()+"\n");
                    AuthRequest authRequest = (AuthRequest) pp.getWxModel().getMessage();
                    p.append("ProtoVersion:"+authRequest.getProtoVersion().value+"\n");
                    p.append("AuthProto:"+authRequest.getAuthProto().value+"\n");
                    p.append("EmAuthMethod:"+authRequest.getAuthMethod().authMethod.getMessage()+"\n");
                }
                else {
                    // Unknown message types are only logged here; they are still returned if the
                    // head and message are present.
                    p.append("i don't know what is this!" + pp.getParseResult().getDes());
                }
                CZLogUtil.logd(TAG, p.toString());
                // A model without a fixed head or a message is rejected, even when the result code
                // was success.
                if (pp.getWxModel() == null || pp.getWxModel().getFixHead() == null || pp.getWxModel().getMessage() == null) {
                    throw new ParseException("parse data failed!e.g:" + des);
                }
                return pp.getWxModel();
            // Any other result code is logged as an error and turned into a ParseException that
            // carries the input.
            default:
                p.append("parse failed!" + pp.getParseResult().getDes());
                CZLogUtil.loge(TAG, p.toString());
                throw new ParseException("parse data failed!e.g:" + des);
        }
    }
}
