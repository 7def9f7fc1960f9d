/*
 * Reads transaction records from a card through a chain of asynchronous steps: card reset,
 * selecting directory 1001, PIN verification, then record reads from file 0018 starting at record
 * 1. Each step starts the next one only from its success callback, so the order is fixed and any
 * failure ends the chain through bindServiceStatus. Each parsed record is appended to the caller's
 * list, which this handler fills in place. The overridden bindServiceStatus decides when the
 * caller's latch is released, and it reports overall success once any record has been collected.
 */
package com.dalviza.blecardsdk.libaries.card_service.service.handler;

import com.dalviza.blecardsdk.libaries.card_service.bean.CardTransactionRecord;
import com.dalviza.blecardsdk.libaries.card_service.service.AbsCardHandler;
import com.dalviza.blecardsdk.libaries.card_service.service.callback.JLMap;
import com.dalviza.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import com.dalviza.blecardsdk.libaries.common.CZCountDownLatch;
import com.dalviza.blecardsdk.libaries.common.CZLogUtil;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import com.dalviza.blecardsdk.libaries.time_cos.CosMaker;

import etc.obu.service.ServiceStatus;

import java.util.List;

/**
 * 读终端交易记录
 *
 */
public class CardTransactionRecordHandler extends BaseServiceHandler {

    /**
     * Hex text of the PIN; its character count is halved to form the length byte of the verify
     * command.
     */
    private String pinCode;
    /**
     * Highest record number to read; records 1 up to this number are read one after another.
     */
    private int maxNumber;
    /**
     * Caller-owned list that gets one parsed record per successful read; its size drives both the
     * success override and the latch release.
     */
    private List<CardTransactionRecord> cardRecordList;

    public CardTransactionRecordHandler(CZCountDownLatch latch, AbsCardHandler absCardHandler,
                                        String pinCode, int maxNumber, List<CardTransactionRecord> cardRecordList,
                                        ServiceStatus serviceStatus) {
        super(latch, absCardHandler, "读终端交易记录文件成功", serviceStatus);
        this.pinCode = pinCode;
        this.maxNumber = maxNumber;
        this.cardRecordList = cardRecordList;
    }

    @Override
    public void execute() {
        step1_card_reset();
    }

    /**
     * 1.1 卡复位
     */
    private void step1_card_reset() {
        // Each step checks the handler again, so a missing connection is reported with code -1
        // instead of throwing.
        if (null == absCardHandler) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }
        absCardHandler.jlICCResetWithCallBack("1.1 卡复位", new ResultCallBack() {
            @Override
            public void onResult(int resultCode, JLMap jlMap, String s) {
                if (resultCode == 0) {
                    CZLogUtil.tempLogd(this, "卡复位 成功");
                    step2_select_1001();
                } else {
                    bindServiceStatus(resultCode, s);
                }
            }
        });
    }

    /**
     * 1.2 选1001目录
     */
    private void step2_select_1001() {
        if (null == absCardHandler) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }
        absCardHandler.jlsendICCPlainText("1.2 选1001目录", CosMaker.selectFile("1001"),
                new ResultCallBack() {
                    @Override
                    public void onResult(int resultCode, JLMap jlMap, String s) {
                        if (resultCode == 0) {
                            // A transport success is not enough: the card's reply must also pass
                            // is9000, otherwise the chain ends with -1.
                            if (is9000(jlMap.getWorkData())) {
                                CZLogUtil.tempLogd(this, "选1001目录 成功");
                                step3_certificate_pinCode();
                            } else {
                                bindServiceStatus(-1, "选1001目录 失败");
                            }
                        } else {
                            bindServiceStatus(resultCode, s);
                        }
                    }
                });
    }

    /**
     * 1.3 验PIN码
     */
    private void step3_certificate_pinCode() {
        if (null == absCardHandler) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }
        // The length is the PIN's hex character count divided by two, so a 12-character PIN gives
        // 6; an odd count is truncated by integer division.
        String cmd = "00200000" + DataTransfer.num2HexStr(pinCode.length() / 2) + pinCode;
        absCardHandler.jlsendICCPlainText("1.3 验PIN码", cmd, new ResultCallBack() {
            @Override
            public void onResult(int resultCode, JLMap jlMap, String s) {
                if (resultCode == 0) {
                    if (is9000(jlMap.getWorkData())) {
                        CZLogUtil.tempLogd(this, "验PIN码 成功");
                        // Reading always begins at record 1, even when maxNumber is below 1.
                        read_0018(1);
                    } else {
                        bindServiceStatus(-1, "验PIN码 失败");
                    }
                } else {
                    bindServiceStatus(resultCode, s);
                }
            }
        });
    }

    private void read_0018(final int num) {
        if (null == absCardHandler) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }
        // The step label carries the record number, so the logs show which read ran, for example
        // 1.4.2 for the second record.
        absCardHandler.jlsendICCPlainText("1.4." + num + "  读0018文件",
                CosMaker.readRecordFile("0018", num, 0x17), new ResultCallBack() {
                    @Override
                    public void onResult(int resultCode, JLMap jlMap, String s) {
                        if (resultCode == 0) {
                            if (is9000(jlMap.getWorkData())) {
                                CZLogUtil.tempLogd(this, "1.4." + num + "  读0018文件 成功");
                                CardTransactionRecord cardTransactionRecord =
                                        new CardTransactionRecord(jlMap.getWorkData());
                                // The record is added before status is bound, so the list size
                                // seen by bindServiceStatus already counts it.
                                cardRecordList.add(cardTransactionRecord);
                                // Reporting code 0 after every record lets bindServiceStatus
                                // release the latch once the list holds maxNumber entries; with
                                // maxNumber 3, records 1, 2 and 3 are read and the third call
                                // counts down.
                                bindServiceStatus(resultCode, s);
                                // The next read is started from inside this callback, so it only
                                // begins after the previous reply has arrived.
                                if (num + 1 <= maxNumber) {
                                    read_0018(num + 1);
                                }
                            } else {
                                CZLogUtil.tempLoge(this, "1.4." + num + "  读0018文件 失败");
                                bindServiceStatus(-1, "  读0018文件 失败");
                            }
                        } else {
                            CZLogUtil.tempLoge(this, "1.4." + num + "  读0018文件 失败");
                            bindServiceStatus(resultCode, s);
                        }
                    }
                });
    }

    @Override
    protected void bindServiceStatus(int serviceCode, String serviceInfo) {
        serviceStatusOut.setServiceCode(serviceCode);
        serviceStatusOut.setServiceInfo(serviceInfo);
        // A later failure does not undo earlier reads: if record 1 succeeds and record 2 fails
        // with -1, the status still shows code 0 and the success message, while the non-zero code
        // passed in releases the latch.
        if (cardRecordList.size() > 0) {
            serviceStatusOut.setServiceCode(0);
            serviceStatusOut.setServiceInfo("读联网收费复合消费过程文件成功");
        }
        // The latch is counted down on any non-zero code or when the list reaches maxNumber (at
        // once when maxNumber is below 1). A zero code leaves it untouched otherwise.
        if (0 != serviceCode) {
            latch.countDown();
            if (cardRecordList.size() > 0) {
                CZLogUtil.tempLogd(this, "读联网收费复合消费过程文件成功");
            }
        } else if (cardRecordList.size() == maxNumber || maxNumber < 1) {
            latch.countDown();
            if (cardRecordList.size() > 0) {
                CZLogUtil.tempLogd(this, "读联网收费复合消费过程文件成功");
            }
        }
    }

}
