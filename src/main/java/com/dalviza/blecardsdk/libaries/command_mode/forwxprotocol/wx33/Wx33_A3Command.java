/*
 * Defines the A3 variant of the AX command, which reports "A3" as its CMD and also carries an
 * integer data type that can be set at construction or later.
 */
package com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx33;

import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_AXCommand;

public class Wx33_A3Command extends Wx33_AXCommand {

    /**
     * Stays 0 unless the three-argument constructor or setDataType supplies another value; the
     * other constructors leave it at 0.
     */
    private int dataType = 0;

    public Wx33_A3Command() {
    }

    public Wx33_A3Command(String commandName) {
        super(commandName);
    }

    public Wx33_A3Command(String commandName, String hexCommandStr) {
        super(commandName, hexCommandStr);
    }

    public Wx33_A3Command(String commandName, String hexCommandStr, int type) {
        super(commandName, hexCommandStr);
        this.dataType = type;
    }

    public Wx33_A3Command(String commandName, String[] hexArray) {
        super(commandName, hexArray);
    }

    @Override
    public String getCMD() {
        return "A3";
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

}
