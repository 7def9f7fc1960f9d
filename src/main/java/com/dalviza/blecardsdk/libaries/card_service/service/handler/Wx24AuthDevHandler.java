/*
 * Sends a caller-supplied MAC to the device for authentication in one asynchronous call. execute
 * checks for a card handler and passes the mac to jlinitAuthWithMac. It then reports the
 * callback's status and data unchanged and prints serviceStatusOut.
 */
package com.dalviza.blecardsdk.libaries.card_service.service.handler;

import com.dalviza.blecardsdk.libaries.card_service.service.AbsCardHandler;
import com.dalviza.blecardsdk.libaries.card_service.service.callback.JLMap;
import com.dalviza.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import com.dalviza.blecardsdk.libaries.common.CZCountDownLatch;

import etc.obu.service.ServiceStatus;

public class Wx24AuthDevHandler extends BaseServiceHandler {
    private String mac;
    /**
     * 设备认证服务器
     * @param countDownLatch
     * @param absCardHandler
     * @param mac
     * @param serviceStatusOut
     */
    public Wx24AuthDevHandler(CZCountDownLatch countDownLatch, AbsCardHandler absCardHandler, String mac, ServiceStatus serviceStatusOut) {
        super(countDownLatch, absCardHandler, "设备认证服务器", serviceStatusOut);
        this.mac = mac;
    }

    @Override
    public void execute() {
        if (absCardHandler == null) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }
        absCardHandler.jlinitAuthWithMac("设备认证服务器", mac, new ResultCallBack() {
            @Override
            public void onResult(int status, JLMap exmap, String data) {
                bindServiceStatus(status, data);
                // Printing comes after bindServiceStatus, so it shows serviceStatusOut as that
                // call left it.
                serviceStatusOut.print();
            }
        });
    }
}
