package brabelio.juli.blecardsdk.libaries.card_service.service.forwx33;

import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.ActionCommand;

/**
 *	蜂信wx33 卡片操作指令集合
 *
 */
public interface Wx33CardFuncsInterfaces {

    /**
     * 初始化 命令模式
     */
    void initializeCommand(final ActionCommand.ActionListener actionListener);


}
