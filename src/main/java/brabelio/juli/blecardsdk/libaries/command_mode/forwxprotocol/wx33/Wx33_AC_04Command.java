/*
 * Command whose getCMD always returns the fixed code "AC"; its three constructors forward only the
 * optional name and hex parameter string to Wx33_AXCommand.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33;

import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_AXCommand;

public class Wx33_AC_04Command extends Wx33_AXCommand {
    public Wx33_AC_04Command() {
    }

    public Wx33_AC_04Command(String commandName) {
        super(commandName);
    }

    public Wx33_AC_04Command(String commandName, String hexCommandStr) {
        super(commandName, hexCommandStr);
    }

    @Override
    public String getCMD() {
        return "AC";
    }
}
