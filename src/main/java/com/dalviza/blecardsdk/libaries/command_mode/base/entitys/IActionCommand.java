/*
 * Lets any command in a chain report the ActionCommand that owns it.
 */
package com.dalviza.blecardsdk.libaries.command_mode.base.entitys;

/**
 * 指令实现该接口，以方便子命令返回的时候能准确找到指令从属的ActionCommand
 */
public interface IActionCommand {
    ActionCommand getBelongActionCommand();
}
