/*
 * Defines the local action command that ends a command chain and hands the chain's outcome to the
 * app layer through an ActionListener. It sends nothing to the device. Its execute inspects the
 * command that ran before it, pulls that command's response data, wraps it in the matching
 * protocol's data frame and calls the listener. Failures from earlier commands reach the same
 * listener through throwException, which BaseXXXCommand calls after walking the chain to its
 * ActionCommand. The integer action type is passed through unchanged, so one listener can tell
 * actions apart.
 */
package com.dalviza.blecardsdk.libaries.command_mode.base.entitys;

import com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_BaseCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_GetDataCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_ShakeCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.base.BaseWxCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.commands.WxSendDataRequestCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.Wx24_BaseCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_BaseCommand;
import com.dalviza.blecardsdk.libaries.common.CZLogUtil;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.BaseServiceFrame;
import com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.base.Pure24_ServiceFrame_DataFrame;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.base.Wx24_ServiceFrame_DataFrame;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base.Wx33_ServiceFrame_DataFrame;

/**
 * CMD本地动作命令
 */
public class ActionCommand extends BaseXXXCommand {
    private static final String TAG = "ActionCommand";
    public static final int ACTION_TYPE_GET_MAC2 = 0x00;
    public static final int ACTION_TYPE_SHOW_CARD_DETAIL = 0x01;
    public static final int ACTION_TYPE_SHOW_DEVICE_CONFIRM_SERVER_RESULT = 0x10;
    public static final int ACTION_TYPE_CHECK_WX24_CARD_RESET = 0x11;
    public static final int ACTION_TYPE_WX33_INIT_A2 = 0x12;
    public static final int ACTION_TYPE_GET_SURFACE_NUMBER_AND_CONTRACT_NUMBER = 0x02;
    public static final int ACTION_TYPE_READ_CARD_REMIAN_MONEY = 0x03;
    public static final int ACTION_TYPE_READ_CARD_CONSUME_RECORD = 0x04;
    public static final int ACTION_TYPE_READ_CARD_TRADE_RECORD = 0x05;
    public static final int ACTION_TYPE_READ_CARD_OWNER = 0x06;
    public static final int ACTION_TYPE_LOAD_MAC1_TEST_PIN = 0x07;
    public static final int ACTION_TYPE_CHARGE_WRITE_CARD = 0x08;
    public static final int ACTION_TYPE_SAVE_SN = 0x09;
    public static final int ACTION_TYPE_CARD_RESET = 0xF1;
    public static final int ACTION_TYPE_GET_DEVICE_INFO = 0xF3;
    public static final int ACTION_TYPE_SHAKE = 0xF2;
    public static final int ACTION_TYPE_CHANNEL = 0xF0;// 信道操作
    public static final int ACTION_TYPE_DEVICE_RESET = 0xF7;// 重启
    public static final int ACTION_TYPE_SET_DEVICE_MIC = 0xF8;// 设置安全认证码
    /**
     * 250, 245 and 244 are written in decimal; they equal 0xFA, 0xF5 and 0xF4, so they fall in the
     * same range as the hex codes around them.
     */
    public static final int ACTION_TYPE_KEY_UPDATE = 250;
    public static final int ACTION_TYPE_SET_DEVICE_SN = 0xF9; // 设置设备sN号
    public static final int ACTION_TYPE_GET_DEVICE_VERSION = 0xF6;//获取蓝牙设备的版本号
    public static final int ACTION_TYPE_GET_MAC = 245;//获取蓝牙设备MAC
    public static final int ACTION_TYPE_GET_BATTERY_REMAIN = 244;//获取蓝牙设备电池剩余电量

    /**
     * Stored unchanged and echoed as actionType in every listener callback made by execute.
     */
    private int action_type;
    private ActionListener actionListener;

    /**
     * The listener may be null; in that case execute does nothing and throwException drops the
     * error.
     */
    public ActionCommand(int action_type, String commandName, ActionListener listener) {
        this.action_type = action_type;
        this.commandName = commandName;
        this.actionListener = listener;
    }

    @Override
    protected void init(BaseServiceFrame serviceFrame) {

    }

    /**
     * Returns null because this command never builds or sends a frame of its own; its execute
     * replaces the base sending logic entirely.
     */
    @Override
    public String getCMD() {
        return null;
    }

    /**
     * 本地动作指令执行：只要触发就需要返回内容给App上层
     */
    @Override
    public void execute() {
        // Without a listener there is no one to report to, and without a preceding command there
        // is no data to report, so the call returns silently.
        if (actionListener == null || preCommand == null) {
            return;
        }
        if (preCommand instanceof Pure24_GetDataCommand) {
            // For a Pure24 data request the useful reply lives on the wrapped service command, so
            // that command's data is what gets framed, not the request's own.
            Pure24_BaseCommand pure24_serviceCommand = ((Pure24_GetDataCommand) preCommand).getServiceCommand();
            String content = pure24_serviceCommand.getData();
            CZLogUtil.logd(this, "动作指令【" + commandName + "】被触发\n响应DATA域完整帧为：" + content);
            actionListener.action(null, this, action_type, new Pure24_ServiceFrame_DataFrame(pure24_serviceCommand, content));
        } else if (preCommand instanceof Pure24_ShakeCommand) { // 握手握成功了
            // A successful handshake reaches this branch, and the shake command's own data is
            // passed on.
            Pure24_ShakeCommand shakeCommand = (Pure24_ShakeCommand) preCommand;
            String content = shakeCommand.getData();
            CZLogUtil.logd(this, "动作指令【" + commandName + "】被触发\n响应DATA域完整帧为：" + content);
            actionListener.action(null, this, action_type, new Pure24_ServiceFrame_DataFrame(shakeCommand, content));
        } else if (preCommand instanceof WxSendDataRequestCommand) {
            // The service command is itself cast to WxSendDataRequestCommand, and its child
            // wrapper decides whether the content is framed as Wx24 or Wx33; if the wrapped
            // command is neither, the listener is not called.
            WxSendDataRequestCommand requestCommand = (WxSendDataRequestCommand) ((WxSendDataRequestCommand) preCommand).getServiceCommand();
            String content = requestCommand.getData();
            CZLogUtil.logd(this, "动作指令【" + commandName + "】被触发\n响应DATA域完整帧为：" + content);
            BaseXXXCommand baseXXXCommand = requestCommand.getWxChildCommandWrapper().getCommand();
            if (baseXXXCommand instanceof Wx24_BaseCommand) {
                actionListener.action(null, this, action_type, new Wx24_ServiceFrame_DataFrame(content));
            } else if (baseXXXCommand instanceof Wx33_BaseCommand) {
                actionListener.action(null, this, action_type, new Wx33_ServiceFrame_DataFrame(content));
            }
        } else if (preCommand instanceof ActionCommand) {
            // When one action follows another there is no response data, so the listener receives
            // a null data context.
            CZLogUtil.logd(this, "动作指令【" + commandName + "】被触发");
            actionListener.action(null, this, action_type, null);
        }
    }

    /**
     * 异常响应
     */
    public void throwException(ActionException e) {
        // Called from BaseXXXCommand when the handshake check or the retries fail; like execute's
        // callbacks, errors carry a null result key.
        if (actionListener != null) {
            actionListener.onException(null, this, e);
        }
    }

    public ActionListener getActionListener() {
        return actionListener;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /***
     * 接口
     */
    public interface ActionListener {
        /**
         * commandResultKey is null in every call made from this class.
         */
        void action(String commandResultKey, BaseXXXCommand actionCommand, int actionType, IFinalDataContext finalDataContext);

        void onException(String commandResultKey, BaseXXXCommand actionCommand, ActionException exception);
    }

}
