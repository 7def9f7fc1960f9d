/*
 * Reads the cardholder data into the caller's CardOwner: reset the card, select the 3F00
 * directory, then read the 0016 file. Each step starts only from the success callback of the step
 * before. Each way out of the chain makes one bindServiceStatus call, which releases the latch for
 * the waiting caller.
 */
package com.dalviza.blecardsdk.libaries.card_service.service.handler;

import com.dalviza.blecardsdk.libaries.card_service.bean.CardOwner;
import com.dalviza.blecardsdk.libaries.card_service.service.AbsCardHandler;
import com.dalviza.blecardsdk.libaries.card_service.service.callback.JLMap;
import com.dalviza.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import com.dalviza.blecardsdk.libaries.common.CZCountDownLatch;
import com.dalviza.blecardsdk.libaries.common.CZLogUtil;
import com.dalviza.blecardsdk.libaries.time_cos.CosMaker;

import etc.obu.service.ServiceStatus;

/**
 * Description:读持卡人信息
 */
public class CardOwnerHandler extends BaseServiceHandler {


    private CardOwner owner;
    private String pinCode;

    /**
     * owner is filled in place, so the caller reads the result from the same object after the
     * latch opens.
     */
    public CardOwnerHandler(CZCountDownLatch latch, AbsCardHandler absCardHandler, String pinCode, CardOwner owner, ServiceStatus serviceStatusOut) {
        super(latch, absCardHandler, "读持卡人信息", serviceStatusOut);
        this.pinCode = pinCode;
        this.owner = owner;
    }

    @Override
    public void execute() {
        step1_card_reset();
    }

    private void step1_card_reset() {
        if (absCardHandler == null) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }
        //1.1 卡复位
        absCardHandler.jlICCResetWithCallBack("1.1 卡复位", new ResultCallBack() {
            @Override
            public void onResult(int code, JLMap jlMap, String data) {
                if (code == 0) {
                    CZLogUtil.tempLogd(this, "卡复位 onSuccess");
                    step2_select_1001();
                } else {
                    bindServiceStatus(code, data);
                }
            }
        });
    }

    /**
     * This step sends a fixed select command for the 3F00 directory rather than one built by
     * CosMaker. On a 9000 reply it moves on to the 0016 read.
     */
    private void step2_select_1001() {
        if (absCardHandler == null) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }
        //1.2 选3F00目录
        absCardHandler.jlsendICCPlainText("1.2 选3F00目录", "00A40000023f00", new ResultCallBack() {
            @Override
            public void onResult(int code, JLMap jlMap, String data) {
                if (code == 0) {
                    if (CardOwnerHandler.this.is9000(jlMap.getWorkData())) {
                        CZLogUtil.tempLogd(this, "选3F00目录 成功");
                        step2_read_0016();
                    } else {
                        bindServiceStatus(-1, "选3F00目录 失败");
                    }
                } else {
                    bindServiceStatus(code, data);
                }
            }
        });
    }

    private void step2_read_0016() {
        if (absCardHandler == null) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }
        //1.2 读0016文件
        absCardHandler.jlsendICCPlainText("1.2 读0016文件", CosMaker.readBinaryFile("0016", 0, 55), new ResultCallBack() {
            @Override
            public void onResult(int code, JLMap jlMap, String data) {
                // Success needs both a transfer code of 0 and a reply ending in 9000. The data
                // stored keeps that ending, whereas CardInformationHandler strips it.
                if (code == 0 && CardOwnerHandler.this.is9000(jlMap.getWorkData())) {
                    CZLogUtil.tempLogd(this, "读0016文件 成功");
                    CZLogUtil.logd(CardOwnerHandler.this, "读持卡人信息成功\n持卡人信息终极数据：" + jlMap.getWorkData());
                    owner.setData(jlMap.getWorkData());
                } else if (code == 0) {
                    bindServiceStatus(-1, "读0016文件 失败");
                    return;
                }
                // This runs when the transfer failed or when the card answered 9000.
                bindServiceStatus(code, data);
            }
        });
    }
}
