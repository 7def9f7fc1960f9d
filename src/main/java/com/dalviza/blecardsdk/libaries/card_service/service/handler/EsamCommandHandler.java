/*
 * Passes one caller-built command to the ESAM and reports the reply: the work data on success, or
 * the callback's code and text on failure.
 */
package com.dalviza.blecardsdk.libaries.card_service.service.handler;

import com.dalviza.blecardsdk.libaries.card_service.service.AbsCardHandler;
import com.dalviza.blecardsdk.libaries.card_service.service.callback.JLMap;
import com.dalviza.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import com.dalviza.blecardsdk.libaries.common.CZCountDownLatch;

import etc.obu.service.ServiceStatus;

/**
 * esam通道
 */
public class EsamCommandHandler extends BaseServiceHandler {

    /**
     * Sent as given, with no checks or framing added here.
     */
    private String command;
    /**
     * Label sent with the command, used as the step name instead of the fixed description given to
     * the base class.
     */
    private String taskName;

    public EsamCommandHandler(CZCountDownLatch latch, AbsCardHandler absCardHandler,
                              String taskName, String command, ServiceStatus serviceStatus) {
        super(latch, absCardHandler, "esam通道指令", serviceStatus);
        this.command = command;
        this.taskName = taskName;
    }

    @Override
    public void execute() {
        if (null == absCardHandler) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }
        absCardHandler.jlsendESAMPlainText(taskName, command, new ResultCallBack() {
            @Override
            public void onResult(int resultCode, JLMap jlMap, String s) {
                if (resultCode == 0) {
                    // On success the raw work data becomes the service info, with no is9000 check.
                    bindServiceStatus(resultCode, jlMap.getWorkData());
                } else {
                    bindServiceStatus(resultCode, s);
                }
            }
        });
    }
}
