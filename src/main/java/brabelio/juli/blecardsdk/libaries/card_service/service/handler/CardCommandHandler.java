/*
 * Sends one caller-supplied command to the card in plain text and reports the card's reply. On
 * callback code 0 the reply data becomes the status info; otherwise the callback's info text does.
 * The latch is counted down once either way, or at once with -1 when no card handler is set.
 */
package brabelio.juli.blecardsdk.libaries.card_service.service.handler;

import brabelio.juli.blecardsdk.libaries.card_service.service.AbsCardHandler;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.JLMap;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import brabelio.juli.blecardsdk.libaries.common.CZCountDownLatch;
import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;
import brabelio.juli.blecardsdk.libaries.time_cos.CosMaker;

import norsalin.obu.service.ServiceStatus;

/**
 * 执行卡片指令
 */

public class CardCommandHandler extends BaseServiceHandler {
    private String command;

    public CardCommandHandler(CZCountDownLatch latch, AbsCardHandler cardHandler, String command, ServiceStatus serviceStatusOut) {
        super(latch, cardHandler, "卡片指令", serviceStatusOut);
        this.command = command;
    }

    @Override
    public void execute() {
        if (absCardHandler == null) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }
        // Only logs a command built for record file 0018; the card receives command, not this
        // string.
        CZLogUtil.loge("cmd--------------------" + CosMaker.readRecordFile("0018", 1, 23));
        absCardHandler.jlsendICCPlainText("1.1卡片指令", command, new ResultCallBack() {
            @Override
            public void onResult(int code, JLMap map, String info) {
                if (code == 0)
                    bindServiceStatus(code, map.getWorkData());
                else
                    bindServiceStatus(code, info);
            }
        });
    }
}
