/*
 * Runs a named, ordered chain of BLE card commands for the 33 protocol, queuing large AX commands
 * as several small-bag pieces. A Builder needs taskName and commandSender before any command is
 * added; it wraps each command as needed, then build() links neighbours both ways and create()
 * yields the task. execute() runs run() on a new thread, which clears the CommandStack singleton
 * and calls execute on the first command only. A static sequence counter and a static data pool
 * are shared by every task and builder in the process.
 */
package com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base;

import android.os.Bundle;
import android.util.Log;

import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.ActionCommand;
import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;
import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.CommandSender;
import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.CommandStack;
import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.ICommand;
import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.ILastCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.base.BaseWxCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.base.WxChildCommandWrapper;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.commands.WxSendDataRequestCommand;

import java.io.Serializable;
import java.util.LinkedList;

/**
 *
 * 该类增加对分包的支持
 *
 */
public class TaskForWx33 extends Thread implements ICommand, ILastCommand {

    public static String BUNDLE_KEY_SN = "SN";
    public static String BUNDLE_KEY_CRC8_RANDOM = "CRC8_RANDOM";

    /**
     * Shared by all builders; each command added through addCommand2 advances it, and init()
     * resets it to 0.
     */
    private static int nSeq = 0;
    private static final String TAG = "TaskForWx33";

    /**
     * Process-wide pool, separate from each Builder's own pool of the same name.
     */
    private static Bundle publicTempDataPool = new Bundle();

    /**
     * False until the first run starts the chain; after that, each run clears request data and
     * relinks before starting again.
     */
    private boolean hasExecuted = false;

    /**
     * 放入临时的公共数据
     *
     * @param key
     * @param data
     * @return
     */
    public static boolean put(String key, Object data) {
        // The checks run in order, so Strings, Integers and Booleans get typed entries before the
        // Serializable case; null or any other value is ignored, yet the method still returns
        // true.
        if (data instanceof String) {
            publicTempDataPool.putString(key, (String) data);
        } else if (data instanceof Integer) {
            publicTempDataPool.putInt(key, (int) data);
        } else if (data instanceof Boolean) {
            publicTempDataPool.putBoolean(key, (boolean) data);
        } else if (data instanceof Serializable) {
            publicTempDataPool.putSerializable(key, (Serializable) data);
        }
        return true;
    }

    public static <T> T get(String key) {
        // Unchecked cast: a missing key gives null, and a stored value of another type fails with
        // ClassCastException where the caller assigns it.
        return (T) publicTempDataPool.get(key);
    }

    public static void init() {
        nSeq = 0;
    }

    private Builder builder;

    private TaskForWx33() {

    }

    private TaskForWx33(Builder builder) {
        this.builder = builder;
        hasExecuted = false;
    }

    public Builder getBuilder() {
        return builder;
    }


    @Override
    public void execute() {
        // A Thread can be started only once, so each execute runs run() on a new thread.
        new Thread(this).start();
    }

    @Override
    public void run() {
        // A repeated run empties every request command's data and calls build() again; the first
        // run relies on an earlier build() call for its links.
        if (hasExecuted) {
            builder.clearAllServiceCommandData();
            builder.clearSmallGetCommands();
            builder.build();
        }
        // An empty task logs an error and returns without setting hasExecuted.
        if (builder.commands.size() == 0) {
            Log.e(TAG, "任务" + builder.taskName + "无任何可执行命令");
            return;
        }
        CommandStack.getInstance().clear();
        // Only the head is started here; the following commands are reachable through the next
        // links set by build().
        builder.commands.get(0).execute();
        hasExecuted = true;
    }

    @Override
    public BaseWxCommand getLatestServiceCommand() {
        return getBuilder().getLatestServiceCommand();
    }

    public static class Builder implements ILastCommand {
        private LinkedList<BaseXXXCommand> commands = new LinkedList<>();
        private String taskName;
        private CommandSender commandSender;

        private Bundle publicTempDataPool = new Bundle();

        private BaseXXXCommand latestServiceCommand;

        /**
         * @param data
         * @return
         */
        public Builder put(String key, Object data) {
            if (data instanceof String) {
                publicTempDataPool.putString(key, (String) data);
            } else if (data instanceof Integer) {
                publicTempDataPool.putInt(key, (int) data);
            } else if (data instanceof Boolean) {
                publicTempDataPool.putBoolean(key, (boolean) data);
            } else if (data instanceof Serializable) {
                publicTempDataPool.putSerializable(key, (Serializable) data);
            }
            return this;
        }

        public <T> T get(String key) {
            return (T) publicTempDataPool.get(key);
        }

        public Builder commandSender(CommandSender sender) {
            this.commandSender = sender;
            return this;
        }

        public Builder taskName(String taskName) {
            this.taskName = taskName;
            return this;
        }

        /**
         * 添加命令
         *
         * @param command
         * @return
         */
        public Builder addCommand(BaseXXXCommand command) {
            // Only AX commands get an SN and may be split, while others go straight to
            // addCommand2. The SN is "A" plus the list size modulo 8, since % binds before +: with
            // ten entries already queued it is "A2".
            if (command instanceof Wx33_AXCommand) {
                ((Wx33_BaseCommand) command).setSn("A" + commands.size() % 8);
                // Group and sender are set before splitting because getSmallBagsWrapperCommand
                // copies both from this command into every piece.
                command.setGroupName(taskName);
                command.setCommandSender(commandSender);

                Wx33_AXSmallBagCommand[] axSmallBagCommands = ((Wx33_AXCommand) command).getSmallBagsWrapperCommand();
                // Null means the frame data fits in 95 bytes, so the command is queued whole.
                if (axSmallBagCommands == null) {
                    addCommand2(command);
                } else {
                    addSmallCommands(axSmallBagCommands);
                }
            } else {
                addCommand2(command);
            }
            return this;
        }

        /**
         * 添加命令2
         * * 一般定义为私有，外部不允许调用。
         * @param command
         * @return
         */
        private Builder addCommand2(BaseXXXCommand command) {
            // Non-action commands must travel as a BaseWxCommand; anything else is wrapped as a
            // send-data request that records the task name and the list position it is about to
            // take.
            if (!(command instanceof ActionCommand)) {
                BaseWxCommand result;
                //有些通用代表服务的发送指令有些时候可能会直接传入
                if (command instanceof BaseWxCommand) {
                    result = (BaseWxCommand) command;
                } else {
                    result = new WxSendDataRequestCommand(new WxChildCommandWrapper(taskName, commands.size(), command));
                }
                // isNecessaryParamsSetted throws instead of returning false, so a missing taskName
                // or commandSender aborts the add with a RuntimeException.
                if (isNecessaryParamsSetted()) {
                    ++nSeq;
                    result.setGroupName(taskName);
                    result.setCommandSender(commandSender);
                    // Each queued request gets the next counter value, e.g. 1, 2, 3 for the first
                    // three commands after init() if no other builder adds in between.
                    result.setnSeq(nSeq);
                    commands.add(result);
                    latestServiceCommand = result;
                }
            } else {
                // Action commands are queued as they are and advance the counter, but receive no
                // nSeq of their own.
                if (isNecessaryParamsSetted()) {
                    ++nSeq;
                    command.setGroupName(taskName);
                    command.setCommandSender(commandSender);
                    commands.add(command);
                    latestServiceCommand = command;
                }
            }
            return this;
        }

        public Builder addSmallCommands(Wx33_AXSmallBagCommand[] smallBagCommands) {
            // Position where the pieces start; every piece's wrapper records this same index.
            int index = commands.size();
            for (int i = 0; i < smallBagCommands.length; i++) {
                WxSendDataRequestCommand result = null;
                result = new WxSendDataRequestCommand(i, smallBagCommands.length, new WxChildCommandWrapper(taskName, index, smallBagCommands[i]));
                if (isNecessaryParamsSetted()) {
                    result.setGroupName(taskName);
                    result.setCommandSender(commandSender);
                    // Pieces take the counter's current value without advancing it, so they share
                    // the nSeq of the command queued just before them.
                    result.setnSeq(nSeq);
                    // Only the last piece waits for a response, matching the split done in
                    // Wx33_AXCommand.
                    if (i == smallBagCommands.length - 1) {
                        result.setNeedResponse(true);
                    } else {
                        result.setNeedResponse(false);
                    }
                    commands.add(result);
                    latestServiceCommand = result;
                }
            }

            //所有分包指令都指向第一个分包，并标记第一个分包
            for (int i = commands.size() - 1; i >= commands.size() - smallBagCommands.length; i--) {
                ((WxSendDataRequestCommand) commands.get(i)).setServiceCommand((BaseWxCommand) commands.get(commands.size() - smallBagCommands.length));
                // Walking back over the pieces just added, each is pointed at the first piece: two
                // earlier entries and three pieces make entries 2, 3 and 4 point to entry 2, which
                // alone is flagged as the start bag.
                if (i == commands.size() - smallBagCommands.length) {
                    ((WxSendDataRequestCommand) commands.get(i)).setSmallWrapperCommandStartBag(true);
                }
            }
            return this;
        }

        public String getTaskName() {
            return taskName;
        }

        public Builder build() {
            linkCommands();
            return this;
        }

        /**
         * 链接命令
         */
        private void linkCommands() {
            // Links each entry to its neighbours in both directions; the head gets no previous
            // command and the tail no next one.
            for (int i = 0; i < commands.size(); i++) {
                if (i != commands.size() - 1)
                    commands.get(i).setNextCommand(commands.get(i + 1));
                if (i != 0)
                    commands.get(i).setPreCommand(commands.get(i - 1));
            }
        }

        public TaskForWx33 create() {
            // The task keeps this builder itself, so commands added later are seen when the task
            // runs again.
            return new TaskForWx33(this);
        }

        /**
         * 加入任务之前必须要zu具备的参数
         *
         * @return
         */
        private boolean isNecessaryParamsSetted() {
            if (taskName == null) {
                throw new RuntimeException("请先设置taskName");
            }
            if (commandSender == null) {
                throw new RuntimeException("请先设置commandSender");
            }
            return true;
        }

        /**
         * 清除所有Service命令的数据
         */
        public void clearAllServiceCommandData() {
            // Sets the data of every send-data request to an empty string; the debug line is
            // logged once per command, not once per call.
            for (BaseXXXCommand command : commands) {
                if (command instanceof WxSendDataRequestCommand) {
                    ((WxSendDataRequestCommand) command).setData("");
                }
                Log.d(TAG, "clearAllServiceCommandData: ");
            }
        }

        private void clearSmallGetCommands() {
        }

        @Override
        public BaseWxCommand getLatestServiceCommand() {
            return null;
        }

    }
}
