/*
 * Supplies one shared Wx24_Protocol instance and wraps each outgoing command in the service frame
 * that serialises it. Wx24_AXSmallBagCommand commands get a small-bag frame, and all others get a
 * Wx24_ServiceFrame.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.base;

import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.Wx24_AXSmallBagCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.Wx24_BaseCommand;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.BaseProtocol;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.BaseServiceFrame;

/**
 * 微信协议
 */
public class Wx24_Protocol extends BaseProtocol {
    //实例
    private static Wx24_Protocol _Wx24_Protocol;

    /**
     * 获得实例
     *
     * @return Protocol
     */
    public static Wx24_Protocol getInstance() {
        // Creates the instance lazily; the second null check inside the class lock stops two
        // racing threads from each building one.
        if (_Wx24_Protocol == null) {
            synchronized (Wx24_Protocol.class) {
                if (_Wx24_Protocol == null) {
                    _Wx24_Protocol = new Wx24_Protocol();
                }
            }
        }
        return _Wx24_Protocol;
    }

    /**
     * Private, so getInstance is the only way to obtain the protocol.
     */
    private Wx24_Protocol() {

    }

    @Override
    public BaseServiceFrame getFinalSendFrame(BaseXXXCommand command) {
        if (command instanceof Wx24_AXSmallBagCommand) {
            return new Wx24_SmallAxCommand_ServiceFrame(((Wx24_AXSmallBagCommand) command));
        } else {
            // Any command that is not a small-bag command must be a Wx24_BaseCommand, or this cast
            // throws ClassCastException.
            return new Wx24_ServiceFrame((Wx24_BaseCommand) command);
        }
    }
}
