/*
 * Holds one child command, whose complete frame string becomes the body of a WeChat send-data
 * command, and labels that child before it runs. For 24-type and 33-type children the constructor
 * assigns a sequence label and a group name; children of any other type are stored unchanged.
 */
package com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.base;

import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.Wx24_BaseCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_BaseCommand;

/**
 * 针对微信信道的子命令包装器类:主要作用是为WxSendDataRequestCommand的wxChildCommandWrapper属性服务.
 */
public class WxChildCommandWrapper {
    /**
     * 微信信道的指定长度的子命令
     */
    private BaseXXXCommand command;

    /**
     * 构造方法
     *
     * @param groupName 子命令的组名
     * @param i         用于生成SN的序号
     * @param command   微信信道的指定长度的子命令
     */
    public WxChildCommandWrapper(final String groupName, final int i, final BaseXXXCommand command) {

        this.command = command;

        //提前设置SN,在execute()之前就能知道是哪个SN
        if (command instanceof Wx24_BaseCommand) {
            ((Wx24_BaseCommand) command).setRsctlName("A" + i % 8);
            // The label cycles through A0..A7 by i modulo 8, so i=10 gives "A2"; 24-type children
            // get it as rsctlName and 33-type children as sn.
            command.setGroupName(groupName);
        } else if (command instanceof Wx33_BaseCommand) {
            ((Wx33_BaseCommand) command).setSn("A" + i % 8);
            command.setGroupName(groupName);
        }
    }

    /**
     * 获取包装器的子命令的名字
     *
     * @return 子命令的名字
     */
    public String getCommandName() {
        return command.getCommandName();
    }

    /**
     * 获取包装器的子命令的字符串表达形式
     *
     * @return 子命令的完整帧字符串
     */
    public String getBody() {
        // Returns the child's full frame string, which WxSendDataRequestCommand reads as its body
        // at construction.
        return command.getFrameTotalString();
    }

    /**
     * 获取微信信道的指定长度的子命令
     *
     * @return 微信信道的指定长度的子命令
     */
    public BaseXXXCommand getCommand() {
        return command;
    }
}
