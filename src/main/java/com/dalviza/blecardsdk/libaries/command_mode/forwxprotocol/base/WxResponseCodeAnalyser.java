/*
 * Reassembles WeChat-protocol responses that arrive in pieces and hands each complete frame to
 * WxServiceFrameHandler. A single shared instance keeps a static TempResult buffer. After
 * lowercasing and removing spaces, a piece that starts with fe01 opens a new frame and sets its
 * byte length, and any other piece is appended to the buffer. Every piece triggers a length check.
 * A null response instead schedules the sender's next command on a private HandlerThread that the
 * constructor starts.
 */
package com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.base;

import android.os.Handler;
import android.os.HandlerThread;

import com.dalviza.blecardsdk.libaries.card_service.service.JLContext;
import com.dalviza.blecardsdk.libaries.command_mode.base.BaseResponseCodeAnalyser;
import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;
import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.CommandSender;
import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.ICommand;
import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.TempResult;
import com.dalviza.blecardsdk.libaries.common.CZLogUtil;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.base.WxServiceFrameHandler;

/**
 * 微信协议对接收到的数据进行分析
 */
public class WxResponseCodeAnalyser extends BaseResponseCodeAnalyser {

    /**
     * Log TAG
     */
    private static final String TAG = "Pure24_ResponseCodeAnalyser";
    /**
     * 单例
     */
    private static WxResponseCodeAnalyser instance;
    /**
     * 上下文
     */
    private static JLContext jlContext;
    /**
     * 处理线程的Handler
     */
    private static Handler mHandler;
    /**
     * 暂时保存接收到的数据
     */
    private static TempResult tempResult = new TempResult();

    /**
     * 构造
     */
    private WxResponseCodeAnalyser() {
        // 创建单独的线程处理
        HandlerThread handlerThread = new HandlerThread("纯24协议对接收到的数据进行分析") {
        };
        handlerThread.start();

        mHandler = new Handler(handlerThread.getLooper());
    }

    /**
     * 获得实例
     *
     * @return 单例
     */
    public static WxResponseCodeAnalyser getInstance(JLContext jlContext) {
        // Each call replaces the shared context, even when the instance already exists, so later
        // frame handling uses the latest caller's context.
        WxResponseCodeAnalyser.jlContext = jlContext;
        // Double-checked creation, so the handler thread is started once per instance.
        if (instance == null) {
            synchronized (WxResponseCodeAnalyser.class) {
                if (instance == null) {
                    instance = new WxResponseCodeAnalyser();
                }
            }
        }
        return instance;
    }

    @Override
    public void analyse(String result, BaseXXXCommand commandSender, CommandSender.IResponseHandleResult iResponseHandleResult) {
        CZLogUtil.logd("微信协议对接收到的数据进行分析");
        // Any non-null piece, including the first of several, marks a sender that expects a
        // response as answered.
        if (result != null) {
            if (commandSender != null && commandSender.isNeedResponse()) {
                commandSender.setResponseSuccess(true);
            }
        }
        // Null means nothing arrived, so the sender's chain moves on to its next command.
        if (result == null) {
            executeNextCommand(commandSender);
        } else if (result.toLowerCase().replace(" ", "").trim().startsWith("fe01")) {
            // 获取小包的总数据
            tempResult.reset();
            // Hex characters 4 to 8 are the two bytes after fe01, read as the total frame length
            // in bytes; e.g. "fe01001a..." gives 26.
            tempResult.setnLength(DataTransfer.hexStr2Num(result.toLowerCase().replace(" ", "").trim().substring(4, 8)));
            tempResult.setTempResult(result.toLowerCase().replace(" ", "").trim());
            // 测试输出-start
            tempResult.print(result.toLowerCase().replace(" ", "").trim());
            // 测试输出-end
            handleResult(commandSender, iResponseHandleResult);
        } else {
            // A continuation piece: the piece counter is incremented and the piece is appended to
            // the buffered hex.
            tempResult.setBagIndex(tempResult.getBagIndex() + 1);
            // 测试输出-start
            tempResult.print(result.toLowerCase().replace(" ", "").trim());
            // 测试输出-end
            tempResult.setTempResult(tempResult.getTempResult() + result.toLowerCase().replace(" ", "").trim());
            handleResult(commandSender, iResponseHandleResult);
        }
    }

    /**
     * 响应数据为空时,执行nextCommand命令(如果nextCommand命令不为空的话)
     *
     * @param commandSender 响应对应的发出命令
     */
    private void executeNextCommand(BaseXXXCommand commandSender) {
        if (commandSender == null) {
            return;
        }
        final ICommand nextCommand = commandSender.getNextCommand();
        // 只有nextCommand不为空才执行
        if (nextCommand != null) {
            // The next command runs on the analyser's handler thread, not on the caller's thread.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    //在处理线程里执行nextCommand命令
                    nextCommand.execute();
                }
            });
        }
    }

    /**
     * 响应数据的处理
     *
     * @param commandSender      响应对应的发出命令
     * @param iResponseHandleResult 响应数据处理的结果的接口
     */
    private void handleResult(BaseXXXCommand commandSender, CommandSender.IResponseHandleResult iResponseHandleResult) {
        // The frame is dispatched only when the buffered hex, at two characters per byte, matches
        // the declared length: with 26 declared, a 40-character first piece waits, and a following
        // 12-character piece completes 52 characters.
        if (tempResult.getnLength() == tempResult.getTempResult().length() / 2) {
            CZLogUtil.logd(this, "微信协议层整包数据取完,完整数据帧为:" + tempResult.getTempResult());
            try {
                WxServiceFrameHandler.getInstance(jlContext).handle(commandSender, tempResult.getTempResult(), iResponseHandleResult);
            } catch (Exception e) {
                // Failures while handling the frame are printed and swallowed, so analyse returns
                // normally.
                e.printStackTrace();
            }
        }
    }

}
