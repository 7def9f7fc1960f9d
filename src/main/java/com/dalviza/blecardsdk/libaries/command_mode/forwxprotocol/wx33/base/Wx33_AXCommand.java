/*
 * Splits an AX command whose frame data exceeds 95 bytes into small-bag pieces for the 33
 * protocol. getSmallBagsWrapperCommand builds the frame and measures its DATA section. It then
 * either returns null, meaning the command is sent whole, or asks DataTransfer for hex chunks and
 * wraps each in a factory-made piece that shares this command's CMD, SN, sender and group.
 */
package com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base;

import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.base.IWxGetSmallBagsWrapperCommand;
import com.dalviza.blecardsdk.libaries.common.CZLogUtil;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.BaseServiceFrame;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base.Wx33_ServiceFrame;

public abstract class Wx33_AXCommand extends Wx33_BaseCommand implements IWxGetSmallBagsWrapperCommand<Wx33_AXSmallBagCommand> {

    private static final String TAG = "Wx33_AXCommand";

    public Wx33_AXCommand() {
    }

    public Wx33_AXCommand(String commandName) {
        super(commandName);
    }

    public Wx33_AXCommand(String commandName, String hexCommandStr) {
        super(commandName, hexCommandStr);
    }

    public Wx33_AXCommand(String commandName, String[] hexArray) {
        super(commandName, hexArray);
    }

    /**
     * 获取小包装指令
     * 数据不超过95字节时不分包，返回null。
     *
     * @return
     */
    @Override
    public Wx33_AXSmallBagCommand[] getSmallBagsWrapperCommand() {
        // The frame must be built first; the cast below assumes buildFrame leaves a
        // Wx33_ServiceFrame in serviceFrame.
        buildFrame();
        Wx33_ServiceFrame serviceFrame = (Wx33_ServiceFrame) this.serviceFrame;
        String data = serviceFrame.getDATA().getFrameTotalString();
        /**
         * 获得要分包的数据，则表示需要真正分包，否则不分包
         * 注意单位，这里要从字节计算，而不是字符计算。所以要除以2
         */
        if (data.length() / 2 <= 95) {
            return null;
        }
        CZLogUtil.saveWxWrapperProtolSendDataBagDisassemblyLog(this, sn, data);
        return getSmallAXCommands(serviceFrame.getDATA().getCMD(), data);
    }

    /**
     * 通过分包数据和cmd来完成具体实例的创建工作
     *
     * @param cmd      所有cmd统一
     * @param hexDatas
     * @return
     */
    private Wx33_AXSmallBagCommand[] getSmallAXCommands(String cmd, String hexDatas) {
        // The chunk count decides the array length; chunk boundaries come from DataTransfer.
        String[] axCommands = DataTransfer.getSmallBagHexDataForWx33(hexDatas);
        Wx33_AXSmallBagCommand[] result = new Wx33_AXSmallBagCommand[axCommands.length];

        for (int i = 0; i < axCommands.length; i++) {
            // Every piece reuses the CMD from this command's frame DATA, so the pieces differ only
            // in payload, order flags and name.
            Wx33_AXSmallBagCommand axSmallCommand = Wx33_AXSmallBagsCommandFactory.create(cmd, "  【包裹33协议层 " + getCommandName() + "   分包指令... 分包计数" + i + "  分包总数" + axCommands.length + "】", axCommands[i]);
            axSmallCommand.setSmallBags(true);
            //统一sn
            axSmallCommand.setSn(sn);
            // Counts the pieces still to follow: with three pieces the indices are 2, 1, 0, so the
            // last piece carries 0.
            axSmallCommand.setBagIndex(axCommands.length - 1 - i);
            //标注是第一个分包指令
            axSmallCommand.setBagStartTag(i == 0 ? 1 : 0);
            axSmallCommand.setCommandSender(getCommandSender());
            axSmallCommand.setGroupName(groupName);
            axSmallCommand.setHexCommandStr(axCommands[i]);
            axSmallCommand.setCommandSender(getCommandSender());
            axSmallCommand.setParentCommand(this);
            axSmallCommand.setFirstSmallBag(i == 0 ? true : false);

            //只在最后一个小包要求响应，让大包统一处理。
            if (i == axCommands.length - 1) {
                axSmallCommand.setNeedResponse(true);
            } else {
                axSmallCommand.setNeedResponse(false);
            }

            result[i] = axSmallCommand;
        }
        return result;
    }

    @Override
    public void execute() {
        //请重写之
    }

    @Override
    protected void init(BaseServiceFrame frame) {
    }

    private void analyse() {

    }
}
