/*
 * Defines the A7 variant of the AX command, built only from a name and hex string, reporting "A7"
 * as its CMD.
 */
package com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx33;

import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_AXCommand;

public class Wx33_A7Command extends Wx33_AXCommand {

    public Wx33_A7Command(String commandName, String hexCommandStr) {
        super(commandName, hexCommandStr);
    }

    @Override
    public String getCMD() {
        return "A7";
    }

}
