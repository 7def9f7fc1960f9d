/*
 * Subclass of Pure24_A0Command that adds no behaviour: each of its three constructors passes its
 * arguments straight to the matching parent constructor, so it differs only by type.
 */
package com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base;

import com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.Pure24_A0Command;

public class Pure24_A0CardResetCommand extends Pure24_A0Command {
    public Pure24_A0CardResetCommand() {
        super();
    }

    public Pure24_A0CardResetCommand(String commandName, String hexCommandStr) {
        super(commandName, hexCommandStr);
    }

    public Pure24_A0CardResetCommand(String commandName, String hexCommandStr, int index_passageWay) {
        super(commandName, hexCommandStr, index_passageWay);
    }

}
