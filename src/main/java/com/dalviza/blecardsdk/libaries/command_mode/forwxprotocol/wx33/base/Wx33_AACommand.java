/*
 * Defines the AA variant of the AX command, forwarding each constructor to the base class and
 * reporting "AA" as its CMD.
 */
package com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base;

public class Wx33_AACommand extends Wx33_AXCommand {

    public Wx33_AACommand() {
    }

    public Wx33_AACommand(String commandName) {
        super(commandName);
    }

    public Wx33_AACommand(String commandName, String hexCommandStr) {
        super(commandName, hexCommandStr);
    }

    @Override
    public String getCMD() {
        return "AA";
    }

}
