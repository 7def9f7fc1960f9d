/*
 * The single entry point through which every command is run.
 */
package com.dalviza.blecardsdk.libaries.command_mode.base.entitys;

/**
 * 可执行的指令
 */
public interface ICommand {
    void execute();
}
