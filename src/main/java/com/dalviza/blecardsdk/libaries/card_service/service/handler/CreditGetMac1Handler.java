/*
 * Prepares a card top-up through a chain of asynchronous steps: card reset, selecting directory
 * 1001, PIN verification, and load initialisation with the procedure type, key index, amount and
 * terminal number. Each step starts the next one only from its success callback, and any failure
 * is reported through bindServiceStatus. On success, the load-initialisation reply is cut into
 * fixed character ranges. These are written into the shared output status as a query string
 * holding card id, amount, random value, balance, MAC1, the a_on field and a computed MAC, and
 * then the latch is released directly.
 */
package com.dalviza.blecardsdk.libaries.card_service.service.handler;

import android.util.Log;

import com.dalviza.blecardsdk.libaries.card_service.service.AbsCardHandler;
import com.dalviza.blecardsdk.libaries.card_service.service.callback.JLMap;
import com.dalviza.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import com.dalviza.blecardsdk.libaries.common.CZCountDownLatch;
import com.dalviza.blecardsdk.libaries.common.CZLogUtil;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import com.dalviza.blecardsdk.libaries.time_cos.CosMaker;
import brabelio.util.HexUtil;

import etc.obu.service.ServiceStatus;

/**
 * 充值获取MAC1
 */

public class CreditGetMac1Handler extends BaseServiceHandler {

    /**
     * Used only as a MAC calculation input and in a log line.
     */
    private String tradeNo;

    /**
     * Card number; its first four characters are dropped wherever it is used, both in the result
     * and in the MAC input.
     */
    private String cardId;

    /**
     * Amount; it is sent to load initialisation, written in decimal as a_pt, and converted to hex
     * text for the MAC.
     */
    private int credit;

    private String terminalNo;

    private String pinCode;

    private String procType;

    private String keyIndex;

    public CreditGetMac1Handler(CZCountDownLatch latch, AbsCardHandler absCardHandler, String tradeNo, String cardId, int credit,
                                String terminalNo, String pinCode, String procType, String keyIndex,
                                ServiceStatus serviceStatus) {
        super(latch, absCardHandler, "充值获取MAC1", serviceStatus);
        this.tradeNo = tradeNo;
        this.cardId = cardId;
        this.credit = credit;
        this.terminalNo = terminalNo;
        this.pinCode = pinCode;
        this.procType = procType;
        this.keyIndex = keyIndex;
    }

    @Override
    public void execute() {
        step1_card_reset();
    }

    /**
     * 1.1 卡复位
     */
    private void step1_card_reset() {
        if (null == absCardHandler) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }
        absCardHandler.jlICCResetWithCallBack("1.1 卡复位", new ResultCallBack() {
            @Override
            public void onResult(int resultCode, JLMap jlMap, String s) {
                if (resultCode == 0) {
                    CZLogUtil.tempLogd(this, "卡复位 onSuccess");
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
        // The length byte here comes from HexUtil.desToHex with width 2, unlike the record reader;
        // a 6-character PIN gives a length of 3.
        String lengthHex = HexUtil.desToHex(pinCode.length() / 2, 2);
        String cmd = "00200000" + lengthHex + pinCode;
        absCardHandler.jlsendICCPlainText("1.3 验PIN码", cmd, new ResultCallBack() {
            @Override
            public void onResult(int resultCode, JLMap jlMap, String s) {
                if (resultCode == 0) {
                    if (is9000(jlMap.getWorkData())) {
                        CZLogUtil.tempLogd(this, "验PIN码 成功");
                        step4_quancun_init();
                    } else {
                        bindServiceStatus(-1, "验PIN码 失败");
                    }
                } else {
                    bindServiceStatus(resultCode, s);
                }
            }
        });
    }

    /**
     * 1.4 圈存初始化
     */
    private void step4_quancun_init() {
        if (null == absCardHandler) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }
        // Amount, terminal number, procedure type and key index are all encoded by
        // CosMaker.initLoad, and the reply parsed below depends on that command.
        absCardHandler.jlsendICCPlainText("1.4 圈存初始化", CosMaker.initLoad(procType,
                keyIndex, credit, terminalNo), new ResultCallBack() {
            @Override
            public void onResult(int resultCode, JLMap jlMap, String s) {
                if (resultCode == 0) {
                    if (is9000(jlMap.getWorkData())) {
                        CZLogUtil.tempLogd(this, "圈存初始化 成功");

                        CZLogUtil.logd(CreditGetMac1Handler.this, "圈存初始化" + "\n"
                                + "圈存初始化终极数据：" + jlMap.getWorkData()
                        );

                        String workData = jlMap.getWorkData();

                        // Fields are appended in a fixed order, and the offsets below are
                        // character positions in the hex reply.
                        StringBuffer stringBuffer = new StringBuffer();
                        // Code 0 is set directly before parsing, so a success reported here does
                        // not pass through bindServiceStatus.
                        serviceStatusOut.setServiceCode(0);
                        stringBuffer.append("a_cid=" + cardId.substring(4));
                        stringBuffer.append("&a_pt=" + credit);
                        stringBuffer.append("&a_rnd=" + workData.substring(16, 24));
                        int a_cbb = 0;
                        try {
                            // The first 8 hex characters are parsed as the balance, so 000003E8
                            // gives 1000; text that is not hex, or that exceeds Integer.MAX_VALUE
                            // (such as 80000000), is caught and leaves a_cbb at 0.
                            a_cbb = Integer.parseInt(workData.substring(0, 8), 16);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        stringBuffer.append("&a_cbb=" + a_cbb);
                        stringBuffer.append("&a_m1=" + workData.substring(24, 32));
                        stringBuffer.append("&a_on=" + workData.substring(8, 12));

                        String iccCardId = cardId.substring(4);
                        // Amount as hex text of width 8 for the MAC input, while a_pt above keeps
                        // the decimal form.
                        String iccCredit = DataTransfer.desToHex(credit, 8);
                        String iccMac1 = "";
                        // MAC1 is taken only when the reply has at least 32 characters, and an
                        // empty value skips the a_MAC field.
                        if (workData.length() >= 32) {
                            iccMac1 = workData.substring(24, 32);
                        }
                        if (!iccMac1.isEmpty()) {
                            Log.e("OBUManger", "--tradeNo = " + tradeNo + "IccMac1 =" + iccMac1 + "IccCardId=" + iccCardId
                                    + "IccCredit=" + iccCredit);
                            // The MAC combines the trade number, MAC1, the shortened card id and
                            // the hex amount, in that argument order.
                            stringBuffer.append("&a_MAC=" + HexUtil.CalSXMAC(tradeNo, iccMac1, iccCardId, iccCredit));
                        }

                        // The same query string goes into both the message and the service info.
                        serviceStatusOut.setMessage(stringBuffer.toString());
                        serviceStatusOut.setServiceInfo(stringBuffer.toString());
                        // The latch is released here, after the status string is fully written, so
                        // a waiting caller sees the finished result.
                        latch.countDown();

                    } else {
                        bindServiceStatus(-1, "圈存初始化 失败");
                    }
                } else {
                    bindServiceStatus(resultCode, s);
                }
            }
        });
    }

}
