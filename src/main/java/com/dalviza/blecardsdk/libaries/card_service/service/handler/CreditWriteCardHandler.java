/*
 * Writes a top-up to the card by sending one command made of a fixed header followed by the
 * supplied MAC2. On success it reports the first 8 characters of the card's reply; otherwise it
 * reports a failure code.
 */
package com.dalviza.blecardsdk.libaries.card_service.service.handler;

import com.dalviza.blecardsdk.libaries.card_service.service.AbsCardHandler;
import com.dalviza.blecardsdk.libaries.card_service.service.callback.JLMap;
import com.dalviza.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import com.dalviza.blecardsdk.libaries.common.CZCountDownLatch;
import com.dalviza.blecardsdk.libaries.common.CZLogUtil;

import etc.obu.service.ServiceStatus;

/**
 * 充值写卡
 */

public class CreditWriteCardHandler extends BaseServiceHandler {

    /**
     * Hex text appended unchanged after the fixed command header.
     */
    private String mac2;

    public CreditWriteCardHandler(CZCountDownLatch latch, AbsCardHandler absCardHandler, String mac2, ServiceStatus serviceStatus) {
        super(latch, absCardHandler, "写卡", serviceStatus);
        this.mac2 = mac2;
    }

    @Override
    public void execute() {
        writeCard();
    }

    /**
     * 充值写卡
     */
    private void writeCard() {
        if (null == absCardHandler) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }
        // Only this one command is sent; no card reset or directory selection happens first.
        absCardHandler.jlsendICCPlainText("写卡", "805200000B" + mac2, new ResultCallBack() {
            @Override
            public void onResult(int resultCode, JLMap jlMap, String s) {
                if (resultCode == 0) {
                    if (is9000(jlMap.getWorkData())) {
                        CZLogUtil.tempLogd(this, "写卡 成功");

                        CZLogUtil.logd(CreditWriteCardHandler.this, "写卡成功" + "\n"
                                + "写卡终极数据：" + jlMap.getWorkData()
                        );

                        // The reply must have at least 8 characters here, otherwise substring
                        // throws inside the callback.
                        bindServiceStatus(resultCode, jlMap.getWorkData().substring(0, 8));
                    } else {
                        bindServiceStatus(-1, "写卡失败");
                    }
                } else {
                    bindServiceStatus(resultCode, s);
                }
            }
        });
    }

}
