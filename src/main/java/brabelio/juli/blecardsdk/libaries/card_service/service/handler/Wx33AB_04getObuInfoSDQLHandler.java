/*
 * Asks the card handler to flash the device light a given number of times and reports the
 * callback's code and message. The constructor maps the caller's type onto the value sent to
 * lightActSDQL.
 */
package brabelio.juli.blecardsdk.libaries.card_service.service.handler;

import brabelio.juli.blecardsdk.libaries.card_service.service.AbsCardHandler;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.JLMap;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import brabelio.juli.blecardsdk.libaries.common.CZCountDownLatch;

import norsalin.obu.service.ServiceStatus;

public class Wx33AB_04getObuInfoSDQLHandler extends BaseServiceHandler {

    /**
     * type holds the mapped value (1, 2, or 0 when neither input matched); lightNum is passed
     * through as given.
     */
    private int type, lightNum;
    public Wx33AB_04getObuInfoSDQLHandler(CZCountDownLatch mCountDownLatch, AbsCardHandler absCardHandler,
                                          ServiceStatus serviceStatusOut, int type, int lightNum) {
        super(mCountDownLatch, absCardHandler, "获取OBU信息", serviceStatusOut);
        // Input 0 becomes 1 and input 1 becomes 2; any other input leaves the field at Java's
        // default of 0.
        if (type == 0){
            this.type = 1;
        }else if (type == 1){
            this.type = 2;
        }
        this.lightNum = lightNum;
    }

    @Override
    public void execute() {
        // Without a card handler, -1 is bound and no light command is sent.
        if (absCardHandler == null){
            bindServiceStatus(-1, "请先连接设备");
            return;
        }

        absCardHandler.lightActSDQL("闪灯次数", type, lightNum, new ResultCallBack() {
            @Override
            public void onResult(int code, JLMap map, String message) {
                bindServiceStatus(code, message);
            }
        });
    }
}
