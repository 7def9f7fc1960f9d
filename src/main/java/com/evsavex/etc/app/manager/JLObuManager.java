/*
 * Wraps one JiangSuSDK instance in RxJava Observables so each OBU, card, ESAM or load-credit
 * request runs when subscribed. The instance is built from the application context when the class
 * loads. Every wrapper uses Observable.create, so it is cold: each subscription calls the SDK
 * again, on whatever thread the caller subscribes on. A thrown exception reaches the subscriber as
 * onError. Most failures arrive as a normal ServiceStatus value, but getCardInformation and
 * getDeviceInformation signal failure through onError. The directory and random helpers only fix
 * the cmd passed to etcCommand or obuCommand.
 */
package com.evsavex.etc.app.manager;

import android.bluetooth.BluetoothDevice;

import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.utils.LogUtil;
import com.dalviza.blecardsdk.libaries.card_service.bean.CardInformation;

import etc.obu.service.DeviceInformation;
import etc.obu.service.ServiceStatus;
import etc.obu.service.areasdk.jiangsu.JiangSuSDK;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 聚利，与SDK进行交互，采用观察者模式异步进行
 */
public class JLObuManager {
    /**
     * Shared by every method and created once in the static block, so MyApplication.getContext()
     * must already return a usable context the first time any member of this class is touched.
     */
    private static JiangSuSDK jiangSuSDK;
    static {
        jiangSuSDK=new JiangSuSDK(MyApplication.getContext());
    }

    /**
     * Prepends DeviceName so these log lines carry the vendor name; writeLog("连接成功") writes
     * "聚利连接成功".
     */
    public static void writeLog(String log) {
        LogUtil.writeLog(DeviceName+log);
    }

    public static final String DeviceName = "聚利";

    /**
     * 连接OBU设备连接
     *
     * @param bluetoothDevice obu的蓝牙设备
     * @return 连接OBU设备结果
     */
    public static Observable<ServiceStatus> connectDevice(final BluetoothDevice bluetoothDevice) {
        // Nothing reaches the device when this method returns; connectDevice on the SDK runs only
        // on subscription, once per subscription, and the status it returns is emitted whatever
        // its code.
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                e.onNext(jiangSuSDK.connectDevice(bluetoothDevice));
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
                e.onNext(jiangSuSDK.disconnectDevice());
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
                // The card id passed to loadCreditGetMac1 comes from this read. A failed read is
                // emitted as its own status and load credit is not started.
                CardInformation cardInformation = new CardInformation();
                ServiceStatus readStatus = jiangSuSDK.getCardInformation(cardInformation);
                if (readStatus.getServiceCode() != 0) {
                    e.onNext(readStatus);
                    e.onComplete();
                    return;
                }
                // The first argument is an empty string, and every argument after the card id is a
                // fixed literal, so only the card id changes between calls; the SDK status is
                // emitted unchanged.
                e.onNext(jiangSuSDK.loadCreditGetMac1("",cardInformation.getCardId(), 2000000000,"000000000000", "123456", "02", "01"));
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
                // mac is forwarded as given; no length or format check happens here.
                e.onNext(jiangSuSDK.loadCreditWriteCard(mac));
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
                // The first argument is the current time in milliseconds as a decimal string, so
                // calls made in different milliseconds pass different values; cmd is forwarded
                // unchanged.
                e.onNext(jiangSuSDK.cardCommand(""+System.currentTimeMillis(), cmd));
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
                // Differs from etcCommand only in calling esamCommand; the timestamp argument is
                // built the same way.
                e.onNext(jiangSuSDK.esamCommand(""+System.currentTimeMillis(), cmd));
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
                // The SDK fills this object in place. It is emitted only when the service code is
                // 0; otherwise the subscriber gets onError carrying the SDK message.
                // loadCreditGetMac1, by contrast, emits a failed read as a normal value.
                CardInformation cardInformation = new CardInformation();
                ServiceStatus serviceStatus = jiangSuSDK.getCardInformation(cardInformation);
                if (serviceStatus.getServiceCode() == 0) {
                    e.onNext(cardInformation);
                    e.onComplete();
                } else {
                    e.onError(new Throwable(serviceStatus.getMessage()));
                }
            }
        });
    }

    /**
     * 获取OBU的序列号
     *
     * @return OBU的序列号
     */
    public static Observable<ServiceStatus> getDeviceInformation() {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                // A null result is the only failure check. A non-null DeviceInformation becomes a
                // new status with code 0 and the serial number as its info. Null ends in onError
                // with a Throwable that has no message.
                DeviceInformation deviceInformation = jiangSuSDK.getDeviceInformation();
                if (deviceInformation != null) {
                    ServiceStatus status=new ServiceStatus();
                    status.setServiceCode(0);
                    status.setServiceInfo(deviceInformation.getSn());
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
        // Each directory and random helper below returns etcCommand or obuCommand with a fixed
        // cmd, so it inherits the timestamp argument and the error handling of that method.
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



    /**
     * 格式化ServiceStatus实体，主要用于日志打印等
     *
     * @param serviceStatus ServiceStatus实体
     * @return string
     */
    public static String toStringServiceStatus(ServiceStatus serviceStatus) {
        // Builds one log line from four accessors, and a null serviceStatus throws
        // NullPointerException. No separator sits between data and serviceCode: status 0, message
        // "ok", info "AB" and code 0 give ServiceStatus{status=0, message='ok',
        // data=ABserviceCode=0, }.
        return "ServiceStatus{" +
                "status=" + serviceStatus.getStatus() +
                ", message='" + serviceStatus.getMessage() +
                "', data=" + serviceStatus.getServiceInfo() +
                "serviceCode=" + serviceStatus.getServiceCode() +
                ", }";
    }

}
