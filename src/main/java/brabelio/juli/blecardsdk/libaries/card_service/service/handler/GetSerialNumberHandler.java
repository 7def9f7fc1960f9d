/*
 * Reads device information once and reports the serial number and contract id as one query-style
 * string with code 0, for example a_deviceSN=ABC&a_deviceContractid=XYZ. Each field is converted
 * with asciiToString2 when present and replaced by a placeholder text when absent, so a missing
 * field does not fail the call. A non-zero callback code or an exception reports -1 with the
 * callback text or the exception message.
 */
package brabelio.juli.blecardsdk.libaries.card_service.service.handler;

import brabelio.juli.blecardsdk.libaries.card_service.service.AbsCardHandler;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.JLMap;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import brabelio.juli.blecardsdk.libaries.common.CZCountDownLatch;
import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;

import norsalin.obu.service.ServiceStatus;

public class GetSerialNumberHandler extends BaseServiceHandler {

    public GetSerialNumberHandler(CZCountDownLatch latch, AbsCardHandler absCardHandler, ServiceStatus serviceStatusOut) {
        super(latch, absCardHandler, "获取设备信息", serviceStatusOut);
    }

    @Override
    public void execute() {
        getSerialNumber();
    }

    private void getSerialNumber() {
        if (absCardHandler == null) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }

        absCardHandler.jlgetDevInformationCallBack("获取设备信息", new ResultCallBack() {
            @Override
            public void onResult(int callBackCode, JLMap jlMap, String callBackStr) {
                if (callBackCode == 0) {
                    CZLogUtil.tempLogd(this, "获取设备信息 成功");

                    try {
                        String deviceSN = (String) jlMap.get("JL_KEY_DEVICE_INFO_SN");
                        String deviceContractid = (String) jlMap.get("JL_KEY_DEVICE_INFO_CONTRACTID");

                        // Both values start as the placeholder, and only a key that is present
                        // overwrites it.
                        String sn = "没有此字段", contract = "没有此字段";

                        if (deviceSN == null) {
                            sn = "没有此字段";
                        } else {
                            sn = DataTransfer.asciiToString2(deviceSN);
                        }

                        if (deviceContractid != null) {
                            contract = DataTransfer.asciiToString2(deviceContractid);
                        }

                        String resultData = "a_deviceSN=" + sn + "&a_deviceContractid=" + contract;

                        // The outer handler is passed as the log source because `this` inside the
                        // callback is the anonymous ResultCallBack.
                        CZLogUtil.logd(GetSerialNumberHandler.this, "获取设备信息成功：deviceSN = " + sn + "\ndeviceContractid = ：" + contract);

                        bindServiceStatus(0, resultData);
                    } catch (Exception e) {
                        e.printStackTrace();

                        bindServiceStatus(-1, e.getMessage());
                    }

                } else {
                    // A device-side failure is reported as -1 rather than with the callback's own
                    // code.
                    bindServiceStatus(-1, callBackStr);
                }
            }
        });
    }
}
