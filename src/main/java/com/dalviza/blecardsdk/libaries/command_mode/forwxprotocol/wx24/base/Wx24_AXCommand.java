/*
 * Base for Wx24 AX commands that can split their own encoded frame into small-bag commands.
 * getSmallBagsWrapperCommand builds the frame and measures its hex payload. Above 95 bytes it has
 * DataTransfer split the payload and wraps each piece in a small-bag command linked back to this
 * one. Otherwise it returns null and the command is sent whole.
 */
package com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base;

import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.base.IWxGetSmallBagsWrapperCommand;
import com.dalviza.blecardsdk.libaries.common.CZLogUtil;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.BaseServiceFrame;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.base.Wx24_ServiceFrame;

public abstract class Wx24_AXCommand extends Wx24_BaseCommand implements IWxGetSmallBagsWrapperCommand<Wx24_AXSmallBagCommand>
{
    private static final String TAG = "Wx24_AXCommand";

    public Wx24_AXCommand()
    {

    }

    public Wx24_AXCommand(String description)
    {
        super(description);
    }

    public Wx24_AXCommand(String description, String hexCommandStr)
    {
        super(description, hexCommandStr);
    }

    @Override
    public void execute()
    {


    }

    @Override
    public Wx24_AXSmallBagCommand[] getSmallBagsWrapperCommand()
    {
        // buildFrame() runs before serviceFrame is read; the cast below throws ClassCastException
        // for any frame that is not a Wx24_ServiceFrame.
        buildFrame();

        Wx24_ServiceFrame frame = (Wx24_ServiceFrame) this.serviceFrame;

        // Frames longer than 95 bytes are split into small bags
        String total_data = frame.getDATA().getFrameTotalString();
        // Two hex characters make one byte: 190 or 191 characters (95 bytes) stay whole, while 192
        // characters (96 bytes) are split.
        if (total_data.length() / 2 > 95)
        {
            CZLogUtil.saveWxWrapperProtolSendDataBagDisassemblyLog(this, rsctlName, total_data);

            return getSmallAXCommands(frame.getDATA().getCMD(), total_data);

        }

        return null;
    }

    private void analyse()
    {

    }

    @Override
    protected void init(BaseServiceFrame frame)
    {

    }



    /**
     * 获取分解过的大包命令
     *
     * @param originTotalData 原始包装过的大包
     * @return 分解过的命令数组
     */
    private Wx24_AXSmallBagCommand[] getSmallAXCommands(String cmd, String originTotalData)
    {
        String[] smallBagHexData = DataTransfer.getSmallBagHexDataForWx24(originTotalData);

        // Each piece gets its index and the total, plus this command's rsctl name, group, sender
        // and parent. Only the first is marked first and only the last needs a response: for 3
        // pieces, frame_count runs 0 to 2 and index 2 alone expects a reply.
        Wx24_AXSmallBagCommand[] smallCommands = new Wx24_AXSmallBagCommand[smallBagHexData.length];
        for (int i = 0; i < smallBagHexData.length; i++)
        {
            Wx24_AXSmallBagCommand smallAXCommands =
                    Wx24_AXSmallBagsCommandFactory.create(cmd,
                            "  【包装24协议层 分包指令... 分包计数" + i + "  分包总数" + smallBagHexData.length + "】",
                            smallBagHexData[i]);

            smallAXCommands.setSmallBags(true);
            smallAXCommands.setRsctlName(rsctlName);
            smallAXCommands.setFrame_count(i);
            smallAXCommands.setFrame_total(smallBagHexData.length);
            smallAXCommands.setCommandSender(this.getCommandSender());
            smallAXCommands.setGroupName(this.groupName);
            smallAXCommands.setHexCommandStr(smallBagHexData[i]);
            smallAXCommands.setCommandSender(this.getCommandSender());
            smallAXCommands.setParentCommand(this);
            smallAXCommands.setFirstSmallBag(i == 0);
            if (i == smallBagHexData.length - 1)
            {
                smallAXCommands.setNeedResponse(true);
            } else
            {
                smallAXCommands.setNeedResponse(false);
            }

            smallCommands[i] = smallAXCommands;
        }

        return smallCommands;
    }
}
