/*
 * Wraps a singleton BLE SDK for an OBU device in RxJava 2 Observables. Each method except
 * isConnected returns a cold Observable whose subscribe body makes one blocking SDK call, emits
 * one result, then completes or errors. Nothing runs until subscription, and each new subscriber
 * repeats the SDK call, so callers choose the thread with subscribeOn. The SDK session is shared
 * state: connectDevice initializes and connects it, and the card, ESAM and recharge calls rely on
 * that connection. Any exception thrown inside a subscribe body reaches subscribers as onError.
 */
package com.evsavex.etc.app.manager;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.altator.development.artcblelib.api.ArtcBleSDK;
import com.altator.development.artcblelib.api.CardInformation;
import com.altator.development.artcblelib.api.DeviceInformation;
import com.altator.development.artcblelib.api.ServiceStatus;
import com.evsavex.etc.app.etc.bean.ObuData;
import com.evsavex.etc.app.utils.LogUtil;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class ArtcObuManager {
    /**
     * 蓝牙连接状态 true 连接  false 未连接
     *
     * @return boolean
     */
    public static boolean isConnected() {
        // The SDK reports 0 for connected; any other value counts as not connected.
        return ArtcBleSDK.sharedBleSDK().getConnectStatus() == 0;
    }

    /**
     * 连接蓝牙
     */
    public static Observable<ServiceStatus> connectDevice(final Context mContext, final BluetoothDevice device) {
        // Runs when connectDevice is called, not on subscription, so the SDK is initialized even
        // if the Observable is never subscribed. mContext must be an Activity, or this cast throws
        // ClassCastException before any Observable is returned.
        ArtcBleSDK.sharedBleSDK().initialize((Activity) mContext);
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> to) throws Exception {
                // Connects using the name and address taken from the BluetoothDevice. The SDK
                // status is emitted as is, even when it reports failure, so callers must check
                // serviceCode.
                ServiceStatus serviceStatus = ArtcBleSDK.sharedBleSDK().connectDevice(device.getName(), device.getAddress());
                to.onNext(serviceStatus);
                to.onComplete();
            }
        });
    }

    /**
     * 断开蓝牙
     */
    public static Observable<ServiceStatus> disconnectDevice() {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> to) throws Exception {
                // A failed disconnect arrives as onNext with the SDK status, not as onError.
                ServiceStatus serviceStatus = ArtcBleSDK.sharedBleSDK().disconnectDevice();
                to.onNext(serviceStatus);
                to.onComplete();
            }
        });
    }

    /**
     * 充值
     *
     * @return ServiceStatus 返回Mac1码
     */
    public static Observable<ServiceStatus> loadCreditGetMac1() {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> to) throws Exception {
                CardInformation cardInformation = new CardInformation();
                // Fills a fresh CardInformation only to get the card id for the MAC1 request. The
                // status this call returns is not read here, so the id is whatever the object
                // holds after the call.
                ArtcBleSDK.sharedBleSDK().getCardInformation(cardInformation);

                // The card id is the only value taken from the card; the other arguments are fixed
                // literals. The SDK result is emitted unchanged.
                ServiceStatus s = ArtcBleSDK.sharedBleSDK().loadCreditGetMac1(cardInformation.getCardId(), 2000000000, "000000000000", "123456", "02", "01");
                to.onNext(s);
                to.onComplete();
            }
        });
    }

    /**
     * 充值写卡
     *
     * @return ServiceStatus
     */
    public static Observable<ServiceStatus> loadCreditWriteCard(final String mac) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> to) throws Exception {
                // The caller's mac string goes straight to the SDK with no format check.
                ServiceStatus s = ArtcBleSDK.sharedBleSDK().loadCreditWriteCard(mac);
                to.onNext(s);
                to.onComplete();
            }
        });
    }

    /**
     * ETC命令
     */
    public static Observable<ServiceStatus> etcCommand(final String cmd) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> to) throws Exception {


                // The reply string is the only output kept; it is wrapped below without
                // inspection.
                String hex = ArtcBleSDK.sharedBleSDK().cardCommand(cmd);


                ServiceStatus serviceStatus = new ServiceStatus();
                serviceStatus.serviceInfo = hex;
                // serviceCode is set to 0 for every reply, so success here only means the call
                // returned. Callers must inspect serviceInfo themselves.
                serviceStatus.serviceCode = 0;
                to.onNext(serviceStatus);
                to.onComplete();
            }
        });
    }

    /**
     * OBU命令
     */
    public static Observable<ServiceStatus> obuCommand(final String cmd) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> to) throws Exception {
                // Same wrapping as etcCommand, but routed through esamCommand instead of
                // cardCommand.
                String hex = ArtcBleSDK.sharedBleSDK().esamCommand(cmd);


                ServiceStatus serviceStatus = new ServiceStatus();
                serviceStatus.serviceInfo = hex;
                serviceStatus.serviceCode = 0;
                to.onNext(serviceStatus);
                to.onComplete();
            }
        });
    }

    /**
     * 获取卡片内容
     *
     * @return CardInformation
     */
    public static Observable<CardInformation> getCardInformation() {
        return Observable.create(new ObservableOnSubscribe<CardInformation>() {
            @Override
            public void subscribe(ObservableEmitter<CardInformation> to) throws Exception {
                CardInformation cardInformation = new CardInformation();
                ServiceStatus serviceStatus = ArtcBleSDK.sharedBleSDK().getCardInformation(cardInformation);

                // Only code 0 emits the filled CardInformation. Any other code ends the stream
                // with onError carrying the SDK message.
                if (serviceStatus.serviceCode == 0) {
                    serviceStatus.serviceInfo = cardInformation.getCardId();
                    to.onNext(cardInformation);
                    to.onComplete();
                } else {
                    to.onError(new Throwable(serviceStatus.message));
                }
            }
        });
    }


    /**
     * 获取电子标签序号
     *
     * @return ServiceStatus 序号在serviceInfo中
     */
    public static Observable<ServiceStatus> getDeviceInformation() {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> to) throws Exception {
                DeviceInformation deviceInformation = ArtcBleSDK.sharedBleSDK().getDeviceInformation();
                // A null result becomes onError with a Throwable that has no message.
                if (deviceInformation != null) {
                    ServiceStatus s = new ServiceStatus();
                    s.serviceCode = 0;
                    s.serviceInfo = deviceInformation.Sn;
                    to.onNext(s);
                    to.onComplete();
                } else {
                    to.onError(new Throwable());
                }
            }
        });
    }


    /**
     * 获取obu信息
     */
    public static Observable<ServiceStatus> getObuInfo(final Context context) {

        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> to) throws Exception {

                String manageInfoCall = "00A40000023F00";
                // The next line overwrites this reply. This command is sent only so that the
                // following read comes after it in the same session.
                String hex = ArtcBleSDK.sharedBleSDK().esamCommand(manageInfoCall);
                // This read's hex reply is the only data parsed below.
                hex = ArtcBleSDK.sharedBleSDK().esamCommand("00B081001B");



                ObuData obuData = new ObuData();
                // Fields are cut at fixed character offsets in the hex reply, two characters per
                // byte. version is chars 18–19, obuNo is 20–35 (16 chars), and the two dates take
                // 8 chars each, at 36–43 and 44–51. The reply must be at least 54 chars long or
                // substring throws, which reaches subscribers as onError.
                obuData.version = hex.substring(18,20);
                obuData.obuNo = hex.substring(20,36);
                obuData.DateOfSigning = hex.substring(36,44);
                obuData.ExpirationData = hex.substring(44,52);
                // Takes only the single character at index 53; index 52 is skipped.
                obuData.obuTagStatus = hex.substring(53,54);

                ServiceStatus serviceStatus = new ServiceStatus();
                serviceStatus.serviceCode = 0;
                // The parsed fields reach subscribers as a JSON string in serviceInfo, not as an
                // ObuData object.
                serviceStatus.serviceInfo = new Gson().toJson(obuData);


                // Logs the whole status, including the embedded JSON, before it is emitted.
                LogUtil.writeLog("万集设备getObuInfo，返回数据："+new Gson().toJson(serviceStatus));

                to.onNext(serviceStatus);
                to.onComplete();

            }
        });
    }


    /**
     * Each wrapper below sends one fixed command, through etcCommand for the card or obuCommand
     * for the ESAM. Each returns a new cold Observable per call, and every reply carries
     * serviceCode 0.
     */
    public static Observable<ServiceStatus> inEtc0015() {
        String cmd = "00A40000021001";
        return etcCommand(cmd);
    }

    public static Observable<ServiceStatus> inEtcDF01() {
        String cmd = "00A4000002DF01";
        return etcCommand(cmd);
    }

    public static Observable<ServiceStatus> inEtc0016() {
        String cmd = "00A40000023F00";
        return etcCommand(cmd);
    }

    public static Observable<ServiceStatus> inObu0015() {
        String cmd = "00A40000021001";
        return obuCommand(cmd);
    }

    public static Observable<ServiceStatus> inObuDF01() {
        String cmd = "00A4000002DF01";
        return obuCommand(cmd);
    }

    /**
     * Sends the same command that getObuInfo issues first, through the same esamCommand path.
     */
    public static Observable<ServiceStatus> inObu0016() {
        String cmd = "00A40000023F00";
        return obuCommand(cmd);
    }

    /**
     * Same command string as getObuRandom. Only the target differs: the card here, the ESAM there.
     */
    public static Observable<ServiceStatus> getEtcRandom() {
        String cmd = "0084000004";
        return etcCommand(cmd);
    }

    public static Observable<ServiceStatus> getObuRandom() {
        String cmd = "0084000004";
        return obuCommand(cmd);
    }
}
