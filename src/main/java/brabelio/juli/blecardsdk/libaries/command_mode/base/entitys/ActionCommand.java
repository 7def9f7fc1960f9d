/*
 * A command that sends nothing itself; when executed, it hands the result of the command before it
 * to a listener, tagged with one of the action types below. execute reads the inherited
 * preCommand, pulls the response data out in a way that depends on its type, and wraps it in a
 * Pure24, Wx24 or Wx33 data frame. It then calls ActionListener.action, while throwException sends
 * errors to the same listener's onException. preCommand must be set before execute runs, and the
 * listener can be replaced at any time through the setter.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.base.entitys;

import brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_BaseCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_GetDataCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_ShakeCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.base.BaseWxCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.commands.WxSendDataRequestCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.Wx24_BaseCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_BaseCommand;
import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.BaseServiceFrame;
import brabelio.juli.blecardsdk.libaries.protocol_mode.pure24protocol.base.Pure24_ServiceFrame_DataFrame;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper24.base.Wx24_ServiceFrame_DataFrame;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base.Wx33_ServiceFrame_DataFrame;

/**
 * 动作指令:前驱指令执行后触发绑定的动作回调:
 * 
 */
public class ActionCommand extends BaseXXXCommand {

	private static final String TAG = "ActionCommand";

	/**
	 * 指令的动作缺省标签常量:
	 */
	public static final int ACTION_COMMON = 65535;

	/**
	 * 卡复位标签:
	 */
	public static final int ACTION_TYPE_CARD_RESET = 0xF1;
	/**
	 * 切换算法动作类型:
	 */
	public static final int ACTION_TYPE_CHANNEL = 0xF0;
	
	/**
	 * 执行成功后的回调动作:
	 */
	public static final int ACTION_TYPE_GET_MAC2 = 0;

	/**
	 * 圈存时读写卡的动作类型默认值:
	 */
	public static final int ACTION_TYPE_CHARGE_WRITE_CARD = 8;

	/**
	 * 展示卡详情的动作:
	 */
	public static final int ACTION_TYPE_SHOW_CARD_DETAIL = 1;
	/**
	 * 获取合同号和表面号的动作:
	 */
	public static final int ACTION_TYPE_GET_SURFACE_NUMBER_AND_CONTRACT_NUMBER = 2;
	/**
	 * 读卡内余额的动作:
	 */
	public static final int ACTION_TYPE_READ_CARD_REMIAN_MONEY = 3;
	/**
	 * 读卡内消费的动作:
	 */
	public static final int ACTION_TYPE_READ_CARD_CONSUME_RECORD = 4;
	/**
	 * 读卡内交易的动作:
	 */
	public static final int ACTION_TYPE_READ_CARD_TRADE_RECORD = 5;
	/**
	 * 读卡内用户名的动作:
	 */
	public static final int ACTION_TYPE_READ_CARD_OWNER = 6;
	/**
	 * 提取mac1和验证9000密码的动作
	 */
	public static final int ACTION_TYPE_LOAD_MAC1_TEST_PIN = 7;
	/**
	 * 圈存加载时获取新的sn:
	 */
	public static final int ACTION_TYPE_SAVE_SN = 9;
	/**
	 * 24协议获取送水产品验卡结果的动作标签:
	 */
	public static final int ACTION_TYPE_SHOW_DEVICE_CONFIRM_SERVER_RESULT = 16;
	/**
	 * wx33产品的a2验证命令实际是动作:
	 */
	public static final int ACTION_TYPE_WX33_INIT_A2 = 18;
	
	/**
	 * 判断24协议现有卡复位否
	 */
	public static final int ACTION_TYPE_CHECK_WX24_CARD_RESET = 17;
	
	/**
	 * 汽联产品获取设备类型:
	 */
	public static final int ACTION_TYPE_QL_DEVICE_TYPE = 0xA1;

	
	
	/**
	 * 获取mac和数据保护标识串
	 */
	public static final int ACTION_TYPE_GET_MAC = 0xF5;
	/**
	 * 重置设备的动作类型:
	 */
	public static final int ACTION_TYPE_DEVICE_RESET = 0xF7;
	/**
	 * 设置设备忽略麦克风的动作类型:
	 */
	public static final int ACTION_TYPE_SET_DEVICE_MIC = 0xF8;
	
	/**
	 * 重置或设置设备sn的动作类型:
	 */
	public static final int ACTION_TYPE_SET_DEVICE_SN = 0xF9;
	
	/**
	 * 密钥更新的动作类型:
	 */
	public static final int ACTION_TYPE_KEY_UPDATE = 0xFA;
	
	/**
	 * 设备电池余量的动作类型:
	 */
	public static final int ACTION_TYPE_GET_BATTERY_REMAIN = 0xF4;
	
	/**
	 * 更新摇卡的动作类型:
	 */
	public static final int ACTION_TYPE_SHAKE = 0xF2;
	/**
	 * 获取设备基本信息的动作类型:
	 */
	public static final int ACTION_TYPE_GET_DEVICE_INFO = 0xF3;
	/**
	 * 获取当前设备版本信息的动作类型:
	 */
	public static final int ACTION_TYPE_GET_DEVICE_VERSION = 0xF6;


	

	/**
	 * Shared by execute and throwException; while it is null, both return without doing anything.
	 */
	private ActionListener actionListener;
	/**
	 * 绑定命令执行的自定义业务
	 */
	private int action_type;

	/**
	 * 指令初始化:
	 */
	public ActionCommand(int action_type, String commandName, ActionListener actionListener) {
		// action_type comes back unchanged as the commandFun argument of every action callback, so
		// one listener can tell which task fired; commandName is the inherited field used in the
		// log messages.
		this.action_type = action_type;
		this.commandName = commandName;
		this.actionListener = actionListener;
	}

	/**
	 * Left empty because this command builds nothing from a received frame; its data comes from
	 * preCommand when execute runs.
	 */
	@Override
	protected void init(BaseServiceFrame receivedFrame) {}

	@Override
	public void execute() {
		if (actionListener == null) {
			return;
		}
		// 执行绑定的动作之前,确认前驱指令不能为空:
		if (preCommand == null) {
			return;
		}
		// For a Pure24 get-data command, the response is read from its wrapped service command,
		// and the frame is built around that inner command; a preCommand of any type not matched
		// below gets no callback at all.
		if (preCommand instanceof Pure24_GetDataCommand) {
			Pure24_GetDataCommand cmd = (Pure24_GetDataCommand) preCommand;
			Pure24_BaseCommand command = cmd.getServiceCommand();
			String allDATA = command.getData();
			CZLogUtil.logd(this,
					"动作指令【" + commandName + "】被触发\n响应DATA域完整帧为：" + allDATA);
			actionListener.action(null, this, action_type,
					new Pure24_ServiceFrame_DataFrame(command, allDATA));
		} else if (preCommand instanceof Pure24_ShakeCommand) {
			// 摇一摇的指令:
			Pure24_ShakeCommand cmd = (Pure24_ShakeCommand) preCommand;
			// A shake command carries its data itself, so no inner command is read.
			String allDATA = cmd.getData();
			CZLogUtil.logd(this,
					"动作指令【" + commandName + "】被触发\n响应DATA域完整帧为：" + allDATA);
			actionListener.action(null, this, action_type,
					new Pure24_ServiceFrame_DataFrame(cmd, allDATA));
		} else if (preCommand instanceof WxSendDataRequestCommand) {
			// 透传数据指令包装:
			WxSendDataRequestCommand cmd = (WxSendDataRequestCommand) preCommand;
			// Its service command must be a WxSendDataRequestCommand too, or the cast throws
			// ClassCastException.
			WxSendDataRequestCommand subCommand = (WxSendDataRequestCommand) cmd.getServiceCommand();
			String allDATA = subCommand.getData();
			CZLogUtil.logd(this, "动作指令【" + commandName + "】被触发\n响应DATA域完整帧为："+ allDATA);
			// The command inside the Wx child wrapper decides the frame type; if it is neither
			// Wx24 nor Wx33, no callback is made.
			BaseXXXCommand implementCommand = subCommand.getWxChildCommandWrapper().getCommand();
			if (implementCommand instanceof Wx24_BaseCommand) {
				// 24卡:
				actionListener.action(null, this, action_type,
						new Wx24_ServiceFrame_DataFrame(allDATA));
			} else if (implementCommand instanceof Wx33_BaseCommand) {
				// 33卡:
				actionListener.action(null, this, action_type,
						new Wx33_ServiceFrame_DataFrame(allDATA));
			}
		} else if(preCommand instanceof ActionCommand){
			// 前驱为动作指令时,不带数据回调:
			CZLogUtil.logd(this, "动作指令【" + commandName + "】被触发");
			// When one action follows another, the data context is null, so listeners must accept
			// null in this case.
			actionListener.action(null, this, action_type,null);
		}
	}

	/**
	 * 通知指令执行者发生了异常:
	 */
	public void throwException(ActionException e) {
		// The exception is only handed to the listener, never thrown; with no listener, it is
		// dropped.
		if (actionListener != null) {
			actionListener.onException(null, this, e);
		}
	}

	/**
	 * From this class, both callbacks get null as TAG and the ActionCommand itself as command.
	 */
	public static interface ActionListener {
		/**
		 * 回调:
		 */
		public void action(String TAG, BaseXXXCommand command,
				int commandFun, IFinalDataContext DATAContext);

		/**
		 * 发生错误:
		 */
		public void onException(String TAG, BaseXXXCommand command,
				ActionException e);
	}

	public ActionListener getActionListener() {
		return actionListener;
	}

	public void setActionListener(ActionListener actionListener) {
		this.actionListener = actionListener;
	}

	/**
	 * Returns null because an action command has no command code of its own to send.
	 */
	@Override
	public String getCMD() {
		return null;
	}

}
