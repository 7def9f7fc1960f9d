/*
 * Serialises a small-bag command as one frame: the fixed sync byte 24, then the packet index,
 * total and byte length taken from the command, the command's hex text, and a check byte. The
 * check byte is computed and stored during getFrameTotalString, and check compares against that
 * stored value.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.base;

import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.Wx24_AXSmallBagCommand;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.BaseServiceFrame;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;

public class Wx24_SmallAxCommand_ServiceFrame extends BaseServiceFrame {
    private Wx24_AXSmallBagCommand command;

    //校验
    private String BCC;
    public String getBCC() {
        return BCC;
    }
    public void setBCC(String BCC) {
        this.BCC = BCC;
    }


    public Wx24_SmallAxCommand_ServiceFrame(Wx24_AXSmallBagCommand command) {
        this.command = command;
    }

    @Override
    public String getFrameTotalString() {
        String frameTotalString = "";

        frameTotalString = frameTotalString
                + DataTransfer.num2HexStr(command.getFrame_count())
                + DataTransfer.num2HexStr(command.getFrame_total())
                + DataTransfer.num2HexStr(command.getHexCommandStr().length() / 2)
                + command.getHexCommandStr();
        this.setBCC(DataTransfer.yihuo(frameTotalString));

        return "24" + frameTotalString + this.getBCC();
    }

    @Override
    public boolean check() {
        String hexCommandStr = command.getHexCommandStr();
        String frameTotalString = "";
        frameTotalString = frameTotalString
                + DataTransfer.num2HexStr(command.getFrame_count())
                + DataTransfer.num2HexStr(command.getFrame_total())
                + DataTransfer.num2HexStr(hexCommandStr.length() / 2)
                + hexCommandStr;

        // Before getFrameTotalString has run, BCC is null and this comparison returns false.
        return DataTransfer.yihuo(frameTotalString).equals(this.getBCC());
    }

    @Override
    public boolean isHasNextFrame() {
        // Reports no follow-on packet for this frame, whatever the command's index and total.
        return false;
    }
}
