/*
 * Shared state of Wx33 commands: a hex command string and data, both empty by default, plus an sn
 * and a hex array. Each two-argument constructor keeps either the string or the array, so the
 * other stays at its default. TaskForWx33 sets sn to values "A0" to "A7", and each small bag takes
 * its parent's.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base;

import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;

public abstract class Wx33_BaseCommand extends BaseXXXCommand {

    protected String hexCommandStr = "";
    protected String data = "";
    protected String sn;
    protected String[] hexArray;

    public Wx33_BaseCommand() {
    }

    public Wx33_BaseCommand(String commandName) {
        super(commandName);
    }

    public Wx33_BaseCommand(String commandName, String[] hexArray) {
        super(commandName);
        this.hexArray = hexArray;
    }

    public Wx33_BaseCommand(String commandName, String hexCommandStr) {
        this(commandName);
        this.hexCommandStr = hexCommandStr;
    }

    public String getHexCommandStr() {
        return hexCommandStr;
    }

    public void setHexCommandStr(String hexCommandStr) {
        this.hexCommandStr = hexCommandStr;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String[] getHexArray() {
        return hexArray;
    }

    public void setHexArray(String[] hexArray) {
        this.hexArray = hexArray;
    }
}
