/*
 * Asks the connected device for its serial number and random through the card handler's callback.
 * On success it builds a request string for the offline authentication step. The device random and
 * a session random from EnCryptUtil are concatenated into one request value. The result code and
 * text go to bindServiceStatus, then the status is printed.
 */
package com.dalviza.blecardsdk.libaries.card_service.service.handler;

import com.dalviza.blecardsdk.libaries.card_service.service.AbsCardHandler;
import com.dalviza.blecardsdk.libaries.card_service.service.callback.JLMap;
import com.dalviza.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import com.dalviza.blecardsdk.libaries.common.CZCountDownLatch;
import com.dalviza.blecardsdk.libaries.common.CZLogUtil;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import brabelio.util.EnCryptUtil;

import etc.obu.service.ServiceStatus;

public class Wx24GetOffLineRequestContentHandler extends BaseServiceHandler {

    public Wx24GetOffLineRequestContentHandler(CZCountDownLatch serviceLatch, AbsCardHandler unionProtocol, ServiceStatus serviceStatusIn) {
        super(serviceLatch, unionProtocol, "获取sn和随机数（新的脱机认证）", serviceStatusIn);
    }

    @Override
    public void execute() {
        CZLogUtil.logd(this, "获取sn和随机数（新的脱机认证） 准备执行+ Thread:" + Thread.currentThread().getName());
        // Without a card handler the request fails immediately with -1, and no callback ever runs.
        if (absCardHandler == null) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }
        absCardHandler.jlgetSNAndRandomWithCallBack("获取sn和随机数（新的脱机认证）", new ResultCallBack() {
            @Override
            public void onResult(int result, JLMap data, String message) {
                if (result == 0) {
                    // The resulting form is "a_deviceSN=<decoded serial>&a_requestData=<device
                    // random hex><session random hex>". The two randoms have no separator, so the
                    // receiver must split them by length.
                    String resultBagContent = "a_deviceSN=" + DataTransfer.asciiToString2((String) data.get("JL_KEY_WX24_SN")) + "&a_requestData=" + data.get("JL_KEY_WX24_RANDOM")
                            + DataTransfer.bytes2HexString(EnCryptUtil.getInstance().jlRequestSesRand());
                    bindServiceStatus(result, resultBagContent);
                } else {
                    bindServiceStatus(result, message);
                }
                // Printing happens after the status is bound, on both the success and failure
                // branches.
                serviceStatusOut.print();
            }
        });
    }
}
