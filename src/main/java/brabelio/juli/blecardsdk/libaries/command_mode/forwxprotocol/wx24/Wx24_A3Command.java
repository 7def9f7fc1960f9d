/*
 * An A3 wx24 command; it differs from the shared base only in the code that getCMD returns and has
 * no extra fields.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx24;

import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.Wx24_AXCommand;

/**
 * 透传指令
 */
public class Wx24_A3Command extends Wx24_AXCommand {

    public Wx24_A3Command() {
    }

    public Wx24_A3Command(String name) {
        super(name);
    }

    public Wx24_A3Command(String name, String body) {
        super(name, body);
    }

    @Override
    public String getCMD() {
        return "A3";
    }

}
