/*
 * Wraps the ObuInterface singleton, plus one BleApi call, in RxJava Observables so each connect,
 * card, ESAM, load-credit or info request runs when subscribed. This class keeps no state of its
 * own; every call goes through ObuInterface.getInstance(). etcCommand and obuCommand differ only
 * in the first cosCommand argument, 0 or 2. getObuInfo sends its select and read with argument 2
 * inside one subscription, so they stay in order. No method calls onError itself; exceptions from
 * the SDK or from parsing reach subscribers through Observable.create.
 */
package com.evsavex.etc.app.manager;

import android.content.Context;

import com.evsavex.etc.app.etc.bean.ObuData;
import com.evsavex.etc.app.utils.LogUtil;
import com.genvict.obusdk.data.CardInformation;
import com.genvict.obusdk.data.ServiceStatus;
import com.genvict.obusdk.manage.BleApi;
import com.genvict.obusdk.user.interfaces.ObuInterface;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 金溢，与SDK进行交互，采用观察者模式异步进行
 */
public class JYObuManager {

    /**
     * Prepends DeviceName so log lines from this vendor are labelled; writeLog("断开") writes
     * "金溢断开".
     */
    public static void writeLog(String log) {
        LogUtil.writeLog(DeviceName+log);
    }

    public static final String DeviceName = "金溢";

    /**
     * 连接OBU设备连接
     *
     * @param btAddress obu的蓝牙地址
     * @return 连接OBU设备结果
     */
    public static Observable<ServiceStatus> connectDevice(final String btAddress) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                // Runs on subscription, once per subscription; the SDK status is emitted whatever
                // its code.
                e.onNext(ObuInterface.getInstance().connectDevice(btAddress));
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
                // The SDK return value is ignored, and a freshly constructed ServiceStatus is
                // emitted, so subscribers always get one item that says nothing about how the
                // disconnect went.
                ObuInterface.getInstance().disconnectDevice();
                e.onNext(new ServiceStatus());
                e.onComplete();
            }
        });
    }

    /**是否已连接OBU设备*/
    public static boolean isConnected(){
        // Answers synchronously instead of through an Observable, straight from the SDK singleton.
        return ObuInterface.getInstance().isConnected();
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
                // The card read comes first because its card id feeds the MAC1 request. Only
                // whether its data is non-null is checked, not its status. The data is cast to
                // CardInformation, so any other type throws ClassCastException and the subscriber
                // gets onError.
                CardInformation cardInformation = (CardInformation) ObuInterface.getInstance().getCardInformation().getData();
                // With no card data the Observable completes without emitting anything, so a
                // subscriber expecting one status receives none.
                if(cardInformation!=null){
                    // The values after the card id are fixed literals passed unchanged; the
                    // returned status is emitted whatever its code.
                    ServiceStatus serviceStatus = ObuInterface.getInstance()
                            .loadCreditGetMac1(cardInformation.getCardId(), 2000000000,
                                    "000000000000", "123456", "02", "01");
                    e.onNext(serviceStatus);
                }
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
                ServiceStatus serviceStatus = ObuInterface
                        .getInstance()
                        .loadCreditWriteCard(mac);
                e.onNext(serviceStatus);
                e.onComplete();
            }
        });
    }

    /**
     * 向ETC卡发送APDU指令
     *
     * @param cmd apdu指令
     * @return 返回ServiceStatus
     */
    public static Observable<ServiceStatus> etcCommand(final String cmd) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                // etcCommand passes 0 as the first cosCommand argument and obuCommand passes 2;
                // apart from that the two methods are the same.
                ServiceStatus serviceStatus = ObuInterface
                        .getInstance()
                        .cosCommand((byte) 0, cmd);
                e.onNext(serviceStatus);
                e.onComplete();
            }
        });
    }

    /**
     * 向OBU发送APDU指令
     *
     * @param cmd apdu指令
     * @return 返回ServiceStatus
     */
    public static Observable<ServiceStatus> obuCommand(final String cmd) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                ServiceStatus serviceStatus = ObuInterface
                        .getInstance()
                        .cosCommand((byte) 2, cmd);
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
    public static Observable<ServiceStatus> getCardInformation() {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                // Emits the whole ServiceStatus rather than a CardInformation; loadCreditGetMac1
                // shows its getData() being cast to CardInformation.
                e.onNext(ObuInterface.getInstance().getCardInformation());
                e.onComplete();
            }
        });
    }

    /**
     * 获取OBU的设备信息
     *
     * @return OBU的设备信息
     */
    public static Observable<ServiceStatus> getDeviceInformation() {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                e.onNext(ObuInterface.getInstance().getDeviceInformation());
                e.onComplete();
            }
        });
    }



    /**
     * 获取obu基本信息，然后组装
     * 选择MF后读取00B081001B，解析出版本、OBU编号、签署日期、过期日期及标签状态，以JSON放入data
     *
     * @param context 上下文
     * @return OBU的基本信息
     */
    public static Observable<ServiceStatus> getObuInfo(final Context context) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                ServiceStatus serviceStatus;

                // The read below is sent only after this select returns status 0; otherwise the
                // select status itself is emitted and the subscription ends.
                serviceStatus=ObuInterface.getInstance().cosCommand((byte) 2,"00A40000023F00");//选择MF
                if(serviceStatus.getStatus()!=0){
                    e.onNext(serviceStatus);
                    e.onComplete();
                    return;
                }

                serviceStatus=ObuInterface.getInstance().cosCommand((byte) 2,"00B081001B");//获取OBU信息
                if(serviceStatus.getStatus()==0){
                    // Takes fixed character slices of the response: version from indices 18–19,
                    // obuNo 20–35 (16 characters), signing date 36–43, expiry date 44–51 and tag
                    // status from index 53 alone. Data shorter than 54 characters, or null data,
                    // throws, and the Observable ends in onError.
                    String originalData= (String) serviceStatus.getData();
                    ObuData obuData=new ObuData();
                    obuData.version=originalData.substring(18,20);
                    obuData.obuNo=originalData.substring(20,36);
                    obuData.DateOfSigning=originalData.substring(36,44);
                    obuData.ExpirationData=originalData.substring(44,52);
                    obuData.obuTagStatus=originalData.substring(53,54);
                    // On success the raw response in data is replaced by a JSON string of ObuData
                    // from a default Gson instance, so getData() no longer holds the original
                    // characters.
                    serviceStatus.setData(new Gson().toJson(obuData));
                }
                // Both the failed-read path and the success path are logged; the data detail line
                // is written only when data is non-null.
                LogUtil.writeLog(DeviceName+"设备getObuInfo，返回数据"+serviceStatus.toString());
                if(serviceStatus.getData()!=null){
                    LogUtil.writeLog(DeviceName+"设备getObuInfo，数据详情："+serviceStatus.getData().toString());
                }
                e.onNext(serviceStatus);
                e.onComplete();
            }
        });
    }




    /**
     * 进入ETC入口0015目录
     */
    public static Observable<ServiceStatus> inEtc0015() {
        // The six directory helpers and two random helpers only fix the cmd of etcCommand or
        // obuCommand, so each sends one command per subscription.
        return etcCommand("00A40000021001");
    }
    /**
     * 进入ETC入口DF01目录
     */
    public static Observable<ServiceStatus> inEtcDF01() {
        return etcCommand("00A4000002DF01");
    }
    /**
     * 进入ETC入口0016目录
     */
    public static Observable<ServiceStatus> inEtc0016() {
        return etcCommand("00A40000023F00");
    }

    /**
     * 进入OBU入口0015目录
     */
    public static Observable<ServiceStatus> inObu0015() {
        return obuCommand("00A40000021001");
    }
    /**
     * 进入OBU入口DF01目录
     */
    public static Observable<ServiceStatus> inObuDF01() {
        return obuCommand("00A4000002DF01");
    }
    /**
     * 进入OBU入口0016目录
     */
    public static Observable<ServiceStatus> inObu0016() {
        return obuCommand("00A40000023F00");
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
     * 获取金溢的系统信息
     *
     * @return 金溢的系统信息
     */
    public static Observable<ServiceStatus> getObuSysInfo() {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                ServiceStatus serviceStatus = new ServiceStatus();
                // Only data is set. The other fields keep whatever the no-argument constructor
                // gives them, so they carry no information about whether BleApi returned anything.
                serviceStatus.setData(BleApi.getObuSysInfo());
                e.onNext(serviceStatus);
                e.onComplete();
            }
        });
    }



}
