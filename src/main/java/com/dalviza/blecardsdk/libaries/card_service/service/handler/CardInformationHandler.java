/*
 * Fills the caller's CardInformation through a chain of card commands: reset, select 1001, read
 * the 0015 file, then read the balance. Each step runs only from the success callback of the step
 * before. A failure code, a reply without 9000, or a missing card handler ends the chain with one
 * bindServiceStatus call, which releases the latch. The data is set before the balance is read, so
 * after a balance failure the object can hold data without a balance.
 */
package com.dalviza.blecardsdk.libaries.card_service.service.handler;

import com.dalviza.blecardsdk.libaries.card_service.bean.CardInformation;
import com.dalviza.blecardsdk.libaries.card_service.service.AbsCardHandler;
import com.dalviza.blecardsdk.libaries.card_service.service.callback.JLMap;
import com.dalviza.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import com.dalviza.blecardsdk.libaries.common.CZCountDownLatch;
import com.dalviza.blecardsdk.libaries.common.CZLogUtil;
import com.dalviza.blecardsdk.libaries.time_cos.CosMaker;

import etc.obu.service.ServiceStatus;

/**
 * Description:卡片信息获取
 */
public class CardInformationHandler extends BaseServiceHandler {

    // 业务字段区
    private CardInformation cardinfo;

    /**
     * cardinfo is filled in place. The caller holds the same object and reads it after the latch
     * opens.
     */
    public CardInformationHandler(CZCountDownLatch latch, AbsCardHandler absCardHandler, CardInformation cardinfo, ServiceStatus serviceStatusOut) {
        super(latch, absCardHandler, "获取卡片信息", serviceStatusOut);
        this.cardinfo = cardinfo;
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
                    CZLogUtil.tempLogd(this, "卡复位 成功");
                    step2_select_1001();
                } else {
                    bindServiceStatus(code, data);
                }
            }
        });
    }

    private void step2_select_1001() {
        if (absCardHandler == null) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }
        //1.2 选1001目录
        String cos = CosMaker.selectFile("1001");
        // Logs the built select command for tracing; this does not change the flow.
        CZLogUtil.loge("选1001目录 cos = " + cos);
        absCardHandler.jlsendICCPlainText("1.2 选1001目录", cos, new ResultCallBack() {
            @Override
            public void onResult(int code, JLMap jlMap, String data) {
                if (code == 0) {
                    // A transfer code of 0 alone is not enough; the reply must also end in 9000
                    // before the 0015 read is sent.
                    if (CardInformationHandler.this.is9000(jlMap.getWorkData())) {
                        CZLogUtil.tempLogd(this, "选1001目录 成功");
                        step3_read_0015();
                    } else {
                        bindServiceStatus(-1, "选1001目录 失败");
                    }
                } else {
                    bindServiceStatus(code, data);
                }
            }
        });
    }

    private void step3_read_0015() {
        if (absCardHandler == null) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }
        //1.3 读0015文件
        String cos = CosMaker.readBinaryFile("0015", 0, 43);
        absCardHandler.jlsendICCPlainText("1.3 读0015文件", cos, new ResultCallBack() {
            @Override
            public void onResult(int code, JLMap jlMap, String data) {
                if (code == 0) {
                    String result = jlMap.getWorkData();
                    if (CardInformationHandler.this.is9000(result)) {
                        CZLogUtil.logd(CardInformationHandler.this, "获取卡片信息成功\n卡片信息终极数据：" + result);
                        //去掉后面的9000
                        cardinfo.setData(result.substring(0, result.length() - 4));
                        step4_read_balance();
                    } else {
                        bindServiceStatus(-1, "获取卡片信息 失败");
                    }
                } else {
                    bindServiceStatus(code, data);
                }
            }
        });
    }

    private void step4_read_balance() {
        if (absCardHandler == null) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }
        //1.4 读余额
        absCardHandler.jlsendICCPlainText("1.4 读余额", "805C000204", new ResultCallBack() {
            @Override
            public void onResult(int code, JLMap jlMap, String data) {
                if (code == 0) {
                    String result = jlMap.getWorkData();
                    if (CardInformationHandler.this.is9000(result)) {
                        CZLogUtil.logd(CardInformationHandler.this, "读余额成功\n余额终极数据：" + result);
                        String balanceStr = result.substring(0, result.length() - 4);
                        // The balance is parsed as base 16, so "000003E8" gives 1000. Values of
                        // 80000000 and above are read as a two's complement int, so they come out
                        // negative.
                        cardinfo.setBalance((int) Long.parseLong(balanceStr, 16));
                        // Only this path reports full success. It passes the callback's data text
                        // as the message, while the parsed values stay in cardinfo.
                        bindServiceStatus(code, data);
                    } else {
                        bindServiceStatus(-1, "读余额 失败");
                    }
                } else {
                    bindServiceStatus(code, data);
                }
            }
        });
    }
}
