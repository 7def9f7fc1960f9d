/*
 * One chunk of a split WeChat frame, sent as raw hex without building a frame of its own. Its
 * private body field hides BaseWxCommand's body, so the inherited getBody returns the base field,
 * not this chunk.
 */
package com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.commands;

import com.dalviza.blecardsdk.libaries.command_mode.base.ThreadPoolManager;
import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.CommandStack;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.base.BaseWxCommand;
import com.dalviza.blecardsdk.libaries.common.CZLogUtil;

/**
 * 微信协议:用于发送数据拆小包的命令
 */
public class WxSmallBagCommand extends BaseWxCommand {
    /**
     * LOG TAG
     */
    private static final String TAG = "WxSmallBagCommand";

    /**
     * 微信协议层,拆包后发送的真正身体内容,是十六进制字符串
     */
    private String body;

    /**
     * @param commandName command的名字
     * @param nCmdId      命令码
     * @param body        包体
     */
    public WxSmallBagCommand(final String commandName, final int nCmdId, final String body) {
        super(commandName);
        this.nCmdId = nCmdId;
        this.body = body;
    }

    @Override
    public void execute() {

        // Sending happens on the shared pool thread, so execute returns at once; the chunk is
        // first pushed onto CommandStack.
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {

                // 保存当前的命令
                CommandStack.getInstance().add(WxSmallBagCommand.this);

                // Sends the chunk, counts the attempt and logs it, then starts timeCounter with
                // this command as its callback.
                commandSender.sendCommand(body);
                sendedCount++;
                CZLogUtil.logCommandExecute(WxSmallBagCommand.this, WxSmallBagCommand.this, body, sendedCount);

                timeCounter.startCount();
                timeCounter.setTimeCallBack(WxSmallBagCommand.this);
            }
        });

    }

}
