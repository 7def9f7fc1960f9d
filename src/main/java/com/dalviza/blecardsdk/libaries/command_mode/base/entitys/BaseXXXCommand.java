/*
 * Provides the shared lifecycle for every device command. A command builds a frame through the
 * protocol chosen for it, records itself on the shared command stack, sends the frame through its
 * CommandSender and starts a timer. The timer callback resends while responseSuccess, which is set
 * through setResponseSuccess, stays false, up to three sends in total. After that it reports
 * failure to the ActionCommand found by following nextCommand links. A CommandSender must be set
 * before execute is called.
 */
package com.dalviza.blecardsdk.libaries.command_mode.base.entitys;

import com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_ShakeCommand;
import com.dalviza.blecardsdk.libaries.common.CZLogUtil;
import com.dalviza.blecardsdk.libaries.common.TimeCounter;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.BaseServiceFrame;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.ProtocolFactory;
import com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.base.Pure24_Protocol;

/**
 * 所有的指令的一个简单的抽象，把所有指令必要要素简单的抽象一下
 */
public abstract class BaseXXXCommand implements ICommand, TimeCounter.TimeCallBack, IActionCommand {
    protected CommandSender commandSender;
    /**
     * 指令所对应的动画组名称
     */
    protected String groupName;
    protected BaseServiceFrame serviceFrame;
    protected String commandName;
    private static final String TAG = "BaseXXXCommand";
    protected BaseXXXCommand nextCommand;
    protected BaseXXXCommand parentCommand;
    /**
     * 前置命令
     */
    protected BaseXXXCommand preCommand;
    /**
     * Counts sends in the current attempt cycle; execute increments it, and onTime resets it to 0
     * whenever the timer is torn down.
     */
    protected int sendedCount = 0;
    protected boolean responseSuccess = false;
    protected TimeCounter timeCounter;
    /**
     * 是否需要响应
     * 指令是否需要响应，如果指令是可以多次反复执行的，
     * 且在此次执行后，响应帧不会有任何变化，此时指令是可以不需要用响应来结束该指令的(无响应 = 无需响应标识，NoNeedResponseFlag，NRF)
     * true：表示指令需要响应，false：表示不需要响应，可以多次执行
     */
    protected boolean needResponse;
    /**
     * 是否为微信设备文件存储设备的操作分包
     */
    protected boolean isSmallBags;
    /**
     * 是否为微信设备第一个分包
     */
    protected boolean isFirstSmallBag;

    {
        // Runs before either constructor body, so every command starts out needing a response,
        // with no sends recorded and no packet flags set.
        timeCounter = new TimeCounter();
        sendedCount = 0;
        responseSuccess = false;
        needResponse = true;
        isSmallBags = false;
        isFirstSmallBag = false;
    }

    public BaseXXXCommand() {
    }

    public BaseXXXCommand(String commandName) {
        this();
        this.commandName = commandName;
    }

    /**
     * 构建指令帧，数据帧形式的
     */
    protected void buildFrame() {
        // The protocol is picked per command and supplies the complete outgoing frame; init runs
        // after the field is assigned, so subclasses see the same frame in both places.
        BaseServiceFrame finalSendFrame = ProtocolFactory.getProtocol(this).getFinalSendFrame(this);
        serviceFrame = finalSendFrame;
        init(finalSendFrame);
    }

    /**
     * 一些初始化的工作
     */
    protected abstract void init(BaseServiceFrame serviceFrame);

    public abstract String getCMD();

    @Override
    public void execute() {
        // Under the Pure24 protocol, every command except the handshake itself needs a prior
        // successful handshake, tracked by a static flag on CommandSender that all commands share.
        if (ProtocolFactory.getProtocol(this) instanceof Pure24_Protocol && !(this instanceof Pure24_ShakeCommand)) { // 需要握手操作
            if (!CommandSender.isShakeSuccess) { // 握手未成功
                CZLogUtil.loge(this, "握手未成功,可能是设备已经断开或者指令没有执行成功,请重新连接设备!");
                // The timer is stopped so no retry fires, and the error goes to the owning
                // ActionCommand instead of to the device.
                timeCounter.stopCount();
                throwExceptionToActionCommand("握手未成功,可能是设备已经断开或者指令没有执行成功,请重新连接设备!");
                return;
            }
        }
        // A fresh frame is built on every send, including retries started from onTime.
        buildFrame();
        String content = serviceFrame.getFrameTotalString();
        // Each send, retries included, pushes this command onto the shared stack before the data
        // goes out.
        CommandStack.getInstance().add(this);
        commandSender.sendCommand(content);

        // The incremented count is logged here and later compared by onTime against the limit of
        // three.
        CZLogUtil.logCommandExecute(this, this, content, ++sendedCount);
        timeCounter.startCount();
        timeCounter.setTimeCallBack(this);
    }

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

    /**
     * Trace with no reply: the first execute sets sendedCount to 1, the next two ticks resend it
     * to 2 and 3, and the tick after that sees 3, reports that three requests went unanswered and
     * resets the count.
     */
    @Override
    public void onTime(int tick, long elapsed) {
        // A command marked as not needing a response ends its timer on the first tick, with no
        // retry and no error.
        if (!isNeedResponse()) {
            timeCounter.endCount();
            timeCounter.onDestroy();
            sendedCount = 0;
            return;
        }
        if (!responseSuccess) {
            if (sendedCount < 3) {
                CZLogUtil.logd(this, "重新发送指令,已发送次数：" + sendedCount);
                execute();
            } else {
                String text = "指令【" + getCommandName() + "】3次请求均无响应！！！";
                CZLogUtil.loge(this, text);
                throwExceptionToActionCommand(text);
                timeCounter.endCount();
                timeCounter.onDestroy();
                sendedCount = 0;
            }
        } else {
            // 返回正确结果后，要及时清除计时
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
     * 递归寻找从属于当前指令的ActionCommand
     */
    private ActionCommand getBelongtoActionCommand(BaseXXXCommand command) {
        // Follows nextCommand links until it meets an ActionCommand; if the chain ends before one
        // is found, the result is null and errors are not reported anywhere.
        BaseXXXCommand childCommand = command.getNextCommand();
        if (childCommand != null && !(childCommand instanceof ActionCommand)) {
            return getBelongtoActionCommand(childCommand);
        }
        return childCommand != null ? (ActionCommand) childCommand : null;
    }

    /**
     * 抛出异常到ActionCommand
     *
     * @param msg 异常内容
     */
    protected void throwExceptionToActionCommand(String msg) {
        ActionCommand belongActionCommand = getBelongActionCommand();
        if (belongActionCommand != null) {
            // Errors raised here always carry the fixed code -1 and a fixed string code.
            belongActionCommand.throwException(new ActionException(-1, msg, "1000"));
        }
    }

    public boolean isNeedResponse() {
        return needResponse;
    }

    public void setNeedResponse(boolean needResponse) {
        this.needResponse = needResponse;
    }

    /**
     * 获取请求数据帧
     */
    public String getFrameTotalString() {
        // Builds the frame lazily only when none exists yet; otherwise it reuses the frame from
        // the most recent build.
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
