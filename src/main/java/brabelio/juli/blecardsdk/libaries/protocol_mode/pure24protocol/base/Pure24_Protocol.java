/*
 * Picks the outgoing frame for a pure-24 command. getInstance returns one shared instance.
 * getFinalSendFrame maps a small-bag command to a frame built from the command's own framing
 * fields, and any other command to a full service frame whose data part is chosen by the command's
 * CMD.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.pure24protocol.base;

import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_AXSmallBagCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_BaseCommand;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.BaseProtocol;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.BaseServiceFrame;

public class Pure24_Protocol extends BaseProtocol {
    private static Pure24_Protocol instance;

    private Pure24_Protocol() {
    }

    public static Pure24_Protocol getInstance() {
        if (instance == null) {
            synchronized (Pure24_Protocol.class) {
                if (instance == null) {
                    instance = new Pure24_Protocol();
                }
            }
        }
        return instance;
    }

    @Override
    public BaseServiceFrame getFinalSendFrame(BaseXXXCommand command) {
        // Small-bag commands carry their own RSCTL, frame counters and hex payload, so they skip
        // the CMD-based data frame. Every other command must be a Pure24_BaseCommand, or the cast
        // throws.
        if (command instanceof Pure24_AXSmallBagCommand) {
            return new Pure24_SmallAxCommand_ServiceFrame((Pure24_AXSmallBagCommand) command);
        } else {
            return new Pure24_ServiceFrame((Pure24_BaseCommand) command);
        }
    }
}
