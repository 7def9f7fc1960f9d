/*
 * Turns an AX command into small-bag commands when its built frame is too long for one send. The
 * builder in TaskForWx33 calls getSmallBagsWrapperCommand after setting sn, group name and sender.
 * A null result means the command is sent whole; otherwise the returned bags are queued in order,
 * each linked back to this command as parent.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base;

import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.base.IWxGetSmallBagsWrapperCommand;
import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.BaseServiceFrame;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base.Wx33_ServiceFrame;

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
     * Lengths are in hex characters, two per byte: a 190-character frame is 95 bytes and stays
     * whole, while a 200-character one (100 bytes) is split. buildFrame must leave a
     * Wx33_ServiceFrame in serviceFrame for the cast to hold.
     */
    @Override
    public Wx33_AXSmallBagCommand[] getSmallBagsWrapperCommand() {
        buildFrame();
        Wx33_ServiceFrame serviceFrame = (Wx33_ServiceFrame) this.serviceFrame;
        String originalHexCommandStr = serviceFrame.getDATA().getFrameTotalString();
        // frames of up to 95 bytes are sent whole, longer ones are split into small bags
        if (originalHexCommandStr.length() / 2 <= 95) {
            return null;
        }
        CZLogUtil.saveWxWrapperProtolSendDataBagDisassemblyLog(this, sn, originalHexCommandStr);
        return getSmallAXCommands(serviceFrame.getDATA().getCMD(), originalHexCommandStr);
    }

    private Wx33_AXSmallBagCommand[] getSmallAXCommands(String cmd,
                                                        String frameTotalString
    ) {
        // Each piece becomes one bag whose command name is a readable label and whose CMD is the
        // one taken from the parent frame's data.
        String[] smallBagHexData = DataTransfer.getSmallBagHexDataForWx33(frameTotalString);
        Wx33_AXSmallBagCommand[] result = new Wx33_AXSmallBagCommand[smallBagHexData.length];
        for (int i = 0; i < smallBagHexData.length; i++) {
            Wx33_AXSmallBagCommand wx33AxSmallBagCommand = Wx33_AXSmallBagsCommandFactory.create(
                    cmd, "  【包裹33协议层 " + getCommandName() + "   分包指令... "
                            + "分包计数" + i
                            + "  分包总数" + smallBagHexData.length + "】",
                    smallBagHexData[i]);
            wx33AxSmallBagCommand.setSmallBags(true);
            // Every bag shares the parent's sn, so all pieces of one frame carry the same "A0" to
            // "A7" value.
            wx33AxSmallBagCommand.setSn(sn);
            // Index counts down so the last bag is 0: with 3 pieces the bags get 2, 1, 0, while
            // the start tag is 1 only on the first.
            wx33AxSmallBagCommand.setBagIndex(smallBagHexData.length - 1 - i);
            wx33AxSmallBagCommand.setBagStartTag(i == 0 ? 1 : 0);

            wx33AxSmallBagCommand.setCommandSender(getCommandSender());
            wx33AxSmallBagCommand.setGroupName(groupName);
            wx33AxSmallBagCommand.setHexCommandStr(smallBagHexData[i]);
            wx33AxSmallBagCommand.setCommandSender(getCommandSender());

            wx33AxSmallBagCommand.setParentCommand(this);
            wx33AxSmallBagCommand.setFirstSmallBag(i == 0);
            // Only the final bag waits for a response, matching the wrapper flags set in
            // TaskForWx33.addSmallCommands.
            if (i == smallBagHexData.length - 1) {
                wx33AxSmallBagCommand.setNeedResponse(true);
            } else {
                wx33AxSmallBagCommand.setNeedResponse(false);
            }
            result[i] = wx33AxSmallBagCommand;
        }
        return result;
    }


    @Override
    public void execute() {
    }

    @Override
    protected void init(BaseServiceFrame serviceFrame) {

    }

    private void analyse() {

    }
}
