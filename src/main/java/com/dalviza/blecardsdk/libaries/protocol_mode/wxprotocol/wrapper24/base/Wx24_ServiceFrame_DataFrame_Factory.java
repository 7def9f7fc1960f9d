/*
 * Builds the data frame for an outgoing command through the command-based
 * Wx24_ServiceFrame_DataFrame constructor.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.base;

import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.Wx24_BaseCommand;

public class Wx24_ServiceFrame_DataFrame_Factory {
    public static Wx24_ServiceFrame_DataFrame create(Wx24_BaseCommand command) {
        return new Wx24_ServiceFrame_DataFrame(command);
    }
}
