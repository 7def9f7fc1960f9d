/*
 * Runs a named, ordered group of wx24 and WeChat commands. A Builder collects the commands: it
 * wraps plain ones, splits wx24 frames over 95 bytes into push-data pieces, stamps each with the
 * task name, sender and a static sequence number, then links them through next and previous
 * pointers. create() returns a task whose execute starts the first command on a new thread, and
 * later runs rebuild the links first. A static Bundle gives a process-wide value cache, separate
 * from each Builder's own Bundle. The task name and the command sender must be set before any
 * command is added.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base;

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

public class TaskForWx24 extends Thread implements ICommand, ILastCommand {

    private static final String TAG = "TaskForWx24";

    /**
     * Static, so every task and every caller in the process shares it; the BUNDLE_KEY constants
     * name its common entries.
     */
    private static Bundle publicTempDataPool = new Bundle();   //公用的数据缓存池

    public static String BUNDLE_KEY_SN = "SN";        //公共数据缓存的key
    public static String BUNDLE_KEY_CRC8_RANDOM = "CRC8_RANDOM";        //公共数据缓存的key
    /**
     * Stores by runtime type, checking String before Serializable so that strings use putString.
     * Any other type, or null, is skipped silently, yet true is still returned.
     */
    public static boolean put(String key, Object value) {
        if (value instanceof String) {
            publicTempDataPool.putString(key, (String) value);
        } else if (value instanceof Integer) {
            publicTempDataPool.putInt(key, (int) value);
        } else if (value instanceof Boolean) {
            publicTempDataPool.putBoolean(key, (boolean) value);
        } else if (value instanceof Serializable) {
            publicTempDataPool.putSerializable(key, (Serializable) value);
        }
        return true;
    }

    /**
     * Unchecked cast to the caller's type: a missing key gives null, and a wrong type shows up as
     * a ClassCastException where the caller assigns the result.
     */
    public static <T> T get(String key) {
        return (T) publicTempDataPool.get(key);
    }

    private Builder builder;

    private TaskForWx24() {

    }


    /**
     * Only Builder.create reaches this, and the task keeps the builder itself, so later changes to
     * the builder affect reruns.
     */
    private TaskForWx24(Builder builder) {
        this.builder = builder;
        hasExecuted = false;
    }


    /**
     * Becomes true after the first run that finds commands; on later runs it triggers the rebuild
     * of the chain.
     */
    private boolean hasExecuted = false;

    /**
     * 重置指令序号
     */
    public static void init() {
        // nSeq is static, so this resets numbering for every Builder; commands already added keep
        // the numbers they were given.
        nSeq = 0;
    }


    public Builder getBuilder() {
        return builder;
    }


    @Override
    public void execute() {
        // Thread.start() allows only one start per instance, so each execute() runs on a new thread.
        new Thread(this).start();
    }

    @Override
    public void run() {
        // On a rerun the two clear hooks are called, then build() relinks the same command list;
        // nothing is re-added.
        if (hasExecuted) {
            this.builder.clearAllServiceCommandData();
            this.builder.clearSmallGetCommands();

            //重新build
            this.builder.build();
        }


        // An empty list only logs an error and returns, leaving the command stack and hasExecuted
        // unchanged.
        if (this.builder.commands.size() == 0) {
            Log.e(TAG, "任务" + this.builder.taskName + "无任何可执行命令");
            return;
        }
        // Cleared before the first command runs, because executing commands push themselves onto
        // it, so only this run's entries remain.
        CommandStack.getInstance().clear();   //清空指令栈
        // Only the first command is started here; reaching the others depends on the links set by
        // build().
        this.builder.commands.get(0).execute();  //开始执行第一条,然后执行回调执行下一条

        hasExecuted = true;
    }

    /**
     * Shared by all Builders; it is incremented once for each whole command added, while all
     * pieces of one split group reuse the current value without incrementing it.
     */
    private static int nSeq = 0;

    /**
     * Delegates to the Builder, whose method returns null, so this returns null too.
     */
    @Override
    public BaseWxCommand getLatestServiceCommand() {
        return getBuilder().getLatestServiceCommand();
    }

    /**
     * Collects the commands of one task in order. Each add checks that the task name and command
     * sender are set and throws a RuntimeException if not, so set them first.
     */
    public static class Builder implements ILastCommand {

        /**
         * 存取最后一个BaseService 指令 (非所有进入命令组中的最后一条，而是进入命令组的父层命令中的最后一条)
         */
        private BaseXXXCommand latestServiceCommand;


        @Override
        public BaseWxCommand getLatestServiceCommand() {
            return null;
        }

        /**
         * Order of execution: index 0 runs first, and each command is linked to the next by
         * build().
         */
        private LinkedList<BaseXXXCommand> commands = new LinkedList<>();

        private CommandSender commandSender;
        private String taskName;

        /**
         * This per-builder cache is separate from the static pool of the same name in the outer
         * class.
         */
        private Bundle publicTempDataPool = new Bundle();   //公用的数据缓存池

        /**
         * Same type order as the static put, but it returns the builder so calls can be chained.
         */
        public Builder put(String key, Object value) {
            if (value instanceof String) {
                publicTempDataPool.putString(key, (String) value);
            } else if (value instanceof Integer) {
                publicTempDataPool.putInt(key, (int) value);
            } else if (value instanceof Boolean) {
                publicTempDataPool.putBoolean(key, (boolean) value);
            } else if (value instanceof Serializable) {
                publicTempDataPool.putSerializable(key, (Serializable) value);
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

        /**
         * 除了短包指令的其他指令
         *
         * @param command
         * @return
         */
        public Builder addCommand(BaseXXXCommand command) {
            // Only Wx24_AXCommand can be split. It gets a rotating rsctl name from the list size
            // modulo 8 (size 0 gives A0, size 9 gives A1), and its group and sender are set before
            // its frame is built, because the pieces copy them.
            if (command instanceof Wx24_AXCommand) {
                ((Wx24_BaseCommand) command).setRsctlName("A" + commands.size() % 8);    //设置A1A2A3A4A5A6A7A0
                command.setGroupName(this.taskName);
                command.setCommandSender(commandSender);

                Wx24_AXSmallBagCommand[] smallCommands = ((Wx24_AXCommand) command).getSmallBagsWrapperCommand();  //(此时设置好groupName和commandSender才能获得正确的分包值的数组)
                // Null means the frame fits in 95 bytes, so the command is added whole; otherwise
                // its pieces are added in its place.
                if (smallCommands == null) {
                    addCommand2(command);
                } else {
                    addSmallCommands(smallCommands);
                }
            } else {
                addCommand2(command);
            }
            return this;
        }

        /**
         * 直接添加一条指令
         *
         * @param command
         * @return
         */
        private Builder addCommand2(BaseXXXCommand command) {
            // Any non-action command that isn't already a BaseWxCommand is wrapped in a
            // WxSendDataRequestCommand and indexed by the current list size. Action commands are
            // added without wrapping. Both paths increment nSeq, but only the WeChat path stores
            // it on the command.
            if (!(command instanceof ActionCommand)) {
                BaseWxCommand baseWxCommand;
                if (command instanceof BaseWxCommand) {
                    baseWxCommand = (BaseWxCommand) command;
                } else { //如果不是BaseService,则只进行简单的封装
                    baseWxCommand = new WxSendDataRequestCommand(new WxChildCommandWrapper(this.taskName, commands.size(), command));
                }

                // This check either returns true or throws, so a command is never skipped
                // silently.
                if (isNecessaryParamsSetted()) {
                    nSeq++;
                    baseWxCommand.setGroupName(this.taskName);
                    baseWxCommand.setCommandSender(commandSender);
                    baseWxCommand.setnSeq(nSeq);
                    commands.add(baseWxCommand);
                    this.latestServiceCommand = baseWxCommand;
                }
            } else {   // 是ActionCommand
                if (isNecessaryParamsSetted()) {
                    nSeq++;
                    command.setGroupName(this.taskName);
                    command.setCommandSender(commandSender);

                    commands.add(command);

                    this.latestServiceCommand = command;
                }
            }

            return this;
        }

        /**
         * 添加一系列组包指令
         *
         * @param commands
         * @return
         */
        public Builder addSmallCommands(Wx24_AXSmallBagCommand[] commands) {
            // beforSize is the list index the first piece will take; every piece's wrapper records
            // it, and all pieces share the current nSeq.
            int beforSize = this.commands.size();
            for (int i = 0; i < commands.length; i++) {
                BaseWxCommand baseWxCommand = new WxSendDataRequestCommand(i, commands.length, new WxChildCommandWrapper(this.taskName, beforSize, commands[i]));

                if (isNecessaryParamsSetted()) {
                    baseWxCommand.setGroupName(this.taskName);
                    baseWxCommand.setCommandSender(commandSender);
                    baseWxCommand.setnSeq(nSeq);


                    // Only the last piece waits for a reply; the earlier pieces go out one after
                    // another without one.
                    if (i == commands.length - 1) { //当为最后一个子命令时，将执行回调指令设置为true
                        baseWxCommand.setNeedResponse(true);
                    } else {
                        baseWxCommand.setNeedResponse(false);
                    }

                    this.commands.add(baseWxCommand);    //添加子命令,该子命令明明是wx24 帧,却转化为WxSendDataRequestCommand 微信专有帧
                    this.latestServiceCommand = baseWxCommand;
                }
            }

            //为包指令设置被包装的父指令
            for (int i = this.commands.size() - 1; i >= this.commands.size() - commands.length; i--) {
                ((WxSendDataRequestCommand) this.commands.get(i)).setServiceCommand(
                        (BaseWxCommand) this.commands.get(this.commands.size() - commands.length)
                );

                // The last commands.length entries are exactly this group's pieces. Each one gets
                // the first piece as its service command, and only that first piece is flagged as
                // the start. For example, three pieces added to a list of two take indices 2 to 4,
                // and all point at index 2.
                if (i == this.commands.size() - commands.length) {
                    ((WxSendDataRequestCommand) this.commands.get(i)).setSmallWrapperCommandStartBag(true);
                }
            }

            return this;
        }

        public String getTaskName() {
            return taskName;
        }

        /**
         * 添加完命令组后再执行build
         *
         * @return
         */
        public Builder build() {
            // Only links the commands; calling it again relinks the same list, which run() relies
            // on for reruns.
            linkCommands();
            return this;
        }

        /**
         * 连接每个命令，使命令可按顺序循环执行
         */
        private void linkCommands() {
            // With three commands, 0 points to 1 and 1 points to 2 through next, and 1 and 2 get a
            // previous pointer; the first command has no previous and the last has no next.
            for (int i = 0; i < commands.size(); i++) {
                if (i != commands.size() - 1) {
                    commands.get(i).setNextCommand(commands.get(i + 1));
                }
                if (i != 0) {
                    commands.get(i).setPreCommand(commands.get(i - 1));
                }
            }
        }

        /**
         * 创建最后的任务
         *
         * @return 此方法将始终创建一个新的TaskForWx24对象。
         */
        public TaskForWx24 create() {
            // Each call wraps this same Builder, so tasks created from it share its command list
            // and its cache.
            return new TaskForWx24(this);
        }


        /**
         * Never returns false: a missing taskName or commandSender throws a RuntimeException
         * instead.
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

        public void clearAllServiceCommandData() {
        }

        private void clearSmallGetCommands() {
        }
    }

}
