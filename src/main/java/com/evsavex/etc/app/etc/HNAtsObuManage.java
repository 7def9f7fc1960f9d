/*
 * Drives a Bluetooth OBU unit through the ArtcBleAPI singleton and exposes each operation as an
 * RxJava Observable of ObuResult. connectDevice connects, saves the resulting BluetoothGatt in a
 * shared field and chains into handshake. The command methods split "+"-joined command strings and
 * post them on channel 0 (etcCommand) or channel 1 (obuCommand). The read methods cut fixed hex
 * offsets from the 9000-terminated responses into beans, which go out as Gson JSON and are parsed
 * back by the create methods. Each Observable created here emits at most one item and never calls
 * onComplete.
 */
package com.evsavex.etc.app.etc;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

import com.altator.hunaninterface.imp.ArtcInterface;
import com.altator.hunaninterface.invoke.ArtcBleAPI;
import com.evsavex.etc.app.activity.etc_activation.ETCActivationActivity;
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
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

/**
 * Every call looks up the API through ArtcBleAPI.getInstance(getContext()), so all methods share
 * the SDK singleton's connection state; the only state held by this object is the gatt field.
 */
public class HNAtsObuManage implements IObuManage {
    /**
     * Set in connectDevice's success callback from the SDK's connector and cleared to null by the
     * disconnect monitor after it is closed and refreshed; it stays null until a connection
     * succeeds.
     */
    BluetoothGatt gatt;

    /**
     * Matches by case-insensitive prefix against each configured name. With an entry "ABC",
     * "abc123" matches; "AB" fails the length check, and a null or empty name returns false
     * without reading the list.
     */
    public static boolean checkBle(String bleName) {
        if (bleName != null && bleName.length() > 0) {
            for (String s : OBUConfig.artcDeviceNameInHN) {
                if (bleName.length() >= s.length() && s.equalsIgnoreCase(bleName.substring(0, s.length()))) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Returns the activity stored in DestroyActivityUtil's map under the ETCActivationActivity
     * class name; every ArtcBleAPI.getInstance call in this class receives this value.
     */
    public Activity getContext() {
        return DestroyActivityUtil.getActivityToMap(ETCActivationActivity.class.getName());
    }


    @Override
    public boolean isConnected() {
        // Reports the SDK's own connection flag, not whether the gatt field is set.
        return ArtcBleAPI.getInstance(getContext()).isConnected();
    }

    @Override
    public Observable<ObuResult> connectDevice(BluetoothDevice device) {
        // The disconnect monitor is registered before connecting, so a drop after this point tears
        // down whatever gatt the success callback saved.
        return Observable.create(emitter -> {
            ArtcBleAPI.getInstance(getContext()).monitorBleDisconnect(() -> {
                // The null check means a disconnect reported before any successful connection does
                // nothing, and gatt is cleared last so a second report is also ignored.
                if (gatt != null) {
                    gatt.discoverServices();
                    gatt.disconnect();
                    gatt.close();
                    refresh(gatt);
                    gatt = null;
                }
            });
            // connectBleDev failures reach the subscriber as an Exception carrying the SDK
            // message; success emits status 0, and concatMap then swaps that item for the
            // handshake result.
            ArtcBleAPI.getInstance(getContext()).connectBleDev(device, new ArtcInterface.BleConnectCallBack() {
                @Override
                public void onFail(String s) {
                    emitter.onError(new Exception(s));
                }

                @Override
                public void onSuccess() {
                    // Copies the gatt out of the SDK connector so the disconnect monitor can later
                    // close it directly.
                    gatt = ArtcBleAPI.getInstance(getContext()).bleConnector.gatt;
                    ObuResult result = new ObuResult();
                    result.status = 0;
                    emitter.onNext(result);
                }
            });
        }).concatMap(aBoolean -> handshake());
    }

    /**
     * Looks up the public no-argument "refresh" method on the runtime gatt class by reflection and
     * invokes it, discarding the result; any of the three reflection exceptions is printed, and
     * the method returns false on every path.
     */
    private boolean refresh(BluetoothGatt gatt) {
        if (gatt == null) {
            return false;
        }
        Method localMethod;
        try {
            localMethod = gatt.getClass().getMethod("refresh");
            if (localMethod != null) {
                ((Boolean) localMethod.invoke(gatt)).booleanValue();
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Emits status 0 when the SDK handshake succeeds; the SDK's success string is logged but not
     * put in the result, and failures become an Exception with the SDK message.
     */
    public Observable<ObuResult> handshake() {
        LogUtil.writeLog("handshake");
        return Observable.create(emitter -> {
            ArtcBleAPI.getInstance(getContext()).Handshake(new ArtcInterface.SendDevDataCallBack() {
                @Override
                public void onFail(String s) {
                    LogUtil.writeLog("湖南艾特斯握手失败:"+s);
                    emitter.onError(new Exception(s));
                }

                @Override
                public void onSuccess(String s) {
                    LogUtil.writeLog("湖南艾特斯握手成功:"+s);
                    ObuResult result = new ObuResult();
                    result.status = 0;
                    emitter.onNext(result);
                }
            });
        });
    }

    @Override
    public void disconnectDevice() {
        LogUtil.writeLog("disconnectDevice");
        // The subscription runs disconnect on a new thread, observes on the main thread, and
        // ignores every signal, so callers get no indication of success or failure.
        disconnect().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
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

    public Observable<ObuResult> obuOutage() {
        // ForceDisconnectBleDev reports through one callback with a result code: 0 emits status 0,
        // any other code is sent through tryOnError, which skips the error when the subscriber has
        // already disposed instead of passing it to the global handler.
        return Observable.create(new ObservableOnSubscribe<ObuResult>() {
            @Override
            public void subscribe(ObservableEmitter<ObuResult> emitter) throws Exception {
                ArtcBleAPI.getInstance(getContext()).ForceDisconnectBleDev(new ArtcInterface.BleDevDisconnectCallBack() {
                    @Override
                    public void onResult(int i, String s) {
                        if(i==0){
                            LogUtil.writeLog("湖南艾特斯强制断电成功");
                            ObuResult result = new ObuResult();
                            result.status = 0;
                            emitter.onNext(result);
                        }else {
                            LogUtil.writeLog("湖南艾特斯强制断电失败:"+s);
                            emitter.tryOnError(new Exception(s));
                        }
                    }
                });
            }
        });
    }

    public Observable<ObuResult> disconnect() {
        return Observable.create(emitter -> {
            // Same code-based handling as obuOutage but through the SDK's normal disconnectDevice
            // call.
            ArtcBleAPI.getInstance(getContext()).disconnectDevice(new ArtcInterface.BleDevDisconnectCallBack() {
                @Override
                public void onResult(int i, String s) {
                    if(i==0){
                        LogUtil.writeLog("湖南艾特斯断开连接成功");
                        ObuResult result = new ObuResult();
                        result.status = 0;
                        emitter.onNext(result);
                    }else {
                        LogUtil.writeLog("湖南艾特斯断开连接失败:"+s);
                        emitter.tryOnError(new Exception(s));
                    }
                }
            });
        });
    }

    @Override
    public Observable<ObuResult> etcCommand(String commands) {
        return Observable.create(emitter -> {
            LogUtil.writeLog("湖南艾特斯etcCommand："+commands);
            // commands为多条指令拼装，使用+号拼接
            String[] strings = commands.split("\\+");
            // Channel 0 is passed to postCommand here and 1 in obuCommand; otherwise the two
            // methods are the same. For "A+B" two commands are posted, but only the first response
            // string becomes result.data.
            ArtcBleAPI.getInstance(getContext()).postCommand(0, strings, new ArtcInterface.SendDataCallBack() {
                @Override
                public void onFail(String s) {
                    LogUtil.writeLog("湖南艾特斯etcCommand失败："+s);
                    emitter.onError(new Exception(s));
                }

                @Override
                public void onSuccess(String[] strings) {
                    LogUtil.writeLog("湖南艾特斯etcCommand成功");
                    ObuResult result = new ObuResult();
                    result.status = 0;
                    result.data = strings[0];
                    emitter.onNext(result);
                }
            });
        });
    }

    @Override
    public Observable<ObuResult> obuCommand(String commands) {
        return Observable.create(emitter -> {
            LogUtil.writeLog("湖南艾特斯obuCommand："+commands);
            // commands为多条指令拼装，使用+号拼接
            String[] strings = commands.split("\\+");
            // Unlike etcCommand, success is not logged. As there, only strings[0] is kept, so for
            // several commands the later responses are dropped.
            ArtcBleAPI.getInstance(getContext()).postCommand(1, strings, new ArtcInterface.SendDataCallBack() {
                @Override
                public void onFail(String s) {
                    LogUtil.writeLog("湖南艾特斯obuCommand失败:"+s);
                    emitter.onError(new Exception(s));
                }

                @Override
                public void onSuccess(String[] strings) {
                    ObuResult result = new ObuResult();
                    result.status = 0;
                    result.data = strings[0];
                    emitter.onNext(result);
                }
            });
        });
    }

    @Override
    public Observable<ObuResult> getEtcRandom() {
        LogUtil.writeLog("getEtcRandom");
        // Returns the first response string from channel 0, including any trailing status
        // characters.
        return etcCommand("0084000004");
    }

    @Override
    public Observable<ObuResult> getObuRandom() {
        LogUtil.writeLog("getEtcRandom");
        // Sends the same command as getEtcRandom, but through channel 1.
        return obuCommand("0084000004");
    }

    @Override
    public Observable<ObuResult> getCardInformation() {
        LogUtil.writeLog("getCardInformation");
        // Reading only starts after inEtc0015 emits; a failure there reaches the subscriber as an
        // error and the read command is never sent.
        return inEtc0015().concatMap(objectResult -> {
            return Observable.create(emitter -> {
                String[] etcCardReadCommand = {"00B095002B"};
                LogUtil.writeLog("湖南艾特斯etcCommand："+"00B095002B");
                ArtcBleAPI.getInstance(getContext()).postCommand(0, etcCardReadCommand, new ArtcInterface.SendDataCallBack() {
                    @Override
                    public void onFail(String s) {
                        LogUtil.writeLog("湖南艾特斯读取卡信息失败:"+s);
                        emitter.onError(new Exception(s));
                    }

                    @Override
                    public void onSuccess(String[] strings) {
                        System.out.println(Arrays.toString(strings));
                        // A single command was posted, so any other number of response strings is
                        // treated as a read failure.
                        if(strings.length!=1){
                            LogUtil.writeLog("湖南艾特斯读取卡信息失败");
                            emitter.onError(new Exception("读取卡信息失败"));
                            return;
                        }
                        // Responses must end with the status characters 9000; substring(0,
                        // length-4) strips those four characters, so "ABCD9000" logs "ABCD".
                        if(strings[0].endsWith("9000")){
                            LogUtil.writeLog("湖南艾特斯读取卡信息成功,卡号："+strings[0].substring(0,strings[0].length()-4));
                            ObuResult result = new ObuResult();
                            result.status = 0;
                            byte[] resultBytes = ByteUtil.hexToBin(strings[0]);

                            ETCCardInfo cardInfo = new ETCCardInfo();
                            // byteToString receives the converted bytes with start and count
                            // arguments (0, 8 here; 28, 12 for the vehicle number), while the
                            // substring fields below use offsets in hex characters, two per byte.
                            cardInfo.provider = ByteUtil.byteToString(resultBytes, 0, 8);
                            cardInfo.vehicleNumber = ByteUtil.byteToString(resultBytes, 28, 12);
                            // Character offsets 18–20 give cardVersion, 16–18 cardType, 20–40 the
                            // 20-character cardId, then two 8-character ranges for the signed and
                            // expired dates.
                            cardInfo.cardVersion = strings[0].substring(18, 20);
                            cardInfo.cardType = strings[0].substring(16, 18);
                            cardInfo.cardId = strings[0].substring(20, 40);
                            cardInfo.signedDate = strings[0].substring(40, 48);
                            cardInfo.expiredDate = strings[0].substring(48, 56);
                            cardInfo.userType = strings[0].substring(80, 82);
                            // The test on resultBytes[9] decides the layout: when bit 0x40 is set,
                            // plateColor comes from characters 82–84 and vehicleModel from 84–86;
                            // otherwise plateColor is read from 84–86 and vehicleModel is fixed to
                            // "00".
                            if((resultBytes[9] & 0x40)==0x40){
                                cardInfo.plateColor = strings[0].substring(82, 84);
                                cardInfo.vehicleModel = strings[0].substring(84, 86);
                            }else{
                                cardInfo.plateColor = strings[0].substring(84, 86);
                                cardInfo.vehicleModel = "00";
                            }

                            // The card fields travel as JSON in result.data; createEtcCardInfo
                            // parses that string back into an ETCCardInfo.
                            result.data = new Gson().toJson(cardInfo);
                            emitter.onNext(result);
                        }else {
                            LogUtil.writeLog("湖南艾特斯读取卡信息失败");
                            emitter.onError(new Exception("读取卡信息失败"));
                        }
                    }
                });
            });

        });
    }

    @Override
    public Observable<ObuResult> getDeviceInformation() {
        LogUtil.writeLog("getDeviceInformation");
        return Observable.create(emitter -> {
            LogUtil.writeLog("湖南艾特斯obuCommand："+ Arrays.toString(new String[]{"00A40000023F00", "00B0810A08"}));
            // Both commands go out in one postCommand call on channel 1, so the SDK must return
            // two response strings; only the second is used.
            String[] strings = {"00A40000023F00", "00B0810A08"};
            ArtcBleAPI.getInstance(getContext()).postCommand(1, strings, new ArtcInterface.SendDataCallBack() {
                @Override
                public void onFail(String s) {
                    LogUtil.writeLog("湖南艾特斯读取设备信息失败:"+s);
                    emitter.onError(new Exception(s));
                }

                @Override
                public void onSuccess(String[] strings) {
                    LogUtil.writeLog("湖南艾特斯读取设备信息执行结果："+Arrays.toString(strings));
                    if(strings.length!=2){
                        LogUtil.writeLog("湖南艾特斯读取设备信息失败");
                        emitter.onError(new Exception("读取设备信息失败"));
                        return;
                    }
                    // On success the data is the second response without its last four characters,
                    // so "1234ABCD9000" yields "1234ABCD".
                    if(strings[1].endsWith("9000")){
                        LogUtil.writeLog("湖南艾特斯读取设备信息成功,OBU号："+strings[1].substring(0,strings[1].length()-4));
                        ObuResult result = new ObuResult();
                        result.status =0;
                        result.data = strings[1].substring(0,strings[1].length()-4);
                        emitter.onNext(result);
                    }else {
                        LogUtil.writeLog("湖南艾特斯读取设备信息失败:"+strings[1]);
                        emitter.onError(new Exception("读取设备信息失败"));
                    }
                }
            });
        });
    }

    @Override
    public Observable<ObuResult> getObuInfo() {
        LogUtil.writeLog("getObuInfo");
        return Observable.create(emitter -> {
            LogUtil.writeLog("湖南艾特斯obuCommand："+ Arrays.toString(new String[]{"00A40000023F00", "00B081001B"}));
            // Uses the same first command as getDeviceInformation, but the second command differs,
            // and the second response is split into fields instead of returned whole.
            String[] strings = {"00A40000023F00", "00B081001B"};
            ArtcBleAPI.getInstance(getContext()).postCommand(1, strings, new ArtcInterface.SendDataCallBack() {
                @Override
                public void onFail(String s) {
                    LogUtil.writeLog("湖南艾特斯读取设备信息失败:"+s);
                    emitter.onError(new Exception(s));
                }

                @Override
                public void onSuccess(String[] strings) {
                    System.out.println(Arrays.toString(strings));
                    if(strings.length!=2){
                        LogUtil.writeLog("湖南艾特斯读取设备信息失败");
                        emitter.onError(new Exception("读取设备信息失败"));
                        return;
                    }
                    if(strings[1].endsWith("9000")){
                        LogUtil.writeLog("湖南艾特斯读取设备信息成功,OBU号："+strings[1].substring(0,strings[1].length()-4));
                        ObuResult result = new ObuResult();
                        result.status =0;
                        ObuData data = new ObuData();
                        // The first 16 hex characters are decoded as GBK text, and the replaceAll
                        // keeps only characters in U+4E00–U+9FA5, so "ABC中文" becomes "中文".
                        data.supplier = ByteUtil.hexStr2Str(strings[1].substring(0,16),"gbk");
                        data.supplier = data.supplier.replaceAll("[^\\u4E00-\\u9FA5]","");
                        data.type = strings[1].substring(16,18);
                        data.version = strings[1].substring(18,20);
                        // The OBU number takes characters 20–36 and the two dates take 8
                        // characters each (36–44 and 44–52); obuTagStatus is the single character
                        // at 53, so character 52 is skipped.
                        data.obuNo = strings[1].substring(20,36);
                        data.DateOfSigning = strings[1].substring(36,44);
                        data.ExpirationData = strings[1].substring(44,52);
                        data.obuTagStatus = strings[1].substring(53,54);
                        // createObuData turns this JSON back into an ObuData.
                        result.data = new Gson().toJson(data);
                        emitter.onNext(result);
                    }else {
                        LogUtil.writeLog("湖南艾特斯读取设备信息失败:"+strings[1]);
                        emitter.onError(new Exception("读取设备信息失败"));
                    }
                }
            });
        });
    }

    public Observable<ObuResult> getOBUId() {
        LogUtil.writeLog("getOBUId");
        return Observable.create(emitter -> {
            LogUtil.writeLog("湖南艾特斯获取OBU_ID");
            // Passes "C6" to getDeviceInfo and returns the SDK's success string unchanged as
            // result.data.
            ArtcBleAPI.getInstance(getContext()).getDeviceInfo("C6", new ArtcInterface.SendDevDataCallBack() {
                @Override
                public void onFail(String s) {
                    LogUtil.writeLog("湖南艾特斯获取OBU_ID:"+s);
                    emitter.onError(new Exception(s));
                }

                @Override
                public void onSuccess(String s) {
                    ObuResult result = new ObuResult();
                    result.status =0;
                    result.data = s;
                    emitter.onNext(result);
                }
            });
        });
    }

    @Override
    public Observable<ObuResult> inEtc0015() {
        // 00A40000021001 进入15目录
        LogUtil.writeLog("inEtc0015");
        // Like the other in* methods, the result is the raw first response from etcCommand; the
        // status characters are not checked here.
        return etcCommand("00A40000021001");
    }

    @Override
    public Observable<ObuResult> inEtc0016() {
        // 00A40000023F00 进入16目录
        LogUtil.writeLog("inEtc0016");
        return etcCommand("00A40000023F00");
    }

    @Override
    public Observable<ObuResult> inEtcDF01() {
        // 00A4000002DF01 进入DF01目录
        LogUtil.writeLog("inEtcDF01");
        return etcCommand("00A4000002DF01");
    }

    @Override
    public Observable<ObuResult> inObu0015() {
        LogUtil.writeLog("inObu0015");
        // 00A40000021001 进入15目录
        return obuCommand("00A40000021001");
    }

    @Override
    public Observable<ObuResult> inObu0016() {
        LogUtil.writeLog("inObu0016");
        // Channel 1 counterpart of inEtc0016, with the same command string.
        return obuCommand("00A40000023F00");
    }

    @Override
    public Observable<ObuResult> inObuDF01() {
        LogUtil.writeLog("inObuDF01");
        // Channel 1 counterpart of inEtcDF01, with the same command string.
        return obuCommand("00A4000002DF01");
    }




    @Override
    public ETCObuInfo createETCObuInfo(String data) {
        // Only Sn is filled in, taken from the whole input string; other ETCObuInfo fields keep
        // their defaults.
        ETCObuInfo obuInfo = new ETCObuInfo();
        obuInfo.Sn = data;
        return obuInfo;
    }

    @Override
    public ObuData createObuData(String data) {
        LogUtil.writeLog("createObuData:"+data);
        // Expects the JSON built in getObuInfo; Gson maps fields by name, so renaming an ObuData
        // field breaks the round trip.
        return new Gson().fromJson(data, ObuData.class);
    }

    @Override
    public ETCCardInfo createEtcCardInfo(String data) {
        LogUtil.writeLog("createEtcCardInfo:"+data);
        // Parses the JSON built in getCardInformation back into ETCCardInfo.
        return new Gson().fromJson(data, ETCCardInfo.class);
    }

    @Override
    public ETCCreditForLoadResult createEtcCreditForLoadResult(String data) {
        return null;
    }

    @Override
    public List<ETCTransactionRecord> createEtcTransactionRecords(String data) {
        return null;
    }

    @Override
    public String getDeviceType() {
        // Fixed device type string returned for this implementation.
        return "HN92";
    }

    @Override
    public String getPinCode(String pin) {
        return null;
    }

    @Override
    public Observable<ObuResult> loadCreditWriteCard(String data) {
        return null;
    }

    @Override
    public Observable<ObuResult> loadCreditGetMac1(int tranNum, String StationNum, String terminalId, String Mac2) {
        return null;
    }


    @Override
    public Observable<ObuResult> readCardTransactionRecord(String recordNumHex, int startIdx) {
        return null;
    }

}
