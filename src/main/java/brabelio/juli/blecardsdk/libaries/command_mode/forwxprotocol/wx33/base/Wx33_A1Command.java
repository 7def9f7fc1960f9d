/*
 * AX command identified by the CMD "A1"; it adds an integer dataType, 0 by default, that the
 * three-argument constructors or the setter may change. Its hex payload arrives as one string or
 * an array, and length checks and splitting into small bags come from Wx33_AXCommand.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base;

public class Wx33_A1Command extends Wx33_AXCommand {


    private int dataType = 0;

    public Wx33_A1Command() {
    }

    public Wx33_A1Command(String commandName) {
        super(commandName);
    }

    public Wx33_A1Command(String commandName, String hexCommandStr) {
        super(commandName, hexCommandStr);
    }

    public Wx33_A1Command(String commandName, String hexCommandStr, int dataType) {
        super(commandName, hexCommandStr);
        this.dataType = dataType;
    }

    public Wx33_A1Command(String commandName, String[] hexArray) {
        super(commandName, hexArray);
    }

    public Wx33_A1Command(String commandName, String[] hexArray, int dataType) {
        super(commandName, hexArray);
        this.dataType = dataType;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    @Override
    public String getCMD() {
        return "A1";
    }
}
