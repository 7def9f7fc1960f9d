/*
 * Reads OBU system information through a chain of three asynchronous ESAM calls. execute checks
 * for a card handler, then esamReset, select1001 and readSystemInfo each start the next stage only
 * from the success callback of the one before. A non-zero status at any stage is passed to
 * bindServiceStatus with that stage's own data, and the chain stops there. Only the final read
 * reports success, and it reports the reply's work data rather than the raw data string.
 */
package com.dalviza.blecardsdk.libaries.card_service.service.handler;

import com.dalviza.blecardsdk.libaries.card_service.service.AbsCardHandler;
import com.dalviza.blecardsdk.libaries.card_service.service.callback.JLMap;
import com.dalviza.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import com.dalviza.blecardsdk.libaries.common.CZCountDownLatch;

import etc.obu.service.ServiceStatus;

public class ObuSystemInfoHandler extends BaseServiceHandler {

    private String command;
    private String taskName;

    public ObuSystemInfoHandler(CZCountDownLatch countDownLatch, AbsCardHandler absCardhandler, ServiceStatus serviceStatusOut) {
        super(countDownLatch, absCardhandler, "获取SN", serviceStatusOut);
        this.command = command;
        this.taskName = taskName;
    }

    @Override
    public void execute() {
        //step1 请先连接设备
        if (absCardHandler == null) {
            // With no card handler, status -1 is reported and the device is never touched.
            bindServiceStatus(-1, "请先连接设备");
            return;
        }
        //step2 ESAM复位
        esamReset();
    }

    //ESAM复位
    private void esamReset() {
        absCardHandler.jlESAMResetWithCallBack("ESAM复位", new ResultCallBack() {
            @Override
            public void onResult(int status, JLMap exmap, String data) {
                // Status 0 is the only success value; any other value ends the chain with the
                // device's own status and message.
                if (status == 0) {
                    select1001();
                } else {
                    //复位失败
                    bindServiceStatus(status, data);
                }
            }
        });
    }


    //选择1001目录
    private void select1001() {
        // The select command is built as plain hex text from a fixed prefix and the 1001 directory
        // id, as named in the comment above.
        absCardHandler.jlsendESAMPlainText("选1001", "00A4000002"
                + "1001", new ResultCallBack() {
            @Override
            public void onResult(int status, JLMap exmap, String data) {
                if (status == 0) {
                    readSystemInfo();
                } else {
                    //选择目录失败
                    bindServiceStatus(status, data);
                }
            }
        });
    }

    //读取系统信息
    private void readSystemInfo() {
        absCardHandler.jlsendESAMPlainText("选1001", "00B081001B"
                , new ResultCallBack() {
            @Override
            public void onResult(int status, JLMap exmap, String data) {
                if (status == 0) {
                    // On success the work data taken from the JLMap is reported, not the data
                    // string used on the failure path.
                    bindServiceStatus(status, exmap.getWorkData());
                } else {
                    //读取失败
                    bindServiceStatus(status, data);
                }
            }
        });
    }
}
