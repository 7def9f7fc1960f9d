/*
 * Reads records of the 0019 file into the caller's list through a chain of callbacks: card reset,
 * select 1001, then record 1, 2 and on up to maxNumber. Each step starts the next only from its
 * success callback, so the commands go out in order. The overridden bindServiceStatus decides when
 * the latch opens: at once on any failure, or on success once the list holds maxNumber records.
 * Once any record has been read, the reported status is success even if a later step failed.
 */
package com.dalviza.blecardsdk.libaries.card_service.service.handler;

import com.dalviza.blecardsdk.libaries.card_service.bean.CardConsumeRecord;
import com.dalviza.blecardsdk.libaries.card_service.service.AbsCardHandler;
import com.dalviza.blecardsdk.libaries.card_service.service.callback.JLMap;
import com.dalviza.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import com.dalviza.blecardsdk.libaries.common.CZCountDownLatch;
import com.dalviza.blecardsdk.libaries.common.CZLogUtil;
import com.dalviza.blecardsdk.libaries.time_cos.CosMaker;

import etc.obu.service.ServiceStatus;

import java.util.List;

/**
 * Description:读联网收费复合消费过程文件（指令集）
 */
public class CardConsumeRecordHandler extends BaseServiceHandler {

    // 业务字段区
    private List<CardConsumeRecord> cardRecordList;
    /**
     * Highest record number to request. Records are asked for from 1 upward until the next number
     * would exceed this value. With a value below 1, only record 1 is read.
     */
    private int maxNumber;

    public CardConsumeRecordHandler(CZCountDownLatch latch, AbsCardHandler absCardHandler, int maxNumber, List<CardConsumeRecord> cardRecordList, ServiceStatus serviceStatusOut) {
        super(latch, absCardHandler, "读联网收费复合消费过程文件", serviceStatusOut);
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
        absCardHandler.jlsendICCPlainText("1.2 选1001目录", CosMaker.selectFile("1001"), new ResultCallBack() {
            @Override
            public void onResult(int code, JLMap jlMap, String data) {
                if (code == 0) {
                    // A transfer code of 0 only means the exchange took place. The card's own
                    // reply must also end in 9000 before record reading starts.
                    if (CardConsumeRecordHandler.this.is9000(jlMap.getWorkData())) {
                        CZLogUtil.tempLogd(this, "选1001目录 成功");
                        read_0019(1);
                    } else {
                        bindServiceStatus(-1, "选1001目录 失败");
                    }
                } else {
                    bindServiceStatus(code, data);
                }
            }
        });
    }

    //读联网收费复合消费记录0019文件
    private void read_0019(final int recordNum) {
        if (absCardHandler == null) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }
        //1.3.n 读0019文件
        absCardHandler.jlsendICCPlainText("1.3." + recordNum + "  读0019文件", CosMaker.readRecordFile("0019", recordNum, 43), new ResultCallBack() {
            // The callback uses recordNum to label its log lines and to request recordNum + 1
            // next, which is why the parameter is final.
            @Override
            public void onResult(int code, JLMap jlMap, String data) {
                if (code == 0) {
                    if (CardConsumeRecordHandler.this.is9000(jlMap.getWorkData())) {
                        CZLogUtil.tempLogd(this, "1.3." + recordNum + "  读0019文件 成功");
                        // The whole response, status word included, is handed to
                        // CardConsumeRecord.
                        CardConsumeRecord record = new CardConsumeRecord(jlMap.getWorkData());
                        cardRecordList.add(record);//存小list
                        // This runs after every record. The override releases the latch only once
                        // the list reaches maxNumber (or after record 1 when maxNumber is below 1),
                        // so earlier calls just refresh the status.
                        bindServiceStatus(code, data);

                        // Example with maxNumber 3 and an empty list at the start: records 1, 2
                        // and 3 are read. After record 3 the chain stops, and since the list size
                        // is now 3 the latch is released.
                        if (recordNum + 1 <= maxNumber) {
                            read_0019(recordNum + 1);
                        }
                    } else {
                        CZLogUtil.tempLoge(this, "1.3." + recordNum + "  读0019文件 失败");
                        // If this read fails after earlier records were read, the latch is
                        // released here. The override still reports success because the list is
                        // not empty.
                        bindServiceStatus(-1, "读0019文件 失败");
                    }
                } else {
                    CZLogUtil.tempLoge(this, "1.3." + recordNum + "  读0019文件 失败");
                    bindServiceStatus(code, data);
                }
            }
        });
    }


    @Override
    protected void bindServiceStatus(int resultCode, String resultMsg) {
        // The given code and message are written first. They are then overwritten with success
        // whenever the list holds a record, so a partial read counts as success.
        serviceStatusOut.setServiceCode(resultCode);
        serviceStatusOut.setServiceInfo(resultMsg);
        if (cardRecordList.size() > 0) {
            serviceStatusOut.setServiceCode(0);
            serviceStatusOut.setServiceInfo("读联网收费复合消费过程文件成功");
        }

        // Any failure code releases the latch at once. Success releases it only when the list
        // size equals maxNumber, or at once when maxNumber is below 1.
        if (0 != resultCode) {//异常退出
            latch.countDown();
            if (cardRecordList.size() > 0) {
                CZLogUtil.tempLogd(this, "读联网收费复合消费过程文件成功");
            }
        } else {//正常运行
            if (cardRecordList.size() == maxNumber || maxNumber < 1) {//获取完了截止消费记录数
                latch.countDown();
                if (cardRecordList.size() > 0) {
                    CZLogUtil.tempLogd(this, "读联网收费复合消费过程文件成功");
                }
            }
        }
    }
}
