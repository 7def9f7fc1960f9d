/*
 * Asks the card handler to reset the IC card and reports the callback's code and message unchanged
 * through bindServiceStatus. With no handler it reports -1 without calling the device.
 */
package brabelio.juli.blecardsdk.libaries.card_service.service.handler;

import brabelio.juli.blecardsdk.libaries.card_service.service.AbsCardHandler;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.JLMap;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import brabelio.juli.blecardsdk.libaries.common.CZCountDownLatch;

import norsalin.obu.service.ServiceStatus;

public class ResetCardHandler extends BaseServiceHandler {

    public ResetCardHandler(CZCountDownLatch latch, AbsCardHandler absCardHandler, ServiceStatus serviceStatusOut) {
        super(latch, absCardHandler, "卡复位", serviceStatusOut);
    }

    @Override
    public void execute() {
        cardReset();
    }

    private void cardReset() {
        if (absCardHandler == null) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }

        absCardHandler.jlICCResetWithCallBack("卡复位", new ResultCallBack() {
            @Override
            public void onResult(int callBackCode, JLMap jlMap, String callBackStr) {
                // The code is forwarded as given, so a failure keeps the device's own non-zero
                // code rather than -1.
                bindServiceStatus(callBackCode, callBackStr);
            }
        });
    }
}
