/*
 * Chooses the singleton protocol that builds outgoing frames. It matches either the configured
 * protocol name or the runtime type of a command. Types with no match get null.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.base;

import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_BaseCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.base.BaseWxCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.Wx24_BaseCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_BaseCommand;
import brabelio.juli.blecardsdk.libaries.protocol_mode.pure24protocol.base.Pure24_Protocol;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.base.WxProtocol;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.base.Wx24_Protocol;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base.Wx33_Protocol;
import brabelio.juli.blecardsdk.libaries.sdk_config.SDKConfig;

/**
 * @TODO 报文协议生产工厂
 */

public class ProtocolFactory {

    @Deprecated
    public static BaseProtocol getProtocol() {
        // Selects on the string constant SDKConfig.PROTOCAL. Any value other than the two listed
        // cases returns null.
        BaseProtocol baseProtocol;
        switch (SDKConfig.PROTOCAL) {
            case "PROTOCAL_24":
                baseProtocol = Pure24_Protocol.getInstance();
                break;
            case "PROTOCAL_WX":
                baseProtocol = WxProtocol.getInstance();
                break;
            default:
                baseProtocol = null;
                break;
        }
        return baseProtocol;
    }

    public static BaseProtocol getProtocol(BaseXXXCommand command) {
        // The checks run in order, so the first matching command type decides the protocol. A
        // command that matches none of them, null included, gets null.
        if (command instanceof Pure24_BaseCommand)
            return Pure24_Protocol.getInstance();
        else if (command instanceof BaseWxCommand)
            return WxProtocol.getInstance();
        else if (command instanceof Wx24_BaseCommand)
            return Wx24_Protocol.getInstance();
        else if (command instanceof Wx33_BaseCommand)
            return Wx33_Protocol.getInstance();
        else
            return null;
    }
}
