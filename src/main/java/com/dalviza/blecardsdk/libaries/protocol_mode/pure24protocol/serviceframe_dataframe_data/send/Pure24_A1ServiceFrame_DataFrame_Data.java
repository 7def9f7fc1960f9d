/*
 * Builds an outgoing frame made of a passage-way type byte, a command type byte and the command's
 * hex payload. For small-packet commands the frame is the payload alone. The two type values are
 * read from the command at construction time, so the command must actually be a Pure24_A1Command.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.serviceframe_dataframe_data.send;

import com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.Pure24_A1Command;
import com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_BaseCommand;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.base.Pure24_ServiceFrame_DataFrame_Data;

public class Pure24_A1ServiceFrame_DataFrame_Data extends Pure24_ServiceFrame_DataFrame_Data {

    /**
     * The defaults 1 and 0 are always overwritten by the constructor with the command's own
     * values.
     */
    private int passageWayType = 1;
    private int commandType = 0;
    private String data;       //业务命令数据内容

    public Pure24_A1ServiceFrame_DataFrame_Data(Pure24_BaseCommand command) {
        this.command = command;
        setData(command.getHexCommandStr());

        // The command is stored and its data set before this cast. Passing any other command type
        // throws ClassCastException.
        Pure24_A1Command command_ = (Pure24_A1Command) command;
        passageWayType = command_.getPassageWayType();
        commandType = command_.getCommandType();
    }

    @Override
    public boolean check() {
        return true;
    }

    @Override
    public String getFrameTotalString() {
        String frame;
        // Unlike the A0 layout, this frame has no sequence byte and no length byte. For example,
        // passage-way 1, command type 0 and data "80CA" give num2HexStr(1) + num2HexStr(0) +
        // "80CA".
        if (!command.isSmallBags()) {
            frame = "";
            frame += DataTransfer.num2HexStr(getPassageWayType());
            frame += DataTransfer.num2HexStr(getCommandType());
            frame += getData();
        } else {
            frame = getData();
        }
        return frame;
    }

    @Override
    public String getFinalData() {
        return data;
    }

    @Override
    public int getStatus() {
        return 0;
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
}
