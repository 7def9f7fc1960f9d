/*
 * Holds the state shared by every 33-protocol command: a hex command string, a data string, an
 * optional hex array and an SN; constructors and setters only store these values.
 */
package com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base;

import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;

public abstract class Wx33_BaseCommand extends BaseXXXCommand {

    /**
     * Starts empty rather than null, and the hex-array constructor leaves it that way.
     */
    protected String hexCommandStr = "";
    protected String data = "";
    /**
     * Null unless the array constructor or setHexArray supplies one.
     */
    protected String[] hexArray;
    /**
     * Null until set; TaskForWx33's builder assigns it when an AX command is added, and split
     * pieces copy their parent's value.
     */
    protected String sn;                        // 命令的SN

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
