/*
 * Assembles an ordered chain of commands for one named task and runs it from the first command on
 * a fresh thread. Callers set taskName and commandSender on a Builder, add commands, call build()
 * to link each command to its neighbours, then create() and execute(). AX commands whose frame is
 * too long arrive as several small-bag commands, each wrapped for sending. Other non-Wx commands
 * are wrapped one at a time. A static sequence counter and a static key/value pool are shared by
 * every task and builder in the process.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base;

import android.os.Bundle;
import android.util.Log;

import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.ActionCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.CommandSender;
import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.CommandStack;
import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.ICommand;
import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.ILastCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.base.BaseWxCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.base.WxChildCommandWrapper;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.commands.WxSendDataRequestCommand;

import java.io.Serializable;
import java.util.LinkedList;

public class TaskForWx33 extends Thread implements ICommand, ILastCommand {

    public static String BUNDLE_KEY_SN = "SN";
    public static String BUNDLE_KEY_CRC8_RANDOM = "CRC8_RANDOM";

    /**
     * Process-wide pool behind the static put/get; every task shares it, while the Builder keeps
     * its own separate pool of the same name.
     */
    private static Bundle publicTempDataPool = new Bundle();

    /**
     * Sequence counter shared by all builders; addCommand2 advances it once per accepted command,
     * small bags reuse its current value, and init() resets it to 0.
     */
    private static int nSeq;
    private static final String TAG = "TaskForWx33";

    private Builder builder;

    /**
     * Set after the first run; a later run then clears wrapped send data and relinks the chain
     * before starting again.
     */
    private boolean hasExecuted = false;


    @Override
    public void execute() {
        // Runs run() on a new thread each time. A Thread object can be started only once.
        new Thread(this).start();
    }

    @Override
    public void run() {

        // On a rerun the builder's commands are reused, so their payload data is emptied and
        // next/pre links are rebuilt. The first run does not call build(), so its links must come
        // from the caller's own build() call.
        if (hasExecuted) {
            builder.clearAllServiceCommandData();
            builder.clearSmallGetCommands();
            builder.build();
        }
        if (builder.commands.size() == 0) {
            Log.e(TAG, "任务" + builder.taskName + "无任何可执行命令");
            return;
        }
        // The shared command stack is emptied before the first command executes, so entries from
        // an earlier task do not carry over.
        CommandStack.getInstance().clear();
        builder.commands.get(0).execute();
        hasExecuted = true;
    }


    /**
     * The builder's override returns null, so this always returns null.
     */
    @Override
    public BaseWxCommand getLatestServiceCommand() {
        return getBuilder().getLatestServiceCommand();
    }

    private TaskForWx33() {
    }

    private TaskForWx33(Builder builder) {
        this.builder = builder;
        hasExecuted = false;
    }

    /**
     * Stores only String, Integer, Boolean or other Serializable values; anything else, including
     * null, is dropped silently, yet true is still returned. The three typed checks come first
     * because those types are Serializable too.
     */
    public static boolean put(String key, Object obj) {
        if (obj instanceof String) {
            publicTempDataPool.putString(key, (String) obj);
        } else if (obj instanceof Integer) {
            publicTempDataPool.putInt(key, (Integer) obj);
        } else if (obj instanceof Boolean) {
            publicTempDataPool.putBoolean(key, (Boolean) obj);
        } else if (obj instanceof Serializable) {
            publicTempDataPool.putSerializable(key, (Serializable) obj);
        }
        return true;
    }

    /**
     * Unchecked cast: a wrong type parameter shows up as ClassCastException at the caller's
     * assignment, and a missing key yields null.
     */
    public static <T> T get(String key) {
        return (T) publicTempDataPool.get(key);
    }

    public static void init() {
        nSeq = 0;
    }

    public Builder getBuilder() {
        return builder;
    }


    /**
     * Order matters: taskName and commandSender must be set before addCommand, because every add
     * path calls isNecessaryParamsSetted, which throws otherwise.
     */
    public static class Builder implements ILastCommand {
        private String taskName;
        private CommandSender commandSender;
        private LinkedList<BaseXXXCommand> commands = new LinkedList<>();
        private Bundle publicTempDataPool = new Bundle();
        private BaseXXXCommand latestServiceCommand;


        /**
         * Same type filtering as the static put, but into this builder's own pool; returns the
         * builder for chaining.
         */
        public Builder put(String key, Object obj) {
            if (obj instanceof String) {
                publicTempDataPool.putString(key, (String) obj);
            } else if (obj instanceof Integer) {
                publicTempDataPool.putInt(key, (Integer) obj);
            } else if (obj instanceof Boolean) {
                publicTempDataPool.putBoolean(key, (Boolean) obj);
            } else if (obj instanceof Serializable) {
                publicTempDataPool.putSerializable(key, (Serializable) obj);
            }
            return this;
        }

        public <T> T get(String key) {
            return (T) publicTempDataPool.get(key);
        }


        public Builder commandSender(CommandSender commandSender) {
            this.commandSender = commandSender;
            return this;
        }

        public Builder taskName(String taskName) {
            this.taskName = taskName;
            return this;
        }

        public Builder addCommand(BaseXXXCommand baseXXXCommand) {
            // Sn is "A" followed by the list size modulo 8, e.g. with 10 commands already queued
            // it becomes "A2". Group and sender are set before splitting because
            // getSmallBagsWrapperCommand copies them into each small bag.
            if (baseXXXCommand instanceof Wx33_AXCommand) {
                ((Wx33_BaseCommand) baseXXXCommand).setSn("A" + commands.size() % 8);
                baseXXXCommand.setGroupName(taskName);
                baseXXXCommand.setCommandSender(commandSender);
                Wx33_AXSmallBagCommand[] wx33_axSmallBagCommands
                        = ((Wx33_AXCommand) baseXXXCommand).getSmallBagsWrapperCommand();
                // Null means the frame fits in one send, so the command goes in whole.
                if (wx33_axSmallBagCommands == null) {
                    addCommand2(baseXXXCommand);
                } else {
                    addSmallCommands(wx33_axSmallBagCommands);
                }
            } else {
                addCommand2(baseXXXCommand);
            }
            return this;
        }

        private Builder addCommand2(BaseXXXCommand baseXXXCommand) {
            // Action commands are queued unwrapped; they advance nSeq but are not given its value.
            if (baseXXXCommand instanceof ActionCommand) {
                if (isNecessaryParamsSetted()) {
                    nSeq++;
                    baseXXXCommand.setGroupName(taskName);
                    baseXXXCommand.setCommandSender(commandSender);
                    commands.add(baseXXXCommand);
                    latestServiceCommand = baseXXXCommand;
                }
                return this;
            }
            BaseWxCommand baseWxCommand;
            if (baseXXXCommand instanceof BaseWxCommand) {
                baseWxCommand = (BaseWxCommand) baseXXXCommand;
            } else {
                // Non-Wx commands are wrapped; the index passed is commands.size(), the position
                // the wrapper is about to take.
                baseWxCommand = new WxSendDataRequestCommand(
                        new WxChildCommandWrapper(taskName, commands.size(), baseXXXCommand)
                );
            }

            // Never false: the check throws instead, so reaching here means the command is queued.
            if (isNecessaryParamsSetted()) {
                nSeq++;
                baseWxCommand.setGroupName(taskName);
                baseWxCommand.setCommandSender(commandSender);
                baseWxCommand.setnSeq(nSeq);
                commands.add(baseWxCommand);
                latestServiceCommand = baseWxCommand;
            }
            return this;
        }

        public Builder addSmallCommands(Wx33_AXSmallBagCommand[] infoAdapterSmallBagCommands) {
            // Every bag's wrapper gets this same start position, the index of the group's first
            // bag.
            int startTagIndex = commands.size();
            for (int i = 0; i < infoAdapterSmallBagCommands.length; i++) {
                BaseWxCommand baseWxCommand = new WxSendDataRequestCommand(
                        i, infoAdapterSmallBagCommands.length,
                        new WxChildCommandWrapper(taskName, startTagIndex, infoAdapterSmallBagCommands[i])
                );
                if (isNecessaryParamsSetted()) {
                    baseWxCommand.setGroupName(taskName);
                    baseWxCommand.setCommandSender(commandSender);
                    // nSeq is not advanced here, so all bags of a group carry the sequence of the
                    // command queued before them, or 0 right after init().
                    baseWxCommand.setnSeq(nSeq);
                    // Only the last bag asks for a response.
                    if (i == infoAdapterSmallBagCommands.length - 1) {
                        baseWxCommand.setNeedResponse(true);
                    } else {
                        baseWxCommand.setNeedResponse(false);
                    }
                    commands.add(baseWxCommand);
                    latestServiceCommand = baseWxCommand;
                }
            }

            // Walks the group just appended from last to first. Example: 3 commands queued, then 4
            // bags gives size 7, so i runs 6 down to 3; each bag gets commands.get(3) as its
            // service command, and index 3 alone is marked as the start bag.
            for (int i = commands.size() - 1; i >= commands.size() - infoAdapterSmallBagCommands.length; i--) {
                WxSendDataRequestCommand wxSendDataRequestCommand = (WxSendDataRequestCommand) commands.get(i);
                wxSendDataRequestCommand.setServiceCommand((BaseWxCommand) commands.get(commands.size() - infoAdapterSmallBagCommands.length));

                if (i == commands.size() - infoAdapterSmallBagCommands.length) {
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
         * Builds a doubly linked chain: every element but the last gets a next link and every
         * element but the first gets a pre link; existing links are overwritten, so it can be
         * rerun after more commands are added.
         */
        private void linkCommands() {
            for (int i = 0; i < commands.size(); i++) {
                if (i != commands.size() - 1) {
                    commands.get(i).setNextCommand(commands.get(i + 1));
                }
                if (i != 0) {
                    commands.get(i).setPreCommand(commands.get(i - 1));
                }
            }
        }

        public TaskForWx33 create() {
            return new TaskForWx33(this);
        }


        /**
         * Throws RuntimeException when taskName or commandSender is missing; otherwise returns
         * true.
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
         * Empties the data of every wrapped send command so a rerun starts without the last run's
         * payload; other command types keep theirs.
         */
        public void clearAllServiceCommandData() {
            for (BaseXXXCommand baseXXXCommand : commands) {
                if (baseXXXCommand instanceof WxSendDataRequestCommand) {
                    ((WxSendDataRequestCommand) baseXXXCommand).setData("");
                }
                Log.d(TAG, "clearAllServiceCommandData: ");
            }
        }

        @Override
        public BaseWxCommand getLatestServiceCommand() {
            return null;
        }

        private void clearSmallGetCommands() {
        }
    }
}
