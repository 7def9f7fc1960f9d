package etc.obu.service;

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

import java.util.List;

/**
 * Facade over one JuLiBleSDK instance. Every interface method delegates straight to it, and this
 * class adds only log lines. Results, whether ServiceStatus objects or ints, come back unchanged.
 */
public class OBUManager implements IOnRequestPermissionsResult, ServiceInterfaces {
    private static final String TAG = "OBUManager";

    private final JuLiBleSDK juLiBleSDK;

    /**
     * Exposes the wrapped SDK; calls made on it directly skip the logging done here.
     */
    public JuLiBleSDK getjuLiBleSDK() {
        return juLiBleSDK;
    }

    /**
     * Each instance builds its own JuLiBleSDK from the given context and logs the SDK version
     * once.
     */
    public OBUManager(Context context) {
        juLiBleSDK = new JuLiBleSDK(context);
        CZLogUtil.loge(this, "接口名：OBUManager-->" + SDKConfig.SDK_VERSION);
    }

    /**
     * This overload takes a BluetoothDevice and, unlike the name-and-address overload, logs
     * nothing.
     */
    @Override
    public ServiceStatus connectDevice(BluetoothDevice device) {
        return this.juLiBleSDK.connectDevice(device);
    }

    @Override
    public void initialize() {
        juLiBleSDK.initialize();
    }

    @Override
    public ServiceStatus getScanResult(List<Device> items, long delayMillis, Activity context) {
        return juLiBleSDK.getScanResult(items, delayMillis, context);
    }

    /**
     * Logs name and address at error level before delegating.
     */
    @Override
    public ServiceStatus connectDevice(String bluetoothName, String bluetoothAddress) {
        CZLogUtil.loge(TAG, "connectDevice()name = " + bluetoothName + "  address =" + bluetoothAddress);
        return juLiBleSDK.connectDevice(bluetoothName, bluetoothAddress);
    }

    @Override
    public ServiceStatus disconnectDevice() {
        CZLogUtil.loge(TAG, "disconnectDevice()");
        return juLiBleSDK.disconnectDevice();
    }

    /**
     * The value is not range-checked here; it goes to the SDK as given.
     */
    @Override
    public void setTimeOutSecond(int timeOutSecond) {
        CZLogUtil.loge(TAG, "setTimeOutSecond()  timeOutSecond = " + timeOutSecond);
        juLiBleSDK.setTimeOutSecond(timeOutSecond);
    }

    @Override
    public ServiceStatus getCardInformation(CardInformation information) {
        CZLogUtil.loge(TAG, "getCardInformation()");
        return this.juLiBleSDK.getCardInformation(information);
    }


    /**
     * All seven arguments reach the SDK unchanged; only the log line replaces pin with asterisks.
     */
    @Override
    public ServiceStatus loadCreditGetMac1(String terminalTime, String terminalNo, int tradeVal, String cardId, String pin, String amCode, String keyVersion) {
        // the PIN is masked so it never reaches the log
        CZLogUtil.loge(TAG, "loadCreditGetMac1() tradeNo = " + terminalTime + " cardId = " + terminalNo + " credit = " + tradeVal + "  terminalNo = " + cardId + " pinCode = ****" + "  procType = " + amCode + " keyIndex = " + keyVersion);
        return this.juLiBleSDK.loadCreditGetMac1(terminalTime, terminalNo, tradeVal, cardId, pin, amCode, keyVersion);
    }

    @Override
    public ServiceStatus loadCreditWriteCard(String tac) {
        // The tac value is logged in full, unlike the pin in loadCreditGetMac1.
        CZLogUtil.loge(TAG, "loadCreditWriteCard() mac2 = " + tac);
        return this.juLiBleSDK.loadCreditWriteCard(tac);
    }

    /**
     * procType must not be null. Its length is read for the log before delegating, so null throws
     * NullPointerException here.
     */
    @Override
    public ServiceStatus readCardTransactionRecord(String procType, int version, List<CardTransactionRecord> list) {
        // the PIN is masked so it never reaches the log
        CZLogUtil.loge(TAG, "readCardTransactionRecord() pinCode = ****" + "pinCodeLen =" + procType.length() + "  maxNumber =" + version);
        return this.juLiBleSDK.readCardTransactionRecord(procType, version, list);
    }

    @Override
    public ServiceStatus readCardConsumeRecord(int type, List<CardConsumeRecord> list) {
        return this.juLiBleSDK.readCardConsumeRecord(type, list);
    }

    @Override
    public ServiceStatus readCardOwnerRecord(String procType, CardOwner companyInfo) {
        return this.juLiBleSDK.readCardOwnerRecord(procType, companyInfo);
    }

    @Override
    public ServiceStatus cardCommand(String command, String tag) {
        return this.juLiBleSDK.cardCommand(command, tag);
    }

    @Override
    public ServiceStatus transCommand(boolean type, byte cmd, byte[] sw1, int sw2, byte[] data) {
        return this.juLiBleSDK.transCommand(type, cmd, sw1, sw2, data);
    }

    @Override
    public void releaseLocalContext() {
        juLiBleSDK.releaseLocalContext();
    }

    /**
     * This and the other int-returning methods hand back the SDK's int as is, with no
     * ServiceStatus wrapping and no logging.
     */
    @Override
    public int extAuthDev(String command, int tag, String data, int length) {
        return juLiBleSDK.extAuthDev(command, tag, data, length);
    }

    @Override
    public int intAuthDev(int type, String sw1, String sw2) {
        return juLiBleSDK.intAuthDev(type, sw1, sw2);
    }


    @Override
    public ServiceStatus connectDevice() {
        return juLiBleSDK.connectDevice();
    }


    @Override
    public DeviceInformation getDeviceInformation() {
        return juLiBleSDK.getDeviceInformation();
    }

    @Override
    public int QryReaderState() {
        return juLiBleSDK.QryReaderState();
    }

    @Override
    public int sendLightNums(int type, int value) {
        return juLiBleSDK.sendLightNums(type, value);
    }

    @Override
    public int QryReaderInfo(ObuInfoBasic ObuInfoBasic) {
        return juLiBleSDK.QryReaderInfo(ObuInfoBasic);
    }

    @Override
    public int CheckReader(byte[] data, int len) {
        return juLiBleSDK.CheckReader(data, len);
    }

    @Override
    public int SendReaderApdu(byte cla, String ins, String[] params) {
        return juLiBleSDK.SendReaderApdu(cla, ins, params);
    }

    @Override
    public int startCardCheckListener(boolean stop, int type, OnCardCheckListener onCardCheckListener) {
        return juLiBleSDK.startCardCheckListener(stop, type, onCardCheckListener);
    }

    @Override
    public int startObuActionListener(boolean stop, OnObuActionListener obuActionListener) {
        return juLiBleSDK.startObuActionListener(stop, obuActionListener);
    }

    @Override
    public int startObuFlashLedListener(OnObuFlashLedListener onObuFlashLedListener) {
        return juLiBleSDK.startObuFlashLedListener(onObuFlashLedListener);
    }

    @Override
    public int ModuleReset(byte type) {
        return this.juLiBleSDK.ModuleReset(type);
    }

    /**
     * The key goes to the SDK without being logged.
     */
    @Override
    public int writeKey(String key, int index) {
        return this.juLiBleSDK.writeKey(key, index);
    }


    @Override
    public ServiceStatus getSerialNumber() {
        return this.juLiBleSDK.getSerialNumber();
    }

    @Override
    public ServiceStatus cardReset() {
        return this.juLiBleSDK.cardReset();
    }

    @Override
    public ServiceStatus esamReset() {
        return this.juLiBleSDK.esamReset();
    }

    @Override
    public ServiceStatus esamCommand(String command, String option) {
        return this.juLiBleSDK.esamCommand(command, option);
    }

    @Override
    public ServiceStatus initiateOBU(boolean type, String tag, String data) {
        return this.juLiBleSDK.initiateOBU(type, tag, data);
    }

    @Override
    public ServiceStatus getDeviceSN() {
        return this.juLiBleSDK.getDeviceSN();
    }

    @Override
    public ServiceStatus checkAuthData(String data1, String data2) {
        return this.juLiBleSDK.checkAuthData(data1, data2);
    }

    @Override
    public ServiceStatus intAuthDevData(String data1, String data2, String data3) {
        return this.juLiBleSDK.intAuthDevData(data1, data2, data3);
    }

    /**
     * Forwards the permission callback arguments to the SDK as received.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        juLiBleSDK.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public ServiceStatus initializeCommand() {
        return this.juLiBleSDK.initializeCommand();
    }
}
