/*
 * Wraps one child command, or one piece of a split frame, in a command with the push-data ID,
 * using the wrapper's body as its payload. When executed, an ActionCommand child runs itself; any
 * other child goes through the inherited send. On the first piece of a split group, that send is
 * bracketed by split-log calls. The piece index and total only shape the logged name and are kept
 * for getters. TaskForWx24.Builder sets the group, sender, sequence, need-response flag, service
 * command and start-piece flag after construction.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.commands;

import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.ActionCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.base.BaseWxCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.base.WxChildCommandWrapper;
import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.common.WxEm;

//微信协议层-长, 短包特殊处理的 父命令
public class WxSendDataRequestCommand extends BaseWxCommand {


    private String data = "";

    private WxChildCommandWrapper wxChildCommandWrapper;

    /**
     * When the wrapper is null, or its child is not an action, the normal frame send runs; an
     * ActionCommand child runs its own execute instead, so no push-data frame goes out for it.
     */
    @Override
    public void execute() {
        if (wxChildCommandWrapper != null) {
            if (wxChildCommandWrapper.getCommand() instanceof ActionCommand) {
                wxChildCommandWrapper.getCommand().execute();
            } else {
                superExecute();
            }
        } else {
            superExecute();
        }
    }

    /**
     * The log calls run only for the first piece of a split group and read the parent of the
     * wrapped child, which for split groups is the original wx24 command that was cut up.
     */
    private void superExecute() {
        if (isSmallWrapperCommandStartBag) {
            CZLogUtil.logWxWrapperProtolSendDataBagDisassembly(wxChildCommandWrapper.getCommand().getParentCommand());
        }
        super.execute();
        if (isSmallWrapperCommandStartBag) {
            CZLogUtil.resetWxWrapperProtolSendDataBagDisassemblyLog(wxChildCommandWrapper.getCommand().getParentCommand());
        }
    }

    /**
     * The Builder sets this to true only on the first piece of a split group; it is what turns on
     * the log calls in superExecute.
     */
    private boolean isSmallWrapperCommandStartBag = false;   //是否为短包的第一包
    private int smallBagIndex = 0;
    private int totalBagsCount = 1;

    /**
     * Registers itself as its own service command; for split groups the Builder later replaces
     * this with the group's first piece.
     */
    private WxSendDataRequestCommand(String name, String body) {
        super(name,
                WxEm.EmCmdID.ECI_PUSH_RECV_DATA.getCode(),  //ECI_PUSH_RECV_DATA
                body);
        setServiceCommand(this);
    }

    /**
     * Used for a single unsplit command, so the logged name shows piece 0 of 1.
     */
    public WxSendDataRequestCommand(WxChildCommandWrapper wxChildCommandWrapper) {
        this(
                CZLogUtil.getWxSendDataRequestCommandName(0, 1, wxChildCommandWrapper),  //父命令名
                wxChildCommandWrapper.getBody());
        this.wxChildCommandWrapper = wxChildCommandWrapper;
    }

    /**
     * Used once per piece when a frame is split; for example, the third of five pieces passes 2
     * and 5, which go into the name and are stored.
     */
    public WxSendDataRequestCommand(int smallBagIndex, int totalBagsCount, WxChildCommandWrapper wxChildCommandWrapper) {
        this(
                CZLogUtil.getWxSendDataRequestCommandName(smallBagIndex, totalBagsCount, wxChildCommandWrapper),  //父命令名
                wxChildCommandWrapper.getBody());
        this.wxChildCommandWrapper = wxChildCommandWrapper;
        this.smallBagIndex = smallBagIndex;
        this.totalBagsCount = totalBagsCount;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public WxChildCommandWrapper getWxChildCommandWrapper() {
        return wxChildCommandWrapper;
    }

    public void setWxChildCommandWrapper(WxChildCommandWrapper wxChildCommandWrapper) {
        this.wxChildCommandWrapper = wxChildCommandWrapper;
    }

    public boolean isSmallWrapperCommandStartBag() {
        return isSmallWrapperCommandStartBag;
    }

    public void setSmallWrapperCommandStartBag(boolean smallWrapperCommandStartBag) {
        isSmallWrapperCommandStartBag = smallWrapperCommandStartBag;
    }

    public int getSmallBagIndex() {
        return smallBagIndex;
    }

    public void setSmallBagIndex(int smallBagIndex) {
        this.smallBagIndex = smallBagIndex;
    }

    public int getTotalBagsCount() {
        return totalBagsCount;
    }

    public void setTotalBagsCount(int totalBagsCount) {
        this.totalBagsCount = totalBagsCount;
    }
}
