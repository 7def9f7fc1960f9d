package brabelio.juli.blecardsdk.libaries.command_mode.base.entitys;

/**
 * 返回一个ActionCommand接口
 */

public interface IActionCommand {
    /**
     * 获取ActionCommand
     */
    ActionCommand getBelongActionCommand();
}
