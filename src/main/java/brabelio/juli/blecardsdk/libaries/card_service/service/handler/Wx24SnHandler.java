/*
 * Requests the device serial and random value from the card handler and forwards the callback's
 * code and message unchanged as the result. The same call feeds the offline-request handler, but
 * this handler never reads the returned map, so the serial and random value are not part of the
 * bound status.
 */
package brabelio.juli.blecardsdk.libaries.card_service.service.handler;

import brabelio.juli.blecardsdk.libaries.card_service.service.AbsCardHandler;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.JLMap;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import brabelio.juli.blecardsdk.libaries.common.CZCountDownLatch;
import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;

import norsalin.obu.service.ServiceStatus;

public class Wx24SnHandler extends BaseServiceHandler {

    public Wx24SnHandler(CZCountDownLatch mCountDownLatch, AbsCardHandler absCardHandler, ServiceStatus serviceStatusOut) {
        super(mCountDownLatch, absCardHandler, "获取sn和随机数", serviceStatusOut);
    }

    @Override
    public void execute() {
        CZLogUtil.logd(this,"获取sn和随机数 准备执行"
                + "+ Thread:" + Thread.currentThread().getName());
        // With no card handler to talk to, -1 is bound at once.
        if (absCardHandler == null){
            bindServiceStatus(-1, "请先连接设备");
            return;
        }
        absCardHandler.jlgetSNAndRandomWithCallBack("获取sn和随机数", new ResultCallBack() {
            @Override
            public void onResult(int result, JLMap objs, String message) {
                // Code and message come straight from the callback, and the status is printed
                // right after binding.
                bindServiceStatus(result, message);
                serviceStatusOut.print();
            }
        });
    }
}
