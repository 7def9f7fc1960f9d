/*
 * Activates the device's ESAM only when a removal flag allows it. It first reads a fixed block
 * from the ESAM and takes the two hex characters just before the trailing four as the flag. A flag
 * of 01 ends with success and no activation. Otherwise the caller's command is sent when a key is
 * supplied or the flag is 02, and every other case is refused with -1.
 */
package com.dalviza.blecardsdk.libaries.card_service.service.handler;

import com.dalviza.blecardsdk.libaries.card_service.service.AbsCardHandler;
import com.dalviza.blecardsdk.libaries.card_service.service.callback.JLMap;
import com.dalviza.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import com.dalviza.blecardsdk.libaries.common.CZCountDownLatch;
import com.dalviza.blecardsdk.libaries.common.CZLogUtil;

import etc.obu.service.ServiceStatus;

/**
 * esam通道
 */
public class ObuActivityHandler extends BaseServiceHandler {

    private String command;
    private String taskName;
    /**
     * When true, activation goes ahead for any flag other than 01.
     */
    private boolean hasKey;

    public ObuActivityHandler(CZCountDownLatch latch, AbsCardHandler absCardHandler, boolean hasKey,
                              String taskName, String command, ServiceStatus serviceStatus) {
        super(latch, absCardHandler, "esam通道指令", serviceStatus);
        this.command = command;
        this.taskName = taskName;
        this.hasKey = hasKey;
    }

    @Override
    public void execute() {
        if (null == absCardHandler) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }

        // The connection is checked only here; neither getOBUStatus nor activate checks
        // absCardHandler again.
        getOBUStatus();
    }

    private void getOBUStatus() {
        absCardHandler.jlsendESAMPlainText("获取拆卸位状态", "00B081001B", new ResultCallBack() {
            @Override
            public void onResult(int resultCode, JLMap jlMap, String s) {
                if (resultCode == 0) {
                    // The last four characters are dropped before the flag is taken, so a reply
                    // ending 029000 leaves data ending 02 and the flag is 02; the reply needs at
                    // least six characters for these substrings.
                    String data = jlMap.getWorkData().substring(0, jlMap.getWorkData().length() - 4);
                    CZLogUtil.loge("data = " + data);
                    String removalFlag = data.substring(data.length() - 2, data.length());
                    CZLogUtil.loge("start = " + removalFlag);
                    if ("01".equals(removalFlag)) {
                        // Code 0 is reported with an explanatory message, so the caller sees
                        // success although no command was sent.
                        bindServiceStatus(resultCode, "拆卸位为未拆，不需要激活");
                    } else {
                        if (hasKey) {
                            activate();
                        } else {
                            if ("02".equals(removalFlag)) {
                                activate();
                            } else {
                                // Activation is refused here, so a failure code is passed on.
                                bindServiceStatus(-1, "拆卸次数已经为0次，请使用秘钥激活");
                            }
                        }
                    }

                } else {
                    bindServiceStatus(resultCode, s);
                }
            }
        });
    }

    private void activate() {
        // Sends the caller's command under the caller's task name and reports its work data or
        // error text, the same way the plain ESAM channel does.
        absCardHandler.jlsendESAMPlainText(taskName, command, new ResultCallBack() {
            @Override
            public void onResult(int resultCode, JLMap jlMap, String s) {
                if (resultCode == 0) {
                    bindServiceStatus(resultCode, jlMap.getWorkData());
                } else {
                    bindServiceStatus(resultCode, s);
                }
            }
        });
    }
}
