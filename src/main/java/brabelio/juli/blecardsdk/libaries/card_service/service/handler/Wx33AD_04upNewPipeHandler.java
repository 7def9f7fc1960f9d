/*
 * Sends a state value to the card handler through upNewPipeSDQL and binds the callback's code and
 * message. Without a card handler it binds -1 and sends nothing.
 */
package brabelio.juli.blecardsdk.libaries.card_service.service.handler;

import brabelio.juli.blecardsdk.libaries.card_service.service.AbsCardHandler;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.JLMap;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import brabelio.juli.blecardsdk.libaries.common.CZCountDownLatch;

import norsalin.obu.service.ServiceStatus;

public class Wx33AD_04upNewPipeHandler extends BaseServiceHandler {

    /**
     * An int, passed as given to upNewPipeSDQL.
     */
    private int stateStr;

    public Wx33AD_04upNewPipeHandler(CZCountDownLatch mCountDownLatch, AbsCardHandler absCardHandler,
                                     ServiceStatus serviceStatusOut, int stateStr) {
        super(mCountDownLatch, absCardHandler, "获取OBU信息", serviceStatusOut);
        this.stateStr = stateStr;
    }

    @Override
    public void execute() {
        if (absCardHandler == null){
            bindServiceStatus(-1, "请先连接设备");
            return;
        }

        // Only code and message come back to the caller; the returned map is not read.
        absCardHandler.upNewPipeSDQL("新防拆更新", stateStr, new ResultCallBack() {
            @Override
            public void onResult(int code, JLMap map, String message) {
                bindServiceStatus(code, message);
            }
        });
    }
}
