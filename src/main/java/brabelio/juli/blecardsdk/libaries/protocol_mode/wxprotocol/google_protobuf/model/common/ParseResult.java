/*
 * Carries the outcome of one parse: a PARSE_RESULT status, the decoded WxModel, and src, a string
 * of bytes left over. All three stay null until set, so read the status before relying on the
 * model.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common;

import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.WxModel;

/**
 *
 * 解析结果
 *
 */
public class ParseResult {

   private Constants.PARSE_RESULT parseResult;

    //保存解析后得到的多余的字节数组
   private String src;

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
