/*
 * Command whose getCMD always returns the fixed code "A2"; its constructors only pass the optional
 * name and hex parameter string on to Wx33_AXCommand.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33;

import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_AXCommand;

public class Wx33_A2Command extends Wx33_AXCommand {
    public Wx33_A2Command() {
    }

    public Wx33_A2Command(String commandName) {
        super(commandName);
    }

    public Wx33_A2Command(String commandName, String hexCommandStr) {
        super(commandName, hexCommandStr);
    }

    @Override
    public String getCMD() {
        return "A2";
    }
}
