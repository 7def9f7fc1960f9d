/*
 * Sends the supplied mac value to the device through jlinitAuthWithMac, reports the callback's
 * code and message unchanged, then prints the resulting status. With no handler it reports -1 at
 * once.
 */
package brabelio.juli.blecardsdk.libaries.card_service.service.handler;

import brabelio.juli.blecardsdk.libaries.card_service.service.AbsCardHandler;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.JLMap;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import brabelio.juli.blecardsdk.libaries.common.CZCountDownLatch;

import norsalin.obu.service.ServiceStatus;

public class Wx24AuthDevHandler extends BaseServiceHandler {
    /**
     * The value is passed to the device as given; no format check is made here.
     */
    private String mac;

    public Wx24AuthDevHandler(CZCountDownLatch latch, AbsCardHandler absCardHandler, String mac, ServiceStatus serviceStatusOut) {
        super(latch, absCardHandler, "设备认证服务器", serviceStatusOut);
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
            public void onResult(int callBackCode, JLMap jlMap, String callBackStr) {
                bindServiceStatus(callBackCode, callBackStr);
                // The status is printed after binding, so the output shows this call's result.
                serviceStatusOut.print();
            }
        });

    }
}
