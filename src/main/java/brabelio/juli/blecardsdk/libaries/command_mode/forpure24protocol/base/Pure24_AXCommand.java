/*
 * Base for AX commands, whose execute builds the frame on a pool thread and then decides how to
 * send it. A data zone of at most 13 bytes goes out as one frame through the inherited execute. A
 * longer one is cut into pieces, each wrapped in a small-bag command, and the pieces are linked
 * through their next commands, so only the first is started here. The last piece links to whatever
 * command followed this one, so the outer chain resumes after it.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.base;

import brabelio.juli.blecardsdk.libaries.command_mode.base.ThreadPoolManager;
import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.BaseServiceFrame;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import brabelio.juli.blecardsdk.libaries.protocol_mode.pure24protocol.base.Pure24_ServiceFrame;

/**
 * 此为纯24M协议的AX开头的命令的基类。
 * 在execute中，#buildFrame()之后，若数据过长则把大包拆解成小包，执行第一个小包命令的execute()方法，其余小包依次链接执行。
 **/
public abstract class Pure24_AXCommand extends Pure24_BaseCommand {

    private static final String TAG = "Pure24_AXCommand";

    @Override
    protected void init(BaseServiceFrame serviceFrame) {

    }


    @Override
    public void execute() {
        // Runs off the caller's thread; analyse reads serviceFrame, so buildFrame must finish
        // first within the same task.
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                buildFrame();
                analyse();
            }
        });
    }

    /**
     * 按数据长度判断是否需要拆包：不超过13字节直接发送，否则拆成小包依次发送。
     */
    private void analyse() {
        Pure24_ServiceFrame mServiceFrame = (Pure24_ServiceFrame) serviceFrame;
        String dataHexStr = mServiceFrame.getDATA().getFrameTotalString();
        // Two hex characters make one byte, so 26 characters are 13 bytes and go out whole, while
        // 28 are 14 bytes and get split; an odd count is rounded down by integer division.
        if (dataHexStr.length() / 2 <=13) {
            super.execute();
        } else {
            CZLogUtil.logBagDisassembly(this,groupName,rsctlName, commandName, dataHexStr);
            Pure24_AXSmallBagCommand[] smallCommands = getSmallAXCommands(mServiceFrame.getDATA().getCMD(), dataHexStr);
            Pure24_AXSmallBagCommand firstSmallCommand = smallCommands[0];
            // The remaining pieces start as the response analyser runs each command's next command
            // in turn.
            firstSmallCommand.execute();
        }
    }

    /**
     * Builds one small-bag command per piece, numbered from 0 with the piece count as total, then
     * links them in order; the splitter must return at least one piece, since index 0 is read
     * afterwards.
     */
    private Pure24_AXSmallBagCommand[] getSmallAXCommands(String cmd, String dataHexStr) {
        String[] smallBagHexData = DataTransfer.getSmallBagHexDataForPure24(dataHexStr);
        Pure24_AXSmallBagCommand[] smallBagsCommands = new Pure24_AXSmallBagCommand[smallBagHexData.length];
        for (int i = 0; i < smallBagHexData.length; i++) {
            Pure24_AXSmallBagCommand axSmallBagCommand = Pure24_AXSmallBagsCommandFactory.create(cmd,
                    CZLogUtil.getSendDataSmallBagCommandName(this, i, smallBagHexData.length), smallBagHexData[i]);
            axSmallBagCommand.setSmallBags(true);
            axSmallBagCommand.setRsctlName(rsctlName);
            axSmallBagCommand.setFrame_count(i);
            axSmallBagCommand.setFrame_total(smallBagHexData.length);
            axSmallBagCommand.setCommandSender(getCommandSender());
            axSmallBagCommand.setGroupName(groupName);
            axSmallBagCommand.setHexCommandStr(smallBagHexData[i]);
            axSmallBagCommand.setCommandSender(getCommandSender());
            smallBagsCommands[i] = axSmallBagCommand;
            axSmallBagCommand.setFirstSmallBag(i == 0);
        }
        for (int i = 0; i < smallBagsCommands.length; i++) {
            if (i != smallBagsCommands.length - 1) {
                smallBagsCommands[i].setNextCommand(smallBagsCommands[i + 1]);
            } else {
                // Read before setNextCommand below overwrites it, so the last piece carries on to
                // the command that originally followed.
                smallBagsCommands[i].setNextCommand(getNextCommand());
            }

        }
        // Points this command at the first piece, so its successor chain runs through every piece.
        setNextCommand(smallBagsCommands[0]);
        return smallBagsCommands;
    }


    public Pure24_AXCommand() {
    }

    public Pure24_AXCommand(String mCommandName) {
        super(mCommandName);
    }

    public Pure24_AXCommand(String mCommandName, String hexCommandStr) {
        super(mCommandName, hexCommandStr);
    }

}
