/*
 * Queries the device for its serial number and random through the card handler's callback. It
 * reports only the callback's result code and message. The data map the callback returns is
 * ignored, so no serial or random reaches the caller from here.
 */
package com.dalviza.blecardsdk.libaries.card_service.service.handler;

import com.dalviza.blecardsdk.libaries.card_service.service.AbsCardHandler;
import com.dalviza.blecardsdk.libaries.card_service.service.callback.JLMap;
import com.dalviza.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import com.dalviza.blecardsdk.libaries.common.CZCountDownLatch;
import com.dalviza.blecardsdk.libaries.common.CZLogUtil;

import etc.obu.service.ServiceStatus;

public class Wx24SnHandler extends BaseServiceHandler {

    public Wx24SnHandler(CZCountDownLatch serviceLatch, AbsCardHandler unionProtocol, ServiceStatus serviceStatusIn) {
        super(serviceLatch, unionProtocol, "获取sn和随机数", serviceStatusIn);
    }

    @Override
    public void execute() {
        CZLogUtil.logd(this, "获取sn和随机数 准备执行+ Thread:" + Thread.currentThread().getName());
        // A missing card handler yields -1 at once, with no device call.
        if (absCardHandler == null) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }
        absCardHandler.jlgetSNAndRandomWithCallBack("获取sn和随机数", new ResultCallBack() {
            @Override
            public void onResult(int result, JLMap data, String message) {

                // The result code and message are passed through unchanged, then the bound status
                // is printed.
                bindServiceStatus(result, message);
                serviceStatusOut.print();
            }
        });
    }
}
