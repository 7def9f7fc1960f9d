/*
 * Makes a small-bag command whose getCMD returns whatever cmd is passed in, as an anonymous
 * subclass that captures that value.
 */
package com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base;

public class Wx33_AXSmallBagsCommandFactory {

    public static Wx33_AXSmallBagCommand create(final String cmd, String commandName, String hexCommandStr) {

        return new Wx33_AXSmallBagCommand(commandName, hexCommandStr) {
            @Override
            public String getCMD() {
                return cmd;
            }
        };
    }

}
