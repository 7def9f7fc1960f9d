/*
 * An A2 wx24 command; it differs from the shared base only in the code that getCMD returns.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx24;

import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.Wx24_AXCommand;

/**
 * 应答指令
 */

public class Wx24_A2Command extends Wx24_AXCommand {

    public Wx24_A2Command(String name, String body) {
        super(name, body);
    }

    public Wx24_A2Command() {
    }

    @Override
    public String getCMD() {
        return "A2";
    }
}
