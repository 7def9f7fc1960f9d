/*
 * Builds an outgoing frame for an A1 command by prefixing its hex command string with a channel
 * type and a command type taken from that command. For small-packet commands the frame is the data
 * alone; otherwise it is the passage-way type, then the command type, each through num2HexStr,
 * then the data. Unlike the A0 frame it carries no rsctl and no length field.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.pure24protocol.serviceframe_dataframe_data.send;

import brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.Pure24_A1Command;
import brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_BaseCommand;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import brabelio.juli.blecardsdk.libaries.protocol_mode.pure24protocol.base.Pure24_ServiceFrame_DataFrame_Data;

public class Pure24_A1ServiceFrame_DataFrame_Data extends Pure24_ServiceFrame_DataFrame_Data {

    private int passageWayType = 1;
    private int commandType;
    private String data;

    public Pure24_A1ServiceFrame_DataFrame_Data(Pure24_BaseCommand command) {
        this.command = command;
        // The data is stored before the casts below, so a command that is not a Pure24_A1Command
        // fails with ClassCastException after setData has already run.
        this.setData(command.getHexCommandStr());

        // Overwrites the default of 1, so the default only matters if the command itself supplies
        // nothing different.
        this.passageWayType = ((Pure24_A1Command)command).getPassageWayType();
        this.commandType = ((Pure24_A1Command)command).getCommandType();
    }

    @Override
    public String getFrameTotalString() {
        String frameString;
        if (this.command.isSmallBags()) {
            frameString = this.getData();
        }else {
            frameString = "";
            // Example: passage-way type 1, command type 2 and data "AB" give num2HexStr(1), then
            // num2HexStr(2), then "AB".
            frameString += DataTransfer.num2HexStr(this.getPassageWayType());
            frameString += DataTransfer.num2HexStr(this.getCommandType());
            frameString += this.getData();
        }
        return frameString;
    }

    @Override
    public String getFinalData() {
        return data;
    }

    public int getPassageWayType() {
        return passageWayType;
    }

    public void setPassageWayType(int passageWayType) {
        this.passageWayType = passageWayType;
    }

    public int getCommandType() {
        return commandType;
    }

    public void setCommandType(int commandType) {
        this.commandType = commandType;
    }

    public String getData() {
        return data;
    }

    @Override
    public void setData(String data) {
        this.data = data;
    }

    @Override
    public boolean check() {
        return true;
    }

    @Override
    public int getStatus() {
        return 0;
    }
}
