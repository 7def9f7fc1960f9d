/*
 * Describes an A1 command under the AX base, which splits its frame into small pieces when the
 * data is too long. It adds a passageWayType and a commandType, set through the four-argument
 * constructor or the setters, and reports A1 as its command type.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol;

import brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_AXCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_CommandType;

/**
 * Pure24_A1Command
 * 40A1 命令 只适用于 纯24M协议
 **/
public class Pure24_A1Command extends Pure24_AXCommand {


    public Pure24_A1Command() {
    }

    public Pure24_A1Command(String commandName, String hexCommandStr) {
        super(commandName, hexCommandStr);
    }
    public Pure24_A1Command(String commandName, String hexCommandStr, int passageWayType, int commandType) {
        super(commandName, hexCommandStr);
        this.passageWayType = passageWayType;
        this.commandType = commandType;
    }



    /**
     * Defaults of 1 and 0 stay in place when the no-argument or two-argument constructor is used.
     */
    private int passageWayType = 1;
    private int commandType = 0;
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
