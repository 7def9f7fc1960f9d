/*
 * Selects the send frame for wrapper33 commands through one shared, lazily created instance.
 * getInstance builds it on first use under a class lock with a second null check.
 * getFinalSendFrame gives small-bag commands a Wx33_SmallAxCommand_ServiceFrame. Every other
 * command is cast to Wx33_BaseCommand and wrapped in a Wx33_ServiceFrame, so other command types
 * throw ClassCastException.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base;

import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_AXSmallBagCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_BaseCommand;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.BaseProtocol;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.BaseServiceFrame;

public class Wx33_Protocol extends BaseProtocol {
    private static Wx33_Protocol _instance;
    private Wx33_Protocol() {
    }

    public static Wx33_Protocol getInstance() {
        if (_instance == null) {
            synchronized (Wx33_Protocol.class) {
                if (_instance == null) {
                    _instance = new Wx33_Protocol();
                }
            }
        }
        return _instance;
    }
    @Override
    public BaseServiceFrame getFinalSendFrame(BaseXXXCommand command) {

        if (command instanceof Wx33_AXSmallBagCommand) {
            return new Wx33_SmallAxCommand_ServiceFrame((Wx33_AXSmallBagCommand) command);
        } else {
            return new Wx33_ServiceFrame((Wx33_BaseCommand) command);
        }
    }
}
