/*
 * Handshake command that reports SHAKE as its type and whose init adds nothing; the analyser skips
 * the frame check for it, sets CommandSender.isShakeSuccess and appends the reply payload to its
 * data.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.base;

import brabelio.juli.blecardsdk.libaries.protocol_mode.base.BaseServiceFrame;

/**
 * 握手命令，用来初始化读卡器的连接。
 */
public class Pure24_ShakeCommand extends Pure24_BaseCommand {

    @Override
    protected void init(BaseServiceFrame serviceFrame) {
    }


    public Pure24_ShakeCommand() {
    }

    public Pure24_ShakeCommand(String commandName, String hexCommandStr) {
        super(commandName, hexCommandStr);
    }

    @Override
    public String getCMD() {
        return Pure24_CommandType.SHAKE;
    }


}
