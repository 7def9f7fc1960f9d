/*
 * Declares the contract for turning a command into the frame that gets sent.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.base;

import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;

public abstract class BaseProtocol {
    public abstract BaseServiceFrame getFinalSendFrame(BaseXXXCommand command);

}
