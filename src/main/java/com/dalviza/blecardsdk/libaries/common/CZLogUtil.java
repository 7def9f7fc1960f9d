/*
 * Writes debug and error lines under one fixed Android log tag and builds readable names for split
 * packets of commands. Overloads that take an object put the caller's simple class name in front
 * of the message; those that take a String put that tag in front. The WeChat wrapper split log is
 * kept between calls in the private "temp_log" SharedPreferences, under a key made from the
 * command's group and command name. save stores the fields and turns a needLog flag on, log prints
 * them only while that flag is on, and reset turns it off, so they are called in that order for
 * one command.
 */
package com.dalviza.blecardsdk.libaries.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.base.BaseWxCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.base.WxChildCommandWrapper;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.Wx24_BaseCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_BaseCommand;

/**
 * 日志相关工具类
 */
public class CZLogUtil {

    /**
     * Every line goes to this single tag; the caller's tag or class name is moved into the message
     * text instead.
     */
    private static final String DEFAULT_TAG = "CZLogUtil";

    /**
     * Only forwards to logd, as tempLoge forwards to loge.
     */
    public static void tempLogd(Object obj, String msg) {
        logd(obj, msg);
    }

    public static void tempLoge(Object obj, String msg) {
        loge(obj, msg);
    }

    public static void logd(Object obj, String msg) {
        // obj must not be null, since getClass is called on it.
        Log.d(DEFAULT_TAG, obj.getClass().getSimpleName() + ": " + msg);
    }

    public static void logd(String tag, String msg) {
        Log.d(DEFAULT_TAG, tag + ": " + msg);
    }

    public static void logd(String msg) {
        Log.d(DEFAULT_TAG, msg);
    }

    public static void loge(Object obj, String msg) {
        Log.e(DEFAULT_TAG, obj.getClass().getSimpleName() + ": " + msg);
    }

    public static void loge(String tag, String msg) {
        Log.e(DEFAULT_TAG, tag + ": " + msg);
    }

    public static void loge(String msg) {
        Log.e(DEFAULT_TAG, msg);
    }

    /**
     * The index and count are printed as passed, e.g. index 1 and count 3 give "分包计数1，分包总数3" after
     * the command name.
     */
    public static String getSendDataSmallBagCommandName(BaseXXXCommand command, int packetIndex, int packetCount) {
        return "发送数据指令【" + command.getCommandName() + "】的分包指令，分包计数" + packetIndex + "，分包总数" + packetCount;
    }


    /**
     * Same fields as the send-packet name, in a shorter layout for the fetch packet.
     */
    public static String getGetDataSmallBagCommandName(BaseXXXCommand command, int packetIndex, int packetCount) {
        return command.getCommandName() + " 取指令 " + "分包计数:" + packetIndex + ",分包总数: " + packetCount;
    }


    public static void logBagDisassembly(Object object, String taskName, String rsctlName, String commandName, String dataPrepareToMakeSmall) {
        // A null frame number drops that whole line, so "null" is not printed.
        String rsctlNameStr = rsctlName != null ? "帧序号：" + rsctlName + "\n" : "";
        Log.d(DEFAULT_TAG, "----------------------------------------------------------------------");
        // The protocol-layer text is fixed here and does not depend on any argument.
        Log.d(DEFAULT_TAG, "输出所在类名：" + object.getClass().getSimpleName()
                + "\n" + "协议层：纯24" + "\n" + "任务：" + taskName + "\n" + rsctlNameStr +
                "指令名称：【" + commandName + "】" + "\n"
                + "待拆分的DATA：" + dataPrepareToMakeSmall + "\n");
        Log.d(DEFAULT_TAG, "----------------------------------------------------------------------");
    }

    /**
     * Each field is a separate Log.d call, so the fields show up as separate log entries between
     * the two separator lines; clazz is used only for its class name.
     */
    public static void logCommandExecute(Object clazz, BaseXXXCommand command, String data, int currentExecuteTimes) {
        Log.d(DEFAULT_TAG, "----------------------------------------------------------------------");
        Log.d(DEFAULT_TAG, "输出所在类名：" + clazz.getClass().getSimpleName() + "\n");
        Log.d(DEFAULT_TAG, "指令名称：【" + command.getCommandName() + "】" + "\n");
        Log.d(DEFAULT_TAG, "向设备发送数据：>>>>>>> " + data + "\n");
        Log.d(DEFAULT_TAG, "是否需要响应： " + command.isNeedResponse() + "\n");
        Log.d(DEFAULT_TAG, "当前执行次数： " + "第【" + currentExecuteTimes + "】次执行" + "\n");
        Log.d(DEFAULT_TAG, "----------------------------------------------------------------------");
    }

    /**
     * Unlike the other block loggers, this writes no separator lines.
     */
    public static void logOnChangeReceiveDataFromBle(Object object, int channel, String res) {
        Log.d(DEFAULT_TAG, "输出所在类名：" + object.getClass().getSimpleName() + "\n");
        Log.d(DEFAULT_TAG, "设备返回数据：<<<<<<<  " + res + "\n");
        Log.d(DEFAULT_TAG, "onChange通道：" + channel + "\n");

    }

    public static void saveWxWrapperProtolSendDataBagDisassemblyLog(BaseXXXCommand command, String rsctlName, String dataPrepareToMakeSmall) {
        Context context = command.getCommandSender().getmContext();
        // Each stored field name is appended to this key, e.g. group "A" and command "B" give
        // "ABneedLog" and "ABtaskName".
        String key = command.getGroupName() + command.getCommandName();
        SharedPreferences sharedPreferences = context.getSharedPreferences("temp_log", Context.MODE_PRIVATE);
        SharedPreferences.Editor sharedPreferencesEditor = sharedPreferences.edit();
        String commandName = command.getCommandName();
        String taskName = command.getGroupName();
        // Stays empty for a command that is neither Wx24 nor Wx33, and the empty title is stored
        // as it is.
        String protolTitle = "";
        if (command instanceof Wx24_BaseCommand) {
            protolTitle = "协议层：微信24协议层指令分包";
        } else if (command instanceof Wx33_BaseCommand) {
            protolTitle = "协议层：微信33协议层指令分包";
        }
        // The flag that logWxWrapperProtolSendDataBagDisassembly checks before printing anything.
        sharedPreferencesEditor.putBoolean(key + "needLog", true);
        sharedPreferencesEditor.putString(key + "protolTitle", protolTitle);
        sharedPreferencesEditor.putString(key + "taskName", taskName);
        sharedPreferencesEditor.putString(key + "rsctlName", rsctlName);
        sharedPreferencesEditor.putString(key + "commandName", commandName);
        sharedPreferencesEditor.putString(key + "dataPrepareToMakeSmall", dataPrepareToMakeSmall);
        // commit writes synchronously and returns false on failure; the failure is only logged and
        // not thrown.
        if (!sharedPreferencesEditor.commit()) {
            loge("saveWxWrapperProtolSendDataBagDisassemblyLog failured");
        }
    }

    public static void logWxWrapperProtolSendDataBagDisassembly(BaseXXXCommand command) {
        Context context = command.getCommandSender().getmContext();
        String key = command.getGroupName() + command.getCommandName();
        SharedPreferences sharedPreferences = context.getSharedPreferences("temp_log", Context.MODE_PRIVATE);
        // Prints nothing if save was never called for this key, or if reset was called after it.
        if (!sharedPreferences.getBoolean(key + "needLog", false)) {
            return;
        }
        // Any field that is missing reads as an empty string.
        String protolTitle = sharedPreferences.getString(key + "protolTitle", "");
        String taskName = sharedPreferences.getString(key + "taskName", "");
        String rsctlName = sharedPreferences.getString(key + "rsctlName", "");
        String commandName = sharedPreferences.getString(key + "commandName", "");
        String dataPrepareToMakeSmall = sharedPreferences.getString(key + "dataPrepareToMakeSmall", "");
        String rsctlNameStr = rsctlName != null ? "帧序号：" + rsctlName + "\n" : "";
        Log.d(DEFAULT_TAG, "----------------------------------------------------------------------");
        Log.d(DEFAULT_TAG, protolTitle + "\n" + "任务：" + taskName + "\n" + rsctlNameStr +
                "指令名称：【" + commandName + "】" + "\n"
                + "待拆分的DATA：" + dataPrepareToMakeSmall + "\n");
        Log.d(DEFAULT_TAG, "----------------------------------------------------------------------");
    }

    public static void resetWxWrapperProtolSendDataBagDisassemblyLog(BaseXXXCommand command) {
        Context context = command.getCommandSender().getmContext();
        String key = command.getGroupName() + command.getCommandName();
        SharedPreferences sharedPreferences = context.getSharedPreferences("temp_log", Context.MODE_PRIVATE);
        SharedPreferences.Editor sharedPreferencesEditor = sharedPreferences.edit();
        // Only the flag is turned off; the other fields stay stored until the next save overwrites
        // them.
        sharedPreferencesEditor.putBoolean(key + "needLog", false);
        sharedPreferencesEditor.commit();
    }


    public static String getWxSendDataRequestCommandName(int packetIndex, int packetCount, WxChildCommandWrapper wxChildCommandWrapper) {
        String fangshi = "未知";
        if (wxChildCommandWrapper.getCommand() instanceof Wx24_BaseCommand)
            fangshi = "24";
        else if (wxChildCommandWrapper.getCommand() instanceof Wx33_BaseCommand)
            fangshi = "33";
        // Counts are shown only before the last packet: with packetCount 3, indexes 0 and 1 show
        // them, and index 2 (2+1 == 3) shows none.
        String bageCountStr = (packetIndex + 1) == packetCount ? "" : "分包计数：" + packetIndex + "\n分包总数：" + packetCount;
        return "\n协议层：微信外层" + "\n内层协议(" + fangshi + ")名称：" + wxChildCommandWrapper.getCommandName() +
                "\n内层协议帧:" + wxChildCommandWrapper.getBody() + "\n" + bageCountStr;
    }


    /**
     * Logs the whole WeChat frame before it is cut into 20-byte pieces.
     */
    public static void logWx20ByteSmallBagsTip(BaseWxCommand command, String sendData) {
        Log.d(DEFAULT_TAG, "----------------------------------------------------------------------");
        Log.d(DEFAULT_TAG, "任务：" + command.getGroupName() + "\n" + "协议层：微信协议层20字节拆包" + "\n" +
                "指令名称：【" + command.getCommandName() + "】" + "\n"
                + "待拆分的微信整包发送数据帧：" + sendData + "\n");
        Log.d(DEFAULT_TAG, "----------------------------------------------------------------------");
    }

    /**
     * Name given to each 20-byte piece of that frame, with its index and total.
     */
    public static String getWxSmallBagCommandName(BaseWxCommand mCommand, int packetIndex, int packetCount) {
        return "母指令：" + mCommand.getCommandName() + "\n当前指令性质：微信协议层20字节拆包" + "\n分包计数：" + packetIndex + "\n分包总数：" + packetCount;
    }


}
