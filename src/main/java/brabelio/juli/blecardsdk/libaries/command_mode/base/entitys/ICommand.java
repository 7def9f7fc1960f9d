/*
 * Single entry point that starts a command, which BaseXXXCommand implements by sending.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.base.entitys;

/**
 * 需要执行的命令
 */

public interface ICommand {
    void execute();
}
