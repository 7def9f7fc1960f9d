/*
 * Carries an init request: a request header plus two byte fields, a response-field filter and a
 * challenge. The header is fixed at construction, while the filter and challenge can be replaced
 * through setters. Both init hooks are empty, so none of the three gets wire parameters in this
 * class.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message;

import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseMessage;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseRequest;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field.WxBytes;

/**
 * *****************************************************************************
 * 功能描述： 与init同步相关的定义
 * **************************************************************************
 */

public class InitRequest extends BaseMessage {
    private BaseRequest baseRequest;
    private WxBytes respFieldFilter;
    private WxBytes challenge;

    public InitRequest(BaseRequest baseRequest, WxBytes respFieldFilter, WxBytes challenge) {
        this.baseRequest = baseRequest;
        this.respFieldFilter = respFieldFilter;
        this.challenge = challenge;
    }

    /**
     * Swaps in a new field object rather than editing the current one, so a reference taken
     * earlier from getRespFieldFilter still points at the old value.
     */
    public void setRespFieldFilter(WxBytes respFieldFilter) {
        this.respFieldFilter = respFieldFilter;
    }

    public void setChallenge(WxBytes challenge) {
        this.challenge = challenge;
    }

    public BaseRequest getBaseRequest() {
        return baseRequest;
    }

    public WxBytes getRespFieldFilter() {
        return respFieldFilter;
    }

    public WxBytes getChallenge() {
        return challenge;
    }

    @Override
    protected void initRequired() {

    }

    @Override
    protected void initOptional() {

    }
}
