/*
 * Drives the IQiLu OBU library through RxJava Observables and keeps one IQiLu instance in a static
 * field. connectDevice creates and initializes that instance on first use. Every other method
 * reads the field inside its subscribe body, so subscribing before any connectDevice call throws
 * NullPointerException, which Observable.create delivers as onError; isConnected instead returns
 * false. Card and ESAM commands get a raw string from the library and wrap it in a ServiceStatus
 * with code 0. getCardInformation and getDeviceInformation signal failure through onError.
 */
package com.evsavex.etc.app.manager;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.alvebex.bdqf.etc.obulib.CardInformation;
import com.alvebex.bdqf.etc.obulib.DeviceInformation;
import com.alvebex.bdqf.etc.obulib.IQiLu;
import com.alvebex.bdqf.etc.obulib.QiLuImpl;
import com.alvebex.bdqf.etc.obulib.ServiceStatus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 邦瑞得，与SDK进行交互，采用观察者模式异步进行
 */

public class QFObuManager {
    /**
     * Null until the first connectDevice and never reset here, so later connects reuse the same
     * instance and the context it was built with.
     */
    private static IQiLu mQiLu;



    /**是否已连接OBU设备*/
    public static boolean isConnected(){
        // The null check lets this be called before any connect without throwing; only then is the
        // library asked.
        return mQiLu != null && mQiLu.isConnect();
    }


    /**
     * 连接OBU设备连接
     *
     * @param bluetoothDevice obu的蓝牙设备
     * @return 连接OBU设备结果
     */
    public static Observable<ServiceStatus> connectDevice(Context context,final BluetoothDevice bluetoothDevice) {
        // Runs when connectDevice is called, not on subscription, so the instance exists even if
        // the returned Observable is never subscribed. The context argument matters only on this
        // first call.
        if (mQiLu == null) {
            mQiLu = new QiLuImpl(context, true);
            mQiLu.initialize();
        }
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                // The library takes the name and the address separately, and both are read from
                // the BluetoothDevice at subscription time.
                e.onNext(mQiLu.connectDevice(bluetoothDevice.getName(), bluetoothDevice.getAddress()));
                e.onComplete();
            }
        });
    }

    /**
     * 断开OBU设备连接
     *
     * @return 断开OBU设备结果
     */
    public static Observable<ServiceStatus> disconnectDevice() {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                e.onNext(mQiLu.disconnectDevice());
                e.onComplete();
            }
        });
    }



    /**
     * 圈存，获取mac1等
     *
     * @return 圈存直接返回ServiceStatus
     */
    public static Observable<ServiceStatus> loadCreditGetMac1() {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                // The card is read first because its card id feeds the MAC1 request. A non-zero
                // status from this read is emitted as the result and no MAC1 request is made.
                CardInformation cardInformation = new CardInformation();
                ServiceStatus readStatus = mQiLu.getCardInfoMation(cardInformation);
                if (readStatus.ServiceCode != 0) {
                    e.onNext(readStatus);
                    e.onComplete();
                    return;
                }
                // The values after the card id are fixed literals passed unchanged; the resulting
                // status is emitted whatever its ServiceCode.
                ServiceStatus serviceStatus = mQiLu.loadCreditGetMac1(cardInformation.getCardId(), 2000000000,
                        "000000000000", "123456", "02", "01");
                e.onNext(serviceStatus);
                e.onComplete();
            }
        });
    }

    /**
     * 圈存，写入卡
     *
     * @return 圈存直接返回ServiceStatus
     */
    public static Observable<ServiceStatus> loadCreditWriteCard(final String mac) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                // mac is forwarded as given, and the library's status is emitted unchanged.
                ServiceStatus serviceStatus = mQiLu.loadCreditWriteCard(mac);
                e.onNext(serviceStatus);
                e.onComplete();
            }
        });
    }

    /**
     * 向ETC卡发送APDU指令
     * @param cmd apdu指令
     */
    public static Observable<ServiceStatus> etcCommand(final String cmd) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                // cardCommand returns only a string, so ServiceCode is set to 0 whatever comes
                // back; the caller has to judge from ServiceInfo whether the command succeeded.
                String result = mQiLu.cardCommand(cmd);
                ServiceStatus serviceStatus=new ServiceStatus();
                serviceStatus.ServiceCode=0;
                serviceStatus.ServiceInfo=result;
                e.onNext(serviceStatus);
                e.onComplete();
            }
        });
    }

    /**
     * 向OBU的ESAM发送APDU指令
     * @param cmd apdu指令
     */
    public static Observable<ServiceStatus> obuCommand(final String cmd) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                // Same wrapping as etcCommand but through easmCommand, so ServiceCode is again 0
                // regardless of the response.
                String result = mQiLu.easmCommand(cmd);
                ServiceStatus serviceStatus=new ServiceStatus();
                serviceStatus.ServiceCode=0;
                serviceStatus.ServiceInfo=result;
                e.onNext(serviceStatus);
                e.onComplete();
            }
        });
    }







    /**
     * 获取ETC卡中信息
     *
     * @return etc卡信息
     */
    public static Observable<CardInformation> getCardInformation() {
        return Observable.create(new ObservableOnSubscribe<CardInformation>() {
            @Override
            public void subscribe(ObservableEmitter<CardInformation> e) throws Exception {
                CardInformation cardInformation = new CardInformation();
                // The library fills the passed object in place. It is emitted only when
                // ServiceCode is 0; otherwise onError carries the library's Message.
                ServiceStatus serviceStatus = mQiLu.getCardInfoMation(cardInformation);
                if (serviceStatus.ServiceCode == 0) {
                    serviceStatus.ServiceInfo=cardInformation.getCardId();
                    e.onNext(cardInformation);
                    e.onComplete();
                } else {
                    e.onError(new Throwable(serviceStatus.Message));
                }
            }
        });
    }

    /**
     * 获取OBU的版本信息
     *
     * @return OBU的版本信息
     */
    public static Observable<ServiceStatus> getDeviceInformation() {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                // Null is the only failure check. On success VerId, the version id, goes into
                // ServiceInfo with code 0. Null ends in onError with a Throwable that has no
                // message.
                DeviceInformation deviceInformation = mQiLu.getDeviceInformation();
                if (deviceInformation != null) {
                    ServiceStatus status=new ServiceStatus();
                    status.ServiceCode=0;
                    status.ServiceInfo=deviceInformation.VerId;
                    e.onNext(status);
                    e.onComplete();
                } else {
                    e.onError(new Throwable());
                }
            }
        });
    }

    /**
     * 进入ETC入口0015目录
     */
    public static Observable<ServiceStatus> inEtc0015() {
        // Each directory and random helper returns etcCommand or obuCommand with a fixed cmd, so
        // it also gets ServiceCode 0 whatever the device answers.
        return etcCommand("00A40000021001");
    }
    /**
     * 进入ETC入口0016目录
     */
    public static Observable<ServiceStatus> inEtc0016() {
        return etcCommand("00A40000023F00");
    }
    /**
     * 进入ETC入口DF01目录
     */
    public static Observable<ServiceStatus> inEtcDF01() {
        return etcCommand("00A4000002DF01");
    }

    /**
     * 进入OBU入口0015目录
     */
    public static Observable<ServiceStatus> inObu0015() {
        return obuCommand("00A40000021001");
    }
    /**
     * 进入OBU入口0016目录
     */
    public static Observable<ServiceStatus> inObu0016() {
        return obuCommand("00A40000023F00");
    }
    /**
     * 进入OBU入口DF01目录
     */
    public static Observable<ServiceStatus> inObuDF01() {
        return obuCommand("00A4000002DF01");
    }


    /**获取ETC随机数*/
    public static Observable<ServiceStatus> getEtcRandom(){
        return etcCommand("0084000004");
    }

    /**
     * 获取OBU随机数
     */
    public static Observable<ServiceStatus> getObuRandom(){
        return obuCommand("0084000004");
    }


}
