/*
 * Reads the card's transaction record file 0018 into a list the caller supplies, through a chain
 * of asynchronous card commands: reset, select directory 1001, verify the PIN, then read records.
 * Each step starts from the result callback of the step before it, so only one command is
 * outstanding at a time and any failure stops the chain. After the PIN is accepted, the list is
 * cleared and then filled either one record per command or in batches of up to four, depending on
 * SDKConfig.deviceType. Every path ends in bindServiceStatus, which writes the shared
 * ServiceStatus and releases the latch that the caller waits on.
 */
package brabelio.juli.blecardsdk.libaries.card_service.service.handler;

import brabelio.juli.blecardsdk.libaries.card_service.bean.CardTransactionRecord;
import brabelio.juli.blecardsdk.libaries.card_service.service.AbsCardHandler;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.JLMap;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import brabelio.juli.blecardsdk.libaries.common.CZCountDownLatch;
import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;
import brabelio.juli.blecardsdk.libaries.sdk_config.SDKConfig;
import brabelio.juli.blecardsdk.libaries.time_cos.CosMaker;
import brabelio.util.HexUtil;

import norsalin.obu.service.ServiceStatus;

import java.util.List;

/**
 * 功能描述	：读终端交易记录文件|读联网收费过程文件服务
 * <p>
 * 业务流程|	1.1 卡片复位；
 * 1.2 01选择1001目录；
 * 1.3 验PIN码；
 * 1.4 读联网收费过程文件0018文件；（不大于最大读CYCLE个数。）
 * 1.5 消息返回；
 * 依赖服务	：无
 */

public class CardTransactionRecordHandler extends BaseServiceHandler {

    /**
     * pin码
     */
    private final String pinCode;

    /**
     * 最大读cycle
     */
    private final int mMaxNumber;

    /**
     * 卡片交易记录
     */
    private final List<CardTransactionRecord> cardRecordList;

    /**
     * The caller owns cardRecordList, and this handler fills it in place. It must not be null,
     * because the read steps and bindServiceStatus use it without a check. The latch and
     * serviceStatusOut go to the base class and are how the result reaches the caller.
     */
    public CardTransactionRecordHandler(CZCountDownLatch latch,
                                        AbsCardHandler absCardHandler,
                                        String pinCode,
                                        int maxNumber,
                                        List<CardTransactionRecord> cardRecordList,
                                        ServiceStatus serviceStatusOut) {
        super(latch, absCardHandler, "读终端交易记录文件成功", serviceStatusOut);
        this.pinCode = pinCode;

        /*
         服务限制：读联网收费过程文件0018文件，不可以超过50个。
          */
        this.mMaxNumber = maxNumber > 50 ? 50 : maxNumber;
        this.cardRecordList = cardRecordList;
    }

    @Override
    public void execute() {
        // Starts the chain and returns at once. Completion is signalled later through the latch,
        // not by this call's return.
        step1_card_reset();
    }

    /**
     * 1.1 卡复位
     */
    private void step1_card_reset() {
        // Each step repeats this check because it runs from a callback. Reporting -1 ends the
        // service and releases the latch.
        if (absCardHandler == null) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }

        absCardHandler.jlICCResetWithCallBack("1.1 卡复位", new ResultCallBack() {
            @Override
            public void onResult(int resultCode, JLMap jlReturnData, String info) {
                if (resultCode == 0) {
                    CZLogUtil.tempLogd(this, "卡复位 成功");
                    step2_select_1001();
                } else {
                    bindServiceStatus(resultCode, info);
                }
            }
        });
    }

    /**
     * 1.2 选择1001目录
     */
    private void step2_select_1001() {
        if (absCardHandler == null) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }

        // The chain moves on only when the answer passes is9000. Any other answer ends the service
        // with -1.
        absCardHandler.jlsendICCPlainText("1.2 选1001目录", CosMaker.selectFile("1001"), new ResultCallBack() {
            @Override
            public void onResult(int resultCode, JLMap jlReturnData, String info) {
                if (resultCode == 0) {
                    if (is9000(jlReturnData.getWorkData())) {
                        CZLogUtil.tempLogd(this, "选1001目录 成功");
                        step3_certificate_pinCode();
                    } else {
                        bindServiceStatus(-1, "选1001目录 失败");
                    }
                } else {
                    bindServiceStatus(resultCode, info);
                }
            }
        });
    }

    /**
     * 1.3 验PIN码
     */
    private void step3_certificate_pinCode() {
        if (absCardHandler == null) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }
        // pinCode is hex text, so half its length is its byte count; "123456" gives 3. That count,
        // formatted to width 2, becomes the length byte of the ISO 7816 VERIFY command 0020 0000,
        // which is followed by the PIN itself.
        String dataLenHex = HexUtil.desToHex(pinCode.length() / 2, 2);
        String sqlStr = "00200000" + dataLenHex + pinCode;
        absCardHandler.jlsendICCPlainText("1.3 验PIN码", sqlStr, new ResultCallBack() {
            @Override
            public void onResult(int resultCode, JLMap jlReturnData, String info) {
                if (resultCode == 0) {
                    if (is9000(jlReturnData.getWorkData())) {
                        /*
                        验证成功之后，清空原有数据
                         */
                        if (cardRecordList != null) {
                            // Clearing only after the PIN is accepted means that a failed reset,
                            // select or PIN check leaves the caller's list untouched.
                            cardRecordList.clear();
                        }
                        CZLogUtil.tempLogd(this, "验PIN码 成功");
                        /*
                        设备类型4、5一次读取多条cycle记录
                         */
                        if (SDKConfig.deviceType == 4 || SDKConfig.deviceType == 5) {
                            // The batch reader takes the number of records still to read, so
                            // passing mMaxNumber makes it start at record 1.
                            read_0018_new(mMaxNumber);
                        } else {
                            // Single reads start at record number 1 and count upward.
                            read_0018(1);
                        }
                    } else {
                        bindServiceStatus(-1, "验PIN码 失败");
                    }
                } else {
                    bindServiceStatus(resultCode, info);
                }
            }
        });
    }

    /**
     * 读取交易记录
     */
    private void read_0018(int index) {
        if (absCardHandler == null) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }

        // Reads record number index of file 0018 with one command per record. The chain continues
        // by calling this method again from the callback with index + 1.
        absCardHandler.jlsendICCPlainText("1.4." + index + "  读0018文件", CosMaker.readRecordFile("0018", index, 23),
                new ResultCallBack() {
                    @Override
                    public void onResult(int resultCode, JLMap jlReturnData, String info) {
                        if (resultCode == 0) {
                            if (is9000(jlReturnData.getWorkData())) {
                                CZLogUtil.tempLogd(this, "1.4." + index + "  读0018文件 成功");

                                //存入数据
                                final String workData = jlReturnData.getWorkData();
                                CardTransactionRecord cardTransactionRecord = new CardTransactionRecord(workData);
                                cardRecordList.add(cardTransactionRecord);

                                // Stops after record mMaxNumber. For example, with mMaxNumber 3
                                // the reads are records 1, 2 and 3, and the message reports 3
                                // records. Record 1 is always read, so a cap of 0 or less still
                                // produces one read.
                                if (index + 1 <= mMaxNumber) {
                                    read_0018(index + 1);
                                } else {
                                    bindServiceStatus(resultCode, "读" + index + "条0018文件成功 " + info);

                                }

                            } else {
                                CZLogUtil.tempLoge(this, "1.4." + index + "  读0018文件 失败");
                                // A non-9000 answer ends the reading. Any records already added
                                // still make bindServiceStatus report success.
                                bindServiceStatus(-1, "  读0018文件 失败");
                            }
                        } else {
                            CZLogUtil.tempLoge(this, "1.4." + index + "  读0018文件 失败");
                            bindServiceStatus(resultCode, info);
                        }
                    }
                });
    }


    /**
     * 批量读取交易记录，每次最多读取4条
     */
    private void read_0018_new(int unReceiveNum) {
        if (absCardHandler == null) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }

        // unReceiveNum drops by four with each batch, so receiveNum is the number of records
        // requested so far, and the next batch starts at receiveNum + 1.
        int receiveNum = mMaxNumber - unReceiveNum;
        CZLogUtil.loge("当前数字条数 = " + receiveNum);

        // Trace for mMaxNumber 10: calls with 10, 6 and 2 read records 1-4, then 5-8, then 9-10 in
        // the second branch. Trace for mMaxNumber 8: calls with 8 and 4 read records 1-4 and 5-8,
        // then the call with 0 reaches the last branch.
        int n4 = unReceiveNum - 4;
        if (n4 >= 0) {
            // All four commands are sent together, and their answers come back in one callback.
            String[] sqlArr = new String[4];
            sqlArr[0] = CosMaker.readRecordFile("0018", receiveNum + 1, 23);
            sqlArr[1] = CosMaker.readRecordFile("0018", receiveNum + 2, 23);
            sqlArr[2] = CosMaker.readRecordFile("0018", receiveNum + 3, 23);
            sqlArr[3] = CosMaker.readRecordFile("0018", receiveNum + 4, 23);
            CZLogUtil.loge("-------->>正在读取第" + (receiveNum + 1) + "到" + (receiveNum + 4) + "条交易记录");

            // Each entry of the returned list that ends with 9000 becomes a record.
            absCardHandler.jlsendICCPlainText("1.4.  读0018文件", sqlArr,
                    new ResultCallBack() {
                        @Override
                        public void onResult(int resultCode, JLMap jlReturnData, String info) {
                            CZLogUtil.loge(this, "结果返回-------------------");
                            if (resultCode == 0) {
                                //存入数据
                                List<String> resultList = jlReturnData.getWrokTlvList();
                                // Each answer is judged by its own status, not by its position. A
                                // failed record inside a batch is dropped without stopping the
                                // reading.
                                for (String s : resultList) {
                                    if (!is9000(s)) {
                                        continue;
                                    }
                                    CardTransactionRecord cardTransactionRecord = new CardTransactionRecord(s);
                                    cardRecordList.add(cardTransactionRecord);
                                    CZLogUtil.loge(this, "------------>>>  读0018文件 返回" + s);
                                }
                                CZLogUtil.loge(this, "------------>>>  读0018文件 返回getWorkData" + jlReturnData.getWorkData());

                                // The next batch is requested no matter how many answers in this
                                // batch passed. n4 is the number of records left after these four.
                                read_0018_new(n4);

                            } else {
                                CZLogUtil.loge("-------->>正在读取第" + (receiveNum + 1) + "到" + (receiveNum + 4) + "条交易记录 失败");
                                bindServiceStatus(resultCode, info);
                                return;
                            }
                        }
                    });
        } else if (n4 < 0 && unReceiveNum > 0) {
            // currentNum equals unReceiveNum here, so it is between 1 and 3.
            int currentNum = mMaxNumber - receiveNum;

            String[] sqlArr = new String[currentNum];
            for (int i = 0; i < currentNum; i++) {
                sqlArr[i] = CosMaker.readRecordFile("0018", receiveNum + 1 + i, 23);
            }
            CZLogUtil.loge("-------->>正在读取第" + (receiveNum + 1) + "到" + (receiveNum + currentNum) + "条交易记录");

            absCardHandler.jlsendICCPlainText("1.4.  读0018文件", sqlArr,
                    new ResultCallBack() {
                        @Override
                        public void onResult(int resultCode, JLMap jlReturnData, String info) {
                            CZLogUtil.loge(this, "结果返回-------------------");
                            if (resultCode == 0) {
                                //存入数据
                                List<String> resultList = jlReturnData.getWrokTlvList();
                                for (String s : resultList) {
                                    if (!is9000(s)) {
                                        continue;
                                    }
                                    CardTransactionRecord cardTransactionRecord = new CardTransactionRecord(s);
                                    cardRecordList.add(cardTransactionRecord);
                                    CZLogUtil.loge(this, "------------>>>  读0018文件 返回" + s);
                                }
                                // This is the normal end of a batch read when the total is not a
                                // multiple of four.
                                bindServiceStatus(resultCode, "读" + receiveNum + "条0018文件成功 " + info);
                                return;
                            } else {
                                CZLogUtil.loge("-------->>正在读取第" + (receiveNum + 1) + "到" + (receiveNum + currentNum) + "条交易记录  失败");
                                bindServiceStatus(resultCode, info);
                                return;
                            }
                        }

                    });
        } else {
            // Reached when the remaining count is exactly zero, for example after a total of 8.
            // Also reached when mMaxNumber was 0 or negative. It reports code 0.
            bindServiceStatus(0, "已经全部读完");
        }
    }

    @Override
    protected void bindServiceStatus(int reCode, String message) {
        // The code and message passed in are stored first. They stay only when no record has been
        // gathered.
        serviceStatusOut.setServiceCode(reCode);
        serviceStatusOut.setServiceInfo(message);
        /*
         已读到记录时按成功返回
          */
        if (cardRecordList.size() > 0) {
            // For example, a batch read that fails after records 1-4 were added still returns code
            // 0, and the list holds those four records.
            serviceStatusOut.setServiceCode(0);
            serviceStatusOut.setServiceInfo("读联网收费复合消费过程文件成功");
        }
        /*
        判断是否要结束
         */
        //如果出错直接结束
        if (-1 == reCode) {
            // Every call ends the service and releases the latch, so a success call must come
            // after the last record is added.
            latch.countDown();
            // The log is written after the latch is released, so the waiting caller may already be
            // reading serviceStatusOut.
            if (cardRecordList.size() > 0) {
                CZLogUtil.tempLogd(CardTransactionRecordHandler.this, "读联网收费复合消费过程文件成功");
            }
        } else {
            //其他结果同样结束
            latch.countDown();
            if (cardRecordList.size() > 0) {
                CZLogUtil.tempLogd(CardTransactionRecordHandler.this, "读联网收费复合消费过程文件成功");
            }
        }
    }
}
