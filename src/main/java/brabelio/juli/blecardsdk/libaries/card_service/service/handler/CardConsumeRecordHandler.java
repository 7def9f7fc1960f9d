/*
 * Reads consecutive records of file 0019 from the card into the caller's list. execute resets the
 * card, selects directory 1001, then reads record 1, 2 and so on, each read started from the
 * previous one's callback. Every step ends in the overridden bindServiceStatus, which decides
 * whether the latch is released. The list and maxNumber are shared by all steps, and the chain
 * stops on the first failed step or after record maxNumber.
 */
package brabelio.juli.blecardsdk.libaries.card_service.service.handler;

import brabelio.juli.blecardsdk.libaries.card_service.bean.CardConsumeRecord;
import brabelio.juli.blecardsdk.libaries.card_service.service.AbsCardHandler;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.JLMap;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import brabelio.juli.blecardsdk.libaries.common.CZCountDownLatch;
import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;
import brabelio.juli.blecardsdk.libaries.time_cos.CosMaker;

import norsalin.obu.service.ServiceStatus;

import java.util.List;

/**
 * 读取联网收费复合消费过程文件处理器
 * 1 卡复位
 * 2 选择目录DF 1001
 * 3 读记录文件 0019
 * 4 循环读取0019 文件，直到 maxNumber 条
 * 结束
 */
public class CardConsumeRecordHandler extends BaseServiceHandler {

    /**
     * Highest record number to read. Reading always begins at record 1, so with maxNumber 0 one
     * record is still read and then the latch is released.
     */
    private int maxNumber;
    /**
     * Caller-owned output list. Entries already present count toward maxNumber and toward the
     * success override.
     */
    private List<CardConsumeRecord> cardRecordList;

    public CardConsumeRecordHandler(CZCountDownLatch latch, AbsCardHandler cardHandler, int maxNumber, List<CardConsumeRecord> cardRecordList, ServiceStatus serviceStatusOut) {
        super(latch, cardHandler, "读联网收费复合消费过程文件", serviceStatusOut);
        this.maxNumber = maxNumber;
        this.cardRecordList = cardRecordList;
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
                    // A reply not ending in 9000 is treated as failure even when the transport
                    // reported code 0.
                    if (is9000(map.getWorkData())) {
                        CZLogUtil.tempLogd(this, "选1001目录 成功");

                        read_0019(1);
                    } else
                        bindServiceStatus(-1, "选1001目录 失败");
                } else
                    bindServiceStatus(code, info);
            }
        });
    }

    //读0019文件
    private void read_0019(final int index) {
        if (absCardHandler == null) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }
        // Each read asks for record number index of file 0019 with length 43. The last number in
        // the label follows the record index.
        absCardHandler.jlsendICCPlainText("1.3." + index + "  读0019文件", CosMaker.readRecordFile("0019", index, 43), new ResultCallBack() {
            @Override
            public void onResult(int code, JLMap map, String info) {
                if (code == 0) {
                    if (is9000(map.getWorkData())) {
                        CZLogUtil.tempLogd(this, "1.3." + index + "  读0019文件 成功");
                        // The full reply, status word included, is handed to CardConsumeRecord.
                        CardConsumeRecord cardConsumeRecord = new CardConsumeRecord(map.getWorkData());
                        cardRecordList.add(cardConsumeRecord);
                        // Reports before reading on. With code 0 the latch is released only once
                        // the list reaches maxNumber. For maxNumber 3, records 1 and 2 leave it
                        // closed, record 3 releases it, and then 4 > 3 ends the chain.
                        bindServiceStatus(code, info);
                        if (index + 1 <= maxNumber)
                            read_0019(index + 1);
                    } else {
                        CZLogUtil.tempLoge(this, "1.3." + index + "  读0019文件 失败");
                        // With maxNumber 3 and record 2 failing, the list holds one entry. The
                        // latch is released here and the caller sees code 0 with one record.
                        bindServiceStatus(-1, "读0019文件 失败");

                    }
                } else {
                    CZLogUtil.tempLoge(this, "1.3." + index + "  读0019文件 失败");
                    bindServiceStatus(code, info);
                }

            }
        });
    }

    /**
     * If any record has already been read, the reported status becomes success, even when a later
     * step fails. Any non-zero code releases the latch at once. A code of 0 releases it only when
     * the list size equals maxNumber exactly, or at once when maxNumber is below 1.
     */
    @Override
    protected void bindServiceStatus(int code, String info) {
        serviceStatusOut.setServiceCode(code);
        serviceStatusOut.setServiceInfo(info);
        if (cardRecordList.size() > 0) {
            serviceStatusOut.setServiceCode(0);
            serviceStatusOut.setServiceInfo("读联网收费复合消费过程文件成功");
        }
        if (0 != code) {
            latch.countDown();
            if (cardRecordList.size() > 0)
                CZLogUtil.tempLogd(this, "读联网收费复合消费过程文件成功");
        } else {
            if (cardRecordList.size() == maxNumber || maxNumber < 1) {
                latch.countDown();
                if (cardRecordList.size() > 0)
                    CZLogUtil.tempLogd(this, "读联网收费复合消费过程文件成功");
            }
        }
    }
}
