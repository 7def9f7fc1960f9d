/*
 * Command with the fixed code "A3" that adds an int dataType, 0x00 by default, to the fields of
 * Wx33_AXCommand. Constructors take the parameters either as one hex string or as a String array,
 * and the variants ending in dataLen store that last argument in dataType.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33;

import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_AXCommand;

public class Wx33_A3Command extends Wx33_AXCommand {
    public Wx33_A3Command() {
    }

    public Wx33_A3Command(String commandName) {
        super(commandName);
    }

    public Wx33_A3Command(String commandName, String hexCommandStr) {
        super(commandName, hexCommandStr);
    }

    /**
     * 传进来指令和指令参数
     * @param commandName
     * @param params
     */
    public Wx33_A3Command(String commandName, String[] params) {
        super(commandName, params);
    }

    public Wx33_A3Command(String commandName, String[] params, int dataLen) {
        super(commandName, params);
        this.dataType = dataLen;
    }

    public Wx33_A3Command(String commandName, String hexCommandStr, int dataLen) {
        super(commandName, hexCommandStr);
        this.dataType = dataLen;
    }

    @Override
    public String getCMD() {
        return "A3";
    }

    /**
     * Field initializers run after super returns but before the constructor body, so a dataLen
     * passed in overrides this 0x00 default.
     */
    private int dataType = 0x00;

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

}
