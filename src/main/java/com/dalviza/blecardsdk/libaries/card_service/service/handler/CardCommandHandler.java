/*
 * Sends one command supplied by the caller to the card and reports the result through the shared
 * status and latch. Code 0 stores the card's response data as the message; any other code stores
 * the callback's error text.
 */
package com.dalviza.blecardsdk.libaries.card_service.service.handler;

import com.dalviza.blecardsdk.libaries.card_service.service.AbsCardHandler;
import com.dalviza.blecardsdk.libaries.card_service.service.callback.JLMap;
import com.dalviza.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import com.dalviza.blecardsdk.libaries.common.CZCountDownLatch;

import etc.obu.service.ServiceStatus;

/**
 * Description:发任意指令执行者
 */
public class CardCommandHandler extends BaseServiceHandler {

    private String command;
    /**
     * This field hides the inherited taskName. The send uses this name given by the caller, while
     * the base class keeps the fixed label passed to super.
     */
    private String taskName;

    public CardCommandHandler(CZCountDownLatch latch, AbsCardHandler absCardHandler, String taskName, String command, ServiceStatus serviceStatusOut) {
        super(latch, absCardHandler, "卡片指令", serviceStatusOut);
        this.command = command;
        this.taskName = taskName;
    }

    @Override
    public void execute() {
        // Without a card handler the failure is reported at once, so a waiting caller is still
        // released.
        if (absCardHandler == null) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }
        absCardHandler.jlsendICCPlainText(taskName, command, new ResultCallBack() {
            @Override
            public void onResult(int code, JLMap jlMap, String data) {
                if (code == 0) {
                    bindServiceStatus(code, jlMap.getWorkData());
                } else {
                    bindServiceStatus(code, data);
                }
            }
        });
    }
}
