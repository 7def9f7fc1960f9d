/*
 * Defines the AE variant of the AX command, built only from a name and hex string, reporting "AE"
 * as its CMD.
 */
package com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx33;

import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_AXCommand;

public class Wx33_AECommand extends Wx33_AXCommand {

    public Wx33_AECommand(String commandName, String hexCommandStr) {
        super(commandName, hexCommandStr);
    }

    @Override
    public String getCMD() {
        return "AE";
    }

}
