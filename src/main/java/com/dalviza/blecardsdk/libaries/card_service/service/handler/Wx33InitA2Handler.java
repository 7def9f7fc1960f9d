/*
 * Resets the card through the handler's jlICCResetWithCallBack under the "initialize A2" label.
 * The reset's result code and message are copied straight into the service status when the
 * callback fires.
 */
package com.dalviza.blecardsdk.libaries.card_service.service.handler;

import com.dalviza.blecardsdk.libaries.card_service.service.AbsCardHandler;
import com.dalviza.blecardsdk.libaries.card_service.service.callback.JLMap;
import com.dalviza.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import com.dalviza.blecardsdk.libaries.common.CZCountDownLatch;

import etc.obu.service.ServiceStatus;

public class Wx33InitA2Handler extends BaseServiceHandler {
    public Wx33InitA2Handler(CZCountDownLatch serviceLatch, AbsCardHandler unionProtocol, ServiceStatus serviceStatusIn) {
        super(serviceLatch, unionProtocol, "初始化A2", serviceStatusIn);
    }

    @Override
    public void execute() {

        // With no connected card handler, the call fails at once with -1 and the reset is never
        // sent.
        if (absCardHandler == null) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }
        absCardHandler.jlICCResetWithCallBack("初始化A2", new ResultCallBack() {
            @Override
            public void onResult(int result, JLMap data, String message) {

                bindServiceStatus(result, message);
            }
        });
    }
}
