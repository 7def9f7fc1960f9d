/*
 * Holds an init request: a base request plus two byte fields, a response field filter and a
 * challenge, all supplied by the caller. The constructor keeps the given references, and the two
 * byte fields can be replaced by setters. Both init hooks return without doing anything, so no
 * field is given a wire type or tag in this class.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message;

import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseMessage;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.base.BaseRequest;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.message.field.WxBytes;

public class InitRequest extends BaseMessage
{
    // 基础请求体
    private BaseRequest baseRequest;

    // 返回字段过滤器
    private WxBytes respFieldFilter;

    // 挑战应答，会返回在返回结构中
    private WxBytes challenge;

    public InitRequest(BaseRequest baseRequest, WxBytes respFieldFilter, WxBytes challenge)
    {
        super();
        this.baseRequest = baseRequest;
        this.respFieldFilter = respFieldFilter;
        this.challenge = challenge;
    }

    @Override
    protected void initOptional()
    {
        return;
    }

    @Override
    protected void initRequired()
    {
        return;
    }


    public void setRespFieldFilter(WxBytes respFieldFilter)
    {
        this.respFieldFilter = respFieldFilter;
    }

    /**
     * Swaps in a new challenge object; the base request has no setter and stays the one given to
     * the constructor.
     */
    public void setChallenge(WxBytes challenge)
    {
        this.challenge = challenge;
    }

    public BaseRequest getBaseRequest()
    {
        return baseRequest;
    }

    public WxBytes getRespFieldFilter()
    {
        return respFieldFilter;
    }

    public WxBytes getChallenge()
    {
        return challenge;
    }
}
