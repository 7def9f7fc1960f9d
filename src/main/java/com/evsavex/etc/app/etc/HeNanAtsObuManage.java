/*
 * Drives a Bluetooth OBU, and the ETC card read through it, using the ArtcObuManger SDK. Each
 * callback-style SDK call is wrapped in an RxJava Observable that emits one ObuResult with status
 * 0 on success, or ends with onError carrying the SDK message. connectDevice disconnects first,
 * then connects and chains into handshake. Card-side calls pass 0 as transCommand's first argument
 * and OBU-side calls pass 1; the directory-select and random helpers only send fixed command
 * strings through etcCommand or obuCommand. None of the created Observables calls onComplete, so
 * subscribers take the first item or dispose, and parsed card and OBU data travel as Gson JSON in
 * ObuResult.data until the create methods turn them back into beans.
 */
package com.evsavex.etc.app.etc;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;

import com.altator.gbapi.ArtcCallBack.ArtcInitCallback;
import com.altator.gbapi.ArtcCallBack.ArtcInterface;
import com.altator.gbapi.ArtcCallBack.ArtcInterface.BleConnectCallBack;
import com.altator.gbapi.ArtcCallBack.ArtcInterface.BleDevDisconnectCallBack;
import com.altator.gbapi.ArtcCallBack.ArtcInterface.SendDataCallBack;
import com.altator.gbapi.ArtcCallBack.ArtcInterface.SendDevDataCallBack;
import com.altator.gbapi.BleUtils.ArtcBleConnect;
import com.altator.gbapi.invoke.ArtcObuManger;
import com.evsavex.etc.app.activity.etc_activation.ETCActivationActivity;
import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.etc.bean.ETCCardInfo;
import com.evsavex.etc.app.etc.bean.ETCCreditForLoadResult;
import com.evsavex.etc.app.etc.bean.ETCObuInfo;
import com.evsavex.etc.app.etc.bean.ETCTransactionRecord;
import com.evsavex.etc.app.etc.bean.ObuData;
import com.evsavex.etc.app.etc.bean.ObuResult;
import com.evsavex.etc.app.utils.ByteUtil;
import com.evsavex.etc.app.utils.DestroyActivityUtil;
import com.evsavex.etc.app.utils.LogUtil;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

/*
 * 河南埃特斯OBU管理
 */
public class HeNanAtsObuManage implements IObuManage {

    /**
     * Matches a Bluetooth device name by case-insensitive prefix against
     * OBUConfig.artcDeviceNameInHeNan. For example "etc-ats01" matches "ETC-ATS", while "ETC" is
     * shorter than the prefix and is rejected by the length test before substring could throw.
     * Null or empty names return false.
     */
    public static boolean checkBle(String name) {
        if (name != null && name.length() > 0) {
            for (String i : OBUConfig.artcDeviceNameInHeNan) {
                if (name.length() >= i.length() && i.equalsIgnoreCase(name.substring(0, i.length())))
                    return true;
            }
        }
        return false;
    }

    /**
     * Every SDK call in this class gets its ArtcObuManger instance from the ETCActivationActivity
     * looked up here. The lookup happens when an Observable is subscribed, not when it is built.
     */
    public Activity getContext() {
        return DestroyActivityUtil.getActivityToMap(ETCActivationActivity.class.getName());
    }

    @Override
    public boolean isConnected() {
        // Reads the SDK's shared static connection state rather than anything this class tracks,
        // so it reflects whatever link ArtcBleConnect holds; only the value 2 counts as connected.
        return ArtcBleConnect.connectionState == 2;
    }

    /**
     * Static and independent of any instance. Both callbacks only write to the log, so a failed
     * initialisation is never reported to the caller.
     */
    public static void initSDK() {
        ArtcObuManger.InitSDK(MyApplication.getDefaultApplication(), true, "ArtcBLE", 5000L, 15000L, 10000L, new ArtcInitCallback() {
            @Override
            public void onSuccess() {
                LogUtil.writeLog("初始化埃特斯SDK成功");
            }

            @Override
            public void onFail(int retcode, String Errmsg) {
                LogUtil.writeLog("初始化埃特斯SDK失败，失败Message=" + Errmsg);
            }
        });
    }

    @Override
    public Observable<ObuResult> connectDevice(BluetoothDevice device) {
        return Observable.create(new ObservableOnSubscribe<ObuResult>() {
            @Override
            public void subscribe(final ObservableEmitter<ObuResult> emitter) throws Exception {
                // This pre-connect disconnect is not awaited. Its outcome is only logged, and
                // connectBleDev is issued right after it whatever the result.
                ArtcObuManger.getInstance(getContext()).disconnectDevice(new BleDevDisconnectCallBack() {
                    @Override
                    public void onResult(int i, String s) {
                        LogUtil.writeLog("河南埃特斯连接前断开结果:" + i + "," + s);
                    }
                });

                ArtcObuManger.getInstance(getContext()).connectBleDev(device, new BleConnectCallBack() {
                    @Override
                    public void onFail(String s) {
                        // A connect failure ends the stream with an error, so handshake is never
                        // subscribed.
                        emitter.onError(new Exception(s));
                    }

                    @Override
                    public void onSuccess() {
                        ObuResult result = new ObuResult();
                        result.status = 0;
                        emitter.onNext(result);
                    }
                });
            }
        }).concatMap(new Function<ObuResult, ObservableSource<ObuResult>>() {
            @Override
            public ObservableSource<ObuResult> apply(ObuResult result) throws Exception {
                // The connect result is dropped, so subscribers of connectDevice see only the
                // handshake's ObuResult, which arrives after the link is up.
                return handshake();
            }
        });
    }

    /**
     * Runs the SDK handshake on the current connection. The info string from the SDK is only
     * logged, not put into the emitted result.
     */
    public Observable<ObuResult> handshake() {
        LogUtil.writeLog("handshake");
        return Observable.create(new ObservableOnSubscribe<ObuResult>() {
            @Override
            public void subscribe(final ObservableEmitter<ObuResult> emitter) throws Exception {
                ArtcObuManger.getInstance(getContext()).Handshake(new SendDevDataCallBack() {
                    @Override
                    public void onFail(String Errmsg) {
                        LogUtil.writeLog("河南埃特斯握手失败:" + Errmsg);
                        emitter.onError(new Exception(Errmsg));
                    }

                    @Override
                    public void onSuccess(String info) {
                        LogUtil.writeLog("河南埃特斯握手成功:" + info);
                        ObuResult result = new ObuResult();
                        result.status = 0;
                        emitter.onNext(result);
                    }
                });
            }
        });
    }

    @Override
    public void disconnectDevice() {
        LogUtil.writeLog("disconnectDevice");
        // Fire-and-forget. The work is subscribed on a new thread and delivered on the main
        // thread, and the empty observer swallows every event including errors, so the caller
        // learns nothing about the outcome.
        disconnect().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ObuResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ObuResult obuResult) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Unlike the pre-connect call in connectDevice, this reports the SDK result: code 0 emits a
     * status-0 ObuResult, and any other code ends in an error with the SDK message.
     */
    public Observable<ObuResult> disconnect() {
        return Observable.create(new ObservableOnSubscribe<ObuResult>() {
            @Override
            public void subscribe(final ObservableEmitter<ObuResult> emitter) throws Exception {
                ArtcObuManger.getInstance(getContext()).disconnectDevice(new BleDevDisconnectCallBack() {
                    @Override
                    public void onResult(int i, String s) {
                        if (i == 0) {
                            LogUtil.writeLog("河南埃特斯断开连接成功");
                            ObuResult result = new ObuResult();
                            result.status = 0;
                            emitter.onNext(result);
                        } else {
                            LogUtil.writeLog("河南埃特斯断开连接失败:" + s);
                            // tryOnError drops the error when the downstream is already disposed,
                            // instead of forwarding it to RxJava's global error handler as onError
                            // would.
                            emitter.tryOnError(new Exception(s));
                        }
                    }
                });
            }
        });
    }

    @Override
    public Observable<ObuResult> etcCommand(final String command) {
        return Observable.create(new ObservableOnSubscribe<ObuResult>() {
            @Override
            public void subscribe(final ObservableEmitter<ObuResult> emitter) throws Exception {
                LogUtil.writeLog("河南埃特斯etcCommand：" + command);
                // Several commands can go out in one exchange when joined with '+', so "A+B"
                // becomes {"A", "B"}; a command without '+' becomes a one-element array.
                String[] strings = command.split("\\+");
                // The first argument 0 is the value every card-side call in this class passes;
                // obuCommand passes 1 to the same method.
                ArtcObuManger.getInstance(getContext()).transCommand(0, strings, new SendDataCallBack() {
                    @Override
                    public void onFail(String Errmsg) {
                        LogUtil.writeLog("河南埃特斯etcCommand失败：" + Errmsg);
                        emitter.onError(new Exception(Errmsg));
                    }

                    @Override
                    public void onSuccess(String[] info) {
                        LogUtil.writeLog("河南埃特斯etcCommand成功");
                        ObuResult result = new ObuResult();
                        result.status = 0;
                        // Only the first reply is kept, even when several commands were sent. It
                        // is passed on with whatever status ending it has; getCardInformation and
                        // the device-info readers check for a trailing 9000 themselves.
                        result.data = info[0];
                        emitter.onNext(result);
                    }
                });
            }
        });
    }

    @Override
    public Observable<ObuResult> obuCommand(final String command) {
        return Observable.create(new ObservableOnSubscribe<ObuResult>() {
            @Override
            public void subscribe(final ObservableEmitter<ObuResult> emitter) throws Exception {
                LogUtil.writeLog("河南埃特斯obuCommand：" + command);
                String[] strings = command.split("\\+");
                // Same as etcCommand except the first argument is 1, the value every OBU-side
                // transCommand call here uses.
                ArtcObuManger.getInstance(getContext()).transCommand(1, strings, new SendDataCallBack() {
                    @Override
                    public void onFail(String Errmsg) {
                        LogUtil.writeLog("河南埃特斯obuCommand失败：" + Errmsg);
                        emitter.onError(new Exception(Errmsg));
                    }

                    @Override
                    public void onSuccess(String[] info) {
                        LogUtil.writeLog("河南埃特斯obuCommand成功");
                        ObuResult result = new ObuResult();
                        result.status = 0;
                        result.data = info[0];
                        emitter.onNext(result);
                    }
                });
            }
        });
    }

    /**
     * Like obuCommand but sent through the SDK's miwenCommand with the same first argument 1. It
     * is not part of IObuManage, so it is reached only through this concrete class.
     */
    public Observable<ObuResult> obuMiwenCommand(final String command) {
        return Observable.create(new ObservableOnSubscribe<ObuResult>() {
            @Override
            public void subscribe(final ObservableEmitter<ObuResult> emitter) throws Exception {
                LogUtil.writeLog("河南埃特斯obuMiwenCommand：" + command);
                String[] strings = command.split("\\+");
                ArtcObuManger.getInstance(getContext()).miwenCommand(1, strings, new SendDataCallBack() {
                    @Override
                    public void onFail(String Errmsg) {
                        LogUtil.writeLog("河南埃特斯obuMiwenCommand失败：" + Errmsg);
                        emitter.onError(new Exception(Errmsg));
                    }

                    @Override
                    public void onSuccess(String[] info) {
                        LogUtil.writeLog("河南埃特斯obuMiwenCommand成功");
                        ObuResult result = new ObuResult();
                        result.status = 0;
                        result.data = info[0];
                        emitter.onNext(result);
                    }
                });
            }
        });
    }

    @Override
    public Observable<ObuResult> getEtcRandom() {
        LogUtil.writeLog("getEtcRandom");
        // Fixed command string sent on the card route. The reply, including its status ending,
        // comes back unparsed in ObuResult.data.
        return etcCommand("0084000004");
    }

    @Override
    public Observable<ObuResult> getObuRandom() {
        LogUtil.writeLog("getObuRandom");
        // The same command string as getEtcRandom, sent on the OBU route instead.
        return obuCommand("0084000004");
    }

    @Override
    public Observable<ObuResult> getCardInformation() {
        LogUtil.writeLog("getCardInformation");
        // The read is sent only after inEtc0015 emits. The content of that select reply is not
        // checked, so only an SDK failure stops the chain.
        return inEtc0015().concatMap(new Function<ObuResult, ObservableSource<ObuResult>>() {
            @Override
            public ObservableSource<ObuResult> apply(ObuResult result) throws Exception {
                return Observable.create(new ObservableOnSubscribe<ObuResult>() {
                    @Override
                    public void subscribe(final ObservableEmitter<ObuResult> emitter) throws Exception {
                        String[] command = new String[]{"00B095002B"};
                        LogUtil.writeLog("河南埃特斯etcCommand：" + "00B095002B");
                        ArtcObuManger.getInstance(getContext()).transCommand(0, command, new SendDataCallBack() {
                            @Override
                            public void onFail(String Errmsg) {
                                LogUtil.writeLog("河南埃特斯读取卡信息失败:" + Errmsg);
                                emitter.onError(new Exception(Errmsg));
                            }

                            @Override
                            public void onSuccess(String[] info) {
                                System.out.println(Arrays.toString(info));
                                // One command was sent, so exactly one reply is expected; any
                                // other count is treated as a read failure.
                                if (info.length != 1) {
                                    LogUtil.writeLog("河南埃特斯读取卡信息失败");
                                    emitter.onError(new Exception("读取卡信息失败"));
                                } else if (info[0].endsWith("9000")) {
                                    LogUtil.writeLog("河南埃特斯读取卡信息成功,卡号：" + info[0].substring(0, info[0].length() - 4));
                                    ObuResult result = new ObuResult();
                                    result.status = 0;
                                    // 十六进制字符串转字节数组
                                    byte[] bytes = ByteUtil.hexToBin(info[0]);
                                    // 卡信息的数据解析
                                    ETCCardInfo cardInfo = new ETCCardInfo();
                                    // Offsets here come in two units. byteToString takes byte
                                    // offsets into bytes, while substring takes hex-character
                                    // offsets into info[0] at two characters per byte, so cardId
                                    // at characters 20 to 40 is bytes 10 to 19. The highest
                                    // character read is 86, so the reply must carry at least 43
                                    // data bytes ahead of its 9000 ending.
                                    cardInfo.provider = ByteUtil.byteToString(bytes, 0, 8);
                                    // 12 bytes from byte 28 is hex characters 56 to 80, which sit
                                    // directly before userType at 80.
                                    cardInfo.vehicleNumber = ByteUtil.byteToString(bytes, 28, 12);
                                    cardInfo.cardVersion = info[0].substring(18, 20);
                                    cardInfo.cardType = info[0].substring(16, 18);
                                    cardInfo.cardId = info[0].substring(20, 40);
                                    cardInfo.signedDate = info[0].substring(40, 48);
                                    cardInfo.expiredDate = info[0].substring(48, 56);
                                    cardInfo.userType = info[0].substring(80, 82);
                                    // Byte 9 is the same byte as cardVersion, at characters 18 to
                                    // 20. When its 0x40 bit is set, as for version "40" or "41",
                                    // plate colour is read at characters 82 to 84 and vehicle
                                    // model at 84 to 86. Otherwise plate colour comes from 84 to
                                    // 86 and vehicle model defaults to "00".
                                    if ((bytes[9] & 0x40) == 0x40) {
                                        cardInfo.plateColor = info[0].substring(82, 84);
                                        cardInfo.vehicleModel = info[0].substring(84, 86);
                                    } else {
                                        cardInfo.plateColor = info[0].substring(84, 86);
                                        cardInfo.vehicleModel = "00";
                                    }
                                    // The card info leaves as JSON, and createEtcCardInfo turns
                                    // that back into an ETCCardInfo.
                                    result.data = new Gson().toJson(cardInfo);
                                    emitter.onNext(result);
                                } else {
                                    LogUtil.writeLog("河南埃特斯读取卡信息失败");
                                    emitter.onError(new Exception("读取卡信息失败"));
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Sends two OBU-side commands in one exchange and keeps only the second reply. With a 9000
     * ending, the data is the reply minus its last four characters, so "0011223344556677" followed
     * by "9000" yields "0011223344556677".
     */
    @Override
    public Observable<ObuResult> getDeviceInformation() {
        LogUtil.writeLog("getDeviceInformation");
        return Observable.create(new ObservableOnSubscribe<ObuResult>() {
            @Override
            public void subscribe(final ObservableEmitter<ObuResult> emitter) throws Exception {
                LogUtil.writeLog("河南埃特斯obuCommand：" + "[00A40000023F00, 00B0810A08]");
                String[] command = new String[]{"00A40000023F00", "00B0810A08"};
                ArtcObuManger.getInstance(getContext()).transCommand(1, command, new SendDataCallBack() {
                    @Override
                    public void onFail(String Errmsg) {
                        LogUtil.writeLog("河南埃特斯读取设备信息失败:" + Errmsg);
                        emitter.onError(new Exception(Errmsg));
                    }

                    @Override
                    public void onSuccess(String[] info) {
                        LogUtil.writeLog("河南埃特斯读取设备信息执行结果：" + Arrays.toString(info));
                        // Two commands were sent, so any reply count other than two is an error.
                        // The first reply's content is not checked.
                        if (info.length != 2) {
                            LogUtil.writeLog("河南埃特斯读取设备信息失败");
                            emitter.onError(new Exception("读取设备信息失败"));
                        } else if (info[1].endsWith("9000")) {
                            LogUtil.writeLog("河南埃特斯读取设备信息成功,OBU号：" + info[1].substring(0, info[1].length() - 4));
                            ObuResult result = new ObuResult();
                            result.status = 0;
                            result.data = info[1].substring(0, info[1].length() - 4);
                            emitter.onNext(result);
                        } else {
                            LogUtil.writeLog("河南埃特斯读取设备信息失败:" + info[1]);
                            emitter.onError(new Exception("读取设备信息失败"));
                        }
                    }
                });
            }
        });
    }

    /**
     * The same two-step exchange as getDeviceInformation but with a different second command. Its
     * reply is split into ObuData fields by hex-character offsets, two characters per byte.
     */
    @Override
    public Observable<ObuResult> getObuInfo() {
        LogUtil.writeLog("getObuInfo");
        return Observable.create(new ObservableOnSubscribe<ObuResult>() {
            @Override
            public void subscribe(final ObservableEmitter<ObuResult> emitter) throws Exception {
                LogUtil.writeLog("河南埃特斯obuCommand：" + "[00A40000023F00, 00B081001B]");
                String[] command = new String[]{"00A40000023F00", "00B081001B"};
                ArtcObuManger.getInstance(getContext()).transCommand(1, command, new SendDataCallBack() {
                    @Override
                    public void onFail(String Errmsg) {
                        LogUtil.writeLog("河南埃特斯读取设备信息失败:" + Errmsg);
                        emitter.onError(new Exception(Errmsg));
                    }

                    @Override
                    public void onSuccess(String[] info) {
                        System.out.println(Arrays.toString(info));
                        if (info.length != 2) {
                            LogUtil.writeLog("河南埃特斯读取设备信息失败");
                            emitter.onError(new Exception("读取设备信息失败"));
                        } else if (info[1].endsWith("9000")) {
                            LogUtil.writeLog("河南埃特斯读取设备信息成功,OBU号：" + info[1].substring(0, info[1].length() - 4));
                            ObuResult result = new ObuResult();
                            result.status = 0;
                            ObuData obuData = new ObuData();
                            // The first 8 bytes (16 hex characters) are decoded as GBK text. Every
                            // character outside U+4E00 to U+9FA5 is then removed, so padding,
                            // digits and Latin letters drop out and only Chinese characters
                            // remain.
                            obuData.supplier = ByteUtil.hexStr2Str(info[1].substring(0, 16), "gbk");
                            obuData.supplier = obuData.supplier.replaceAll("[^\\u4E00-\\u9FA5]", "");
                            obuData.type = info[1].substring(16, 18);
                            obuData.version = info[1].substring(18, 20);
                            obuData.obuNo = info[1].substring(20, 36);
                            obuData.DateOfSigning = info[1].substring(36, 44);
                            obuData.ExpirationData = info[1].substring(44, 52);
                            // Takes the single character 53, the low hex digit of byte 26, and
                            // skips character 52. The reply must carry at least 27 data bytes
                            // ahead of its 9000 ending.
                            obuData.obuTagStatus = info[1].substring(53, 54);
                            result.data = new Gson().toJson(obuData);
                            emitter.onNext(result);
                        } else {
                            LogUtil.writeLog("河南埃特斯读取设备信息失败:" + info[1]);
                            emitter.onError(new Exception("读取设备信息失败"));
                        }
                    }
                });
            }
        });
    }

    /**
     * Not part of IObuManage. It calls the SDK's getDeviceInfo with the argument "C6" and emits
     * the returned string unparsed, with no status check.
     */
    public Observable<ObuResult> getOBUId() {
        LogUtil.writeLog("getOBUId");
        return Observable.create(new ObservableOnSubscribe<ObuResult>() {
            @Override
            public void subscribe(final ObservableEmitter<ObuResult> emitter) throws Exception {
                LogUtil.writeLog("河南埃特斯获取OBU_ID");
                ArtcObuManger.getInstance(getContext()).getDeviceInfo("C6", new ArtcInterface.SendDevDataCallBack() {
                    @Override
                    public void onSuccess(String info) {
                        ObuResult result = new ObuResult();
                        result.status = 0;
                        result.data = info;
                        emitter.onNext(result);
                    }

                    @Override
                    public void onFail(String Errmsg) {
                        LogUtil.writeLog("河南埃特斯获取OBU_ID:" + Errmsg);
                        emitter.onError(new Exception(Errmsg));
                    }
                });
            }
        });
    }

    @Override
    public Observable<ObuResult> inEtc0015() {
        LogUtil.writeLog("inEtc0015");
        // The six directory helpers differ only in their command string and their route. The inEtc
        // ones go through etcCommand and the inObu ones through obuCommand, using the same three
        // strings.
        return etcCommand("00A40000021001");
    }

    @Override
    public Observable<ObuResult> inEtc0016() {
        LogUtil.writeLog("inEtc0016");
        // This string is also the first command that getDeviceInformation and getObuInfo send on
        // the OBU route.
        return etcCommand("00A40000023F00");
    }

    @Override
    public Observable<ObuResult> inEtcDF01() {
        LogUtil.writeLog("inEtcDF01");
        return etcCommand("00A4000002DF01");
    }

    @Override
    public Observable<ObuResult> inObu0015() {
        LogUtil.writeLog("inObu0015");
        return obuCommand("00A40000021001");
    }

    @Override
    public Observable<ObuResult> inObu0016() {
        LogUtil.writeLog("inObu0016");
        return obuCommand("00A40000023F00");
    }

    @Override
    public Observable<ObuResult> inObuDF01() {
        LogUtil.writeLog("inObuDF01");
        return obuCommand("00A4000002DF01");
    }

    @Override
    public ObuData createObuData(String data) {
        LogUtil.writeLog("createObuData:" + data);
        // Expects the JSON built by getObuInfo, and its keys must match ObuData field names for
        // Gson to fill them. Gson returns null for empty input.
        return new Gson().fromJson(data, ObuData.class);
    }

    @Override
    public ETCCardInfo createEtcCardInfo(String data) {
        LogUtil.writeLog("createEtcCardInfo:" + data);
        // Expects the JSON built by getCardInformation, with keys matching ETCCardInfo field
        // names.
        return new Gson().fromJson(data, ETCCardInfo.class);
    }

    @Override
    public ETCObuInfo createETCObuInfo(String data) {
        // No parsing takes place: the whole input string becomes Sn unchanged.
        ETCObuInfo obuInfo = new ETCObuInfo();
        obuInfo.Sn = data;
        return obuInfo;
    }

    @Override
    public Observable<ObuResult> loadCreditGetMac1(int credit, String cardId, String terminalNo, String pinCode) {
        return null;
    }

    @Override
    public Observable<ObuResult> loadCreditWriteCard(String mac) {
        return null;
    }

    @Override
    public ETCCreditForLoadResult createEtcCreditForLoadResult(String data) {
        return null;
    }

    @Override
    public String getPinCode(String cardVersion) {
        return null;
    }

    @Override
    public String getDeviceType() {
        // This is the same string as the only prefix in OBUConfig.artcDeviceNameInHeNan that
        // checkBle accepts.
        return "ETC-ATS";
    }

    @Override
    public Observable<ObuResult> readCardTransactionRecord(String pinCode, int maxNumber) {
        return null;
    }

    @Override
    public List<ETCTransactionRecord> createEtcTransactionRecords(String data) {
        return null;
    }
}
