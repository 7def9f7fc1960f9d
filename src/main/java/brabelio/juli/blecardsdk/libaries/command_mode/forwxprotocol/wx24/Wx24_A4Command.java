/*
 * An A4 wx24 command; it differs from the shared base only in the code that getCMD returns.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx24;

import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.Wx24_AXCommand;

/**
 * 透传 间接指令时, 对应的父层指令
 */

public class Wx24_A4Command extends Wx24_AXCommand {

    public Wx24_A4Command() {
    }

    public Wx24_A4Command(String name, String body) {
        super(name, body);
    }

    @Override
    public String getCMD() {
        return "A4";
    }
}
