/*
 * Declares the full service contract for a reader and card device by merging the Wx24 and Wx33 SDK
 * interfaces with its own reader, connection, card and ESAM operations. Reader-level calls such as
 * OpenReader, sendReaderApdu and the authentication methods report int codes. Card, ESAM and
 * connection calls report a ServiceStatus, and the command passthroughs (sendObuCmd, cardCommand,
 * esamCommand) return the response as a String. Several methods take a bean or a List next to a
 * status return, so their results can only travel back through that argument. Card checks, OBU
 * actions, LED flashing and BLE connection changes each get their own listener registration
 * method.
 */
package brabelio.juli.blecardsdk.libaries.card_service.service;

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
import brabelio.juli.blecardsdk.libaries.card_service.service.forwx24.Wx24SDKServiceInterfaces;
import brabelio.juli.blecardsdk.libaries.card_service.service.forwx33.Wx33SDKServiceInterfaces;

import norsalin.obu.service.OnBleConnectedChanged;
import norsalin.obu.service.ServiceStatus;

import java.util.List;

public interface ServiceInterfaces extends Wx24SDKServiceInterfaces, Wx33SDKServiceInterfaces {
    public int OpenReader(String readerName);

    public int CloseReader();

    public int getConnectStatus();

    /**
     * The command goes in as a TLV string addressed by a byte slot type, and the int return
     * carries only a code, so any extra output has to come through the userData array.
     */
    public int sendReaderApdu(byte slotType, String tlvApduCmd, String[] userData);

    public void initialize();

    public void releaseLocalContext();

    public void setTimeOutSecond(int outSecond);

    public int qryReaderInfo(ObuInfoBasic basicInfo);

    public String sendObuCmd(String cmd, String option);

    public int qryReaderState();

    public int heckReader(byte[] bHeck, int slen);

    public int writeKey(String writeKey, int mainKeyIndex);

    public int intAuthDev(int authDevMethod, String initKey, String authdevNum);

    public int moduleReset(byte slotType);

    public int extAuthDev(String extKey, int keyIndex, String dataToCH, int iAuthMode);

    public int startObuFlashLedListener(OnObuFlashLedListener listener);

    public int sendLightNums(int modeindex, int second);

    public int startCardCheckListener(boolean start, int interval, OnCardCheckListener listener);

    public int startObuActionListener(boolean start, OnObuActionListener listener);

    public ServiceStatus upNewPipe(int payType);

    public String cardCommand(String command);

    public ServiceStatus cardReset();

    public ServiceStatus connectDevice();

    /**
     * Overload that names the target device by name and address, whereas the no-argument form
     * takes neither.
     */
    public ServiceStatus connectDevice(String deviceName, String deviceAddress);

    public ServiceStatus disconnectDevice();

    public String esamCommand(String command);

    public ServiceStatus esamReset();

    public ServiceStatus getCardInformation(CardInformation cardInformation);

    public DeviceInformation getDeviceInformation();

    /**
     * Only a ServiceStatus is returned, so found devices can come back only through the caller's
     * list, and the wait is bounded by a timeout given as a long.
     */
    public ServiceStatus getScanResult(List<Device> devices, long timeout);

    public ServiceStatus getSerialNumber();

    public ServiceStatus loadCreditGetMac1(String cardId, int credit, String terminalNo, String pinCode, String procType, String keyIndex);

    public ServiceStatus loadCreditWriteCard(String dateMac2);

    public ServiceStatus readCardConsumeRecord(int maxNumber, List<CardConsumeRecord> records);

    public ServiceStatus readCardOwnerRecord(String pinCode, CardOwner cardOwner);

    public ServiceStatus readCardTransactionRecord(String pinCode, int maxNumber, List<CardTransactionRecord> records);

    public void setOnBleConnectedChanged(OnBleConnectedChanged listener);

}
