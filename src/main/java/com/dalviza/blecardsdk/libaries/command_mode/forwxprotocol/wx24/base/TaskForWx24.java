/*
 * Builds and runs an ordered chain of Wx24 commands for one named task. A caller sets taskName and
 * commandSender on a Builder and then adds commands: large AX frames become small-bag sends, and
 * other non-action commands are wrapped as send-data requests. The caller then calls build() to
 * link neighbours, followed by create() and execute(). Running clears the CommandStack and starts
 * the first command on a new thread. A static sequence counter and a static Bundle are shared by
 * every task and builder.
 */
package com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base;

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

public class TaskForWx24 extends Thread implements ICommand, ILastCommand
{
    private static final String TAG = "TaskForWx24";
    /**
     * Process-wide counter: each addCommand2 call increments it, while every small bag from one
     * addSmallCommands call shares its current value. Only init() resets it.
     */
    private static int          nSeq;


    private                                           Builder builder;
    /**
     * Stays false until run() has started a chain; any later run re-links the builder before
     * starting again.
     */
    private                                           boolean hasExecuted     = false;
    /**
     * Because it is static, values put here are seen by every task until overwritten; it is
     * separate from each Builder's own pool.
     */
    private static                                    Bundle  publicTempDataPool      = new Bundle();

    public static                                     String BUNDLE_KEY_SN = "SN";
    public static String BUNDLE_KEY_CRC8_RANDOM = "CRC8_RANDOM";




    private TaskForWx24()
    {
    }

    private TaskForWx24(Builder builder)
    {
        this.builder = builder;
        hasExecuted = false;
    }

    /**
     * String and Integer are tested before Serializable because both are Serializable. Null and
     * non-serializable values are skipped silently, yet true is still returned.
     */
    public static boolean put(String key, Object value){
        if(value instanceof String){
            publicTempDataPool.putString(key, (String) value);
        }else if(value instanceof Integer){
            publicTempDataPool.putInt(key, (Integer) value);
        }else if(value instanceof Boolean){
            publicTempDataPool.putBoolean(key, (Boolean) value);
        }else if(value instanceof Serializable){
            publicTempDataPool.putSerializable(key, (Serializable) value);
        }
        return true;
    }

    /**
     * The cast is unchecked: asking for the wrong T throws ClassCastException where the result is
     * assigned, and a missing key yields null.
     */
    public static <T> T get(String key){
        return (T)publicTempDataPool.get(key);
    }




    /**
     * After this reset the next command added through addCommand2 gets nSeq 1.
     */
    public static void init()
    {
        nSeq = 0;
    }


    public Builder getBuilder()
    {
        return builder;
    }

    /**
     * A Thread can be started only once, so each execute() runs the task on a new thread.
     */
    @Override
    public void execute()
    {
        new Thread(this).start();
    }

    @Override
    public void run()
    {
        // A repeat run calls build() again; the first run relies on the caller having called
        // build() before create(). An empty chain logs an error and returns without setting
        // hasExecuted.
        if (hasExecuted)
        {
            builder.clearAllServiceCommandData();
            builder.clearSmallGetCommands();


            builder.build();
        }


        if (builder.commands.size() == 0)
        {
            Log.e(TAG, "任务" + builder.taskName + "无任何可执行命令");
            return;
        }

        // Clears the shared stack so the new chain starts from an empty stack.
        CommandStack.getInstance().clear();

        // Only the first command is started here, and hasExecuted is set after that call returns.
        builder.commands.get(0).execute();

        hasExecuted = true;
    }

    @Override
    public BaseWxCommand getLatestServiceCommand()
    {
        return getBuilder().getLatestServiceCommand();
    }

    public static class Builder implements ILastCommand
    {
        /**
         * Ordered chain that run() starts at index 0; its size also sets rsctl names and wrapper
         * indexes.
         */
        private LinkedList<BaseXXXCommand> commands = new LinkedList<BaseXXXCommand>();
        private Bundle publicTempDataPool = new Bundle();

        private CommandSender             commandSender;
        private String                    taskName;
        private BaseXXXCommand latestServiceCommand;

        public Builder()
        {
        }

        public Builder put(String key, Object value){
            if(value instanceof String){
                publicTempDataPool.putString(key, (String) value);
            }else if(value instanceof Integer){
                publicTempDataPool.putInt(key, (Integer) value);
            }else if(value instanceof Boolean){
                publicTempDataPool.putBoolean(key, (Boolean) value);
            }else if(value instanceof Serializable){
                publicTempDataPool.putSerializable(key, (Serializable) value);
            }
            return this;
        }

        public <T> T get(String key){
            return (T)publicTempDataPool.get(key);
        }

        public Builder commandSender(CommandSender commandSender)
        {
            this.commandSender = commandSender;
            return this;
        }

        public Builder taskName(String taskName)
        {
            this.taskName = taskName;
            return this;
        }

        /**
         * AX commands get an rsctl name of "A" plus the chain length modulo 8 (with 10 commands
         * already added, "A2"). If the frame needs no split the command is added whole; otherwise
         * its small bags are added in its place.
         */
        public Builder addCommand(BaseXXXCommand command)
        {
            if (command instanceof Wx24_AXCommand)
            {
                ((Wx24_BaseCommand) command).setRsctlName("A" + (commands.size() % 8));
                // Group name and sender must be set before the split below, because each small bag
                // copies them along with rsctlName.
                command.setGroupName(taskName);
                command.setCommandSender(commandSender);

                Wx24_AXSmallBagCommand[] smallAXCommands = ((Wx24_AXCommand) command).getSmallBagsWrapperCommand();

                if (smallAXCommands == null)
                {
                    return addCommand2(command);
                }
                return addSmallCommands(smallAXCommands);
            } else
            {
                return addCommand2(command);
            }
        }

        private Builder addCommand2(BaseXXXCommand command)
        {
            // Action commands are added as they are. A command that is not already a BaseWxCommand
            // is wrapped, with its chain index, into a WxSendDataRequestCommand. Both paths bump
            // nSeq, but only this non-action path stores it on the command.
            if (!(command instanceof ActionCommand))
            {
                BaseWxCommand xxxCommand;

                if (command instanceof BaseWxCommand)
                {
                    xxxCommand = (BaseWxCommand) command;
                } else
                {
                    WxChildCommandWrapper wrapperCommand = new WxChildCommandWrapper(taskName, commands.size(), command);
                    xxxCommand = new WxSendDataRequestCommand(wrapperCommand);
                }
                // This check never returns false: it throws when taskName or commandSender is
                // null, so the call either adds the command or fails.
                if (isNecessaryParamsSetted())
                {
                    nSeq++;
                    xxxCommand.setGroupName(taskName);
                    xxxCommand.setCommandSender(commandSender);
                    xxxCommand.setnSeq(nSeq);
                    commands.add(xxxCommand);

                    latestServiceCommand = xxxCommand;
                }
            } else
            {
                if (isNecessaryParamsSetted())
                {
                    nSeq++;
                    command.setGroupName(taskName);
                    command.setCommandSender(commandSender);
                    commands.add(command);

                    latestServiceCommand = command;
                }
            }
            return this;
        }

        /**
         * Each piece becomes a WxSendDataRequestCommand that knows its index and the total. All
         * pieces share wrapper index oldCount and the current nSeq, and only the last expects a
         * response.
         */
        public Builder addSmallCommands(Wx24_AXSmallBagCommand[] smallCommands)
        {
            int oldCount = commands.size();

            for (int i = 0; i < smallCommands.length; i++)
            {
                WxSendDataRequestCommand xxxCommand;
                WxChildCommandWrapper wrapperCommand =
                        new WxChildCommandWrapper(taskName, oldCount, smallCommands[i]);
                xxxCommand = new WxSendDataRequestCommand(i, smallCommands.length, wrapperCommand);

                if (isNecessaryParamsSetted())
                {
                    xxxCommand.setGroupName(taskName);
                    xxxCommand.setCommandSender(commandSender);
                    xxxCommand.setnSeq(nSeq);
                    if (i == smallCommands.length - 1)
                    {
                        xxxCommand.setNeedResponse(true);
                    } else
                    {
                        xxxCommand.setNeedResponse(false);
                    }

                    commands.add(xxxCommand);

                    latestServiceCommand = xxxCommand;
                }
            }



            // Every bag just added points to the first bag of this group as its service command,
            // and that bag is flagged as the start. With 3 commands already present and 4 bags,
            // indexes 6 down to 3 all point to index 3. The range holds because a missing setting
            // throws rather than skipping a bag.
            for (int i = commands.size() - 1; i >= commands.size() - smallCommands.length; i--)
            {
                ((WxSendDataRequestCommand) commands.get(i)).setServiceCommand((BaseWxCommand) commands.get(commands.size() - smallCommands.length));

                if (i == commands.size() - smallCommands.length)
                {
                    ((WxSendDataRequestCommand) commands.get(i)).setSmallWrapperCommandStartBag(true);
                }
            }

            return this;
        }

        public String getTaskName()
        {
            return taskName;
        }

        /**
         * Call this after the last addCommand and before the first run, since run() re-links only
         * on repeat runs.
         */
        public Builder build()
        {
            linkCommands();

            return this;
        }

        /**
         * For three commands: 0 gets next 1; 1 gets pre 0 and next 2; 2 gets pre 1. The ends keep
         * whatever pre or next they already had.
         */
        private void linkCommands()
        {
            for (int i = 0; i < commands.size(); i++)
            {
                if (i != commands.size() - 1)
                {
                    commands.get(i).setNextCommand(commands.get(i + 1));
                }
                if (i != 0)
                {
                    commands.get(i).setPreCommand(commands.get(i - 1));
                }
            }
        }

        public TaskForWx24 create()
        {


            return new TaskForWx24(this);
        }


        private boolean isNecessaryParamsSetted()
        {
            if (taskName == null)
            {
                throw new RuntimeException("请先设置taskName");
            }
            if (commandSender == null)
            {
                throw new RuntimeException("请先设置commandSender");
            }

            return true;
        }

        @Override
        public BaseWxCommand getLatestServiceCommand()
        {
            return null;
        }

        public void clearAllServiceCommandData()
        {
        }

        private void clearSmallGetCommands()
        {
        }
    }


}
