/*
 * Creates small-bag commands as anonymous subclasses whose getCMD returns the cmd passed in, so
 * every piece carries the command code of the command that was split.
 */
package com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base;

public class Pure24_AXSmallBagsCommandFactory {

    public static Pure24_AXSmallBagCommand create(final String cmd, String commandName, String hexCommandStr) {
        Pure24_AXSmallBagCommand smallAXCmdComment = new Pure24_AXSmallBagCommand(commandName, hexCommandStr) {
            @Override
            public String getCMD() {
                return cmd;
            }
        };
        return smallAXCmdComment;
    }
}
