/*
 * Adds nothing to its parent; the analyser creates one for each further reply piece.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.base;

/**
 * 多包响应时，获取后续分包数据的命令。
 **/
public class Pure24_SmallGetDataCommand extends Pure24_GetDataCommand {

    public Pure24_SmallGetDataCommand() {
    }

}
