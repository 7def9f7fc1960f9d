/*
 * Offers most of ArtcObuManager's reactive operations, built on the BluetoothHelper singleton
 * instead. Each method other than isConnected returns a cold Observable that makes one blocking
 * helper call when subscribed and emits once. ServiceStatus here is the helper library's own type,
 * accessed through getters and setters. Unlike the other manager, connectDevice needs no Context
 * or initialization step, loadCreditGetMac1 checks the card read before requesting MAC1, and there
 * is no getObuInfo.
 */
package com.evsavex.etc.app.manager;

import android.bluetooth.BluetoothDevice;

import com.dratetia.bluetoothboxapi.bean.DeviceInformation;

import etc.cgutech.bluetoothboxapi.BluetoothHelper;
import etc.cgutech.bluetoothboxapi.CardInformation;
import etc.cgutech.bluetoothboxapi.ServiceStatus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class CGObuManager {
    /**
     * 蓝牙连接状态 true 连接  false 未连接
     *
     * @return boolean
     */
    public static boolean isConnected() {
        // The connection state comes straight from the helper; nothing is cached here.
        return BluetoothHelper.getInstance().isConnect();
    }

    /**
     * 连接蓝牙
     */
    public static Observable<ServiceStatus> connectDevice(final BluetoothDevice device) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> to) throws Exception {
                // Passes the whole BluetoothDevice to the helper and emits its status unchanged,
                // success or not. No initialization call comes first.
                ServiceStatus serviceStatus = BluetoothHelper.getInstance().connectDevice(device);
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
                // A failed disconnect still arrives as onNext, so callers must check the status
                // code.
                ServiceStatus serviceStatus = BluetoothHelper.getInstance().disconnectDevice();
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
                // This read only supplies the card id below. A failed read ends the stream with the
                // helper's message.
                ServiceStatus cardStatus = BluetoothHelper.getInstance().getCardInformation(cardInformation);
                if (cardStatus.getServiceCode() != 0) {
                    to.onError(new Throwable(cardStatus.getMessage()));
                    return;
                }

                // Reached only after a successful card read, so the card id comes from that read.
                // The other arguments are fixed literals.
                ServiceStatus s = BluetoothHelper.getInstance().loadCreditGetMac1(cardInformation.getCardId(), 2000000000, "000000000000", "123456", "02", "01");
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
                // The mac string goes to the helper unchecked, and its status is emitted as is.
                ServiceStatus s = BluetoothHelper.getInstance().loadCreditWriteCard(mac);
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


                // The card's reply string is wrapped without inspection.
                String hex = BluetoothHelper.getInstance().cardCommand(cmd);


                ServiceStatus serviceStatus = new ServiceStatus();
                serviceStatus.setServiceInfo(hex);
                // Code 0 is set whatever the reply, so a device error shows only in the hex
                // itself. If cardCommand throws, Observable.create delivers the exception as
                // onError.
                serviceStatus.setServiceCode(0);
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
                // Same wrapping as etcCommand, but through esamCommand.
                String hex = BluetoothHelper.getInstance().esamCommand(cmd);


                ServiceStatus serviceStatus = new ServiceStatus();
                serviceStatus.setServiceInfo(hex);
                serviceStatus.setServiceCode(0);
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
                ServiceStatus serviceStatus = BluetoothHelper.getInstance().getCardInformation(cardInformation);

                // Only code 0 emits the filled CardInformation; otherwise onError carries the
                // helper's message.
                if (serviceStatus.getServiceCode() == 0) {
                    serviceStatus.setServiceInfo(cardInformation.getCardId());
                    to.onNext(cardInformation);
                    to.onComplete();
                } else {
                    to.onError(new Throwable(serviceStatus.getMessage()));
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
                DeviceInformation deviceInformation = BluetoothHelper.getInstance().getDeviceInformation();
                // A null result becomes onError with a Throwable that has no message.
                if (deviceInformation != null) {
                    ServiceStatus s = new ServiceStatus();
                    s.setServiceCode(0);
                    s.setServiceInfo(deviceInformation.getSn());
                    to.onNext(s);
                    to.onComplete();
                } else {
                    to.onError(new Throwable());
                }
            }
        });
    }

    /**
     * Each wrapper below sends one fixed command, through etcCommand for the card or obuCommand
     * for the ESAM, and returns a new cold Observable per call.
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

    /**
     * Same command string as inEtc0015, sent to the ESAM instead of the card.
     */
    public static Observable<ServiceStatus> inObu0015() {
        String cmd = "00A40000021001";
        return obuCommand(cmd);
    }

    public static Observable<ServiceStatus> inObuDF01() {
        String cmd = "00A4000002DF01";
        return obuCommand(cmd);
    }

    public static Observable<ServiceStatus> inObu0016() {
        String cmd = "00A40000023F00";
        return obuCommand(cmd);
    }

    /**
     * Same command as getObuRandom, but on the card path. Both report serviceCode 0 whatever the
     * reply.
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
