/*
 * Command with the fixed code "A4" that adds an int dataType, 0x00 by default, to the fields of
 * Wx33_AXCommand. Constructors accept the parameters as a hex string or a String array, and the
 * dataLen variants copy their last argument into dataType.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33;

import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_AXCommand;

public class Wx33_A4Command extends Wx33_AXCommand {
    public Wx33_A4Command() {
    }

    public Wx33_A4Command(String commandName) {
        super(commandName);
    }

    public Wx33_A4Command(String commandName, String hexCommandStr) {
        super(commandName, hexCommandStr);
    }

    /**
     * 传进来指令和指令参数
     * @param commandName
     * @param params
     */
    public Wx33_A4Command(String commandName, String[] params) {
        super(commandName, params);
    }

    public Wx33_A4Command(String commandName, String[] params, int dataLen) {
        super(commandName, params);
        this.dataType = dataLen;
    }

    public Wx33_A4Command(String commandName, String hexCommandStr, int dataLen) {
        super(commandName, hexCommandStr);
        this.dataType = dataLen;
    }

    @Override
    public String getCMD() {
        return "A4";
    }

    /**
     * The initializer runs before each constructor body, so dataType keeps 0x00 only when no
     * dataLen is passed.
     */
    private int dataType = 0x00;

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }
}
