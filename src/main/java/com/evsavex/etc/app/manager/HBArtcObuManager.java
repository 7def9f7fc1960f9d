/*
 * Drives a Bluetooth LE on-board unit and the card in it through the vendor SDK singleton. Each
 * operation is an RxJava Observable that emits an ObuResult with status 0 on success or signals an
 * error. Every exchange follows one pipeline: build a request content object (A2 handshake, A5
 * with one byte, A3 card APDUs, AC unit APDUs), split the bytes with makeDataFrame, add headers
 * with WechatPackagePack, send them, then parse the reply with the matching B-type parser and
 * check its status. connectDevice comes first and chains the handshake, and getCardInformation
 * chains a SELECT before its READ BINARY. The static isConnect flag is the only shared state.
 */
package com.evsavex.etc.app.manager;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;

import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.etc.bean.ETCCardInfo;
import com.evsavex.etc.app.etc.bean.ObuData;
import com.evsavex.etc.app.etc.bean.ObuResult;
import com.evsavex.etc.app.utils.ByteUtil;
import com.evsavex.etc.app.utils.LogUtil;
import com.example.hebei_sdk.invoke.ArtcDataContent;
import com.example.hebei_sdk.invoke.ArtcInterface;
import com.example.hebei_sdk.invoke.Artc_HB_BleAPI;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Every member is static, so there are no instances and all callers share one connection flag and
 * one SDK instance.
 */
public class HBArtcObuManager {

    /**
     * Set to true by the connect callback and to false by the SDK disconnect monitor. The
     * handshake never touches it, so true means the BLE link came up, not that the handshake
     * passed.
     */
    static boolean isConnect = false;

    public static boolean isConnected() {
        // Returns whatever the last connect or disconnect callback wrote.
        return isConnect;
    }

    public static Observable<ObuResult> connectDevice(Activity context, BluetoothDevice bluetoothDevice) {
        // This runs as soon as connectDevice is called, not on subscription, so the disconnect
        // listener is registered even if the returned Observable is never subscribed.
        Artc_HB_BleAPI.getInstance(context).monitorBleDisconnect(() -> {
            isConnect = false;
        });
        // The connect attempt starts only when the Observable is subscribed, and each new
        // subscription starts another attempt.
        return Observable.<ObuResult>create(emitter -> {
            // The SDK instance is looked up with the Activity, but the connect call itself
            // receives the application context from MyApplication.
            Artc_HB_BleAPI.getInstance(context).startConnectBleDevice(MyApplication.getContext(), bluetoothDevice, new ArtcInterface.BleConnectCallBack() {
                @Override
                public void onSuccess() {
                    isConnect = true;
                    ObuResult obuResult = new ObuResult();
                    obuResult.status = 0;
                    emitter.onNext(obuResult);
                }

                @Override
                public void onFail(String errMsg) {
                    // A failed connect leaves isConnect unchanged and ends the chain, so the
                    // handshake never runs.
                    emitter.onError(new Exception(errMsg));
                }
            });
        }).concatMap(obuResult -> {
            // Only a successful connect reaches the handshake, and the subscriber sees the
            // handshake's result. A failed handshake therefore arrives as an error even though
            // isConnect is already true.
            return handshake(context);
        });
    }

    /**
     * Sends an A2 request with no payload and expects a B2 reply. Status 0 counts as success; a
     * non-zero status or a null parse result is an error. The later methods repeat the same frame,
     * header and send steps.
     */
    public static Observable<ObuResult> handshake(Activity context) {
        return Observable.create(emitter -> {
            //1.Service对数据进行指定格式的封装：TLV。
            byte[] cos = new ArtcDataContent.A2DataContent().toBytes();
            //2.ArtcService对TLV进行分包
            ArrayList frames = Artc_HB_BleAPI.getInstance(context).makeDataFrame(cos);
            //3,ArtcService对分包后的数据加上消息头
            ArrayList packets = Artc_HB_BleAPI.getInstance(context).WechatPackagePack(frames);
            //4,发送数据
            Artc_HB_BleAPI.getInstance(context).sendData(packets, new ArtcInterface.BleSendDataCallBack() {
                @Override
                public void onSuccess(byte[] data) {
                    //处理接收的data
                    ArtcDataContent.B2DataContent b2 = ArtcDataContent.B2DataContent.parseData(data);
                    // A null parse result is handled exactly like a non-zero status: it logs and
                    // emits the same handshake error.
                    if (b2 == null) {
                        LogUtil.writeLog("河北艾特斯握手失败");
                        emitter.onError(new Exception("握手失败"));
                    } else {
                        // The payload is logged as hex before the status is checked, so the raw
                        // reply is recorded for failures as well as successes.
                        LogUtil.writeLog("河北艾特斯握手执行结果：" + Artc_HB_BleAPI.getInstance(context).bytes2hex(b2.data));
                        if (b2.status == 0) {
                            LogUtil.writeLog("河北艾特斯握手成功");
                            ObuResult obuResult = new ObuResult();
                            obuResult.status = 0;
                            emitter.onNext(obuResult);
                        } else {
                            LogUtil.writeLog("河北艾特斯握手失败");
                            emitter.onError(new Exception("握手失败"));
                        }
                    }
                }

                @Override
                public void onFail(String errMsg) {
                    emitter.onError(new Exception(errMsg));
                }
            });
        });
    }

    /**
     * Sends an A5 request carrying the single byte 0xC3 and expects a B5 reply with status 0; the
     * log text calls this a forced power-off. isConnect is not changed here and falls only through
     * the disconnect monitor.
     */
    public static Observable<ObuResult> disconnectDevice(Activity context) {
        return Observable.create(emitter -> {
            byte[] cos = new ArtcDataContent.A5DataContent(new byte[]{(byte) 0xC3}).toBytes();
            ArrayList frames = Artc_HB_BleAPI.getInstance(context).makeDataFrame(cos);
            ArrayList packets = Artc_HB_BleAPI.getInstance(context).WechatPackagePack(frames);
            Artc_HB_BleAPI.getInstance(context).sendData(packets, new ArtcInterface.BleSendDataCallBack() {
                @Override
                public void onSuccess(byte[] data) {
                    ArtcDataContent.B5DataContent b5 = ArtcDataContent.B5DataContent.parseData(data);
                    if (b5 == null) {
                        LogUtil.writeLog("河北艾特斯强制断电失败");
                        emitter.onError(new Exception("强制断电失败"));
                    } else {
                        LogUtil.writeLog("河北艾特斯强制断电执行结果：" + Artc_HB_BleAPI.getInstance(context).bytes2hex(b5.cos));
                        if (b5.status == 0) {
                            LogUtil.writeLog("河北艾特斯强制断电成功");
                            ObuResult obuResult = new ObuResult();
                            obuResult.status = 0;
                            emitter.onNext(obuResult);
                        } else {
                            LogUtil.writeLog("河北艾特斯强制断电失败");
                            emitter.onError(new Exception("强制断电失败"));
                        }
                    }
                }

                @Override
                public void onFail(String errMsg) {
                    emitter.onError(new Exception(errMsg));
                }
            });
        });
    }

    public static Observable<ObuResult> loadCreditGetMac1() {
        return null;
    }

    public static Observable<ObuResult> loadCreditWriteCard(String mac2) {
        return null;
    }

    /**
     * Sends one or more card APDUs, given as hex strings joined by '+', inside one A3 request and
     * expects a B3 reply. For example, "00A4000002DF01+0084000004" splits into two entries for
     * getCosByTLV.
     */
    public static Observable<ObuResult> etcCommand(Activity context, String apdu) {
        return Observable.create(emitter -> {
            String[] apdus = apdu.split("\\+");
            byte[] cos = Artc_HB_BleAPI.getInstance(context).getCosByTLV(apdus);
            cos = new ArtcDataContent.A3DataContent((byte) 0, cos).toBytes();
            ArrayList frames = Artc_HB_BleAPI.getInstance(context).makeDataFrame(cos);
            ArrayList packets = Artc_HB_BleAPI.getInstance(context).WechatPackagePack(frames);
            Artc_HB_BleAPI.getInstance(context).sendData(packets, new ArtcInterface.BleSendDataCallBack() {
                @Override
                public void onSuccess(byte[] data) {
                    ArtcDataContent.B3DataContent b3 = ArtcDataContent.B3DataContent.parseData(data);
                    if (b3 == null) {
                        LogUtil.writeLog("河北艾特斯etcCommand失败");
                        emitter.onError(new Exception("发送ETC指令失败"));
                    } else {
                        LogUtil.writeLog("河北艾特斯etcCommand执行结果：" + Artc_HB_BleAPI.getInstance(context).bytes2hex(b3.cos));
                        if (b3.status == 0) {
                            LogUtil.writeLog("河北艾特斯etcCommand成功");
                            // The reply's COS bytes are split back into per-APDU hex strings, and
                            // index 0 is taken as the response to the first command.
                            String[] apdus = Artc_HB_BleAPI.getInstance(context).parseAPDUs(b3.cos);
                            ObuResult obuResult = new ObuResult();
                            obuResult.status = 0;
                            // Only the first response is returned, with its status word still
                            // attached, so callers must check for 9000 themselves.
                            obuResult.data = apdus[0];
                            emitter.onNext(obuResult);
                        } else {
                            LogUtil.writeLog("河北艾特斯etcCommand失败");
                            emitter.onError(new Exception("发送ETC指令失败"));
                        }
                    }
                }

                @Override
                public void onFail(String errMsg) {
                    emitter.onError(new Exception(errMsg));
                }
            });
        });
    }

    /**
     * Same flow as etcCommand, except the APDUs go out in an AC request and the reply is parsed as
     * BC.
     */
    public static Observable<ObuResult> obuCommand(Activity context, String apdu) {
        return Observable.create(emitter -> {
            String[] apdus = apdu.split("\\+");
            byte[] cos = Artc_HB_BleAPI.getInstance(context).getCosByTLV(apdus);
            cos = new ArtcDataContent.ACDataContent((byte) 0, cos).toBytes();
            //2.ArtcService对TLV进行分包
            ArrayList frames = Artc_HB_BleAPI.getInstance(context).makeDataFrame(cos);
            //3,ArtcService对分包后的数据加上消息头
            ArrayList packets = Artc_HB_BleAPI.getInstance(context).WechatPackagePack(frames);
            //4,发送数据
            Artc_HB_BleAPI.getInstance(context).sendData(packets, new ArtcInterface.BleSendDataCallBack() {
                @Override
                public void onSuccess(byte[] data) {
                    //处理接收的data
                    ArtcDataContent.BCDataContent bc = ArtcDataContent.BCDataContent.parseData(data);
                    if (bc == null) {
                        LogUtil.writeLog("河北艾特斯obuCommand失败");
                        emitter.onError(new Exception("发送OBU指令失败"));
                    } else {
                        LogUtil.writeLog("河北艾特斯obuCommand执行结果：" + Artc_HB_BleAPI.getInstance(context).bytes2hex(bc.cos));
                        if (bc.status == 0) {
                            LogUtil.writeLog("河北艾特斯obuCommand成功");
                            String[] apdus = Artc_HB_BleAPI.getInstance(context).parseAPDUs(bc.cos);
                            ObuResult obuResult = new ObuResult();
                            obuResult.status = 0;
                            obuResult.data = apdus[0];
                            emitter.onNext(obuResult);
                        } else {
                            LogUtil.writeLog("河北艾特斯obuCommand失败");
                            emitter.onError(new Exception("发送OBU指令失败"));
                        }
                    }
                }

                @Override
                public void onFail(String errMsg) {
                    emitter.onError(new Exception(errMsg));
                }
            });
        });
    }

    /**
     * Runs two steps in order: inEtc0015 selects file 1001 through etcCommand, then a READ BINARY
     * is sent. An error from the select stops the chain, but the data the select returns is never
     * inspected.
     */
    public static Observable<ObuResult> getCardInformation(Activity context) {
        return HBArtcObuManager.inEtc0015(context)
                .concatMap(obuResult -> {
                    return Observable.create(emitter -> {
                        // The READ BINARY asks for 0x2B = 43 bytes. A good reply is therefore 86
                        // hex characters plus the 4-character 9000, 90 characters in all, which
                        // covers the highest substring index used below (86).
                        byte[] cos = Artc_HB_BleAPI.getInstance(context).getCosByTLV(new String[]{"00B095002B"});
                        cos = new ArtcDataContent.A3DataContent((byte) 0, cos).toBytes();
                        ArrayList frames = Artc_HB_BleAPI.getInstance(context).makeDataFrame(cos);
                        ArrayList packets = Artc_HB_BleAPI.getInstance(context).WechatPackagePack(frames);
                        Artc_HB_BleAPI.getInstance(context).sendData(packets, new ArtcInterface.BleSendDataCallBack() {
                            @Override
                            public void onSuccess(byte[] data) {
                                ArtcDataContent.B3DataContent b3 = ArtcDataContent.B3DataContent.parseData(data);
                                if (b3 == null) {
                                    LogUtil.writeLog("河北艾特斯读取卡信息失败");
                                    emitter.onError(new Exception("读取卡信息失败"));
                                } else {
                                    LogUtil.writeLog("河北艾特斯读取卡信息执行结果：" + Artc_HB_BleAPI.getInstance(context).bytes2hex(b3.cos));
                                    if (b3.status == 0) {
                                        String[] apdus = Artc_HB_BleAPI.getInstance(context).parseAPDUs(b3.cos);
                                        System.out.println(Arrays.toString(apdus));
                                        // Exactly one response is expected because only one APDU
                                        // was sent, and 9000 is the ISO 7816 success status word.
                                        if (apdus.length == 1 && apdus[0].endsWith("9000")) {
                                            LogUtil.writeLog("河北艾特斯读取卡信息成功,卡号：" + apdus[0].substring(0, apdus[0].length() - 4));
                                            ObuResult obuResult = new ObuResult();
                                            obuResult.status = 0;
                                            // data_bin holds the whole reply, status word
                                            // included. Byte n corresponds to hex characters 2n to
                                            // 2n+2 of apdus[0], and the code below reads the same
                                            // layout both ways.
                                            byte[] data_bin = ByteUtil.hexToBin(apdus[0]);
                                            ETCCardInfo cardInfo = new ETCCardInfo();
                                            // Layout by byte offset: bytes 0-7 provider, byte 8
                                            // cardType (chars 16-18), byte 9 cardVersion (18-20),
                                            // bytes 10-19 cardId (20-40), bytes 20-23 signedDate,
                                            // bytes 24-27 expiredDate, bytes 28-39 vehicleNumber
                                            // (8 + 20 = 28, length 12), byte 40 userType (80-82).
                                            cardInfo.provider = ByteUtil.byteToString(data_bin, 0, 8);
                                            cardInfo.vehicleNumber = ByteUtil.byteToString(data_bin, 8 + 20, 12);
                                            cardInfo.cardVersion = apdus[0].substring(18, 20);
                                            cardInfo.cardType = apdus[0].substring(16, 18);
                                            cardInfo.cardId = apdus[0].substring(20, 40);
                                            cardInfo.signedDate = apdus[0].substring(40, 48);
                                            cardInfo.expiredDate = apdus[0].substring(48, 56);
                                            cardInfo.userType = apdus[0].substring(80, 82);

                                            // Bit 0x40 of byte 9, the cardVersion byte, chooses
                                            // the tail layout. If it is set, byte 41 is the plate
                                            // colour and byte 42 the vehicle model. If it is
                                            // clear, byte 42 is the plate colour and the model
                                            // defaults to "00". For example, version 0x40 gives
                                            // 0x40 & 0x40 = 0x40 and takes the first branch, while
                                            // 0x10 gives 0 and takes the second.
                                            if ((data_bin[9] & 0x40) == 0x40) {
                                                cardInfo.plateColor = apdus[0].substring(82, 84);
                                                cardInfo.vehicleModel = apdus[0].substring(84, 86);
                                            } else {
                                                cardInfo.plateColor = apdus[0].substring(84, 86);
                                                cardInfo.vehicleModel = "00";
                                            }
                                            // The card fields are returned as a JSON string in
                                            // data, not as an object.
                                            obuResult.data = new Gson().toJson(cardInfo);
                                            emitter.onNext(obuResult);
                                        } else {
                                            LogUtil.writeLog("河北艾特斯读取卡信息失败");
                                            emitter.onError(new Exception("读取卡信息失败"));
                                        }
                                    } else {
                                        // Logs the one-byte reply status in hex so that non-zero
                                        // codes can be told apart in the log.
                                        LogUtil.writeLog("河北艾特斯读取卡信息失败:" + Artc_HB_BleAPI.getInstance(context).bytes2hex(new byte[]{b3.status}));
                                        emitter.onError(new Exception("读取卡信息失败"));
                                    }
                                }
                            }

                            @Override
                            public void onFail(String errMsg) {
                                emitter.onError(new Exception(errMsg));
                            }
                        });
                    });
                });
    }

    /**
     * Sends two unit APDUs in one AC request: a SELECT of 3F00, then a READ BINARY of 8 bytes. The
     * reply must hold exactly two responses, and only the second is used.
     */
    public static Observable<ObuResult> getDeviceInformation(Activity context) {
        return Observable.create(emitter -> {
            byte[] cos = Artc_HB_BleAPI.getInstance(context).getCosByTLV(new String[]{"00A40000023F00", "00B0810A08"});
            cos = new ArtcDataContent.ACDataContent((byte) 0, cos).toBytes();
            ArrayList frames = Artc_HB_BleAPI.getInstance(context).makeDataFrame(cos);
            ArrayList packets = Artc_HB_BleAPI.getInstance(context).WechatPackagePack(frames);
            Artc_HB_BleAPI.getInstance(context).sendData(packets, new ArtcInterface.BleSendDataCallBack() {
                @Override
                public void onSuccess(byte[] data) {
                    ArtcDataContent.BCDataContent bc = ArtcDataContent.BCDataContent.parseData(data);
                    if (bc == null) {
                        LogUtil.writeLog("河北艾特斯读取设备信息失败");
                        emitter.onError(new Exception("读取设备信息失败"));
                    } else {
                        LogUtil.writeLog("河北艾特斯读取设备信息执行结果：" + Artc_HB_BleAPI.getInstance(context).bytes2hex(bc.cos));
                        if (bc.status == 0) {
                            String[] apdus = Artc_HB_BleAPI.getInstance(context).parseAPDUs(bc.cos);
                            System.out.println(Arrays.toString(apdus));
                            if (apdus.length != 2) {
                                LogUtil.writeLog("河北艾特斯读取设备信息失败");
                                emitter.onError(new Exception("读取设备信息失败"));
                            } else if (apdus[1].endsWith("9000")) {
                                LogUtil.writeLog("河北艾特斯读取设备信息成功,OBU号：" + apdus[1].substring(0, apdus[1].length() - 4));
                                ObuResult obuResult = new ObuResult();
                                obuResult.status = 0;
                                // With the 4 status characters removed, data holds 16 hex
                                // characters for the 8 bytes read.
                                obuResult.data = apdus[1].substring(0, apdus[1].length() - 4);
                                emitter.onNext(obuResult);
                            } else {
                                LogUtil.writeLog("河北艾特斯读取设备信息失败:" + apdus[1]);
                                emitter.onError(new Exception("读取设备信息失败"));
                            }
                        } else {
                            LogUtil.writeLog("河北艾特斯读取设备信息失败:" + Artc_HB_BleAPI.getInstance(context).bytes2hex(new byte[]{bc.status}));
                            emitter.onError(new Exception("读取设备信息失败"));
                        }
                    }
                }

                @Override
                public void onFail(String errMsg) {
                    emitter.onError(new Exception(errMsg));
                }
            });
        });
    }

    /**
     * Uses the same select-then-read pair as getDeviceInformation, but the read asks for 0x1B = 27
     * bytes from offset 0. A good second response is therefore 54 hex characters plus 9000, and
     * its fields are packed into ObuData and returned as JSON.
     */
    public static Observable<ObuResult> getObuInfo(Activity context) {
        return Observable.create(emitter -> {
            byte[] cos = Artc_HB_BleAPI.getInstance(context).getCosByTLV(new String[]{"00A40000023F00", "00B081001B"});
            cos = new ArtcDataContent.ACDataContent((byte) 0, cos).toBytes();
            ArrayList frames = Artc_HB_BleAPI.getInstance(context).makeDataFrame(cos);
            ArrayList packets = Artc_HB_BleAPI.getInstance(context).WechatPackagePack(frames);
            Artc_HB_BleAPI.getInstance(context).sendData(packets, new ArtcInterface.BleSendDataCallBack() {
                @Override
                public void onSuccess(byte[] data) {
                    ArtcDataContent.BCDataContent bc = ArtcDataContent.BCDataContent.parseData(data);
                    if (bc == null) {
                        LogUtil.writeLog("河北艾特斯读取设备信息失败");
                        emitter.onError(new Exception("读取设备信息失败"));
                    } else {
                        LogUtil.writeLog("河北艾特斯读取设备信息执行结果：" + Artc_HB_BleAPI.getInstance(context).bytes2hex(bc.cos));
                        if (bc.status == 0) {
                            String[] apdus = Artc_HB_BleAPI.getInstance(context).parseAPDUs(bc.cos);
                            System.out.println(Arrays.toString(apdus));
                            if (apdus.length != 2) {
                                LogUtil.writeLog("河北艾特斯读取设备信息失败");
                                emitter.onError(new Exception("读取设备信息失败"));
                            } else if (apdus[1].endsWith("9000")) {
                                LogUtil.writeLog("河北艾特斯读取设备信息成功,OBU号：" + apdus[1].substring(0, apdus[1].length() - 4));
                                ObuResult obuResult = new ObuResult();
                                obuResult.status = 0;
                                ObuData obuData = new ObuData();
                                // Offsets in hex characters: 18-20 is byte 9, 20-36 is bytes
                                // 10-17, 36-44 is bytes 18-21 and 44-52 is bytes 22-25.
                                // obuTagStatus takes character 53 alone, which is the low hex
                                // digit of byte 26.
                                obuData.version = apdus[1].substring(18, 20);
                                obuData.obuNo = apdus[1].substring(20, 36);
                                obuData.DateOfSigning = apdus[1].substring(36, 44);
                                obuData.ExpirationData = apdus[1].substring(44, 52);
                                obuData.obuTagStatus = apdus[1].substring(53, 54);
                                obuResult.data = new Gson().toJson(obuData);
                                emitter.onNext(obuResult);
                            } else {
                                LogUtil.writeLog("河北艾特斯读取设备信息失败:" + apdus[1]);
                                emitter.onError(new Exception("读取设备信息失败"));
                            }
                        } else {
                            LogUtil.writeLog("河北艾特斯读取设备信息失败:" + Artc_HB_BleAPI.getInstance(context).bytes2hex(new byte[]{bc.status}));
                            emitter.onError(new Exception("读取设备信息失败"));
                        }
                    }
                }

                @Override
                public void onFail(String errMsg) {
                    emitter.onError(new Exception(errMsg));
                }
            });
        });
    }

    /**
     * 进入0015文件
     */
    public static Observable<ObuResult> inEtc0015(Activity context) {
        // Builds a SELECT by file identifier: 00A4000002 announces 2 data bytes, here 1001, giving
        // 00A40000021001. The result keeps the status word, so callers see it in data.
        return etcCommand(context, "00A4000002" + "1001");
    }

    /**
     * 进入DF01目录
     */
    public static Observable<ObuResult> inEtcDF01(Activity context) {
        // Same SELECT form, with DF01 as the two data bytes.
        return etcCommand(context, "00A4000002" + "DF01");
    }

    /**
     * 进入0016文件
     */
    public static Observable<ObuResult> inEtc0016(Activity context) {
        // Selects 3F00, the same identifier that getDeviceInformation and getObuInfo select before
        // they read.
        return etcCommand(context, "00A4000002" + "3F00");
    }

    /**
     * 进入0015文件
     */
    public static Observable<ObuResult> inObu0015(Activity context) {
        // Same SELECT as inEtc0015, but sent through obuCommand in an AC request.
        return obuCommand(context, "00A4000002" + "1001");
    }

    /**
     * 进入DF01目录
     */
    public static Observable<ObuResult> inObuDF01(Activity context) {
        // Selects DF01 through obuCommand.
        return obuCommand(context, "00A4000002" + "DF01");
    }

    /**
     * 进入0016文件
     */
    public static Observable<ObuResult> inObu0016(Activity context) {
        // Selects 3F00 through obuCommand, like the first APDU of getDeviceInformation, but as a
        // request of its own.
        return obuCommand(context, "00A4000002" + "3F00");
    }

    public static Observable<ObuResult> getEtcRandom(Activity context) {
        // GET CHALLENGE asking for 4 bytes. data holds the first response with its status word
        // still attached.
        return etcCommand(context, "0084000004");
    }

    public static Observable<ObuResult> getObuRandom(Activity context) {
        // The same 4-byte GET CHALLENGE, sent through obuCommand.
        return obuCommand(context, "0084000004");
    }
}
