package brabelio.juli.blecardsdk.libaries.command_mode.base.entitys;

/**
 * 获取最近一个服务指令
 */

public interface ILastCommand {

    /**
     * 获取最近的服务指令
     */
    BaseXXXCommand getLatestServiceCommand();
}
