/*
 * Turns a hex text message into a typed request by handing it, with spaces removed, to
 * WxProtocolBuffer.parse and taking the message out of the resulting WxModel. The two public entry
 * points share the private parse step and differ only in the type they cast the message to. parse
 * logs a summary of the decoded fields for the message types it recognises, then either returns
 * the model or throws ParseException. The public methods catch every exception and report failure
 * as null, so callers must null-check the result.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.util;

import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.exception.ParseException;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.WxModel;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.ParseResult;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.AuthRequest;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.InitRequest;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.SendDataRequest;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy.WxProtocolBuffer;

public class BaseParser {
    private static final String TAG = "BaseParser";
    /**
     * Returns null when parsing fails for any reason, including when the decoded message is not a
     * SendDataRequest, because the cast then throws ClassCastException inside the try.
     */
    public static SendDataRequest parseSendDataRequest(String data) {
        SendDataRequest result = null;
        try {
            WxModel data1 = parse(data);
            result = (SendDataRequest) data1.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (result != null) return result;
        return null;
    }

    /**
     * Same contract as parseSendDataRequest, except that the message must be an AuthRequest.
     */
    public static AuthRequest parseAuthRequest(String data) {
        AuthRequest result = null;
        try {
            WxModel data1 = parse(data);
            result = (AuthRequest) data1.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (result != null) return result;
        return null;
    }

    private static WxModel parse(String data) throws ParseException {
        // Spaces are stripped first, so "0A 1B" and "0A1B" parse identically; a null input throws
        // NullPointerException here, which the public callers turn into null.
        ParseResult parse = WxProtocolBuffer.parse(data.replace(" ", ""));
        StringBuilder sb = new StringBuilder();
        switch (parse.getParseResult()) {
            // ERROR_LENGTH_LONG falls through to the success path, so a result with that status is
            // still logged and returned when its model is complete.
            case SUCCESS:
            case ERROR_LENGTH_LONG:
                if (parse.getWxModel().getMessage() instanceof SendDataRequest) {
                    SendDataRequest message = (SendDataRequest) parse.getWxModel().getMessage();
                    sb.append("BaseRequest:" + message.getBaseRequest().value + "\n");
                    sb.append("data:" + message.getData().value + "\n");
                } else if (parse.getWxModel().getMessage() instanceof InitRequest) {
                    sb.append("sendDataRequest" + parse.getParseResult().getDes() + "," + parse.getWxModel().getLeftTemp() + "\n");
                    InitRequest initRequest = (InitRequest) parse.getWxModel().getMessage();
                    sb.append("BaseRequest:" + initRequest.getBaseRequest().value + "\n");
                } else if (parse.getWxModel().getMessage() instanceof AuthRequest) {
                    sb.append("parse sendDataRequest" + parse.getParseResult().getDes() + "," + parse.getWxModel().getLeftTemp() + "\n");
                    AuthRequest request = (AuthRequest) parse.getWxModel().getMessage();
                    sb.append("ProtoVersion:" + request.getProtoVersion().value + "\n");
                    sb.append("AuthProto:" + request.getAuthProto().value + "\n");
                    sb.append("EmAuthMethod:" + request.getAuthMethod().authMethod.getMessage() + "\n");
                } else {
                    sb.append("i don't know what is this!" + parse.getParseResult().getDes());
                }
                CZLogUtil.logd(TAG, sb.toString());
                // A model is returned only when it carries both a fixed head and a message;
                // anything less becomes a ParseException, which the public wrappers report as
                // null.
                if (parse.getWxModel() != null && parse.getWxModel().getFixHead() != null && parse.getWxModel().getMessage() != null){
                    return parse.getWxModel();
                }else {
                    throw new ParseException("parse data failed!e.g:" + data);
                }
            // Every other parse status is logged as an error and rejected.
            default:
                sb.append("parse failed!" + parse.getParseResult().getDes());
                CZLogUtil.loge(TAG, sb.toString());
                throw new ParseException("parse data failed!e.g:" + data);
        }
    }
}
