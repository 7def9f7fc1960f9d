package com.dalviza.blecardsdk.libaries.command_mode.base.entitys;

/**
 * 实现了该接口的则标志该命令是这条指令链中的最后一条指令，返回的结果就是该链的最终结果。
 */
public interface ILastCommand {
    /**
     * 获取工作命令的最后一条指令
     */
    BaseXXXCommand getLatestServiceCommand();
}
