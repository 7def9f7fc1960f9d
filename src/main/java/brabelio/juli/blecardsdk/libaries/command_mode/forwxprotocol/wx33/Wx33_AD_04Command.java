/*
 * Command with the fixed code "AD" that adds an int state, which stays 0x00 unless it is given to
 * the constructor or to setState.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33;

import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_AXCommand;

public class Wx33_AD_04Command extends Wx33_AXCommand {
    private int state = 0x00;

    public Wx33_AD_04Command() {
    }

    public Wx33_AD_04Command(String commandName) {
        super(commandName);
    }

    /**
     * Chains to the name-only constructor, so no hex parameter string is set, and then stores
     * state.
     */
    public Wx33_AD_04Command(String commandName, int state) {
        this(commandName);
        this.state =state;
    }
    public Wx33_AD_04Command(String commandName, String hexCommandStr) {
        super(commandName, hexCommandStr);
    }

    @Override
    public String getCMD() {
        return "AD";
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
