/*
 * Describes an A1 command: a Pure24_AXCommand whose command code is always A1 and which carries
 * two integer settings that callers can read and change. The shown code only stores these settings
 * and never reads them itself.
 */
package com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol;

import com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_AXCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_CommandType;

public class Pure24_A1Command extends Pure24_AXCommand {
    /**
     * Both settings keep their defaults of 1 and 0 unless the four-argument constructor or a
     * setter replaces them; the other constructors leave the defaults.
     */
    private int passageWayType = 1;
    private int commandType = 0;

    public Pure24_A1Command() {
        super();
    }

    public Pure24_A1Command(String commandName, String hexCommandStr) {
        super(commandName, hexCommandStr);
    }

    public Pure24_A1Command(String commandName, String hexCommandStr, int passageWayType, int commandType) {
        super(commandName, hexCommandStr);
        this.passageWayType = passageWayType;
        this.commandType = commandType;
    }

    public int getPassageWayType() {
        return passageWayType;
    }

    public void setPassageWayType(int passageWayType) {
        this.passageWayType = passageWayType;
    }

    public int getCommandType() {
        return commandType;
    }

    public void setCommandType(int commandType) {
        this.commandType = commandType;
    }

    @Override
    public String getCMD() {
        return Pure24_CommandType.A1;
    }
}
