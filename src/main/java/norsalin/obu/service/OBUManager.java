/*
 * Exposes the card SDK's ServiceInterfaces operations through one wrapper that owns a single
 * JuLiBleSDK built from the given Context. Each interface method forwards its arguments unchanged
 * to the same-named SDK method and returns the SDK's result as is. Many methods first write an
 * error-level log line with the method name and SDK version, and some also log their arguments.
 * The wrapper keeps no state besides the SDK, and it never checks connection state or call order
 * before forwarding.
 */
package norsalin.obu.service;

import android.content.Context;

import brabelio.juli.blecardsdk.libaries.ble.scan.IOnRequestPermissionsResult;
import brabelio.juli.blecardsdk.libaries.card_service.bean.CardConsumeRecord;
import brabelio.juli.blecardsdk.libaries.card_service.bean.CardInformation;
import brabelio.juli.blecardsdk.libaries.card_service.bean.CardOwner;
import brabelio.juli.blecardsdk.libaries.card_service.bean.CardTransactionRecord;
import brabelio.juli.blecardsdk.libaries.card_service.bean.Device;
import brabelio.juli.blecardsdk.libaries.card_service.bean.DeviceInformation;
import brabelio.juli.blecardsdk.libaries.card_service.bean.ObuInfoBasic;
import brabelio.juli.blecardsdk.libaries.card_service.callback.OnCardCheckListener;
import brabelio.juli.blecardsdk.libaries.card_service.callback.OnObuActionListener;
import brabelio.juli.blecardsdk.libaries.card_service.callback.OnObuFlashLedListener;
import brabelio.juli.blecardsdk.libaries.card_service.service.JuLiBleSDK;
import brabelio.juli.blecardsdk.libaries.card_service.service.ServiceInterfaces;
import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;
import brabelio.juli.blecardsdk.libaries.sdk_config.SDKConfig;

import java.util.List;

/**
 * Also implements IOnRequestPermissionsResult, so a host can route permission results to the SDK
 * through this object.
 */
public class OBUManager implements IOnRequestPermissionsResult, ServiceInterfaces {
    private static final String TAG = "OBUManager";
    /**
     * Created once in the constructor and never replaced; every delegating method uses this one
     * instance.
     */
    private final JuLiBleSDK juLiBleSDK;

    /**
     * Hands out the wrapped SDK, which lets callers reach it directly and skip the log lines this
     * class adds.
     */
    public JuLiBleSDK getjuLiBleSDK() {
        return juLiBleSDK;
    }

    /**
     * Each OBUManager builds its own JuLiBleSDK from the Context, so two managers wrap two
     * separate SDK objects.
     */
    public OBUManager(Context mApp) {
        juLiBleSDK = new JuLiBleSDK(mApp);
        // Logs the SDK version once for each construction.
        CZLogUtil.loge(this, "接口名：OBUManager-->" + SDKConfig.SDK_VERSION);
    }

    @Override
    public ServiceStatus connectDevice(String name, String address) {
        CZLogUtil.loge(this, "接口名：connectDevice(String name, String address)-->" + SDKConfig.SDK_VERSION);
        CZLogUtil.loge(this, "参数：name = " + name + ",address = " + address);
        // Returns the SDK's ServiceStatus directly. Name and address are logged first but not
        // checked here, so null or empty values reach the SDK.
        return juLiBleSDK.connectDevice(name, address);
    }

    @Override
    public ServiceStatus disconnectDevice() {
        CZLogUtil.loge(this, "接口名：disconnectDevice()-->" + SDKConfig.SDK_VERSION);
        return juLiBleSDK.disconnectDevice();
    }

    /**
     * Unlike most methods here, the reader close and open calls write no log line.
     */
    @Override
    public int CloseReader() {
        return juLiBleSDK.CloseReader();
    }

    @Override
    public void setTimeOutSecond(int timeOutSecond) {
        CZLogUtil.loge(this, "接口名：setTimeOutSecond(int timeOutSecond)-->" + SDKConfig.SDK_VERSION);
        CZLogUtil.loge(this, "参数：timeOutSecond = " + timeOutSecond);
        // The timeout value is logged and forwarded as given; zero or negative values are not
        // rejected here.
        juLiBleSDK.setTimeOutSecond(timeOutSecond);
    }

    @Override
    public ServiceStatus getCardInformation(CardInformation cardinfo) {
        CZLogUtil.loge(this, "接口名：getCardInformation(CardInformation cardinfo)-->" + SDKConfig.SDK_VERSION);
        return juLiBleSDK.getCardInformation(cardinfo);
    }

    @Override
    public ServiceStatus loadCreditGetMac1(String cardOwnerNo, int creditAmount, String machineNO, String securityNO, String obuObuState, String date) {
        CZLogUtil.loge(this, "接口名：loadCreditGetMac1(String tradeNo, String cardId, int credit, String " +
                "           terminalNo, String pinCode, String procType, String keyIndex)-->" + SDKConfig.SDK_VERSION);
        // securityNO is printed as *** in the log. The labels show cardOwnerNo as cardId,
        // creditAmount as credit, machineNO as terminalNo, obuObuState as procType and date as
        // keyIndex, so read the log with that mapping.
        CZLogUtil.loge(this, "参数：,cardId = " + cardOwnerNo + ",credit = " + creditAmount + ",terminalNo= " + machineNO + ",pinCode = ***" + ",procType = " + obuObuState + ",keyIndex = " + date);
        // All six arguments reach the SDK in declaration order, and the returned status comes back
        // unchanged.
        return juLiBleSDK.loadCreditGetMac1(cardOwnerNo, creditAmount, machineNO, securityNO, obuObuState, date);
    }

    @Override
    public ServiceStatus loadCreditWriteCard(String mac2) {
        CZLogUtil.loge(this, "接口名：loadCreditWriteCard(String mac2)-->" + SDKConfig.SDK_VERSION);
        return juLiBleSDK.loadCreditWriteCard(mac2);
    }

    @Override
    public ServiceStatus readCardTransactionRecord(String pinCode, int maxNumber, final List<CardTransactionRecord> cardRecordList) {
        CZLogUtil.loge(this, "接口名：readCardTransactionRecord(pinCode, maxNumber, cardRecordList)-->" + SDKConfig.SDK_VERSION);
        // The PIN is masked in the log while maxNumber is printed as given.
        CZLogUtil.loge(this, "pinCode = ***" + ", maxNumber = " + maxNumber);
        // The caller's list is passed by reference, so any records the SDK adds are visible in it
        // after this returns.
        return juLiBleSDK.readCardTransactionRecord(pinCode, maxNumber, cardRecordList);
    }

    @Override
    public ServiceStatus readCardConsumeRecord(int maxNumber, final List<CardConsumeRecord> cardRecordList) {
        CZLogUtil.loge(this, "接口名：readCardConsumeRecord(int maxNumber, final List<CardConsumeRecord> " +
                "           cardRecordList)-->" + SDKConfig.SDK_VERSION);
        // Uses the same pass-by-reference list handling as the transaction record reader, but
        // takes no PIN.
        return juLiBleSDK.readCardConsumeRecord(maxNumber, cardRecordList);
    }

    @Override
    public ServiceStatus readCardOwnerRecord(String pinCode, final CardOwner owner) {
        CZLogUtil.loge(this, "接口名：readCardOwnerRecord(String pinCode, final CardOwner owner)-->" + SDKConfig.SDK_VERSION);
        // The owner object is handed to the SDK as given, and the PIN is not written to the log.
        return juLiBleSDK.readCardOwnerRecord(pinCode, owner);
    }

    @Override
    public DeviceInformation getDeviceInformation() {
        return juLiBleSDK.getDeviceInformation();
    }

    @Override
    public String cardCommand(String apduCmd) {
        CZLogUtil.loge(this, "接口名：cardCommand(String command)-->" + SDKConfig.SDK_VERSION);
        // The full APDU text is logged before sending, unlike esamCommand and sendReaderApdu,
        // which forward without logging.
        CZLogUtil.loge(this, "参数：command = " + apduCmd);
        return juLiBleSDK.cardCommand(apduCmd);
    }

    @Override
    public String sendObuCmd(String dataArray, String str) {

        return juLiBleSDK.sendObuCmd(dataArray, str);
    }

    @Override
    public int intAuthDev(int mode, String randomKey, String intrKey) {
        CZLogUtil.loge(this, "(齐鲁新设备专用)接口名：intAuthDev()-->明文 = " + randomKey + "密文 = " + intrKey + SDKConfig.SDK_VERSION);
        return juLiBleSDK.intAuthDev(mode, randomKey, intrKey);
    }

    @Override
    public int getConnectStatus() {
        CZLogUtil.loge(this, "接口名：getConnectStatus()-->" + SDKConfig.SDK_VERSION);
        return juLiBleSDK.getConnectStatus();
    }

    @Override
    public String esamCommand(String command) {
        return juLiBleSDK.esamCommand(command);
    }

    @Override
    public void releaseLocalContext() {
        juLiBleSDK.releaseLocalContext();
    }

    @Override
    public int qryReaderState() {
        CZLogUtil.loge(this, "(齐鲁新设备专用)接口名：qryReaderState()-->" + SDKConfig.SDK_VERSION);
        return juLiBleSDK.qryReaderState();
    }

    @Override
    public int sendLightNums(int sendType, int lightType) {
        // The log prints lightType under type and sendType under lightNum, but the arguments still
        // go to the SDK in signature order.
        CZLogUtil.loge(this, "(齐鲁新设备专用)接口名：sendLightNums()-->type = " + lightType + " lightNum = " + sendType + SDKConfig.SDK_VERSION);
        return juLiBleSDK.sendLightNums(sendType,lightType) ;
    }

    @Override
    public int qryReaderInfo(ObuInfoBasic obuInfoBasic) {
        // This call is logged under the name getObuInfoSDQL, so search for that label when tracing
        // qryReaderInfo.
        CZLogUtil.loge(this, "(齐鲁新设备专用)接口名：getObuInfoSDQL()-->" + SDKConfig.SDK_VERSION);
        return juLiBleSDK.qryReaderInfo(obuInfoBasic);
    }

    /**
     * From here through writeKey, each method forwards without logging and returns the SDK's int
     * result unchanged.
     */
    @Override
    public int heckReader(byte[] ctpData,int authLen) {
        return juLiBleSDK.heckReader(ctpData,authLen);
    }

    @Override
    public int sendReaderApdu(byte conType, String apdu, String[] spRes) {
        // spRes is the caller's own array, so any response the SDK writes into it is visible to
        // the caller.
        return juLiBleSDK.sendReaderApdu(conType, apdu, spRes);
    }

    @Override
    public int startCardCheckListener(boolean enable, int delayMilliseconds, OnCardCheckListener listener) {
        // The enable flag, the delay in milliseconds and the listener go straight to the SDK;
        // nothing here checks for a negative delay or a null listener.
        return juLiBleSDK.startCardCheckListener(enable, delayMilliseconds, listener);
    }

    @Override
    public int startObuActionListener(boolean enable, OnObuActionListener listener) {
        return juLiBleSDK.startObuActionListener(enable, listener);
    }

    @Override
    public int startObuFlashLedListener(OnObuFlashLedListener listener) {
        return juLiBleSDK.startObuFlashLedListener(listener);
    }

    @Override
    public int moduleReset(byte resType) {
        return juLiBleSDK.moduleReset(resType);
    }

    @Override
    public int extAuthDev(String deviceNum, int deviceType, String sepData, int myTimeInt) {
        return juLiBleSDK.extAuthDev(deviceNum, deviceType, sepData, myTimeInt);
    }

    @Override
    public int writeKey(String apduCmd, int ifEncrypt) {
        return juLiBleSDK.writeKey(apduCmd, ifEncrypt);
    }



    @Override
    public ServiceStatus getSerialNumber() {
        CZLogUtil.loge(this, "接口名：getSerialNumber()-->" + SDKConfig.SDK_VERSION);
        return juLiBleSDK.getSerialNumber();
    }

    @Override
    public ServiceStatus cardReset() {
        CZLogUtil.loge(this, "接口名：cardReset()-->" + SDKConfig.SDK_VERSION);
        return juLiBleSDK.cardReset();
    }

    /**
     * This no-argument overload delegates to the SDK's own no-argument connectDevice and logs only
     * the method name.
     */
    @Override
    public ServiceStatus connectDevice() {
        CZLogUtil.loge(this, "接口名：connectDevice()-->" + SDKConfig.SDK_VERSION);
        return juLiBleSDK.connectDevice();
    }

    @Override
    public int OpenReader(String machineNo) {
        return juLiBleSDK.OpenReader(machineNo);
    }

    @Override
    public ServiceStatus esamReset() {
        return juLiBleSDK.esamReset();
    }

    @Override
    public void setOnBleConnectedChanged(OnBleConnectedChanged callbackBleConnectedChanged) {
        // The OnBleConnectedChanged callback from this package is handed to the SDK, which decides
        // when onDisConnected is called.
        juLiBleSDK.setOnBleConnectedChanged(callbackBleConnectedChanged);
    }


    @Override
    public ServiceStatus upNewPipe(int state) {
        CZLogUtil.loge(this, "(齐鲁新设备专用)接口名：upNewPipe()-->state = " + state + SDKConfig.SDK_VERSION);
        return juLiBleSDK.upNewPipe(state);
    }

    @Override
    public void initialize() {
        // The log tags this call as initializeCommand rather than initialize.
        CZLogUtil.loge(this, "initializeCommand()-->"  + SDKConfig.SDK_VERSION);
        juLiBleSDK.initialize();
    }

    @Override
    public ServiceStatus getScanResult(List<Device> deviceList, long sleepTime) {
        // deviceList and sleepTime go to the SDK unchanged, and no log line is written for the
        // scan.
        return juLiBleSDK.getScanResult(deviceList, sleepTime);
    }

    @Override
    public ServiceStatus getDeviceSN() {
        CZLogUtil.loge(this, "接口名：getDeviceSN()-->" + SDKConfig.SDK_VERSION);
        return juLiBleSDK.getDeviceSN();
    }

    @Override
    public ServiceStatus checkAuthData(String savedAuthData, String safeSN) {
        CZLogUtil.loge(this, "接口名：checkAuthData(String deviceSN, String authdata)-->" + SDKConfig.SDK_VERSION);
        // The log labels print savedAuthData as deviceSN and safeSN as authdata, in argument
        // order.
        CZLogUtil.loge(this, "参数：deviceSN = " + savedAuthData + ",authdata = " + safeSN);
        return juLiBleSDK.checkAuthData(savedAuthData,safeSN);
    }

    @Override
    public ServiceStatus intAuthDevData(String tmpStr1, String tmpStr2, String tmpStr3) {
        CZLogUtil.loge(this, "接口名：intAuthDevData(String deviceSN, String authdata, String requestData)-->" + SDKConfig.SDK_VERSION);
        // The three arguments are logged in order under the labels deviceSN, authdata and
        // requestData.
        CZLogUtil.loge(this, "参数：deviceSN = " + tmpStr1 + ",authdata = " + tmpStr2 + ",requestData = " + tmpStr3);
        return juLiBleSDK.intAuthDevData(tmpStr1,tmpStr2,tmpStr3);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        CZLogUtil.loge(this, "接口名：onRequestPermissionsResult(int requestCode, String[] permissions, int[] " +
                "           grantResults)-->" + SDKConfig.SDK_VERSION);
        // Permission results are forwarded in the same arrays, so the SDK sees exactly what the
        // host received.
        juLiBleSDK.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void test(){
        // Delegates to the SDK's test method, with no logging and no return value.
        juLiBleSDK.test();
    }
}
