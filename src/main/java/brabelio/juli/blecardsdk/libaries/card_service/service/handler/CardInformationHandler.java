/*
 * Fills the caller's CardInformation from the card in four chained steps: reset, select directory
 * 1001, read 43 bytes of binary file 0015 from offset 0, then read the balance. Each step starts
 * from the previous step's callback only after a code of 0 and, from the select on, a 9000 reply,
 * so the data is set before the balance is read. Each failing step, and the final success, calls
 * bindServiceStatus once, which releases the latch and ends the chain.
 */
package brabelio.juli.blecardsdk.libaries.card_service.service.handler;

import brabelio.juli.blecardsdk.libaries.card_service.bean.CardInformation;
import brabelio.juli.blecardsdk.libaries.card_service.service.AbsCardHandler;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.JLMap;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import brabelio.juli.blecardsdk.libaries.common.CZCountDownLatch;
import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;
import brabelio.juli.blecardsdk.libaries.time_cos.CosMaker;

import norsalin.obu.service.ServiceStatus;

/**
 * 获取卡片信息
 * 1. 卡复位
 * 2. 选择目录1001
 * 3. 读二进制文件0015
 * 4. 读余额
 */
public class CardInformationHandler extends BaseServiceHandler {
    /**
     * Caller-owned output object. The handler writes data and balance into it and never replaces
     * it.
     */
    private final CardInformation cardinfo;

    public CardInformationHandler(CZCountDownLatch latch, AbsCardHandler cardHandler, CardInformation cardinfo, ServiceStatus serviceStatusOut) {
        super(latch, cardHandler, "获取卡片信息", serviceStatusOut);
        this.cardinfo = cardinfo;
    }

    @Override
    public void execute() {
        step1_card_reset();
    }

    private void step1_card_reset() {
        // Each step repeats this check before using the card handler, ending the task with -1
        // wherever it fails.
        if (absCardHandler == null) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }
        absCardHandler.jlICCResetWithCallBack("1.1 卡复位", new ResultCallBack() {
            @Override
            public void onResult(int code, JLMap map, String info) {
                if (code == 0) {
                    CZLogUtil.tempLogd(this, "卡复位 成功");
                    step2_select_1001();
                } else
                    bindServiceStatus(code, info);
            }
        });
    }

    private void step2_select_1001() {
        if (absCardHandler == null) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }
        absCardHandler.jlsendICCPlainText("1.2 选1001目录", CosMaker.selectFile("1001"), new ResultCallBack() {
            @Override
            public void onResult(int code, JLMap map, String info) {
                if (code == 0) {
                    // Only a reply ending in 9000 counts as success; code 0 with another status
                    // word is reported as -1.
                    if (is9000(map.getWorkData())) {
                        CZLogUtil.tempLogd(this, "选1001目录 成功");
                        step3_read_0015();
                    } else
                        bindServiceStatus(-1, "选1001目录 失败");
                } else
                    bindServiceStatus(code, info);
            }
        });
    }

    private void step3_read_0015() {
        if (absCardHandler == null) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }
        absCardHandler.jlsendICCPlainText("1.3 读0015文件", CosMaker.readBinaryFile("0015", 0, 43), new ResultCallBack() {
            @Override
            public void onResult(int code, JLMap map, String info) {
                if (code == 0) {
                    String workData = map.getWorkData();
                    if (is9000(workData)) {
                        CZLogUtil.logd(CardInformationHandler.this, "获取卡片信息成功" + "\n卡片信息终极数据：" + workData);
                        // Drops the last four hex characters, the status word, so only file data
                        // is stored. For example, "0102039000" stores "010203".
                        cardinfo.setData(workData.substring(0, workData.length() - 4));
                        step4_read_balance();
                    } else
                        bindServiceStatus(-1, "获取卡片信息 失败");
                } else
                    bindServiceStatus(code, info);
            }
        });
    }

    private void step4_read_balance() {
        if (absCardHandler == null) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }
        // Fixed command labelled as a balance read. Its reply is parsed below as a hex balance
        // followed by the status word.
        absCardHandler.jlsendICCPlainText("1.4 读余额", "805C000204", new ResultCallBack() {
            @Override
            public void onResult(int code, JLMap map, String info) {
                if (code == 0) {
                    String workData = map.getWorkData();
                    if (is9000(workData)) {
                        CZLogUtil.logd(CardInformationHandler.this, "读余额成功" + "\n余额终极数据：" + workData);
                        String balanceData = workData.substring(0, workData.length() - 4);
                        // Parses the remaining hex as a base-16 long. For example, a reply
                        // "000003E89000" leaves "000003E8" and gives a balance of 1000.
                        cardinfo.setBalance(Long.parseLong(balanceData, 16));
                        // Success is reported only here, so the latch is released after both data
                        // and balance are set.
                        bindServiceStatus(code, info);
                    } else
                        bindServiceStatus(-1, "读余额 失败");
                } else
                    bindServiceStatus(code, info);
            }
        });
    }
}
