/*
 * One shared stack of commands, pushed by BaseXXXCommand.execute on each send; the private
 * constructor keeps a single instance.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.base.entitys;

import java.util.Stack;

/**
 * 指令栈：设备命令执行时压栈
 */

public class CommandStack extends Stack<BaseXXXCommand> {

    private static final CommandStack instance = new CommandStack();

    private CommandStack() {

    }

    /**
     * 获取命令栈单例
     */
    public static CommandStack getInstance() {
        return instance;
    }
}
