/*
 * Builds and runs a chain of Pure24 commands. Builder requires taskName and commandSender before
 * any addCommand; each added command gets the task name, the sender and an rsctl name from its
 * list position, and is normally followed by a get-data command bound to it. build links
 * neighbours both ways. A run clears the shared CommandStack and starts only the first command,
 * and later commands run through their next-command links. A rerun first clears collected data,
 * drops fragment requests and relinks, while the first run relies on build having been called.
 */
package com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base;

import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.ActionCommand;
import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;
import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.CommandSender;
import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.CommandStack;
import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.ICommand;
import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.ILastCommand;
import com.dalviza.blecardsdk.libaries.common.CZLogUtil;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Runs a built command chain on its own thread. execute starts a new thread for each run.
 */
public class TaskForPure24 extends Thread implements ICommand, ILastCommand {

    private static final String TAG = "TaskForPure24";

    private Builder builder;

    /**
     * False until a run has started its first command; only after that does run reset and relink
     * the chain before starting again.
     */
    private boolean hasExecuted = false;

    private TaskForPure24() {
    }

    private TaskForPure24(Builder builder) {
        this.builder = builder;
        this.hasExecuted = false;
    }

    public Builder getBuilder() {
        return builder;
    }

    @Override
    public void execute() {
        // Thread.start can succeed only once per Thread object, so each run gets a new thread.
        new Thread(this).start();
    }

    @Override
    public Pure24_BaseCommand getLatestServiceCommand() {
        return getBuilder().getLatestServiceCommand();
    }

    @Override
    public void run() {
        if (hasExecuted) {
            builder.clearAllServiceCommandData();
            builder.clearSmallGetCommands();
            builder.build();
        }

        // An empty list is logged and leaves hasExecuted unchanged.
        if (builder.commands.size() == 0) {
            CZLogUtil.loge(this, "任务【" + builder.taskName + "】无任何可执行命令");
            return;
        }
        CommandStack.getInstance().clear();
        builder.commands.get(0).execute();
        // Set once the first command's execute returns, not when the chain finishes.
        hasExecuted = true;
    }

    public static class Builder implements ILastCommand {
        /**
         * The command most recently passed to addCommand, never a get-data command that addCommand
         * appends.
         */
        private BaseXXXCommand latestServiceCommand;
        private LinkedList<BaseXXXCommand> commands = new LinkedList<>();
        private String taskName;
        private CommandSender commandSender;

        public Builder() {
        }

        public Builder commandSender(CommandSender commandSender) {
            this.commandSender = commandSender;
            return this;
        }

        public Builder taskName(String taskName) {
            this.taskName = taskName;
            return this;
        }

        public String getTaskName() {
            return taskName;
        }

        public Builder addCommand(BaseXXXCommand command) {
            return addCommand(command, true);
        }

        /**
         * 添加命令
         */
        public Builder addCommand(BaseXXXCommand command, boolean hasGetData) {
            // Throws RuntimeException rather than skipping when taskName or commandSender is
            // missing, so those two must be set first.
            if (isNecessaryParamsSetted()) {
                if (command instanceof Pure24_BaseCommand) {
                    Pure24_BaseCommand pure24BaseCommand = (Pure24_BaseCommand) command;
                    pure24BaseCommand.setGroupName(taskName);
                    // The name is A plus the list size modulo 8, taken before adding: the first
                    // command is A0, its get-data A1, the second command A2, and the ninth entry
                    // wraps to A0.
                    pure24BaseCommand.setRsctlName("A" + commands.size() % 8);
                    pure24BaseCommand.setCommandSender(commandSender);
                    commands.add(pure24BaseCommand);
                    latestServiceCommand = pure24BaseCommand;
                } else {
                    command.setGroupName(taskName);
                    command.setCommandSender(commandSender);
                    commands.add(command);
                    latestServiceCommand = command;
                }

                // ActionCommand entries and calls with hasGetData false get no get-data command;
                // otherwise the added command must be a Pure24_BaseCommand for the cast below.
                if (!(command instanceof ActionCommand) & hasGetData) {
                    Pure24_GetDataCommand pure24_getDataCommand = new Pure24_GetDataCommand();
                    pure24_getDataCommand.setCommandName(latestServiceCommand.getCommandName() + " 取指令");
                    pure24_getDataCommand.setGroupName(taskName);
                    pure24_getDataCommand.setCommandSender(commandSender);
                    pure24_getDataCommand.setServiceCommand((Pure24_BaseCommand) latestServiceCommand);
                    pure24_getDataCommand.setRsctlName("A" + commands.size() % 8);
                    commands.add(pure24_getDataCommand);
                }
            }
            return this;
        }

        /**
         * 命令构建完毕
         */
        public Builder build() {
            // Only links the commands; call it after the last addCommand and before the task first
            // runs.
            linkCommands();
            return this;
        }

        /**
         * The analyser appends reply payloads to data, so without this a rerun would extend the
         * previous results.
         */
        public void clearAllServiceCommandData() {
            for (BaseXXXCommand command : commands) {
                if (command instanceof Pure24_BaseCommand) {
                    ((Pure24_BaseCommand) command).setData("");
                }
            }
        }

        private void clearSmallGetCommands() {
            for (Iterator<BaseXXXCommand> it = commands.iterator(); it.hasNext(); ) {
                BaseXXXCommand command = it.next();
                if (command instanceof Pure24_SmallGetDataCommand) {
                    it.remove();
                }
            }
        }

        /**
         * 连接命令
         */
        private void linkCommands() {
            // Each entry but the last gets a next link, and each entry but the first gets a pre
            // link. Next links redirected during a run, to fragments or small bags, are reset,
            // except on the last entry.
            for (int i = 0; i < commands.size(); i++) {
                if (i != commands.size() - 1)
                    commands.get(i).setNextCommand(commands.get(i + 1));
                if (i != 0)
                    commands.get(i).setPreCommand(commands.get(i - 1));
            }
        }

        /**
         * 创建Task执行对象
         */
        public TaskForPure24 create() {
            return new TaskForPure24(this);
        }

        /**
         * 是否已经设置了必要的、构建Task执行对象所需的参数
         */
        private boolean isNecessaryParamsSetted() {
            {
                // Missing values throw an exception, so this method never returns false.
                if (taskName == null)
                    throw new RuntimeException("请先设置taskName");
            }
            {
                if (commandSender == null)
                    throw new RuntimeException("请先设置commandSender");
            }
            return true;
        }

        @Override
        public Pure24_BaseCommand getLatestServiceCommand() {
            // Returns the service command only when the list ends with a get-data command; any
            // other last entry gives null, and an empty list makes getLast throw
            // NoSuchElementException.
            Pure24_BaseCommand latest = (Pure24_BaseCommand) commands.getLast();
            if (latest != null) {
                if (latest instanceof Pure24_GetDataCommand) {
                    return ((Pure24_GetDataCommand) latest).getServiceCommand();
                }
                return null;
            }
            return null;
        }
    }
}
