/*
 * Carries a hex body as an ECI_RESP_AUTH WeChat command and keeps the inherited response setting.
 */
package com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.commands;

import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.base.BaseWxCommand;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.WxEm;

/**
 * 微信_ECI_RESP_AUTH 鉴权	登录操作响应
 */
public class WxAuthResponseCommand extends  BaseWxCommand{

    /**
     * 构造方法（微信_ECI_RESP_AUTH）
     * @param commandName command的名字
     * @param body 包体
     */
    public WxAuthResponseCommand(String commandName, String body) {
        // The command id comes from the ECI_RESP_AUTH enum code; nothing else is configured.
        super(commandName, WxEm.EmCmdID.ECI_RESP_AUTH.getCode(),body );
        this.body = body;
    }
}
