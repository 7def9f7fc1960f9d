/*
 * Resets the IC card with a single asynchronous call. execute checks that a card handler exists,
 * issues jlICCResetWithCallBack, and passes the callback's status and data straight to
 * bindServiceStatus without interpreting either.
 */
package com.dalviza.blecardsdk.libaries.card_service.service.handler;

import com.dalviza.blecardsdk.libaries.card_service.service.AbsCardHandler;
import com.dalviza.blecardsdk.libaries.card_service.service.callback.JLMap;
import com.dalviza.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import com.dalviza.blecardsdk.libaries.common.CZCountDownLatch;

import etc.obu.service.ServiceStatus;

public class ResetCardHandler extends BaseServiceHandler {
    public ResetCardHandler(CZCountDownLatch countDownLatch, AbsCardHandler absCardHandler, ServiceStatus serviceStatusOut) {
        super(countDownLatch, absCardHandler, "卡复位", serviceStatusOut);
    }

    @Override
    public void execute() {
        cardReset();
    }

    //发送复位命令
    private void cardReset() {
        // With no handler the reset is never sent and status -1 is reported instead.
        if (absCardHandler == null) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }
        absCardHandler.jlICCResetWithCallBack("卡复位", new ResultCallBack() {
            @Override
            public void onResult(int status, JLMap exmap, String data) {
                bindServiceStatus(status, data);
            }
        });
    }
}
