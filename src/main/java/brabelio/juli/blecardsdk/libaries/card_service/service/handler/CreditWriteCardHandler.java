/*
 * Completes a load by sending the caller's MAC2 to the card in one command, then reports the
 * card's answer. The handler sends no reset, select or PIN command of its own. The card must
 * therefore already be in the state the MAC1 service named in the header leaves it in.
 */
package brabelio.juli.blecardsdk.libaries.card_service.service.handler;

import brabelio.juli.blecardsdk.libaries.card_service.service.AbsCardHandler;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.JLMap;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import brabelio.juli.blecardsdk.libaries.common.CZCountDownLatch;
import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;

import norsalin.obu.service.ServiceStatus;

/**
 * <p>
 * 功能描述 ： 充值写卡
 * 业务流程	：
 * 1.1 写卡；
 * 1.2 消息返回；
 * 依赖服务	：充值获取mac1
 */

public class CreditWriteCardHandler extends BaseServiceHandler {

    /**
     * mac2 数据
     */
    private String mac2;


    public CreditWriteCardHandler(CZCountDownLatch latch, AbsCardHandler absCardHandler, String mac2, ServiceStatus serviceStatusOut) {
        super(latch, absCardHandler, "写卡", serviceStatusOut);
        this.mac2 = mac2;
    }

    @Override
    public void execute() {
        //开始写卡
        writeCard();
    }

    /**
     * 写卡操作
     */
    private void writeCard() {
        if (absCardHandler == null) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }
        // Lc 0B declares 11 data bytes, and nothing computes it from mac2. So mac2 must be exactly
        // 22 hex characters.
        absCardHandler.jlsendICCPlainText("写卡", "805200000B" + mac2,
                new ResultCallBack() {
                    @Override
                    public void onResult(int resultCode, JLMap jlReturnData, String info) {
                        if (resultCode == 0) {
                            if (is9000(jlReturnData.getWorkData())) {
                                CZLogUtil.tempLogd(this, "写卡 成功");
                                CZLogUtil.logd(CreditWriteCardHandler.this, "写卡成功\n写卡终极数据：" + jlReturnData.getWorkData());
                                // On success, the message is the first eight hex characters of the
                                // card's answer, so that answer must be at least eight characters
                                // long.
                                bindServiceStatus(resultCode, jlReturnData.getWorkData().substring(0, 8));
                            } else {
                                bindServiceStatus(-1, "写卡失败");
                            }
                        } else {
                            bindServiceStatus(resultCode, info);
                        }
                    }
                });
    }

}
