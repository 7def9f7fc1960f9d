/*
 * An A1 wx24 command that carries an extra type value; constructors that don't take a type keep
 * the default of 1.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx24;

import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.Wx24_AXCommand;

/**
 * 间接操作 指令
 */

public class Wx24_A1Command extends Wx24_AXCommand {

    /**
     * The value is only stored and exposed through the getter and setter; nothing in this class
     * reads it.
     */
    private int type = 1; //01 间接操作指令   02直接操作指令

    public Wx24_A1Command(String name, int type) {
        super(name);
        this.type = type;
    }

    public Wx24_A1Command(String name, String body, int type) {
        super(name, body);
        this.type = type;
    }

    public Wx24_A1Command(String name, String body) {
        super(name, body);
    }

    public Wx24_A1Command() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The code returned here is the only thing that tells this kind apart from the other wx24
     * commands.
     */
    @Override
    public String getCMD() {
        return "A1";
    }

}
