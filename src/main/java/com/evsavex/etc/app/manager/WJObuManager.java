/*
 * Wraps each call on the singleton WJBleAPI in a cold RxJava Observable, so nothing reaches the
 * device until someone subscribes, and each subscription repeats the call. The call runs on the
 * subscribing thread unless the caller adds subscribeOn. getCardInformation, getSysInfo and
 * getDeviceInformation turn a non-zero service code into onError. Every other method emits the
 * ServiceStatus through onNext, failure or not, then completes. An exception thrown inside
 * subscribe, such as a too-short reply in getObuInfo, reaches subscribers as onError. Raw commands
 * go to channel 0 through etcCommand and to channel 1 through obuCommand, and several shortcuts
 * reuse those two with fixed command strings.
 */
package com.evsavex.etc.app.manager;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.evsavex.etc.app.etc.bean.ObuData;
import com.evsavex.etc.app.utils.LogUtil;
import com.google.gson.Gson;
import com.wanji.etcble.bean.CardInformation;
import com.wanji.etcble.bean.DeviceInformation;
import com.wanji.etcble.bean.ESAMSysInfo;
import com.wanji.etcble.bean.LoadInitCreditBean;
import com.wanji.etcble.bean.ServiceStatus;
import com.wanji.etcble.service.WJBleAPI;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class WJObuManager {

    /**
     * The same text is the prefix that writeLog adds to every log line.
     */
    public static final String DeviceName = "万集";
    /**
     * Returns true on every call without asking WJBleAPI about the link.
     */
    public static boolean isConnected() {
        return true;
    }


    /**
     * Emits whatever connectDevice returns, success or not, so callers must check getServiceCode
     * themselves; elsewhere in this class 0 is treated as success.
     */
    public static Observable<ServiceStatus> connectDevice(final Context context, final BluetoothDevice device) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                // getInstance(context) runs inside subscribe, so the context is used only at
                // subscription time, not when the Observable is built.
                ServiceStatus status = WJBleAPI.getInstance(context).connectDevice();
                e.onNext(status);
                e.onComplete();
            }
        });
    }

    /**
     * Like connectDevice, a failed disconnect still arrives through onNext, not onError.
     */
    public static Observable<ServiceStatus> disconnectDevice(final Context context) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                ServiceStatus status = WJBleAPI.getInstance(context).disconnectDevice();
                e.onNext(status);
                e.onComplete();
            }
        });
    }


    /**
     * Reads the card first so that its id can be passed to loadCreditGetMac1. The other arguments
     * are fixed literals, and the LoadInitCreditBean is a fresh empty object handed to the API.
     */
    public static Observable<ServiceStatus> loadCreditGetMac1(final Context context) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                CardInformation cardInformation = new CardInformation();
                ServiceStatus cardStatus = WJBleAPI.getInstance(context).getCardInfo(cardInformation);
                // A non-zero card code is emitted as the result and the load step is skipped. The
                // return stops a second onNext from following onComplete.
                if (cardStatus.getServiceCode() != 0) {
                    e.onNext(cardStatus);
                    e.onComplete();
                    return;
                }
                // Only the card id changes between calls; every other argument is a constant.
                ServiceStatus status = WJBleAPI.getInstance(context).loadCreditGetMac1(cardInformation.getCardId(), 2000000000, "000000000000", "123456", "02", "01", new LoadInitCreditBean());
                e.onNext(status);
                e.onComplete();
            }
        });
    }

    /**
     * mac is passed to WJBleAPI unchanged, with no format or null check here.
     */
    public static Observable<ServiceStatus> loadCreditWriteCard(final Context context,final String mac) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                ServiceStatus status = WJBleAPI.getInstance(context).loadCreditWriteCard(mac);
                e.onNext(status);
                e.onComplete();
            }
        });
    }

    /**
     * @param commandString 指令
     */
    public static Observable<ServiceStatus> etcCommand(final Context context, final  String commandString) {
        // Uses channel 0, which matches the 0-for-etc value noted on RequestCmdReq.cosType.
        // commandString is sent exactly as given.
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                ServiceStatus status = WJBleAPI.getInstance(context).cosCommand(0, commandString);
                e.onNext(status);
                e.onComplete();
            }
        });
    }

    /**
     * @param commandString 指令
     */
    public static Observable<ServiceStatus> obuCommand(final Context context, final String commandString) {
        // Same as etcCommand but on channel 1, the OBU side per RequestCmdReq.cosType.
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                ServiceStatus status = WJBleAPI.getInstance(context).cosCommand(1, commandString);
                e.onNext(status);
                e.onComplete();
            }
        });
    }

    /*********************************************  获取卡片数据  ********************************************************/


    public static Observable<CardInformation> getCardInformation(final Context context) {
        // The API fills the fresh CardInformation in place, and it is emitted only when the code
        // is 0. Otherwise the error message joins code and info with no separator, so code 5 with
        // info "timeout" gives "5timeout".
        return Observable.create(new ObservableOnSubscribe<CardInformation>() {
            @Override
            public void subscribe(ObservableEmitter<CardInformation> e) throws Exception {
                CardInformation cardInformation = new CardInformation();
                ServiceStatus status = WJBleAPI.getInstance(context).getCardInfo(cardInformation);
                if (status.getServiceCode() == 0) {
                    e.onNext(cardInformation);
                    e.onComplete();
                }else {
                    e.onError(new Throwable(status.getServiceCode()+status.getServiceInfo()));
                }
            }
        });
    }


    /**
     * Same pattern as getCardInformation: the ESAMSysInfo is filled in place and emitted only on
     * code 0.
     */
    public static Observable<ESAMSysInfo> getSysInfo(final Context context) {
        return Observable.create(new ObservableOnSubscribe<ESAMSysInfo>() {
            @Override
            public void subscribe(ObservableEmitter<ESAMSysInfo> e) throws Exception {
                ESAMSysInfo esamSysInfo = new ESAMSysInfo();
                ServiceStatus status = WJBleAPI.getInstance(context).getSysInfo(esamSysInfo);
                if (status.getServiceCode() == 0) {
                    e.onNext(esamSysInfo);
                    e.onComplete();
                }else {
                    e.onError(new Throwable(status.getServiceCode()+status.getServiceInfo()));
                }
            }
        });
    }
    /**
     * On success ServiceInfo is overwritten with the serial number read into DeviceInformation, so
     * subscribers take the serial number from the status. Failures become onError in the same
     * code-plus-info form as getCardInformation.
     */
    public static Observable<ServiceStatus> getDeviceInformation(final Context context) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                DeviceInformation information = new DeviceInformation();
                ServiceStatus status = WJBleAPI.getInstance(context).getDeviceInformation(information);
                if (status.getServiceCode() == 0) {
                    status.ServiceInfo = information.getSn();
                    e.onNext(status);
                    e.onComplete();
                }else {
                    e.onError(new Throwable(status.getServiceCode()+status.getServiceInfo()));
                }

            }
        });
    }

    public static Observable<ServiceStatus> getObuInfo(final Context context) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                // command1 and command2 are concatenated and sent as a single select on channel 1;
                // command3 is the read that follows it.
                String command1 = "00A4000002";
                String command2 = "3F00";
                String command3 = "00B081001B";

                // 00A40000023F00
                ServiceStatus in_icc_dir_status = WJBleAPI.getInstance(context).cosCommand(1, command1 + command2);
                // If the select fails, its status is emitted as is and the read is never sent.
                if (in_icc_dir_status.getServiceCode() != 0) {
                    e.onNext(in_icc_dir_status);
                    e.onComplete();
                }else {
                    // 00B081001B
                    ServiceStatus obuInfoStatus = WJBleAPI.getInstance(context).cosCommand(1, command3);

                    //解析obu信息
                    if (obuInfoStatus.getServiceCode() == 0) {
                        // The reply is read as text in which two characters make one byte.
                        // substring(20, 36) is 16 characters, the 8 bytes noted for the OBU
                        // number, and 36-44 and 44-52 are 4 bytes each.
                        String cardInfo = obuInfoStatus.getServiceInfo();
                        ObuData obuData = new ObuData();
                        obuData.version = cardInfo.substring(18, 20); //版本号 1
                        obuData.obuNo = cardInfo.substring(20, 36);//obu  8
                        obuData.DateOfSigning = cardInfo.substring(36, 44);//签发时间 4
                        obuData.ExpirationData = cardInfo.substring(44, 52);//有效日期 4
                        // Keeps only the single character at index 53. A reply shorter than 54
                        // characters throws here, and Observable.create passes that exception on
                        // as onError.
                        obuData.obuTagStatus = cardInfo.substring(53, 54);//状态 1
                        // On success ServiceInfo is replaced by the ObuData JSON. A failed read
                        // skips this block and is emitted with its raw info.
                        obuInfoStatus.ServiceInfo = new Gson().toJson(obuData);
                    }
                    // Logged for both success and failure of the read, after any JSON replacement.
                    LogUtil.writeLog("万集设备getObuInfo，返回数据："+new Gson().toJson(obuInfoStatus));
                    e.onNext(obuInfoStatus);
                    e.onComplete();
                }
            }
        });
    }

    /************************************************  获取指令  *****************************************************/


    /**
     * 获取ETC的进入目录指令：主目录
     */
    public static Observable<ServiceStatus> inEtc0015(final Context context) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                ServiceStatus status = new ServiceStatus();
                // In_Icc_Dir returns only an int, so a new ServiceStatus carries it with
                // ServiceInfo left at its default value.
                int code = WJBleAPI.getInstance(context).In_Icc_Dir(false);
                status.setServiceCode(code);
                e.onNext(status);
                e.onComplete();
            }
        });
    }

    /**
     * 获取ETC的进入目录指令：0016目录
     */
    public static Observable<ServiceStatus> inEtc0016(final Context context) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                ServiceStatus status = new ServiceStatus();
                // Differs from inEtc0015 only in passing true.
                int code = WJBleAPI.getInstance(context).In_Icc_Dir(true);
                status.setServiceCode(code);
                e.onNext(status);
                e.onComplete();
            }
        });
    }

    /**
     * 获取ETC的进入目录指令：DF01目录
     */
    public static Observable<ServiceStatus> inEtcDF01(final Context context) {
        // Goes through etcCommand on channel 0 with a literal command, unlike the other two ETC
        // directory methods, which use In_Icc_Dir.
        return etcCommand(context, "00A4000002DF01");
    }

    /**
     * 获取Obu的进入目录指令：主目录
     */
    public static Observable<ServiceStatus> inObu0015(final Context context) {
        // Passes "1001" to selectorESAMDir. The three inObu methods differ only in the directory
        // id they pass.
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                ServiceStatus status = WJBleAPI.getInstance(context).selectorESAMDir("1001");
                e.onNext(status);
                e.onComplete();
            }
        });
    }

    /**
     * 获取Obu的进入目录指令：0016目录
     */
    public static Observable<ServiceStatus> inObu0016(final Context context) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                // The id passed here is "3F00".
                ServiceStatus status = WJBleAPI.getInstance(context).selectorESAMDir("3F00");
                e.onNext(status);
                e.onComplete();
            }
        });
    }

    /**
     * 获取Obu的进入目录指令：DF01目录
     */
    public static Observable<ServiceStatus> inObuDF01(final Context context) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                ServiceStatus status = WJBleAPI.getInstance(context).selectorESAMDir("DF01");
                e.onNext(status);
                e.onComplete();
            }
        });
    }

    /**
     * ETC 获取随机数指令
     */
    public static Observable<ServiceStatus> getEtcRandom(final Context context) {
        // Sent on channel 0 through etcCommand; getObuRandom sends the same string on channel 1.
        return etcCommand(context, "0084000004");
    }

    public static Observable<ServiceStatus> getObuRandom(final Context context) {
        return obuCommand(context, "0084000004");
    }





    /******************************************** 工具  ************************************************/

    public static void writeLog(String log) {
        // The prefix is the same text as DeviceName.
        LogUtil.writeLog("万集" + log);
    }

    /**
     * Reads the fields directly, so a null argument throws NullPointerException. Code 0 with info
     * "ab" gives "ServiceStatus{status=0, data=ab, }".
     */
    public static String toStringServiceStatus(ServiceStatus serviceStatus) {
        return "ServiceStatus{" +
                "status=" + serviceStatus.ServiceCode +
                ", data=" + serviceStatus.ServiceInfo  +
                ", }";
    }
}
