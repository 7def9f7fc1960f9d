/*
 * Asks the device for its information and turns the serial number and contract id into one query
 * string, a_deviceSN=...&a_deviceContractid=..., which is reported through bindServiceStatus. A
 * missing entry is replaced by a fixed placeholder text. Any exception while reading or converting
 * the entries is reported as code -1 with the exception's message.
 */
package com.dalviza.blecardsdk.libaries.card_service.service.handler;

import com.dalviza.blecardsdk.libaries.card_service.service.AbsCardHandler;
import com.dalviza.blecardsdk.libaries.card_service.service.callback.JLMap;
import com.dalviza.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import com.dalviza.blecardsdk.libaries.common.CZCountDownLatch;
import com.dalviza.blecardsdk.libaries.common.CZLogUtil;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;

import etc.obu.service.ServiceStatus;

/**
 * 获取设备序列号（序列号+合同号）
 */
public class GetSerialNumberHandler extends BaseServiceHandler {

    public GetSerialNumberHandler(CZCountDownLatch latch, AbsCardHandler absCardHandler, ServiceStatus serviceStatus) {
        super(latch, absCardHandler, "获取设备信息", serviceStatus);

    }

    @Override
    public void execute() {
        getSerialNumber();
    }

    private void getSerialNumber() {
        if (null == absCardHandler) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }
        absCardHandler.jlgetDevInformationCallBack("获取设备信息", new ResultCallBack() {
            @Override
            public void onResult(int resultCode, JLMap jlMap, String s) {
                if (resultCode == 0) {
                    CZLogUtil.tempLogd(this, "获取设备信息 成功");
                    try {
                        // Both values are looked up by fixed keys, and either may be absent, in
                        // which case its placeholder stays.
                        Object deviceSN = jlMap.get("JL_KEY_DEVICE_INFO_SN");
                        Object deviceContractid = jlMap.get("JL_KEY_DEVICE_INFO_CONTRACTID");
                        String a_deviceSN = "没有此字段";
                        String a_deviceContractid = "没有此字段";
                        if (deviceSN != null) {
                            // The stored value is cast to String and converted by
                            // DataTransfer.asciiToString2; a value of another type throws
                            // ClassCastException, which is caught below.
                            a_deviceSN = DataTransfer.asciiToString2((String) deviceSN);
                        }
                        if (deviceContractid != null) {
                            a_deviceContractid = DataTransfer.asciiToString2((String) deviceContractid);
                        }
                        String deviceInfo = "a_deviceSN=" + a_deviceSN + "&a_deviceContractid=" + a_deviceContractid;
                        CZLogUtil.logd(GetSerialNumberHandler.this, "获取设备信息成功：deviceSN = "
                                + a_deviceSN
                                + "\n" + "deviceContractid = ：" + a_deviceContractid
                        );
                        bindServiceStatus(resultCode, deviceInfo);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // getMessage can return null for some exceptions, so the reported info may
                        // be null.
                        bindServiceStatus(-1, e.getMessage());
                    }
                } else {
                    bindServiceStatus(resultCode, s);
                }
            }
        });
    }

}
