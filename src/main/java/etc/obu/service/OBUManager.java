/*
 * Wraps one JuLiBleSDK instance behind the ServiceInterfaces contract, so callers reach the reader
 * through a single object. The constructor builds the SDK from a Context. Every interface method,
 * from scanning and connecting through card, ESAM and OBU commands to permission results, forwards
 * its arguments unchanged, and each non-void method returns the SDK's ServiceStatus or int result
 * as is. The manager keeps no state beyond that instance, so all calls share whatever the SDK
 * keeps between them. A few methods log their arguments first, and PINs are masked in the log
 * only.
 */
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
 * Also implements IOnRequestPermissionsResult, so the object that issues SDK calls is the same one
 * that receives permission results and relays them.
 */
public class OBUManager implements IOnRequestPermissionsResult, ServiceInterfaces {
    private static final String TAG = "OBUManager";

    /**
     * Final and set only in the constructor, so a manager stays bound to one SDK instance for its
     * whole life; no setter can swap it.
     */
    private final JuLiBleSDK juLiBleSDK;

    /**
     * Returns the manager's own SDK instance, not a new one, so calls made on it act on the same
     * object that every wrapped method uses.
     */
    public JuLiBleSDK getjuLiBleSDK() {
        return juLiBleSDK;
    }

    public OBUManager(Context context) {
        // Each new OBUManager creates its own JuLiBleSDK, so two managers drive two separate SDK
        // instances rather than sharing one.
        juLiBleSDK = new JuLiBleSDK(context);
        // Logs the SDK version at error level on every construction, tagged with this object
        // rather than with TAG.
        CZLogUtil.loge(this, "接口名：OBUManager-->" + SDKConfig.SDK_VERSION);
    }

    /**
     * This is one of three connectDevice overloads; it takes a BluetoothDevice and, unlike the
     * name/address form, logs nothing.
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

    @Override
    public ServiceStatus connectDevice(String bluetoothName, String bluetoothAddress) {
        // Both values are concatenated into the log, so a null name or address prints as "null"
        // here instead of failing.
        CZLogUtil.loge(TAG, "connectDevice()name = " + bluetoothName + "  address =" + bluetoothAddress);
        return juLiBleSDK.connectDevice(bluetoothName, bluetoothAddress);
    }

    @Override
    public ServiceStatus disconnectDevice() {
        CZLogUtil.loge(TAG, "disconnectDevice()");
        return juLiBleSDK.disconnectDevice();
    }

    @Override
    public void setTimeOutSecond(int timeOutSecond) {
        // The timeout is passed through with no range check, so a zero or negative value reaches
        // the SDK as given.
        CZLogUtil.loge(TAG, "setTimeOutSecond()  timeOutSecond = " + timeOutSecond);
        juLiBleSDK.setTimeOutSecond(timeOutSecond);
    }

    @Override
    public ServiceStatus getCardInformation(CardInformation information) {
        CZLogUtil.loge(TAG, "getCardInformation()");
        return this.juLiBleSDK.getCardInformation(information);
    }


    @Override
    public ServiceStatus loadCreditGetMac1(String tradeNo, String cardId, int credit, String terminalNo, String pinCode, String procType, String keyIndex) {
        // the PIN is masked so it never reaches the log
        CZLogUtil.loge(TAG, "loadCreditGetMac1() tradeNo = " + tradeNo + " cardId = " + cardId + " credit = " + credit + "  terminalNo = " + terminalNo + " pinCode = ****" + "  procType = " + procType + " keyIndex = " + keyIndex);
        // Only the log text is masked; the real pinCode and every other argument go to the SDK
        // unchanged.
        return this.juLiBleSDK.loadCreditGetMac1(tradeNo, cardId, credit, terminalNo, pinCode, procType, keyIndex);
    }

    @Override
    public ServiceStatus loadCreditWriteCard(String mac2) {
        // The mac2 value is logged in full, unlike the pin in loadCreditGetMac1.
        CZLogUtil.loge(TAG, "loadCreditWriteCard() mac2 = " + mac2);
        return this.juLiBleSDK.loadCreditWriteCard(mac2);
    }

    /**
     * pinCode must not be null. Its length is read for the log before delegating, so null throws
     * NullPointerException here.
     */
    @Override
    public ServiceStatus readCardTransactionRecord(String pinCode, int maxNumber, List<CardTransactionRecord> list) {
        // the PIN is masked so it never reaches the log
        CZLogUtil.loge(TAG, "readCardTransactionRecord() pinCode = ****" + "pinCodeLen =" + pinCode.length() + "  maxNumber =" + maxNumber);
        // pinCode goes to the SDK unmasked and maxNumber is not bounded here; the caller's own
        // list reference is handed over.
        return this.juLiBleSDK.readCardTransactionRecord(pinCode, maxNumber, list);
    }

    @Override
    public ServiceStatus readCardConsumeRecord(int type, List<CardConsumeRecord> list) {
        return this.juLiBleSDK.readCardConsumeRecord(type, list);
    }

    @Override
    public ServiceStatus readCardOwnerRecord(String keyPwd, CardOwner cardOwner) {
        return this.juLiBleSDK.readCardOwnerRecord(keyPwd, cardOwner);
    }

    @Override
    public ServiceStatus cardCommand(String taskName, String cos) {
        return this.juLiBleSDK.cardCommand(taskName, cos);
    }

    @Override
    public ServiceStatus transCommand(boolean encode, byte cmd, byte[] requestData, int length, byte[] responseData) {
        // Nothing here checks length against requestData or sizes responseData; the SDK receives
        // both arrays and the count exactly as passed.
        return this.juLiBleSDK.transCommand(encode, cmd, requestData, length, responseData);
    }

    @Override
    public void releaseLocalContext() {
        // Forwards the release to the SDK, but the manager keeps its reference afterwards, so
        // later calls still go to the same instance.
        juLiBleSDK.releaseLocalContext();
    }

    /**
     * Unlike the ServiceStatus methods, this method and the reader-level methods below return a
     * bare int from the SDK, with no mapping done here.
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
        // The ObuInfoBasic argument is passed by reference, so any field the SDK sets on it is
        // visible to the caller after the call returns.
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

    @Override
    public int writeKey(String key, int index) {
        // The key string and index go to the SDK without logging, unlike the PIN-bearing load and
        // read calls above.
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
    public ServiceStatus esamCommand(String taskName, String cos) {
        return this.juLiBleSDK.esamCommand(taskName, cos);
    }

    @Override
    public ServiceStatus initiateOBU(boolean isHavaKey, String taskName, String cos) {
        return this.juLiBleSDK.initiateOBU(isHavaKey, taskName, cos);
    }

    @Override
    public ServiceStatus getDeviceSN() {
        return this.juLiBleSDK.getDeviceSN();
    }

    @Override
    public ServiceStatus checkAuthData(String deviceSN, String authData) {
        return this.juLiBleSDK.checkAuthData(deviceSN, authData);
    }

    @Override
    public ServiceStatus intAuthDevData(String deviceSN, String authData, String requestData) {
        return this.juLiBleSDK.intAuthDevData(deviceSN, authData, requestData);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        juLiBleSDK.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public ServiceStatus initializeCommand() {
        return this.juLiBleSDK.initializeCommand();
    }
}
