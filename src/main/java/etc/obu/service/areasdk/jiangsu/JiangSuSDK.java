/*
 * Adapts one JuLiBleSDK instance to the ServiceInterfaces and IOnRequestPermissionsResult
 * contracts. Every call, from scanning and connecting through card reads, credit loading, ESAM and
 * OBU commands to listener registration, goes to that instance with the same arguments, and its
 * result comes back unchanged. Only getDeviceInformation adds logic: when SDKConfig.IS_PROTOCOL_33
 * is set, it builds the device serial from getSerialNumber. Some methods log the call and its
 * arguments first. The wrapper keeps no connection or card state of its own, so any required order
 * between calls, such as taking mac1 before writing mac2, is left to the delegate.
 */
package etc.obu.service.areasdk.jiangsu;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.dalviza.blecardsdk.libaries.ble.scan.IOnRequestPermissionsResult;
import com.dalviza.blecardsdk.libaries.card_service.bean.CardConsumeRecord;
import com.dalviza.blecardsdk.libaries.card_service.bean.CardInformation;
import com.dalviza.blecardsdk.libaries.card_service.bean.CardOwner;
import com.dalviza.blecardsdk.libaries.card_service.bean.CardTransactionRecord;
import com.dalviza.blecardsdk.libaries.card_service.service.JuLiBleSDK;
import com.dalviza.blecardsdk.libaries.card_service.service.ServiceInterfaces;
import com.dalviza.blecardsdk.libaries.common.CZLogUtil;
import com.dalviza.blecardsdk.libaries.sdk_config.SDKConfig;

import etc.obu.service.Device;
import etc.obu.service.DeviceInformation;
import etc.obu.service.ObuInfoBasic;
import etc.obu.service.OnCardCheckListener;
import etc.obu.service.OnObuActionListener;
import etc.obu.service.OnObuFlashLedListener;
import etc.obu.service.ServiceStatus;

import java.util.List;

/**
 * Both interfaces are met purely by forwarding, so this type can stand wherever a
 * ServiceInterfaces is expected.
 */
public class JiangSuSDK implements IOnRequestPermissionsResult, ServiceInterfaces {
    //这里需要注意，ServiceStatus的使用场景是：当serviceCode = 0的时候 才去获取serviceInfo
    private final JuLiBleSDK juLiBleSDK;
    private final static String TAG = "JiangSuSDK";
    /**
     * Holds the status of the first getSerialNumber call made by getDeviceInformation in protocol
     * 33 mode. Nothing else in this class reads it, and it stays null until that branch runs.
     */
    private ServiceStatus serviceStatus = null;
    /**
     * The delegate is created once here and never replaced, so every method below works with the
     * same JuLiBleSDK, and the context is only handed on. The log line reports
     * SDKConfig.SDK_VERSION and is tagged with this object rather than TAG.
     */
    public JiangSuSDK(Context context) {
        juLiBleSDK = new JuLiBleSDK(context);
        CZLogUtil.loge(this, "接口名：OBUManager-->" + SDKConfig.SDK_VERSION);
    }

    /**
     * Returns the same delegate instance, so calls made on it directly share whatever state the
     * wrapper's forwarded calls use.
     */
    public JuLiBleSDK getjuLiBleSDK() {
        return juLiBleSDK;
    }

    /**
     * This is one of three connectDevice overloads (by BluetoothDevice, by name and address, and
     * with no arguments), and each forwards to the matching overload of the delegate.
     */
    @Override
    public ServiceStatus connectDevice(BluetoothDevice device) {
        return juLiBleSDK.connectDevice(device);
    }


    /**
     * 初始化相关参数
     */
    @Override
    public void initialize() {
        juLiBleSDK.initialize();
    }

    /**
     * 扫描蓝牙设备
     *
     * @param deviceArrayList
     * @param latency
     * @param activity
     * @return
     */
    @Override
    public ServiceStatus getScanResult(List<Device> deviceArrayList, long latency, Activity activity) {
        return juLiBleSDK.getScanResult(deviceArrayList, latency, activity);
    }

    /**
     * 连接蓝牙设备
     *
     * @param deviceName
     * @param address
     * @return
     */
    @Override
    public ServiceStatus connectDevice(String deviceName, String address) {
        // Logging happens before forwarding, so the requested name and address are recorded even
        // when the delegate's connect fails.
        CZLogUtil.loge(TAG, "connectDevice()" + "name = " + deviceName + "  address =" + address);
        return juLiBleSDK.connectDevice(deviceName, address);
    }

    /**
     * 断开事务处理
     *
     * @return
     */
    @Override
    public ServiceStatus disconnectDevice() {
        CZLogUtil.loge(TAG, "disconnectDevice()");
        return juLiBleSDK.disconnectDevice();
    }

    /**
     * 设置指令超时时间
     *
     * @param timeOut
     */
    @Override
    public void setTimeOutSecond(int timeOut) {
        CZLogUtil.loge(TAG, "setTimeOutSecond()  timeOutSecond = " + timeOut);
        juLiBleSDK.setTimeOutSecond(timeOut);
    }

    /**
     * 读取卡片信息
     *
     * @param cardInformation
     * @return
     */
    @Override
    public ServiceStatus getCardInformation(CardInformation cardInformation) {
        CZLogUtil.loge(TAG, "getCardInformation()");
        return juLiBleSDK.getCardInformation(cardInformation);
    }

    /**
     * CPU卡充值，取mac1
     *
     * @param tradeNo    交易序列号
     * @param cardId
     * @param credit
     * @param terminalNo 终端机编号
     * @param pinCode
     * @param procType
     * @param keyIndex
     * @return
     */
    @Override
    public ServiceStatus loadCreditGetMac1(String tradeNo, String cardId, int credit, String terminalNo, String pinCode, String procType, String keyIndex) {
        // The log line includes the trade number, card id, amount, terminal, process type and key
        // index, while pinCode is passed on without being logged.
        CZLogUtil.loge(TAG, "loadCreditGetMac1() tradeNo = " + tradeNo + " cardId = " + cardId + " credit = " + credit + "  terminalNo = " + terminalNo + "  procType = " + procType + " keyIndex = " + keyIndex);
        return juLiBleSDK.loadCreditGetMac1(tradeNo, cardId, credit, terminalNo, pinCode, procType, keyIndex);
    }

    /**
     * CPU卡充值，将mac2写入卡片
     *
     * @param mac2
     * @return
     */
    @Override
    public ServiceStatus loadCreditWriteCard(String mac2) {
        // Nothing from loadCreditGetMac1 is kept in this class, so mac2 goes straight to the
        // delegate unchanged.
        CZLogUtil.loge(TAG, "loadCreditWriteCard() mac2 = " + mac2);
        return juLiBleSDK.loadCreditWriteCard(mac2);
    }

    /**
     * CPU卡读取交易记录
     *
     * @param pin     PIN码
     * @param length  最大记录数
     * @param records
     * @return
     */
    @Override
    public ServiceStatus readCardTransactionRecord(String pin, int length, List<CardTransactionRecord> records) {
        // The log calls pin.length(), so a null pin throws NullPointerException here before the
        // delegate is reached. Only the PIN's length is written, for example "pinCodeLen =6" for a
        // six-digit PIN.
        CZLogUtil.loge(TAG, "readCardTransactionRecord() pinCodeLen =" + pin.length() + "  maxNumber =" + length);
        return juLiBleSDK.readCardTransactionRecord(pin, length, records);
    }

    /**
     * CPU卡读取消费记录
     *
     * @param length
     * @param cardConsumeRecords
     * @return
     */
    @Override
    public ServiceStatus readCardConsumeRecord(int length, List<CardConsumeRecord> cardConsumeRecords) {
        return juLiBleSDK.readCardConsumeRecord(length, cardConsumeRecords);
    }

    /**
     * CPU卡读取持卡者信息
     *
     * @param pinCode
     * @param cardOwner
     * @return
     */
    @Override
    public ServiceStatus readCardOwnerRecord(String pinCode, CardOwner cardOwner) {
        return juLiBleSDK.readCardOwnerRecord(pinCode, cardOwner);
    }

    /**
     * @param taskName
     * @param cos
     * @return
     */
    @Override
    public ServiceStatus cardCommand(String taskName, String cos) {
        return juLiBleSDK.cardCommand(taskName, cos);
    }

    /**
     * @param encode
     * @param cmd
     * @param requestData
     * @param length
     * @param responseData
     * @return
     */
    @Override
    public ServiceStatus transCommand(boolean encode, byte cmd, byte[] requestData, int length, byte[] responseData) {
        // The arrays are not inspected or copied here, so whatever the delegate writes into
        // responseData is what the caller sees, and length is forwarded as given.
        return juLiBleSDK.transCommand(encode, cmd, requestData, length, responseData);
    }

    @Override
    public void releaseLocalContext() {
        juLiBleSDK.releaseLocalContext();
    }

    /**
     * 外部认证设备
     *
     * @param key
     * @param data
     * @param keyIndex
     * @param devVersion 设备版本号
     * @return
     */
    @Override
    public int extAuthDev(String key, int data, String keyIndex, int devVersion) {
        return juLiBleSDK.extAuthDev(key, data, keyIndex, devVersion);
    }

    @Override
    public int intAuthDev(int data, String recevice, String keyIndex) {
        return juLiBleSDK.intAuthDev(data, recevice, keyIndex);
    }

    @Override
    public ServiceStatus connectDevice() {
        return juLiBleSDK.connectDevice();
    }

    @Override
    public DeviceInformation getDeviceInformation() {
        // With protocol 33 the serial is read through getSerialNumber instead of the delegate's
        // getDeviceInformation, and in this branch only the SN is set on the returned object.
        if (SDKConfig.IS_PROTOCOL_33) {
            serviceStatus = new ServiceStatus();
            DeviceInformation deviceInformation = new DeviceInformation();
            try {
                // When the first status code is 0, getSerialNumber is called a second time and
                // characters 20 to 35 of that reply's serviceInfo become the SN. For example, a
                // 40-character serviceInfo yields the 16 characters starting at index 20. A
                // nonzero code sets the SN to the empty string.
                serviceStatus = getSerialNumber();

                //截取20-36
                String deviceInformationNew = serviceStatus.getServiceCode() == 0 ? getSerialNumber().getServiceInfo().substring(20, 36) : "";
                //设置
                deviceInformation.setSn(deviceInformationNew);

            } catch (Exception e) {
                // A serviceInfo shorter than 36 characters makes substring throw
                // StringIndexOutOfBoundsException, and a null status or info throws
                // NullPointerException. Either lands here: the stack trace is printed and setSn is
                // skipped.
                e.printStackTrace();

            }
            // The object is returned even after an exception, so in this branch callers get a
            // DeviceInformation rather than null.
            return deviceInformation;

        } else {
            // Without protocol 33, the delegate's own device information is returned as is.
            return juLiBleSDK.getDeviceInformation();
        }
    }

    /**
     * 查询OBU状态
     *
     * @return
     */
    @Override
    public int QryReaderState() {
        return juLiBleSDK.QryReaderState();
    }


    /**
     * 发送灯光闪烁请求
     *
     * @param num
     * @param time
     * @return
     */
    @Override
    public int sendLightNums(int num, int time) {
        return juLiBleSDK.sendLightNums(num, time);
    }

    /**
     * 查询OBU基础信息
     *
     * @param obuInfoBasic
     * @return
     */
    @Override
    public int QryReaderInfo(ObuInfoBasic obuInfoBasic) {
        return juLiBleSDK.QryReaderInfo(obuInfoBasic);
    }

    /**
     * OBU设备检测
     *
     * @param data
     * @param devVersion 设备版本号信息
     * @return
     */
    @Override
    public int CheckReader(byte[] data, int devVersion) {
        return juLiBleSDK.CheckReader(data, devVersion);
    }

    /**
     * 向设备发送Apdu指令
     *
     * @param devVersion 设备版本号信息
     * @param apdu
     * @param sOut
     * @return
     */
    @Override
    public int SendReaderApdu(byte devVersion, final String apdu, final String[] sOut) {
        // sOut is passed by reference, so entries the delegate writes into it are visible to the
        // caller, while the int result is the delegate's status code.
        return juLiBleSDK.SendReaderApdu(devVersion, apdu, sOut);
    }

    /**
     * 设置OBU检测监听
     *
     * @param enable   是否使能
     * @param interval 间隔时间
     * @param listener 监听
     * @return
     */
    @Override
    public int startCardCheckListener(boolean enable, int interval, final OnCardCheckListener listener) {
        // enable, interval and the listener are forwarded without checks, so a null listener or a
        // zero interval reaches the delegate exactly as given.
        return juLiBleSDK.startCardCheckListener(enable, interval, listener);
    }

    /**
     * OBU设备动作监听接口
     *
     * @param isEnable 是否使能
     * @param listener
     * @return
     */
    @Override
    public int startObuActionListener(boolean isEnable, final OnObuActionListener listener) {
        return juLiBleSDK.startObuActionListener(isEnable, listener);
    }

    /**
     * OBU设备闪光灯监听接口
     *
     * @param listener
     * @return
     */
    @Override
    public int startObuFlashLedListener(final OnObuFlashLedListener listener) {
        return juLiBleSDK.startObuFlashLedListener(listener);
    }

    /**
     * 模块复位
     *
     * @param way 复位方式
     * @return
     */
    @Override
    public int ModuleReset(byte way) {
        return juLiBleSDK.ModuleReset(way);
    }

    @Override
    public int writeKey(String data, int
            intVallue) {
        return juLiBleSDK.writeKey(data, intVallue);
    }

    /**
     * 获取设备的序列号
     *
     * @return
     */
    @Override
    public ServiceStatus getSerialNumber() {
        // getDeviceInformation uses this method rather than the delegate directly, so in protocol
        // 33 mode it runs twice when the first call returns code 0 and once otherwise.
        return juLiBleSDK.getSerialNumber();
    }

    /**
     * 复位IC卡
     *
     * @return
     */
    @Override
    public ServiceStatus cardReset() {
        return juLiBleSDK.cardReset();
    }

    @Override
    public ServiceStatus esamReset() {
        return juLiBleSDK.esamReset();
    }

    @Override
    public ServiceStatus esamCommand(String taskName, String cos) {
        return juLiBleSDK.esamCommand(taskName, cos);
    }


    @Override
    public ServiceStatus initiateOBU(boolean isHavaKey, String taskName, String cos) {
        return juLiBleSDK.initiateOBU(isHavaKey, taskName, cos);
    }

    @Override
    public ServiceStatus getDeviceSN() {
        return juLiBleSDK.getDeviceSN();
    }


    @Override
    public ServiceStatus checkAuthData(String deviceSN, String authData) {
        return juLiBleSDK.checkAuthData(deviceSN, authData);
    }

    @Override
    public ServiceStatus intAuthDevData(String deviceSN, String authData, String requestData) {
        return juLiBleSDK.intAuthDevData(deviceSN, authData, requestData);
    }

    /**
     * 权限请求结果，转交给JuLiBleSDK处理
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results are passed through unchanged, so the hosting Activity has to route
        // its onRequestPermissionsResult here for the delegate to receive them through this
        // wrapper.
        juLiBleSDK.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * @return
     */
    @Override
    public ServiceStatus initializeCommand() {
        return juLiBleSDK.initializeCommand();
    }
}
