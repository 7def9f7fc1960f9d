/*
 * Wraps a small-bag command as a single service frame whose body is the command's hex text taken
 * as is, with no CMD split and no data factory. The frame count and total come from the command
 * rather than from fields of this class, and the frame always reports no next frame. As in
 * Wx24_ServiceFrame, getFrameTotalString stores the BCC that check later compares against.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.base;

import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.Wx24_AXSmallBagCommand;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.BaseServiceFrame;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;

public class Wx24_SmallAxCommand_ServiceFrame extends BaseServiceFrame {
    private String BCC;
    private Wx24_AXSmallBagCommand command;

    public Wx24_SmallAxCommand_ServiceFrame(Wx24_AXSmallBagCommand command) {
        this.command = command;
    }

    @Override
    public String getFrameTotalString() {
        String frameTotalString = "";
        frameTotalString += DataTransfer.num2HexStr(command.getFrame_count());
        frameTotalString += DataTransfer.num2HexStr(command.getFrame_total());
        frameTotalString += DataTransfer.num2HexStr(command.getHexCommandStr().length() / 2);

        frameTotalString += command.getHexCommandStr();
        String bcc = DataTransfer.yihuo(frameTotalString);
        this.setBCC(bcc);
        // The start marker is fixed as "24" here. A command hex string of 8 characters gives a
        // length byte of 4.
        return "24" + frameTotalString + this.getBCC();
    }

    @Override
    public boolean check() {
        String frameTotalString = "";
        frameTotalString += DataTransfer.num2HexStr(command.getFrame_count());
        frameTotalString += DataTransfer.num2HexStr(command.getFrame_total());
        String tempDataStr = command.getHexCommandStr();
        frameTotalString += DataTransfer.num2HexStr(tempDataStr.length() / 2);
        frameTotalString += tempDataStr;
        String bcc = DataTransfer.yihuo(frameTotalString);
        // Before getFrameTotalString has run, BCC is null and equalsIgnoreCase returns false, so
        // check fails.
        return bcc.equalsIgnoreCase(this.getBCC());
    }

    @Override
    public boolean isHasNextFrame() {
        return false;
    }

    public String getBCC() {
        return BCC;
    }

    public void setBCC(String BCC) {
        this.BCC = BCC;
    }
}
