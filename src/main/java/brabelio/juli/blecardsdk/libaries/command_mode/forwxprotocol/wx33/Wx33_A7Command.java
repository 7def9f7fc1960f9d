/*
 * Command fixed to the code "A7"; its only constructor requires both a name and a hex parameter
 * string, which it passes to Wx33_AXCommand.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33;

import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_AXCommand;

public class Wx33_A7Command extends Wx33_AXCommand {
    public Wx33_A7Command(String commandName, String hexCommandStr) {
        super(commandName, hexCommandStr);
    }

    @Override
    public String getCMD() {
        return "A7";
    }
}
