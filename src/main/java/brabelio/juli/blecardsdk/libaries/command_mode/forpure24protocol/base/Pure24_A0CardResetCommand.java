/*
 * Names a card reset command that overrides nothing, so its command type, frame building and
 * sending all come from Pure24_A0Command, to which each constructor forwards its arguments.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.base;

import brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.Pure24_A0Command;

/**
 * Pure24_A0CardResetCommand
 * 卡片复位命令，沿用 Pure24_A0Command 的 getCMD。
 **/
public class Pure24_A0CardResetCommand extends Pure24_A0Command {
    public Pure24_A0CardResetCommand() {
    }
    public Pure24_A0CardResetCommand(String commandName, String hexCommandStr) {
        super(commandName, hexCommandStr);
    }
    public Pure24_A0CardResetCommand(String commandName, String hexCommandStr, int passageWayType) {
        super(commandName, hexCommandStr, passageWayType);
    }
}
