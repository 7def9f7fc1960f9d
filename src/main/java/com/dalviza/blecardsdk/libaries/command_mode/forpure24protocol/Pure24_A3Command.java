/*
 * Command whose code is fixed to A3 and which inherits sending and splitting from
 * Pure24_AXCommand; unlike A1, its constructors take only a name and no hex data.
 */
package com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol;

import com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_AXCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_CommandType;

public class Pure24_A3Command extends Pure24_AXCommand {
    public Pure24_A3Command() {
        super();
    }

    public Pure24_A3Command(String commandName) {
        super(commandName);
    }

    @Override
    public String getCMD() {
        return Pure24_CommandType.A3;
    }
}
