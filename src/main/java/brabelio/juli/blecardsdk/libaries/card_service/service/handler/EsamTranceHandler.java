/*
 * Sends one command string to the device's ESAM through the card handler and reports the outcome
 * via bindServiceStatus. On success the message is the response work data; otherwise the
 * callback's own code and text are passed on. The call is asynchronous, so the status is set only
 * when the callback fires.
 */
package brabelio.juli.blecardsdk.libaries.card_service.service.handler;

import brabelio.juli.blecardsdk.libaries.card_service.service.AbsCardHandler;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.JLMap;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import brabelio.juli.blecardsdk.libaries.common.CZCountDownLatch;
import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;

import norsalin.obu.service.ServiceStatus;

public class EsamTranceHandler extends BaseServiceHandler {

    private final String cmd;

    public EsamTranceHandler(CZCountDownLatch latch, AbsCardHandler absCardHandler, String cmd, ServiceStatus serviceStatusOut) {
        super(latch, absCardHandler, "Esam透传", serviceStatusOut);

        this.cmd = cmd;
    }

    @Override
    public void execute() {

        // Without a connected handler there is nothing to send, so -1 is reported at once.
        if (absCardHandler == null) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }

        absCardHandler.jlsendESAMPlainText("1.1 Esam透传", cmd, new ResultCallBack() {
            @Override
            public void onResult(int callBackCode, JLMap jlMap, String callBackStr) {
                if (callBackCode == 0) {
                    CZLogUtil.tempLogd(this, "Esam透传 成功: " + jlMap.getWorkData());

                    // Success forwards code 0 with the response work data as the status message,
                    // not a fixed text.
                    bindServiceStatus(callBackCode, jlMap.getWorkData());
                } else {
                    bindServiceStatus(callBackCode, callBackStr);
                }
            }
        });

    }
}
