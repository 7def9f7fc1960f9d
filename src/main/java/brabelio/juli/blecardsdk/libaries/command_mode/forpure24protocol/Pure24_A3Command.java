/*
 * Describes an A3 command that adds nothing to the AX base except reporting A3 as its command
 * type, so long data is still split into small pieces on execute.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol;

import brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_AXCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_CommandType;

/**
 * Pure24_A3Command
 * 40A3 命令 只适用于 纯24M协议
 **/
public class Pure24_A3Command extends Pure24_AXCommand {


    public Pure24_A3Command() {
    }

    public Pure24_A3Command(String commandName) {
        super(commandName);
    }



    @Override
    public String getCMD() {
        return Pure24_CommandType.A3;
    }
}
