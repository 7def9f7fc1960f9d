/*
 * Base for device commands: execute builds a protocol frame, pushes the command onto the shared
 * CommandStack, sends the frame text through CommandSender and starts a TimeCounter whose onTime
 * callback drives resends or failure. For the Pure24 protocol, every command except the handshake
 * is refused until CommandSender.isShakeSuccess is true. Whether an answer came is held in
 * responseSuccess, which other code sets through setResponseSuccess and onTime reads on each tick.
 * Failures go to the ActionCommand reached by walking the nextCommand chain, so the sender and
 * chain links must be set before execute.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.base.entitys;

import brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_ShakeCommand;
import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;
import brabelio.juli.blecardsdk.libaries.common.TimeCounter;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.BaseServiceFrame;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.ProtocolFactory;
import brabelio.juli.blecardsdk.libaries.protocol_mode.pure24protocol.base.Pure24_Protocol;

/**
 * 指令基类
 */

public abstract class BaseXXXCommand implements ICommand, TimeCounter.TimeCallBack, IActionCommand {
    /**
     * Must be set before execute, or sendCommand is called on null.
     */
    protected CommandSender commandSender;
    protected String groupName;
    protected BaseServiceFrame serviceFrame;
    protected String commandName;
    private static final String TAG = "BaseXXXCommand";
    /**
     * Sends in the current cycle, raised by each execute and reset to 0 whenever onTime stops the
     * counter.
     */
    protected int sendedCount = 0;
    protected boolean responseSuccess = false;
    protected TimeCounter timeCounter = new TimeCounter();
    protected BaseXXXCommand preCommand;
    /**
     * Followed by getBelongActionCommand to find the ActionCommand that receives failures.
     */
    protected BaseXXXCommand nextCommand;
    /**
     * True by default; when false, the first onTime tick just stops the counter without any resend
     * or failure.
     */
    protected boolean needResponse;
    protected boolean isSmallBags;
    protected BaseXXXCommand parentCommand;
    protected boolean isFirstSmallBag;

    /**
     * The factory picks the protocol for this command and builds its final frame, then init lets
     * the subclass fill that frame.
     */
    protected void buildFrame() {
        serviceFrame = ProtocolFactory.getProtocol(this).getFinalSendFrame(this);
        init(serviceFrame);
    }


    public BaseXXXCommand() {
        sendedCount = 0;
        responseSuccess = false;
        needResponse = true;
        isSmallBags = false;
        isFirstSmallBag = false;
    }

    public BaseXXXCommand(String commandName) {
        this();
        this.commandName = commandName;

    }

    @Override
    public void execute() {
        if (ProtocolFactory.getProtocol(this) instanceof Pure24_Protocol) {
            // Only the handshake itself may go out before a handshake succeeds; any other command
            // stops its counter and reports failure without sending.
            if (!(this instanceof Pure24_ShakeCommand) && !CommandSender.isShakeSuccess) {
                CZLogUtil.loge(this, "握手未成功,可能是设备已经断开或者指令没有执行成功,请重新连接设备!");
                timeCounter.stopCount();
                throwExceptionToActionCommand("握手未成功,可能是设备已经断开或者指令没有执行成功,请重新连接设备!");
                return;
            }
        }

        // Rebuilt on every send, resends included, so each send uses a freshly built frame.
        buildFrame();

        String cmdData = serviceFrame.getFrameTotalString();

        // Pushed on each send, resends included.
        CommandStack.getInstance().add(this);
        commandSender.sendCommand(cmdData);

        sendedCount++;
        CZLogUtil.logCommandExecute(this, this,cmdData,sendedCount);

        timeCounter.startCount();
        timeCounter.setTimeCallBack(this);
    }

    public abstract String getCMD();

    protected abstract void init(BaseServiceFrame frame);

    public CommandSender getCommandSender() {
        return commandSender;
    }

    public void setCommandSender(CommandSender commandSender) {
        this.commandSender = commandSender;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getCommandName() {
        return commandName;
    }

    public void setCommandName(String commandName) {
        this.commandName = commandName;
    }

    public BaseXXXCommand getNextCommand() {
        return nextCommand;
    }

    public void setNextCommand(BaseXXXCommand nextCommand) {
        this.nextCommand = nextCommand;
    }

    public BaseXXXCommand getPreCommand() {
        return preCommand;
    }

    public void setPreCommand(BaseXXXCommand preCommand) {
        this.preCommand = preCommand;
    }

    @Override
    public void onTime(int internal, long consume) {
        //时间计数结束后，需要对相关的数据进行重置
        if (!isNeedResponse()) {
            timeCounter.endCount();
            timeCounter.onDestroy();
            sendedCount = 0;
            return;
        }
        // Only Pure24 commands are resent. Three sends are allowed in all: the first plus two
        // resends. Other commands are not resent and fail after three ticks without a response.
        if (ProtocolFactory.getProtocol(this) instanceof Pure24_Protocol && !responseSuccess && sendedCount < 3) {
            CZLogUtil.logd(this, "重新发送指令,已发送次数：" + sendedCount);
            execute();
        } else if (!responseSuccess && (sendedCount >= 3 || !(ProtocolFactory.getProtocol(this) instanceof Pure24_Protocol) && internal >= 3)) {
            CZLogUtil.loge(this, "指令【" + getCommandName() + "】3次请求均无响应！！！");
            throwExceptionToActionCommand("指令【" + getCommandName() + "】3次请求均无响应！！！");
            timeCounter.endCount();
            timeCounter.onDestroy();
            sendedCount = 0;
        } else if (responseSuccess) {
            timeCounter.endCount();
            timeCounter.onDestroy();
            sendedCount = 0;
        }
    }

    public boolean isResponseSuccess() {
        return responseSuccess;
    }

    public void setResponseSuccess(boolean responseSuccess) {
        this.responseSuccess = responseSuccess;
    }

    @Override
    public ActionCommand getBelongActionCommand() {
        if (this instanceof ActionCommand) {
            return (ActionCommand) this;
        } else {
            return getBelongtoActionCommand(this);
        }
    }

    /**
     * Recurses along nextCommand until it finds an ActionCommand; returns null if the chain ends
     * first.
     */
    private ActionCommand getBelongtoActionCommand(BaseXXXCommand baseCommand) {
        BaseXXXCommand nextCommand = baseCommand.getNextCommand();

        if (nextCommand != null && !(nextCommand instanceof ActionCommand)) {
            return getBelongtoActionCommand(nextCommand);
        }
        if (nextCommand != null) {
            return (ActionCommand) nextCommand;
        } else {
            return null;
        }
    }

    /**
     * Wraps the message in an ActionException with code -1 and cause "1000"; with no ActionCommand
     * in the chain nothing is reported.
     */
    protected void throwExceptionToActionCommand(String msg) {
        ActionCommand actionCommand = getBelongActionCommand();
        if (actionCommand != null) {
            actionCommand.throwException(new ActionException(-1, msg, "1000"));
        }

    }

    public boolean isNeedResponse() {
        return needResponse;
    }

    public void setNeedResponse(boolean needResponse) {
        this.needResponse = needResponse;
    }

    /**
     * Builds the frame lazily on first use; later calls reuse it until execute rebuilds it.
     */
    public String getFrameTotalString() {
        if (serviceFrame == null) {
            buildFrame();
        }
        return serviceFrame.getFrameTotalString();
    }

    public boolean isSmallBags() {
        return isSmallBags;
    }

    public void setSmallBags(boolean smallBags) {
        isSmallBags = smallBags;
    }

    public BaseXXXCommand getParentCommand() {
        return parentCommand;
    }

    public void setParentCommand(BaseXXXCommand parentCommand) {
        this.parentCommand = parentCommand;
    }

    public boolean isFirstSmallBag() {
        return isFirstSmallBag;
    }

    public void setFirstSmallBag(boolean firstSmallBag) {
        isFirstSmallBag = firstSmallBag;
    }
}
