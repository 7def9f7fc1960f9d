/*
 * Defines the A2 variant of the 33-protocol AX command, which passes its constructor arguments to
 * the base class and reports "A2" as its CMD.
 */
package com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx33;

import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_AXCommand;

public  class Wx33_A2Command extends Wx33_AXCommand {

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
