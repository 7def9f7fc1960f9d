/*
 * Carries the outcome of one parse attempt: the PARSE_RESULT status, the source hex text that was
 * given, and the WxModel built from it, if any.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common;

import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.WxModel;

public class ParseResult {
    private Constants.PARSE_RESULT parseResult;
    private String src;
    /**
     * Raw WxModel type, so the message type parameter is lost and getMessage() returns a
     * BaseMessage that callers must cast.
     */
    private WxModel wxModel;

    public Constants.PARSE_RESULT getParseResult() {
        return parseResult;
    }

    public void setParseResult(Constants.PARSE_RESULT parseResult) {
        this.parseResult = parseResult;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public WxModel getWxModel() {
        return wxModel;
    }

    public void setWxModel(WxModel wxModel) {
        this.wxModel = wxModel;
    }
}
