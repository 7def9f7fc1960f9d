/*
 * Assembles a chain of card commands for one named task and starts it on a background thread. The
 * Builder collects commands and gives each the task name, the shared sender and a rotating group
 * label. By default it follows each service command with a get-data command bound to it, and build
 * links neighbours through next and pre references. run clears the command stack and starts only
 * the first command. On every run after the first, it first wipes service data, drops small
 * get-data commands and relinks the list.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.base;

import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.ActionCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.CommandSender;
import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.CommandStack;
import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.ICommand;
import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.ILastCommand;
import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * 纯24协议Task，由Builder组装并串联命令，在独立线程中执行
 */
public class TaskForPure24 extends Thread implements ICommand,ILastCommand {
    private static final String TAG= "TaskForPure24";

    /**
     * Holds the command list that run reads and rebuilds on reruns, so changes made to the builder
     * after create affect later runs.
     */
    private Builder builder;
    /**
     * Set once the head command has been started; run uses it to decide whether the list must be
     * reset and relinked before starting again.
     */
    private boolean hasExecuted =false;

    private TaskForPure24(){

    }

    private TaskForPure24(Builder builder){
        this.builder =builder;
        hasExecuted =false;
    }

    public Builder getBuilder() {
        return builder;
    }

    @Override
    public void execute() {
        // Thread.start can succeed only once per Thread object, so each run gets a new thread.
        new Thread(this).start();
    }

    /**
     * On the first run the links come only from an earlier build call on the builder, because the
     * builder is not rebuilt here. An empty list only logs and returns, leaving the command stack
     * and hasExecuted untouched.
     */
    @Override
    public void run() {
        if (hasExecuted){//如果已经执行过，则执行前，初始化服务信息，否则不进行初始化
            builder.clearAllServiceCommandData();
            builder.clearSmallGetCommands();
            builder.build();
        }

        if (builder.commands.size()==0){
            CZLogUtil.loge(this,"任务【"+builder.taskName+"】无任何可执行命令");
            return;
        }

        // Entries left by an earlier run are dropped before the head command of this run starts.
        CommandStack.getInstance().clear();
        // Only the head command is started here; this method executes no later command itself.
        builder.commands.get(0).execute();
        hasExecuted=true;
    }


    @Override
    public Pure24_BaseCommand  getLatestServiceCommand(){
        return getBuilder().getLatestServiceCommand();
    }

    /**
     * taskName and commandSender must both be set before any addCommand call, because addCommand
     * checks them first and throws if either is null.
     */
    public static class Builder implements ILastCommand{
        private String taskName;
        private CommandSender commandSender;
        /**
         * The command most recently appended by addCommand itself, never the automatically added
         * get-data command; it is what that get-data command is bound to.
         */
        private BaseXXXCommand latestServiceCommand;

        /**
         * List order is the order in which linkCommands chains the commands.
         */
        private LinkedList<BaseXXXCommand> commands=new LinkedList<BaseXXXCommand>();

        public Builder commandSender(CommandSender commandSender){
            this.commandSender=commandSender;
            return this;
        }

        public Builder taskName(String taskName){
            this.taskName=taskName;
            return this;
        }

        public String getTaskName() {
            return taskName;
        }

        public Builder addCommand(BaseXXXCommand command){
            return addCommand(command,true);
        }

        /**
         *
         * @param command
         * @param autoAddGetCommand 是否自动给命令加上取指令
         * @return
         */
        public Builder addCommand(BaseXXXCommand command,boolean autoAddGetCommand){
            if (isNecessaryParamsSetted()){
                // Only Pure24 commands receive a group label from the current list size modulo 8,
                // so an entry added when the list holds 9 commands gets A1; other commands get
                // only the group name and sender.
                if (command instanceof Pure24_BaseCommand){
                    Pure24_BaseCommand pure24ServiceCommand=(Pure24_BaseCommand)command;
                    pure24ServiceCommand.setGroupName(taskName);

                    //如果卡片仅支持8组，而commands中命令个数大于了8呢？
                    pure24ServiceCommand.setRsctlName("A"+ commands.size()%8);//对创建的命令进行分组,只有8组

                    pure24ServiceCommand.setCommandSender(commandSender);

                    commands.add(pure24ServiceCommand);
                    latestServiceCommand=pure24ServiceCommand;
                }else{
                    command.setGroupName(taskName);
                    command.setCommandSender(commandSender);
                    commands.add(command);
                    latestServiceCommand=command;
                }

                // The get-data command is appended for any non-ActionCommand when
                // autoAddGetCommand is true. Its label uses the list size after the service
                // command was added, so on an empty list the service command gets A0 and its
                // get-data command A1, and the next pair gets A2 and A3.
                if (!(command instanceof ActionCommand)&autoAddGetCommand){
                    Pure24_GetDataCommand getDataCommand=new Pure24_GetDataCommand();
                    getDataCommand.setCommandName(latestServiceCommand.getCommandName()+" 取指令");
                    getDataCommand.setGroupName(taskName);
                    getDataCommand.setCommandSender(commandSender);
                    getDataCommand.setServiceCommand((Pure24_BaseCommand)latestServiceCommand);
                    getDataCommand.setRsctlName("A"+ commands.size()%8);
                    commands.add(getDataCommand);
                }
            }

            return this;
        }

        /**
         * Links in list order; it must be called after the last addCommand and before the task's
         * first run, because run does not link on its first pass.
         */
        public Builder build(){
            linkCommands();
            return this;
        }

        /**
         * 去除所有的Pure24_SmallGetDataCommand
         */
        private void clearSmallGetCommands(){
            // Removal goes through the iterator so entries can be dropped while walking the list.
            Iterator<BaseXXXCommand> iterator=commands.iterator();
            while (iterator.hasNext()){
                if(iterator.next() instanceof Pure24_SmallGetDataCommand){
                    iterator.remove();
                }
            }
        }

        private void linkCommands(){
            // The first command gets no pre link and the last gets no next link; a single command
            // gets neither.
            for (int i = 0; i < commands.size(); i++) {
                if (i!=commands.size()-1){
                    commands.get(i).setNextCommand(commands.get(i +1));
                }
                if (i!=0){
                    commands.get(i).setPreCommand(commands.get(i-1));
                }
            }
        }

        public TaskForPure24 create(){
            return new TaskForPure24(this);
        }

        /**
         * 检查必要参数是否已设置，未设置时抛出异常
         */
        private boolean isNecessaryParamsSetted(){
            // Never returns false: a missing taskName or commandSender throws instead.
            if (taskName==null){
                throw  new RuntimeException("请先设置taskName");
            }

            if (commandSender==null){
                throw  new RuntimeException("请先设置commandSender");
            }

            return true;
        }
        /**
         * 最后一个命令为Pure24_GetDataCommand时返回其服务命令，否则返回null
         * @return
         */
        @Override
        public Pure24_BaseCommand getLatestServiceCommand() {
            // Reads the last list entry rather than the latestServiceCommand field, and returns
            // the service bound to it only when that entry is a get-data command.
            Pure24_BaseCommand latestCommand= (Pure24_BaseCommand) commands.getLast();

            if (latestCommand!=null&&latestCommand instanceof Pure24_GetDataCommand){
                return ((Pure24_GetDataCommand)latestCommand).getServiceCommand();
            }

            return null;
        }

        public void clearAllServiceCommandData(){
            // Only Pure24_BaseCommand entries are reset, with their data set to the empty string;
            // other commands keep their data.
            for (BaseXXXCommand command:commands) {
                if (command instanceof Pure24_BaseCommand){
                    ((Pure24_BaseCommand) command).setData("");
                }
            }
        }
    }
}
