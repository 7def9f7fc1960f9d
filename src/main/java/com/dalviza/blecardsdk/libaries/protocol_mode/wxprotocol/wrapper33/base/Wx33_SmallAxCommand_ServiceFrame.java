/*
 * Builds a one-frame outgoing packet for a small-bag command as a hex string. The packet holds, in
 * order, SN, a CTL byte, a length byte, the command code, the payload, and an XOR BCC, all
 * prefixed with "33". check() rebuilds the same body from the command and compares its XOR with
 * the BCC stored by the last getFrameTotalString() call. For that reason, getFrameTotalString()
 * must run before check() can match.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base;

import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_AXSmallBagCommand;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.BaseServiceFrame;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;

public class Wx33_SmallAxCommand_ServiceFrame extends BaseServiceFrame
{

    private Wx33_AXSmallBagCommand command;

    public Wx33_SmallAxCommand_ServiceFrame(Wx33_AXSmallBagCommand command)
    {
        this.command = command;
    }

    @Override
    public boolean isHasNextFrame()
    {
        // A small-bag command always fits in this single frame, so there is never a follow-on
        // frame.
        return false;
    }

    @Override
    public String getFrameTotalString()
    {
        String finalString = "";

        finalString += command.getSn();
        finalString += getCTLFromBagParams();

        //封装长度字段
        int len = command.getHexCommandStr().length() / 2;
        String hexLen = DataTransfer.num2HexStr(len);
        finalString += hexLen;

        finalString += command.getCMD();
        finalString += command.getHexCommandStr();

        //异或得到BCC
        setBCC(DataTransfer.yihuo(finalString));

        //前面加上33
        finalString = "33" + finalString + getBCC();

        // The BCC covers SN through payload only. The "33" prefix and the BCC itself are added
        // after the XOR, so they are excluded from it.
        return finalString;
    }

    @Override
    public boolean check()
    {
        //异或是否相等
        String finalString = "";
        finalString += command.getSn();
        finalString += getCTLFromBagParams();
        String yonghudata = command.getHexCommandStr();
        //封装长度字段
        int len = yonghudata.length() / 2;
        String hexLen = DataTransfer.num2HexStr(len);
        finalString += hexLen;
        finalString += command.getCMD();
        finalString += yonghudata;
        String bcc = DataTransfer.yihuo(finalString);
        // This compares against the stored BCC. If getFrameTotalString() has not run yet, the
        // stored value is still null and the comparison fails.
        return bcc.equals(getBCC());
    }

    /**
     * 根据包参数（起始 + 序号）封装到CTL里（一个字节）
     */
    private String getCTLFromBagParams()
    {
        //序列号：%7
        String bagIndexBinary = DataTransfer.num2BinaryStr7(command.getBagIndex());

        //拼接
        String tmp = command.getBagStartTag() + bagIndexBinary;

        //拼接里面的字节
        int bagIndexInt = Integer.parseInt(tmp, 2);

        // Puts the start tag in front of the seven-digit binary index and parses the result as
        // base 2. For example, tag "1" with index digits 0000101 gives 10000101, which is 133. The
        // tag must consist of binary digits, or parseInt throws NumberFormatException.
        return DataTransfer.num2HexStr(bagIndexInt);
    }

    /**
     * Set by getFrameTotalString() and read by check(); it stays null until the frame has been
     * built once.
     */
    private String BCC;

    public String getBCC()
    {
        return BCC;
    }

    public void setBCC(String BCC)
    {
        this.BCC = BCC;
    }
}
