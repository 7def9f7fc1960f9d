/*
 * Collects the device's serial number, battery level and version in three asynchronous reads
 * chained through callbacks: the serial-number callback starts the battery read, and the battery
 * callback starts the version read. The fields sn and batteryCount carry the first two results
 * forward, so the last callback can build one DeviceInformation and report it with code 0. A
 * non-zero callback code or an exception at any step reports -1 and ends the chain, so the later
 * reads are not started.
 */
package brabelio.juli.blecardsdk.libaries.card_service.service.handler;

import brabelio.juli.blecardsdk.libaries.card_service.bean.DeviceInformation;
import brabelio.juli.blecardsdk.libaries.card_service.service.AbsCardHandler;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.JLMap;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import brabelio.juli.blecardsdk.libaries.common.CZCountDownLatch;
import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;

import norsalin.obu.service.ServiceStatus;

public class GetDeviceInformationHandler extends BaseServiceHandler {
    /**
     * Filled by the battery callback and read by the version callback; it stays 0 until then.
     */
    private int batteryCount = 0;
    /**
     * Filled by the serial-number callback; it holds a placeholder text when the device omits the
     * field.
     */
    private String sn;

    public GetDeviceInformationHandler(CZCountDownLatch latch, AbsCardHandler absCardHandler, ServiceStatus serviceStatusOut) {
        super(latch, absCardHandler, "获取设备信息接口", serviceStatusOut);
    }

    @Override
    public void execute() {
        if (absCardHandler == null) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }
        getSerialNumber();
    }

    private void getSerialNumber() {
        // Repeats the check in execute, so this step also guards a call that does not go through
        // execute.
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

                        // A missing SN key is not treated as an error: the placeholder lets the
                        // chain continue.
                        if (deviceSN == null) {
                            sn = "没有此字段";
                        } else {
                            sn = DataTransfer.asciiToString2(deviceSN);
                        }

                        // The next read starts only after sn is set, because the version step
                        // reads it.
                        getBatteyCount();
                    } catch (Exception e) {
                        e.printStackTrace();

                        bindServiceStatus(-1, e.getMessage());
                    }

                } else {
                    bindServiceStatus(-1, callBackStr);
                }
            }
        });
    }

    private void getBatteyCount() {

        // There is no null check here because this step is reached only from the serial-number
        // callback, after absCardHandler was checked.
        absCardHandler.jlgetBatteyCountWithCallBack("获取电池电量", new ResultCallBack() {
            @Override
            public void onResult(int callBackCode, JLMap jlMap, String callBackStr) {

                if (callBackCode == 0) {
                    CZLogUtil.tempLogd(this, "获取电池电量 成功");

                    try {
                        // Unboxing a missing key into the int field throws NullPointerException,
                        // which the catch turns into a -1 status.
                        batteryCount = (Integer) jlMap.get("JL_KEY_BATTEY_COUNT");

                        jlgetDeveiceVersion();
                    } catch (Exception e) {
                        e.printStackTrace();

                        bindServiceStatus(-1, e.getMessage());
                    }

                } else {
                    bindServiceStatus(-1, callBackStr);
                }
            }
        });
    }

    private void jlgetDeveiceVersion() {

        absCardHandler.jlgetDeveiceVersionWithCallBack("获取设备版本", new ResultCallBack() {
            @Override
            public void onResult(int callBackCode, JLMap jlMap, String callBackStr) {
                if (callBackCode == 0) {
                    CZLogUtil.tempLogd(this, "获取设备版本 成功");
                    try {
                        String version = (String) jlMap.get("JL_KEY_DEVICE_VERSION");

                        DeviceInformation deviceInformation = new DeviceInformation();
                        deviceInformation.setSn(sn);
                        // Battery is stored as display text; for example, a batteryCount of 80
                        // gives the label text followed by 80.
                        deviceInformation.setBattery("电池电量：" + batteryCount);
                        // The version arrives as a hex string and is converted with hex2Native
                        // before it is stored.
                        deviceInformation.setVersion(DataTransfer.hex2Native(version));

                        bindServiceStatus(0, "获取设备信息成功", deviceInformation);
                    } catch (Exception e) {
                        e.printStackTrace();

                        bindServiceStatus(-1, e.getMessage());
                    }
                } else {
                    bindServiceStatus(-1, callBackStr);
                }
            }
        });
    }

}
