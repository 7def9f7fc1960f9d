/*
 * Base for wx24 logical commands that can be split. getSmallBagsWrapperCommand builds the frame
 * and reads the hex of its DATA part; above 95 bytes, it cuts that hex through DataTransfer into
 * pieces. Each piece becomes an anonymous Wx24_AXSmallBagCommand with the same CMD, and copies the
 * rsctl name, sender and group. Subclasses supply only getCMD; init, analyse and execute here do
 * nothing, so sending is left to the commands that wrap these.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base;

import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.base.IWxGetSmallBagsWrapperCommand;
import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.BaseServiceFrame;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.base.Wx24_ServiceFrame;

/**
 * 微信包装24协议逻辑层指令
 */
public abstract class Wx24_AXCommand extends Wx24_BaseCommand implements IWxGetSmallBagsWrapperCommand<Wx24_AXSmallBagCommand> {

    private static final String TAG = "Wx24_AXCommand";

    public Wx24_AXCommand() {
    }

    public Wx24_AXCommand(String name) {
        super(name);
    }

    public Wx24_AXCommand(String name, String body) {
        super(name, body);
    }

    // ======================================= 开始组包指令 ==========================================================

    @Override
    public Wx24_AXSmallBagCommand[] getSmallBagsWrapperCommand() {
        // buildFrame runs first so that serviceFrame reflects this command; the rsctl name, group
        // and sender must already be set, since the pieces below copy them.
        buildFrame();
        Wx24_ServiceFrame wx24ServiceFrame = (Wx24_ServiceFrame) this.serviceFrame;
        String baseServiceHexString = wx24ServiceFrame.getDATA().getFrameTotalString();

        // 不超过95字节时不分包
        if (baseServiceHexString.length() / 2 <= 95) {
            // The length is hex text, two characters per byte: 190 characters is 95 bytes and
            // stays whole, while 192 characters is 96 bytes and is split.
            return null;
        }

        // The whole frame is logged for this command and its rsctl name before it is cut up.
        CZLogUtil.saveWxWrapperProtolSendDataBagDisassemblyLog(this,rsctlName, baseServiceHexString);

        // The CMD from the frame's DATA is passed along, so every piece reports the same command
        // code as this command.
        return getSmallAXCommands(wx24ServiceFrame.getDATA().getCMD(), baseServiceHexString);
    }

    /**
     * 获取分包后的指令数组, 通过Wx24_AXSmallBagsCommandFactory创建每个分包指令
     *
     * @param cmd 由外部传入Wx24_AX的 cmd, 用于创建匿名的Wx24_AXSmallBagCommand
     * @param smallBagHexDataForWx24 带有Wx24 应用层数据包结构的完整帧hex数据
     */
    private Wx24_AXSmallBagCommand[] getSmallAXCommands(String cmd, String smallBagHexDataForWx24) {
        // 获得分包后的service包帧
        String[] smallBagWrapperWx24HexBaseData = DataTransfer.getSmallBagHexDataForWx24(smallBagHexDataForWx24);
        // The array has one slot per piece that DataTransfer returned; the piece sizes are decided
        // there, not here.
        Wx24_AXSmallBagCommand[] wx24_axSmallBagsCommands = new Wx24_AXSmallBagCommand[smallBagWrapperWx24HexBaseData.length];

        for (int i = 0; i < smallBagWrapperWx24HexBaseData.length; i++) {
            // The index and total in each name show up in logs, for example piece 0 of 3.
            Wx24_AXSmallBagCommand wx24_axSmallBagCommand = Wx24_AXSmallBagsCommandFactory.create(
                    cmd,
                    "  【包装24协议层 分包指令... 分包计数" + i + "  分包总数" + smallBagWrapperWx24HexBaseData.length + "】",
                    smallBagWrapperWx24HexBaseData[i]);

            wx24_axSmallBagCommand.setSmallBags(true);
            wx24_axSmallBagCommand.setRsctlName(rsctlName);
            wx24_axSmallBagCommand.setFrame_count(i);
            wx24_axSmallBagCommand.setFrame_total(smallBagWrapperWx24HexBaseData.length);
            wx24_axSmallBagCommand.setCommandSender(getCommandSender());
            wx24_axSmallBagCommand.setGroupName(groupName);
            //====================================== 自定义属性 ===================================
            wx24_axSmallBagCommand.setHexCommandStr(smallBagWrapperWx24HexBaseData[i]);
            wx24_axSmallBagCommand.setCommandSender(getCommandSender());
            //设置父命令
            wx24_axSmallBagCommand.setParentCommand(this);
            wx24_axSmallBagCommand.setFirstSmallBag(i==0);
            // Only the last piece waits for a response, which matches the need-response flags the
            // Builder puts on the wrapping commands.
            if (i == smallBagWrapperWx24HexBaseData.length - 1) {
                wx24_axSmallBagCommand.setNeedResponse(true);
            } else {
                wx24_axSmallBagCommand.setNeedResponse(false);
            }

            wx24_axSmallBagsCommands[i] = wx24_axSmallBagCommand;
        }


        return wx24_axSmallBagsCommands;
    }

    /**
     * 组包
     */
    @Override
    protected void init(BaseServiceFrame frame) {
        //do nothing
    }

    /**
     * 分析接收到的数据
     */
    private void analyse() {
        //do nothing
    }

    /**
     * 发送指令
     */
    @Override
    public void execute() {
        //do nothing
    }
}
