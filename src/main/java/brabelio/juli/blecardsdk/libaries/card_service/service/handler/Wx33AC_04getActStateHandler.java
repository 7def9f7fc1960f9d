/*
 * Calls getActStateSDQL on the card handler and binds the callback's code, with the map's work
 * data as the message. A missing card handler gives -1 without a call.
 */
package brabelio.juli.blecardsdk.libaries.card_service.service.handler;

import brabelio.juli.blecardsdk.libaries.card_service.service.AbsCardHandler;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.JLMap;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import brabelio.juli.blecardsdk.libaries.common.CZCountDownLatch;

import norsalin.obu.service.ServiceStatus;

public class Wx33AC_04getActStateHandler extends BaseServiceHandler {

    public Wx33AC_04getActStateHandler(CZCountDownLatch mCountDownLatch, AbsCardHandler absCardHandler,
                                       ServiceStatus serviceStatusOut) {
        super(mCountDownLatch, absCardHandler, "获取弹柱状态", serviceStatusOut);
    }

    @Override
    public void execute() {
        if (absCardHandler == null){
            bindServiceStatus(-1, "请先连接设备");
            return;
        }

        absCardHandler.getActStateSDQL("获取弹柱状态", new ResultCallBack() {
            @Override
            public void onResult(int code, JLMap map, String message) {
                // The work data is used as the message for every code, so on failure the handler's
                // own message is not reported.
                bindServiceStatus(code, map.getWorkData());
            }
        });
    }
}
