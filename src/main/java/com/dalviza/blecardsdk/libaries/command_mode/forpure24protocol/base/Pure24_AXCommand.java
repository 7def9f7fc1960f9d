/*
 * Sends a command whose data field may be too long for one packet. execute moves the work onto the
 * shared thread pool, where buildFrame fills in the service frame and analyse then measures its
 * data field. A short field goes out through the inherited execute. A longer one is cut by
 * DataTransfer into small-bag commands that copy this command's sender, group and rsctl name.
 * These are linked in order and spliced between this command and its old successor, so only the
 * first bag is started here.
 */
package com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base;

import com.dalviza.blecardsdk.libaries.command_mode.base.ThreadPoolManager;
import com.dalviza.blecardsdk.libaries.common.CZLogUtil;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.BaseServiceFrame;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.base.Pure24_ServiceFrame;

public abstract class Pure24_AXCommand extends Pure24_BaseCommand {
    private static final String TAG = "Pure24_AXCommand";

    public Pure24_AXCommand() {
        super();
    }

    public Pure24_AXCommand(String commandName) {
        super(commandName);
    }

    public Pure24_AXCommand(String commandName, String hexCommandStr) {
        super(commandName, hexCommandStr);
    }

    /**
     * No frame adjustment is made for AX commands.
     */
    @Override
    protected void init(BaseServiceFrame serviceFrame) {

    }

    /**
     * 解析当前数据帧的数据域
     */
    private void analyse() {
        Pure24_ServiceFrame pure24_serviceFrame = (Pure24_ServiceFrame) super.serviceFrame;
        String original_data = pure24_serviceFrame.getDATA().getFrameTotalString();
        // Hex length halved gives bytes: 26 chars (13 bytes) is sent whole, while 28 chars (14
        // bytes) is split.
        if (original_data.length() / 2 <= 13) {
            super.execute();
        } else {
            CZLogUtil.logBagDisassembly(this, groupName, rsctlName, commandName, original_data);
            Pure24_AXSmallBagCommand[] smallCommands = getSmallAXCommands(
                    pure24_serviceFrame.getDATA().getCMD(), original_data);
            // Only the first bag starts here; each later bag runs through its predecessor's
            // next-command link once the response analyser handles a reply.
            smallCommands[0].execute();
        }
    }

    /**
     * 获得小包命令
     */
    private Pure24_AXSmallBagCommand[] getSmallAXCommands(String cmd, String originalData) {
        String[] smallBagDatas = DataTransfer.getSmallBagHexDataForPure24(originalData);

        Pure24_AXSmallBagCommand[] smallAXCommands = new Pure24_AXSmallBagCommand[smallBagDatas.length];
        for (int i = 0; i < smallBagDatas.length; i++) {
            Pure24_AXSmallBagCommand smallAXCmdCommand = Pure24_AXSmallBagsCommandFactory.create(
                    cmd,
                    CZLogUtil.getSendDataSmallBagCommandName(this, i, smallBagDatas.length),
                    smallBagDatas[i]);
            smallAXCmdCommand.setSmallBags(true);
            smallAXCmdCommand.setRsctlName(this.rsctlName);
            smallAXCmdCommand.setFrame_count(i);
            smallAXCmdCommand.setFrame_total(smallBagDatas.length);
            smallAXCmdCommand.setCommandSender(getCommandSender());
            smallAXCmdCommand.setGroupName(groupName);
            smallAXCmdCommand.setHexCommandStr(smallBagDatas[i]);
            smallAXCmdCommand.setCommandSender(getCommandSender());
            smallAXCommands[i] = smallAXCmdCommand;
            smallAXCmdCommand.setFirstSmallBag(i == 0);
        }
        // This loop must read getNextCommand before this command is repointed to the first bag
        // below, or the last bag would link back to the first and loop.
        for (int i = 0; i < smallAXCommands.length; i++) {
            if (i != smallAXCommands.length - 1) {
                smallAXCommands[i].setNextCommand(smallAXCommands[i + 1]);
            } else {
                smallAXCommands[i].setNextCommand(getNextCommand());
            }
        }
        setNextCommand(smallAXCommands[0]);
        return smallAXCommands;
    }

    @Override
    public void execute() {
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // analyse reads serviceFrame, so the frame is built first.
                buildFrame();
                analyse();
            }
        });
    }
}
