/*
 * Calls jlICCResetWithCallBack on the card handler and forwards the callback's code and message as
 * the result. Without a card handler it binds -1 and sends nothing.
 */
package brabelio.juli.blecardsdk.libaries.card_service.service.handler;

import brabelio.juli.blecardsdk.libaries.card_service.service.AbsCardHandler;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.JLMap;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import brabelio.juli.blecardsdk.libaries.common.CZCountDownLatch;

import norsalin.obu.service.ServiceStatus;

public class Wx33InitA2Handler extends BaseServiceHandler {

    public Wx33InitA2Handler(CZCountDownLatch mCountDownLatch, AbsCardHandler absCardHandler, ServiceStatus serviceStatusOut) {
        super(mCountDownLatch, absCardHandler, "初始化A2", serviceStatusOut);
    }

    @Override
    public void execute() {
        if (absCardHandler == null){
            bindServiceStatus(-1, "请先连接设备");
            return;
        }
        absCardHandler.jlICCResetWithCallBack("初始化A2", new ResultCallBack() {
            @Override
            public void onResult(int code, JLMap objs, String message) {
                // The map returned with the reply is not read; only code and message are kept.
                bindServiceStatus(code, message);
            }
        });

    }
}
