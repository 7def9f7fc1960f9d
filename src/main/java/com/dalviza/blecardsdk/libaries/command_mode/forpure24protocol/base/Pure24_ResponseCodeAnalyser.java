/*
 * Handles each reply received for a Pure24 command and decides which command runs next.
 * getInstance keeps one shared instance, created with double-checked locking together with a
 * background HandlerThread and its Handler. analyse first signals the result handler and then
 * validates the frame. The payload of a get-data reply is appended to its service command, which
 * then starts either the command after the chain or a new request for the next fragment. Any other
 * reply has the next command posted to the background thread.
 */
package com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base;

import android.os.Handler;
import android.os.HandlerThread;

import com.dalviza.blecardsdk.libaries.card_service.service.JLContext;
import com.dalviza.blecardsdk.libaries.command_mode.base.BaseResponseCodeAnalyser;
import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;
import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.CommandSender;
import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.ICommand;
import com.dalviza.blecardsdk.libaries.common.CZLogUtil;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.ProtocolFactory;
import com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.base.Pure24_Protocol;
import com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.base.Pure24_ServiceFrame;

/**
 * 分析收到的数据
 */
public class Pure24_ResponseCodeAnalyser extends BaseResponseCodeAnalyser {

    private static final String TAG = "Two4ResponseAnalyser";

    private static volatile Pure24_ResponseCodeAnalyser instance;

    /**
     * Overwritten on every getInstance call, not just the first, so it holds the most recent
     * context passed.
     */
    private static JLContext jlContext;

    /**
     * Bound to the background thread created with the instance; after a reply that is not a
     * get-data reply, the next command is posted here.
     */
    private static Handler mHandler;

    public static Pure24_ResponseCodeAnalyser getInstance(JLContext hlContext) {
        Pure24_ResponseCodeAnalyser.jlContext = hlContext;
        if (instance == null) {
            synchronized (Pure24_ResponseCodeAnalyser.class) {
                if (instance == null) {
                    HandlerThread handlerThread = new HandlerThread("纯24协议对接收到的数据进行分析") {
                    };
                    handlerThread.start();
                    mHandler = new Handler(handlerThread.getLooper());
                    instance = new Pure24_ResponseCodeAnalyser();
                }
            }
        }
        return instance;
    }

    private Pure24_ResponseCodeAnalyser() {
        super();
    }

    @Override
    public void analyse(String receiveDataStr, BaseXXXCommand responseCommand, CommandSender.IResponseHandleResult responseHandleResult) {
        // onFinish is called before any check, so it fires even for a null, invalid or too short
        // reply.
        responseHandleResult.onFinish();
        if (receiveDataStr == null || responseCommand == null) {
            return;
        }
        // Success is set before validation, so a reply that then fails the frame check still
        // counts as responded.
        responseCommand.setResponseSuccess(true);
        boolean valid = check(receiveDataStr, responseCommand);
        if (!valid) {
            CZLogUtil.tempLoge(this, "命令【" + responseCommand.getCommandName() + "】响应协议帧校验不通过");
            return;
        }
        if (responseCommand instanceof Pure24_GetDataCommand) {
            String[] splitData = receiveDataStr.split(" ");
            // The reply is handled as space-separated hex tokens; original_data is the same text
            // without spaces and is used for offset-based slicing.
            String original_data = receiveDataStr.replace(" ", "").trim();
            if (!hasDataField(splitData, original_data, 4)) {
                CZLogUtil.loge(this, "命令【" + responseCommand.getCommandName() + "】响应协议帧长度不正确");
                return;
            }

            // Token 1 is reversed before the comparison, so a token of "3A" must match the rsctl
            // name "A3".
            String rsctlName = Pure24_CommandType.getReverseCommandType(splitData[1]);
            Pure24_BaseCommand pure24_baseCommand = (Pure24_BaseCommand) responseCommand;
            if (!rsctlName.equals(pure24_baseCommand.getRsctlName())) {
                CZLogUtil.loge(this, "命令【" + responseCommand.getCommandName() +
                        "】响应协议帧帧序号与命令的帧序号不配对");
                return;
            }

            // Tokens 2 and 3 are read as hex, so "0A" parses as 10.
            int frame_count = Integer.parseInt(splitData[2], 16);
            int frame_total = Integer.parseInt(splitData[3], 16);

            // 获取的是数据域内部的数据
            String data = original_data.substring(10, original_data.length() -
                    splitData[splitData.length - 1].length());
            Pure24_GetDataCommand pure24_getDataCommand = (Pure24_GetDataCommand) responseCommand;
            Pure24_BaseCommand serviceCommand = pure24_getDataCommand.getServiceCommand();
            // The payload skips the first 10 hex chars and the last token, which with two-char
            // tokens drops the first five tokens and the final one. Fragments are appended in
            // arrival order, which is why the task clears data before a rerun.
            serviceCommand.setData(serviceCommand.getData() + data);

            StringBuilder serviceCommandDataStringBuilder = new StringBuilder();
            serviceCommandDataStringBuilder.append("指令结果分析");
            serviceCommandDataStringBuilder.append("\n分包计数: ").append(frame_count);
            serviceCommandDataStringBuilder.append("\n").append("分包总数: ").append(frame_total);
            serviceCommandDataStringBuilder.append("\n")
                    .append("增加分包取指令：").append(frame_count == frame_total - 1 ? "false" : "true");
            CZLogUtil.logd(this, serviceCommandDataStringBuilder.toString());

            BaseXXXCommand command = responseCommand.getNextCommand();
            // frame_count is 0-based: with a frame_total of 3 the fragments are 0, 1 and 2, and 2
            // is the last.
            if (frame_count == frame_total - 1) {
                if (command != null) {
                    // Runs on the current thread, unlike the handler post used for other replies.
                    command.execute();
                }
            } else {
                // The request for fragment frame_count+1 keeps this reply command's rsctl name and
                // service command and inherits its successor.
                final Pure24_GetDataCommand smallGetDataCommand = new Pure24_SmallGetDataCommand();
                smallGetDataCommand.setGroupName(responseCommand.getGroupName());
                smallGetDataCommand.setRsctlName(((Pure24_BaseCommand) responseCommand).getRsctlName());
                smallGetDataCommand.setCommandName(CZLogUtil.getGetDataSmallBagCommandName(
                        pure24_getDataCommand.getServiceCommand(), frame_count + 1, frame_total));
                smallGetDataCommand.setFrame_count(frame_count + 1);
                smallGetDataCommand.setCommandSender(responseCommand.getCommandSender());
                smallGetDataCommand.setServiceCommand(pure24_getDataCommand.getServiceCommand());
                smallGetDataCommand.setNextCommand(command);
                smallGetDataCommand.setSmallBags(true);
                smallGetDataCommand.setFirstSmallBag(false);
                // Making it the successor routes the chain through it.
                responseCommand.setNextCommand(smallGetDataCommand);
                smallGetDataCommand.execute();
            }
        } else {
            if (responseCommand instanceof Pure24_ShakeCommand) {
                // Set as soon as a shake reply passes the null check, before its length or
                // sequence is checked.
                CommandSender.isShakeSuccess = true;
                Pure24_ShakeCommand pure24_shakeCommand = (Pure24_ShakeCommand) responseCommand;
                String[] splitData = receiveDataStr.split(" ");
                String original_data = receiveDataStr.replace(" ", "").trim();
                if (!hasDataField(splitData, original_data, 2)) {
                    CZLogUtil.loge(this, "命令【" + responseCommand.getCommandName() + "】响应协议帧长度不正确");
                    return;
                }

                String rsctlName = Pure24_CommandType.getReverseCommandType(splitData[1]);
                if (!rsctlName.equals(((Pure24_BaseCommand) responseCommand).getRsctlName())) {
                    CZLogUtil.loge(this, "命令【" + responseCommand.getCommandName() +
                            "】响应协议帧帧序号与命令的帧序号不配对");
                    return;
                }

                String data = original_data.substring(10, original_data.length() -
                        splitData[splitData.length - 1].length());
                pure24_shakeCommand.setData(pure24_shakeCommand.getData() + data);
            }
            ICommand iCommand = responseCommand.getNextCommand();
            if (iCommand != null) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iCommand.execute();
                    }
                });

            }
        }
    }

    /**
     * 帧是否包含所需的字段及数据域
     */
    private static boolean hasDataField(String[] splitData, String originalData, int minParts) {
        // Guards the parsing in analyse: there must be enough tokens for the indices read, a token
        // 1 long enough to reverse, and room for substring(10, ...). With two-char tokens, six
        // tokens give 12 - 2 = 10 chars and pass with an empty payload, while five give 8 and
        // fail.
        return splitData.length >= minParts
                && splitData[1].length() >= 2
                && originalData.length() - splitData[splitData.length - 1].length() >= 10;
    }

    /**
     * 校验数据帧是否有效
     */
    private boolean check(String receiveDataStr, BaseXXXCommand responseCommand) {
        // Shake replies skip frame validation; other replies are rebuilt as a Pure24_ServiceFrame
        // and checked only while the active protocol is Pure24, and are rejected otherwise.
        if (responseCommand instanceof Pure24_ShakeCommand) {
            return true;
        }
        if (ProtocolFactory.getProtocol() instanceof Pure24_Protocol) {
            Pure24_ServiceFrame pure24Frame =
                    new Pure24_ServiceFrame(responseCommand, receiveDataStr);
            return pure24Frame.check();
        }
        return false;
    }


}
