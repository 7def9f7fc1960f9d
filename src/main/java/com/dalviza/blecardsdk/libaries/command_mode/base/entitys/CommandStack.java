/*
 * Holds one process-wide stack onto which BaseXXXCommand.execute pushes each command as it is
 * sent, retries included.
 */
package com.dalviza.blecardsdk.libaries.command_mode.base.entitys;

import java.util.Stack;

/**
 * 保存执行指令顺序的栈集
 */
public class CommandStack extends Stack<BaseXXXCommand> {

    private CommandStack() {
    }

    private static CommandStack instance = new CommandStack();

    public static CommandStack getInstance() {
        return instance;
    }
}
