/*
 * Singleton that turns outgoing commands into frames for this protocol: getFinalSendFrame wraps
 * each BaseWxCommand in a WxServiceFrame, which builds the header and body the base protocol
 * sends.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.base;

import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.base.BaseWxCommand;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.BaseProtocol;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.BaseServiceFrame;

/**
 * 微信协议处理器
 */
public class WxProtocol extends BaseProtocol {

    private static WxProtocol instance = null;

    private WxProtocol() {

    }

    // 确保单例模式是线程安全的方案
    // (即如果有多个命令处理器在同时执行任务
    // 也能处理的很好)
    public static WxProtocol getInstance() {
        if (instance == null) {
            synchronized (WxProtocol.class) {
                if (instance == null) {
                    instance = new WxProtocol();
                }
            }
        }
        return instance;

    }

    @Override
    public BaseServiceFrame getFinalSendFrame(BaseXXXCommand c) {
        try {
            // A command that is not a BaseWxCommand throws ClassCastException here; it is caught,
            // so the caller gets null instead of a frame.
            return new WxServiceFrame((BaseWxCommand) c);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }



}
