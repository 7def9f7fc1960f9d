/*
 * Singleton that picks the frame class for each outgoing command. getInstance creates the single
 * instance lazily, checking for null before and again inside a lock on the class.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.base;

import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.Wx24_AXSmallBagCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.Wx24_BaseCommand;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.BaseProtocol;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.BaseServiceFrame;

public class Wx24_Protocol extends BaseProtocol {
    private static Wx24_Protocol instance;

    private Wx24_Protocol() {
    }

    public static Wx24_Protocol getInstance() {
        if (instance == null) {
            synchronized (Wx24_Protocol.class) {
                if (instance == null)
                    instance = new Wx24_Protocol();
            }
        }
        return instance;
    }

    @Override
    public BaseServiceFrame getFinalSendFrame(BaseXXXCommand command) {
        // Small-bag commands are tested first and get their own frame type; every other command is
        // cast to Wx24_BaseCommand, so a command of neither type throws ClassCastException.
        if (command instanceof Wx24_AXSmallBagCommand) {
            return new Wx24_SmallAxCommand_ServiceFrame((Wx24_AXSmallBagCommand) command);
        }
        return new Wx24_ServiceFrame((Wx24_BaseCommand) command);
    }
}
