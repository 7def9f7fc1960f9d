/*
 * Lazily created singleton protocol that turns an outgoing command into the single frame sent on
 * the wire by wrapping it in a WxServiceFrame.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.base;

import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.base.BaseWxCommand;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.BaseProtocol;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.BaseServiceFrame;

public class WxProtocol extends BaseProtocol {

    private static WxProtocol instance;
    private WxProtocol() { }

    /**
     * Double-checked locking creates the one instance on the first call; later calls return it
     * without taking the lock.
     */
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
    public BaseServiceFrame getFinalSendFrame(BaseXXXCommand command) {
        // A command that is not a BaseWxCommand fails the cast and yields null after the stack
        // trace is printed.
        try {
            BaseWxCommand wxCommand = (BaseWxCommand) command;
            return new WxServiceFrame(wxCommand);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
