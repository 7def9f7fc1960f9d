/*
 * Resets the ESAM with one asynchronous call and reports the callback's status and data unchanged
 * through bindServiceStatus. Success and failure are passed on in the same way.
 */
package com.dalviza.blecardsdk.libaries.card_service.service.handler;

import com.dalviza.blecardsdk.libaries.card_service.service.AbsCardHandler;
import com.dalviza.blecardsdk.libaries.card_service.service.callback.JLMap;
import com.dalviza.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import com.dalviza.blecardsdk.libaries.common.CZCountDownLatch;

import etc.obu.service.ServiceStatus;

public class ResetEsamHandler extends BaseServiceHandler {
    public ResetEsamHandler(CZCountDownLatch countDownLatch, AbsCardHandler absCardHandler, ServiceStatus serviceStatusOut) {
        super(countDownLatch, absCardHandler, "ESAM复位", serviceStatusOut);
    }

    @Override
    public void execute() {
        cardReset();
    }

    private void cardReset() {
        // A missing card handler short-circuits with status -1, so jlESAMResetWithCallBack is
        // never called on null.
        if (absCardHandler == null) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }
        absCardHandler.jlESAMResetWithCallBack("Esam复位", new ResultCallBack() {
            @Override
            public void onResult(int status, JLMap exmap, String data) {
                bindServiceStatus(status, data);
            }
        });
    }

}
