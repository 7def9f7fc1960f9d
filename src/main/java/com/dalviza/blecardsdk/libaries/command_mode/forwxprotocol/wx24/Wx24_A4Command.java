/*
 * Wx24 command that reports code "A4" with no state of its own; both constructors defer to the
 * base class.
 */
package com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24;

import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.Wx24_AXCommand;

public class Wx24_A4Command extends Wx24_AXCommand {
    public Wx24_A4Command() {
    }

    public Wx24_A4Command(String description, String hexCommandStr) {
        super(description, hexCommandStr);
    }


    @Override
    public String getCMD() {
        return "A4";
    }
}
