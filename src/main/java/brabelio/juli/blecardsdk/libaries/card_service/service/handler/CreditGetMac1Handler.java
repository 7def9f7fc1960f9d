/*
 * Runs the card side of a load: reset, select directory 1001, verify the PIN, then send the load
 * initialisation that CosMaker.initLoad builds from procType, keyIndex, credit and terminalNo.
 * Each step starts from the previous step's callback, and any failure ends through
 * bindServiceStatus. On success, the initialisation answer is split into fixed hex fields and
 * returned as key=value text joined by '&' in serviceStatusOut. CreditWriteCardHandler names this
 * service as the one it depends on.
 */
package brabelio.juli.blecardsdk.libaries.card_service.service.handler;

import android.util.Log;

import brabelio.juli.blecardsdk.libaries.card_service.service.AbsCardHandler;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.JLMap;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import brabelio.juli.blecardsdk.libaries.common.CZCountDownLatch;
import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import brabelio.juli.blecardsdk.libaries.time_cos.CosMaker;
import brabelio.util.HexUtil;

import norsalin.obu.service.ServiceStatus;

/**
 * 功能描述 ： 充值获取mac1接口
 * <p>
 * 充值获取mac1接口流程
 * 1.1 卡复位；
 * 1.2 01选择1001目录；
 * 1.3 验PIN码；
 * 1.4 圈存初始化；
 * 1.5 消息返回；
 */

public class CreditGetMac1Handler extends BaseServiceHandler {

    /**
     * 交易号
     */
    private String tradeNo;

    /**
     * 卡号
     */
    private String cardId;

    /**
     * 充值金额
     */
    private int credit;

    /**
     * 终端机编号
     */
    private String terminalNo;

    /**
     * pin码
     */
    private String pinCode;

    /**
     * 处理类型
     */
    private String procType;

    /**
     * 密钥索引
     */
    private String keyIndex;

    /**
     * The constructor only stores its arguments. procType, keyIndex, credit and terminalNo feed
     * the initialisation command, cardId feeds the returned text, and pinCode feeds the PIN check.
     */
    public CreditGetMac1Handler(CZCountDownLatch latch, AbsCardHandler absCardHandler, String tradeNo, String cardId, int credit, String terminalNo, String pinCode, String procType, String keyIndex, ServiceStatus serviceStatusOut) {
        super(latch, absCardHandler, "充值获取MAC1", serviceStatusOut);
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
     * 1.1 卡复位；
     */
    private void step1_card_reset() {
        if (absCardHandler == null) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }
        absCardHandler.jlICCResetWithCallBack("1.1 卡复位", new ResultCallBack() {

            @Override
            public void onResult(int resultCode, JLMap jlReturnData, String message) {
                if (resultCode == 0) {
                    CZLogUtil.tempLogd(this, "卡复位 onSuccess");
                    step2_select_1001();
                } else {
                    bindServiceStatus(resultCode, message);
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
        // The length byte is half the hex PIN length, so "123456" gives 3.
        String dataLenHex = HexUtil.desToHex(pinCode.length() / 2, 2);
        String sqlStr = "00200000" + dataLenHex + pinCode;
        absCardHandler.jlsendICCPlainText("1.3 验PIN码", sqlStr, new ResultCallBack() {
            @Override
            public void onResult(int resultCode, JLMap jlReturnData, String info) {
                if (resultCode == 0) {
                    if (is9000(jlReturnData.getWorkData())) {
                        CZLogUtil.tempLogd(this, "验PIN码 成功");
                        step4_quancun_init();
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
     * 1.4 圈存初始化
     */
    private void step4_quancun_init() {
        if (absCardHandler == null) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }
        // The answer's data is used only when it passes is9000. It is then read at fixed character
        // offsets.
        absCardHandler.jlsendICCPlainText("1.4 圈存初始化", CosMaker.initLoad(procType, keyIndex, credit, terminalNo),
                new ResultCallBack() {
                    @Override
                    public void onResult(int resultCode, JLMap jlReturnData, String info) {
                        if (resultCode == 0) {
                            if (is9000(jlReturnData.getWorkData())) {
                                CZLogUtil.tempLogd(this, "圈存初始化 成功");

                                CZLogUtil.logd(CreditGetMac1Handler.this, "圈存初始化\n" + "圈存初始化终极数据：" + jlReturnData.getWorkData());
                                final String sqlSql = jlReturnData.getWorkData();
                                StringBuffer resultSb = new StringBuffer();
                                int a_cbb_int = 0;
                                // The success path writes serviceStatusOut and releases the latch
                                // itself, instead of going through bindServiceStatus.
                                serviceStatusOut.setServiceCode(0);
                                // cardId must have at least 4 characters, because its first four
                                // are dropped; "1234567890" gives "567890".
                                resultSb.append("a_cid="+cardId.substring(4));
                                // credit is written in decimal, so 100 gives "a_pt=100".
                                resultSb.append("&a_pt=" + credit);
                                // Offsets count hex characters: 0-8 goes to a_cbb, 8-12 to a_on,
                                // 16-24 to a_rnd and 24-32 to a_m1. The data must be at least 32
                                // characters long, or substring throws.
                                resultSb.append("&a_rnd=" + sqlSql.substring(16, 24));
                                try {
                                    // The first eight characters are parsed in base 16, so
                                    // "000003E8" gives 1000. Values of 80000000 and above do not
                                    // fit in an int, so they fail to parse, and a_cbb then stays
                                    // 0.
                                    a_cbb_int = Integer.parseInt(sqlSql.substring(0, 8), 16);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                resultSb.append("&a_cbb=" + a_cbb_int);
                                resultSb.append("&a_m1=" + sqlSql.substring(24, 32));
                                resultSb.append("&a_on=" + sqlSql.substring(8, 12));

                                String mIccCardID = cardId.substring(4);
                                String mCredit = DataTransfer.desToHex(credit, 8); // 充值金额
                                String iccMac1 = "";
                                //取第24~32个字符作为MAC1
                                if (sqlSql.length() >= 32) {
                                    iccMac1 = sqlSql.substring(24, 32);
                                }
                                if (!iccMac1.isEmpty()) {
                                    Log.e("OBUManger", "--tradeNo = " + tradeNo + "IccMac1 =" + iccMac1 + "IccCardId=" + mIccCardID + "IccCredit=" + mCredit);

                                    String a_MAC = "";
                                    resultSb.append("&a_MAC=" + a_MAC);
                                }


                                // Message and info get the same text, for example
                                // "a_cid=567890&a_pt=100&a_rnd=…&a_cbb=1000&a_m1=…&a_on=…".
                                serviceStatusOut.setMessage(resultSb.toString());
                                serviceStatusOut.setServiceInfo(resultSb.toString());
                                // The latch is released last, so the waiting caller sees the
                                // complete result.
                                latch.countDown();
                            } else {
                                bindServiceStatus(-1, "圈存初始化 失败");
                            }
                        } else {
                            bindServiceStatus(resultCode, info);
                        }
                    }
                });
    }

}
