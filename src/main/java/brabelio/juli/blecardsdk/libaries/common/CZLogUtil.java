/*
 * Builds and prints debug text for the BLE command flow, all under one Log tag, with the caller's
 * class name or a given tag placed inside the message. Some methods only return labels for
 * split-packet commands; others print framed blocks about packet splitting, command sends and
 * received data. The split info for the Wx wrapper is kept between calls in the "temp_log"
 * SharedPreferences, keyed by group name plus command name. save stores it and sets a needLog
 * flag, the log method prints it only while that flag is set, and reset clears the flag.
 */
package brabelio.juli.blecardsdk.libaries.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.base.BaseWxCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.base.WxChildCommandWrapper;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.Wx24_BaseCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_BaseCommand;

public class CZLogUtil {
	private static final String DEFAULT_TAG = "CZLogUtil";


    //MARK: 临时日志
    public static void tempLogd(Object object,String msg) {
       // Only forwards to logd, so temporary logs carry the same tag and format as the others.
       logd(object,msg);
    }

    public static void tempLoge(Object object,String msg) {
        loge(object,msg);
    }

    //MARK: - log基础设置。
    public static void logd(Object object,String msg) {
		// Calls getClass on object, so object must not be null; for example, a MyTimer caller
		// gives the message "MyTimer: " followed by msg.
		Log.d(DEFAULT_TAG, object.getClass().getSimpleName() +": "+ msg);
	}

	public static void logd(String tag,String msg) {
		Log.d(DEFAULT_TAG, tag +": "+ msg);
	}

	public static void logd(String msg) {
		Log.d(DEFAULT_TAG, msg);
	}


	public static void loge(Object object,String msg) {
		Log.e(DEFAULT_TAG, object.getClass().getSimpleName()+": "+msg);
	}

	public static void loge(String tag,String msg) {
		Log.e(DEFAULT_TAG, tag+": "+msg);
	}

	public static void loge(String msg) {
		Log.e(DEFAULT_TAG, msg);
	}


	//MARK: - 记录数据
	//获取发送指令包的名称
	public static String getSendDataSmallBagCommandName(BaseXXXCommand command,int currentIndex,int count){
		StringBuilder builder = new StringBuilder();
		// With command name X, currentIndex 2 and count 5, the result is
		// "发送数据指令【X】的分包指令，分包计数2，分包总数5".
		builder.append("发送数据指令【")
			   .append(command.getCommandName())
			   .append("】的分包指令，")
			   .append("分包计数")
			   .append(currentIndex)
			   .append("，分包总数")
			   .append(count);
		return builder.toString();
	}

	//获取取包指令包的名称
	public static String getGetDataSmallBagCommandName(BaseXXXCommand command,int currentIndex,int count){
		StringBuilder builder = new StringBuilder();
		// Same inputs give "X 取指令 分包计数:2,分包总数: 5"; unlike the send label, the name is not
		// bracketed.
		builder.append(command.getCommandName())
		.append(" 取指令 ")
		.append("分包计数:")
		.append(currentIndex)
		.append(",分包总数: ")
		.append(count);
		return builder.toString();
	}


	/**
	 * 输出分包的数据
	 * @param taskName 任务名称
	 * @param rsctlName Rsctl名称
	 * @param commandName 指令名称
	 * @param dataPrepareToMakeSmall 待拆分的数据
	 */
	public static void logBagDisassembly(Object object,String taskName,String rsctlName,String commandName,String dataPrepareToMakeSmall){
    	Log.d(DEFAULT_TAG, "----------------------------------------------------------------------");
    	String rsctlNameTxt = "";
    	// A null rsctlName leaves out the frame-number line entirely.
    	if(rsctlName!=null){
    		rsctlNameTxt = "帧序号："+rsctlName+"\n";
    	}
    	// The protocol label here is fixed to the plain 24 layer, whatever the caller sends.
    	Log.d(DEFAULT_TAG, "输出所在类名：" + object.getClass().getSimpleName() + "\n" + "协议层：纯24" + "\n"  + "任务："+ taskName + "\n" + rsctlNameTxt +  "指令名称：【" + commandName + "】\n" + "待拆分的DATA：" + dataPrepareToMakeSmall + "\n");
    	Log.d(DEFAULT_TAG, "----------------------------------------------------------------------");
    }

	/**
	 * 输出指令执行的参数
	 * @param object 对象实例
	 * @param command 指令
     * @param sendData 发给设备的数据
     *@param executeCount 执行次数
	 */
	public static void logCommandExecute(Object object, BaseXXXCommand command, String sendData, int executeCount){
		Log.d(DEFAULT_TAG, "----------------------------------------------------------------------");
		// Each field is a separate Log.d call, so output from other threads can appear between
		// these lines.
		Log.d(DEFAULT_TAG, "输出所在类名：" + object.getClass().getSimpleName() + "\n" );
		Log.d(DEFAULT_TAG, "指令名称：【" + command.getCommandName() + "】\n");
		Log.d(DEFAULT_TAG, "向设备发送数据：>>>>>>> " + sendData + "\n");
		Log.d(DEFAULT_TAG, "是否需要响应： " + command.isNeedResponse() + "\n");
		Log.d(DEFAULT_TAG, "当前执行次数： " + "第【" + executeCount + "】次" + "执行" + "\n");
		Log.d(DEFAULT_TAG, "----------------------------------------------------------------------");
	}


	/**
	 * 输出从设备接收到的数据
	 * @param object 对象实例
	 * @param nChannel onChange通道
	 * @param strData 接收到的数据
	 */
	public static void logOnChangeReceiveDataFromBle(Object object,int nChannel,String strData){
		// No separator lines are printed here, unlike the framed blocks elsewhere.
		Log.d(DEFAULT_TAG, "输出所在类名：" + object.getClass().getSimpleName() + "\n");
		Log.d(DEFAULT_TAG, "设备返回数据：<<<<<<<  " + strData + "\n");
		Log.d(DEFAULT_TAG, "onChange通道：" + nChannel + "\n");
	}


	/**
	 * 保存协议包的拆包信息，供logWxWrapperProtolSendDataBagDisassembly输出
	 * @param childCommandWrapper 解析后的24Bag的Command
	 * @param rsctlName 帧序号
	 * @param dataPrepareToMakeSmall 待拆分的数据
	 */
	public static void saveWxWrapperProtolSendDataBagDisassemblyLog(BaseXXXCommand childCommandWrapper, String rsctlName, String dataPrepareToMakeSmall){
		// getCommandSender must return a sender with a context, or the preferences cannot be
		// opened.
		Context context = childCommandWrapper.getCommandSender().getmContext();
		// Group and command names are joined with no separator, so group "A" with command "BC" and
		// group "AB" with command "C" both give key "ABC" and share entries.
		String basicKey = childCommandWrapper.getGroupName() + childCommandWrapper.getCommandName();
		// The save, log and reset methods must use this same file name and key scheme to find each
		// other's values.
		SharedPreferences sp = context.getSharedPreferences("temp_log", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		String protolTitle = "";
		String commandName = childCommandWrapper.getCommandName();
		String taskName = childCommandWrapper.getGroupName();
		// A command that is neither a Wx24 nor a Wx33 subclass is stored with an empty title.
		if(childCommandWrapper instanceof Wx24_BaseCommand){
			protolTitle = "协议层：微信24协议层指令分包";
		}else if(childCommandWrapper instanceof Wx33_BaseCommand){
			protolTitle = "协议层：微信33协议层指令分包";
		}
		editor.putBoolean(basicKey + "needLog", true);
		editor.putString(basicKey + "protolTitle", protolTitle);
		editor.putString(basicKey + "taskName", taskName);
		editor.putString(basicKey + "rsctlName", rsctlName);
		editor.putString(basicKey + "commandName", commandName);
		editor.putString(basicKey + "dataPrepareToMakeSmall", dataPrepareToMakeSmall);
		// commit writes synchronously and reports the result; a failure is only logged, and the
		// flag may not have been stored.
		boolean success = editor.commit();
		if(!success){
			loge("saveWxWrapperProtolSendDataBagDisassemblyLog failured");
		}
	}

	/**
	 * 输出saveWxWrapperProtolSendDataBagDisassemblyLog保存的拆包信息
	 * @param childCommandWrapper 解析后的24Bag的Command
	 */
	public static void logWxWrapperProtolSendDataBagDisassembly(BaseXXXCommand childCommandWrapper){
    	Context context = childCommandWrapper.getCommandSender().getmContext();
    	String basicKey = childCommandWrapper.getGroupName() + childCommandWrapper.getCommandName();
    	SharedPreferences sp = context.getSharedPreferences("temp_log", Context.MODE_PRIVATE);
		// The default of false means nothing is printed before any save or after a reset.
		boolean needLog = sp.getBoolean(basicKey + "needLog", false);
    	if(!needLog){
    		return;
		}
		String protolTitle = sp.getString(basicKey + "protolTitle", "");
    	String taskName = sp.getString(basicKey + "taskName", "");
    	String rsctlName = sp.getString(basicKey + "rsctlName", "");
		String commandName = sp.getString(basicKey + "commandName", "");
		String dataPrepareToMakeSmall = sp.getString(basicKey + "dataPrepareToMakeSmall", "");
    	Log.d(DEFAULT_TAG, "----------------------------------------------------------------------");
    	String rsctlNameTxt = "";
    	// Values read with a default of "" come back non-null, so here the frame-number line is
    	// always printed, even with an empty number.
    	if(rsctlName!=null){
    		rsctlNameTxt = "帧序号："+rsctlName+"\n";
    	}
    	Log.d(DEFAULT_TAG, protolTitle + "\n" + "任务："+ taskName + "\n" + rsctlNameTxt +  "指令名称：【" + commandName + "】\n" + "待拆分的DATA：" + dataPrepareToMakeSmall + "\n");
    	Log.d(DEFAULT_TAG, "----------------------------------------------------------------------");
    }

	/**
	 * 清除已保存拆包信息的输出标记
	 * @param childCommandWrapper 解析后的24Bag的Command
	 */
	public static void resetWxWrapperProtolSendDataBagDisassemblyLog(BaseXXXCommand childCommandWrapper){
		Context context = childCommandWrapper.getCommandSender().getmContext();
		String basicKey = childCommandWrapper.getGroupName() + childCommandWrapper.getCommandName();
		SharedPreferences sp = context.getSharedPreferences("temp_log", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		// Only the flag is cleared; the other stored values remain until the next save overwrites
		// them.
		editor.putBoolean(basicKey + "needLog", false);
		editor.commit();
	}


    /**
	 * 获得微信的数据请求指令
	 * @param currentIndex 当前计数
	 * @param count 总数
	 * @param childWrapperInfo 解析额的内层指令
     */
	public static String getWxSendDataRequestCommandName(int currentIndex,int count,WxChildCommandWrapper childWrapperInfo){
		StringBuilder builder = new StringBuilder();
		String protolTxt = "";
		// The inner protocol label comes from the wrapped command's class: "24", "33", or "未知" for
		// anything else.
		if(childWrapperInfo.getCommand() instanceof Wx24_BaseCommand){
			protolTxt = "24";
		}else if(childWrapperInfo.getCommand() instanceof Wx33_BaseCommand){
			protolTxt = "33";
		}else{
			protolTxt = "未知";
		}
		String currentIndexAndCountText = "";
		// With count 3, index 2 leaves out the counter text, while index 0 adds "分包计数：0" and
		// "分包总数：3" on separate lines; a count of 1 with index 0 also leaves it out.
		if(currentIndex + 1 == count){
			currentIndexAndCountText = "";
		}else{
			currentIndexAndCountText = "分包计数：" + currentIndex + "\n" + "分包总数：" + count;
		}
		builder.append("\n")
			.append("协议层：")
			.append("微信外层")
			.append("\n")
			.append("内层协议(")
			.append(protolTxt)
			.append(")")
		    .append("名称：")
			.append(childWrapperInfo.getCommandName())
		    .append("\n")
			.append("内层协议帧:")
			.append(childWrapperInfo.getBody())
			.append("\n")
			.append(currentIndexAndCountText);
		return builder.toString();
	}

	/**
	 * 打印微信20字节拆包的提示信息
	 */
	public static void logWx20ByteSmallBagsTip(BaseWxCommand baseWxCommand, String data){
		Log.d(DEFAULT_TAG, "----------------------------------------------------------------------");
		// One Log.d call prints group, fixed 20-byte split label, command name and the full frame
		// before it is split.
		Log.d(DEFAULT_TAG, "任务："+ baseWxCommand.getGroupName() + "\n" + "协议层：微信协议层20字节拆包" + "\n" + "指令名称：【" + baseWxCommand.getCommandName() + "】\n" + "待拆分的微信整包发送数据帧：" + data + "\n");
		Log.d(DEFAULT_TAG, "----------------------------------------------------------------------");
	}

	/**
	 * 获取小包微信20字节拆包的指令名称
     */
	public static String getWxSmallBagCommandName(BaseWxCommand baseWxCommand,int currentCount,int countAll){
		// With command X, currentCount 1 and countAll 4, this gives four lines: "母指令：X", the
		// 20-byte split label, "分包计数：1" and "分包总数：4".
		String wxSmallBagCommandName =
				"母指令：" + baseWxCommand.getCommandName() + "\n"
				        + "当前指令性质：微信协议层20字节拆包" + "\n"
						+ "分包计数：" + currentCount + "\n" + "分包总数：" + countAll;
		return wxSmallBagCommandName;
	}
 
	
}
