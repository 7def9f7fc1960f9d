/*
 * Chooses which protocol singleton turns a command into its outgoing frame. The deprecated
 * overload switches on the global SDKConfig.PROTOCAL string and handles only the Wx and Pure24
 * values. The command-based overload decides by the command's runtime type instead. Both return
 * null when nothing matches, so callers must handle that before calling getFinalSendFrame.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.base;

import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_BaseCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.base.BaseWxCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.Wx24_BaseCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_BaseCommand;
import com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.base.Pure24_Protocol;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.base.WxProtocol;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.base.Wx24_Protocol;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base.Wx33_Protocol;
import com.dalviza.blecardsdk.libaries.sdk_config.SDKConfig;

public class ProtocolFactory {

    /**
     * 根据SDK配置获取协议
     * @return
     */
    @Deprecated
    public static BaseProtocol getProtocol(){
        BaseProtocol protocol = null;
        // Any other configuration value reaches the empty default branch and leaves protocol null.
        switch (SDKConfig.PROTOCAL) {
            case "PROTOCAL_WX":
                protocol = WxProtocol.getInstance();
                break;
            case "PROTOCAL_24":
                protocol = Pure24_Protocol.getInstance();
                break;
            default:
        }

        return protocol;
    }

    /**
     * 获取协议
     * @param commandData
     * @return
     */
    public static BaseProtocol getProtocol(BaseXXXCommand commandData) {
        BaseProtocol baseProtocol = null;

        // The type tests run in this order and the first match wins; a command of none of these
        // types gets null.
        if (commandData instanceof Pure24_BaseCommand) {
            baseProtocol = Pure24_Protocol.getInstance();
        } else if (commandData instanceof BaseWxCommand) {
            baseProtocol = WxProtocol.getInstance();
        } else if (commandData instanceof Wx24_BaseCommand) {
            baseProtocol = Wx24_Protocol.getInstance();
        } else if (commandData instanceof Wx33_BaseCommand) {
            baseProtocol = Wx33_Protocol.getInstance();
        }

        return baseProtocol;
    }
}
