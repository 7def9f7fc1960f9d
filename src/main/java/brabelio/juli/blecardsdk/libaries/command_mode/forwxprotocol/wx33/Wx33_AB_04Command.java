/*
 * Command with the fixed code "AB" that carries two ints, lampType and lampShimCount, each 0x01 by
 * default, alongside the inherited name and hex parameters. Both values can be set at construction
 * or later through the setters.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33;

import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_AXCommand;

/**
 * 在这里设置参数类型
 */
public class Wx33_AB_04Command extends Wx33_AXCommand{
    private int lampType = 0x01;
    private int lampShimCount = 0x01;

    public Wx33_AB_04Command() {
    }

    public Wx33_AB_04Command(String commandName) {
        super(commandName);
    }

    public Wx33_AB_04Command(String commandName, String hexCommandStr) {
        super(commandName, hexCommandStr);
    }

    /**
     * Chains to the name-only constructor first, so no hex parameter string is set, and then
     * overwrites both 0x01 defaults with the arguments.
     */
    public Wx33_AB_04Command(String commandName, int lampType, int lampShimCount) {
        this(commandName);
        this.lampType = lampType;
        this.lampShimCount = lampShimCount;
    }

    public int getLampType() {
        return lampType;
    }

    public void setLampType(int lampType) {
        this.lampType = lampType;
    }

    public int getLampShimCount() {
        return lampShimCount;
    }

    public void setLampShimCount(int lampShimCount) {
        this.lampShimCount = lampShimCount;
    }

    @Override
    public String getCMD() {
        return "AB";
    }
}
