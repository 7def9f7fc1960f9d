/*
 * Sends a command string through the card handler's SE channel and reports the reply. On code 0
 * the map's work data becomes the result message. Any other code reports the handler's own
 * message, and a missing card handler reports -1 without sending anything.
 */
package brabelio.juli.blecardsdk.libaries.card_service.service.handler;

import brabelio.juli.blecardsdk.libaries.card_service.service.AbsCardHandler;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.JLMap;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import brabelio.juli.blecardsdk.libaries.common.CZCountDownLatch;
import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;

import norsalin.obu.service.ServiceStatus;

public class Wx33A1_04SETranceHandler extends BaseServiceHandler {

    /**
     * The command text, set once in the constructor and handed unchanged to seTrans.
     */
    private final String cos;

    public Wx33A1_04SETranceHandler(CZCountDownLatch czCountDownLatch, AbsCardHandler absCardHandler,
                                    String cos, ServiceStatus serviceStatusOut) {
        super(czCountDownLatch, absCardHandler, "SE通道", serviceStatusOut);
        this.cos = cos;
    }


    @Override
    public void execute() {
        if (absCardHandler == null){
            bindServiceStatus(-1, "请先连接设备");
            return;
        }
        absCardHandler.seTrans("1.1 SE通道", cos, new ResultCallBack() {
            @Override
            public void onResult(int code, JLMap map, String message) {
                // Only the success branch reads the map, so a failed call never touches its work
                // data.
                if (code == 0) {
                    CZLogUtil.tempLogd(this, "SE通道 成功: " + map.getWorkData());
                    bindServiceStatus(code, map.getWorkData());
                } else {
                    bindServiceStatus(code, message);
                }
            }
        });
    }
}
