/*
 * Sends a preset hex body under a given command ID on a pool thread, then waits on a timer that
 * calls back into this command.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.commands;

import brabelio.juli.blecardsdk.libaries.command_mode.base.ThreadPoolManager;
import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.CommandStack;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.base.BaseWxCommand;
import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;

/**
 * 最后发送的数据指令, 由子命令执行
 */
public class WxSmallBagCommand extends BaseWxCommand {
    private static final String TAG = "WxSmallBagCommand";
    /**
     * This class's own field, not the inherited body, is what execute sends.
     */
    private String body;

    public WxSmallBagCommand(String name, int nCmdId, String body) {
        super(name);
        this.nCmdId = nCmdId;
        this.body = body;
    }

    @Override
    public void execute() {
        // On a pool thread, pushes this command onto the command stack, sends the body, counts the
        // send, logs it with that count, then starts the timer and registers this command as its
        // callback.
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                CommandStack.getInstance().add(WxSmallBagCommand.this);
                commandSender.sendCommand(body);
                sendedCount++;
                CZLogUtil.logCommandExecute(WxSmallBagCommand.this, WxSmallBagCommand.this, body, sendedCount);
                timeCounter.startCount();
                timeCounter.setTimeCallBack(WxSmallBagCommand.this);
            }
        });
    }
}
