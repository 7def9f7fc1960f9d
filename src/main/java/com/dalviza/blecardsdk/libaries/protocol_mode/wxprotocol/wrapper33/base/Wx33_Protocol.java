/*
 * Process-wide singleton that picks the service frame for an outgoing command.
 * Wx33_AXSmallBagCommand gets Wx33_SmallAxCommand_ServiceFrame; every other command goes to
 * Wx33_ServiceFrame.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base;

import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_AXSmallBagCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_BaseCommand;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.BaseProtocol;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.BaseServiceFrame;

public class Wx33_Protocol extends BaseProtocol {

    private Wx33_Protocol() {
    }

    private static Wx33_Protocol instance;
    public static Wx33_Protocol getInstance() {
        // The second null check inside the lock stops a thread that waited on the lock from
        // creating another instance.
        if(instance ==null) {
            synchronized(Wx33_Protocol.class) {
                if (instance == null) {
                    instance = new Wx33_Protocol();
                }
            }
        }
        return instance;
    }

    @Override
    public BaseServiceFrame getFinalSendFrame(BaseXXXCommand command) {
        if (command instanceof Wx33_AXSmallBagCommand) {
            return new Wx33_SmallAxCommand_ServiceFrame((Wx33_AXSmallBagCommand) command);
        }

        // Any command that is not a Wx33_AXSmallBagCommand must be a Wx33_BaseCommand, or the cast
        // throws ClassCastException.
        return new Wx33_ServiceFrame((Wx33_BaseCommand) command);



    }
}
