/*
 * Resets the ESAM through the card handler with one asynchronous command and reports the outcome
 * through bindServiceStatus. The result is code 0 with a fixed message on success, the handler's
 * own code and message on failure, or -1 when no handler is set.
 */
package brabelio.juli.blecardsdk.libaries.card_service.service.handler;

import brabelio.juli.blecardsdk.libaries.card_service.service.AbsCardHandler;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.JLMap;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import brabelio.juli.blecardsdk.libaries.common.CZCountDownLatch;
import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;

import norsalin.obu.service.ServiceStatus;

/**
 * <p>
 * 功能描述	：Esam复位
 * 业务流程	：
 * 1.1 先调用Esam复位；
 * 1.2 进行消息的返回；
 */
public class EsamResetHandler extends BaseServiceHandler {
    public EsamResetHandler(CZCountDownLatch latch, AbsCardHandler absCardHandler, ServiceStatus serviceStatusOut) {
        super(latch, absCardHandler, "Esam复位", serviceStatusOut);
    }

    @Override
    public void execute() {
        step1_esam_reset();

    }

    /**
     * 1.1 先调用Esam复位；
     */

    private void step1_esam_reset() {
        if (absCardHandler == null) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }
        // The result arrives on the callback, and execute returns before it does.
        absCardHandler.jlESAMResetWithCallBack("1.1 Esam复位", new ResultCallBack() {
            @Override
            public void onResult(int resultCode, JLMap jlReturnData, String message) {
                if (resultCode == 0) {
                    CZLogUtil.tempLogd(this, "Esam复位 成功");
                    bindServiceStatus(resultCode, "Esam复位 成功");
                } else {
                    bindServiceStatus(resultCode, message);
                }


            }
        });

    }
}
