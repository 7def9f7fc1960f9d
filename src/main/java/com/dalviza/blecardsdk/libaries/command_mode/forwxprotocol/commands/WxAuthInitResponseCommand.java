/*
 * Carries a hex body as an ECI_RESP_INIT WeChat command that is sent without waiting for a reply.
 */
package com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.commands;

import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.base.BaseWxCommand;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.WxEm;

/**
 * 微信_ECI_RESP_INIT 通知登录结果响应
 */
public class WxAuthInitResponseCommand extends BaseWxCommand {

    /**
     * 构造方法（微信_ECI_RESP_INIT 通知登录结果响应）
     * @param commandName command的名字
     * @param body 包体
     */
    public WxAuthInitResponseCommand(String commandName, String body) {
        super(commandName, WxEm.EmCmdID.ECI_RESP_INIT.getCode(), body);
        // Turns off waiting for a device response, after the base constructor has run.
        setNeedResponse(false);
        this.body = body;
    }


}
