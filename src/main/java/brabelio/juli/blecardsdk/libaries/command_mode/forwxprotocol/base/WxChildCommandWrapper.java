/*
 * Wraps one WeChat child command and, from its index in a task, gives it a rotating label from A0
 * to A7 plus the task's group name. Wx24 commands receive the label as their rsctl name and Wx33
 * commands as their sn; other command types are wrapped unchanged. The getters expose the wrapped
 * command's name and full frame string.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.base;

import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.Wx24_BaseCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_BaseCommand;

public class WxChildCommandWrapper{
    private BaseXXXCommand command;

    public WxChildCommandWrapper(String taskName, int i, BaseXXXCommand baseCommand){
        this.command=baseCommand;
        /**如果是24微信，设置rsctlName*/
        if (baseCommand instanceof Wx24_BaseCommand){
            ((Wx24_BaseCommand) baseCommand).setRsctlName("A"+(i % 8));//对创建的命令进行分组
            baseCommand.setGroupName(taskName);
        }else if (baseCommand instanceof Wx33_BaseCommand){
            /**如果是33微信，按命令索引设置sn*/
            ((Wx33_BaseCommand) baseCommand).setSn("A"+(i % 8));
            baseCommand.setGroupName(taskName);
        }
    }

    public String getCommandName(){
        return command.getCommandName();
    }

    public String getBody(){
        return command.getFrameTotalString();
    }

    public BaseXXXCommand getCommand() {
        return command;
    }
}
