package com.evsavex.etc.app.etc;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;

import com.altator.gbapi.ArtcCallBack.ArtcInterface;
import com.altator.gbapi.BleUtils.ArtcBleConnect;
import com.altator.gbapi.invoke.ArtcObuManger;
import com.evsavex.etc.app.activity.etc_activation.ETCActivationActivity;
import com.evsavex.etc.app.etc.bean.ETCCardInfo;
import com.evsavex.etc.app.etc.bean.ETCCreditForLoadResult;
import com.evsavex.etc.app.etc.bean.ETCObuInfo;
import com.evsavex.etc.app.etc.bean.ETCTransactionRecord;
import com.evsavex.etc.app.etc.bean.ObuData;
import com.evsavex.etc.app.etc.bean.ObuResult;
import com.evsavex.etc.app.utils.DestroyActivityUtil;
import com.evsavex.etc.app.utils.LogUtil;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

/*
 * 河北埃特斯OBU管理（路网国标接口 ArtcObuManger，设备名以 OBUConfig.artcDeviceName 开头）
 */
public class HBAtsObuManage implements IObuManage {

    /**
     * 设备名以 OBUConfig.artcDeviceName 中任一前缀开头（不分大小写）
     */
    public static boolean checkBle(String name) {
        if (name != null && name.length() > 0) {
            for (String prefix : OBUConfig.artcDeviceName) {
                if (name.length() >= prefix.length() && prefix.equalsIgnoreCase(name.substring(0, prefix.length()))) {
                    return true;
                }
            }
        }
        return false;
    }

    public Activity getContext() {
        return DestroyActivityUtil.getActivityToMap(ETCActivationActivity.class.getName());
    }

    @Override
    public boolean isConnected() {
        return ArtcBleConnect.connectionState == 2;
    }

    /**
     * 连接成功后握手，下游只收到握手结果
     */
    @Override
    public Observable<ObuResult> connectDevice(BluetoothDevice device) {
        return Observable.<ObuResult>create(emitter ->
                ArtcObuManger.getInstance(getContext()).connectBleDev(device, new ArtcInterface.BleConnectCallBack() {
                    @Override
                    public void onSuccess() {
                        ObuResult result = new ObuResult();
                        result.status = 0;
                        emitter.onNext(result);
                    }

                    @Override
                    public void onFail(String s) {
                        emitter.onError(new Exception(s));
                    }
                })).concatMap(result -> handshake());
    }

    public Observable<ObuResult> handshake() {
        return Observable.create(emitter -> ArtcObuManger.getInstance(getContext()).Handshake(new ArtcInterface.SendDevDataCallBack() {
            @Override
            public void onSuccess(String info) {
                LogUtil.writeLog("河北埃特斯握手成功:" + info);
                ObuResult result = new ObuResult();
                result.status = 0;
                emitter.onNext(result);
            }

            @Override
            public void onFail(String errmsg) {
                LogUtil.writeLog("河北埃特斯握手失败:" + errmsg);
                emitter.onError(new Exception(errmsg));
            }
        }));
    }

    /**
     * 异步断开，结果只记日志
     */
    @Override
    public void disconnectDevice() {
        Observable.<Integer>create(emitter -> ArtcObuManger.getInstance(getContext()).disconnectDevice((code, msg) -> {
            LogUtil.writeLog("河北埃特斯断开连接:" + code + " " + msg);
            emitter.onNext(code);
        })).subscribeOn(Schedulers.newThread()).subscribe(code -> {
        }, e -> {
        });
    }

    /**
     * type 0 卡片、1 OBU；多条指令以 + 连接，全部响应一并返回
     */
    private Observable<String[]> trans(int type, String[] commands) {
        return Observable.create(emitter -> {
            LogUtil.writeLog("河北埃特斯" + (type == 0 ? "etcCommand：" : "obuCommand：") + Arrays.toString(commands));
            ArtcObuManger.getInstance(getContext()).transCommand(type, commands, new ArtcInterface.SendDataCallBack() {
                @Override
                public void onSuccess(String[] info) {
                    emitter.onNext(info);
                }

                @Override
                public void onFail(String errmsg) {
                    LogUtil.writeLog("河北埃特斯指令失败：" + errmsg);
                    emitter.onError(new Exception(errmsg));
                }
            });
        });
    }

    private Observable<ObuResult> first(int type, String commands) {
        return trans(type, commands.split("\\+")).map(info -> {
            ObuResult result = new ObuResult();
            result.status = 0;
            result.data = info[0];
            return result;
        });
    }

    /**
     * 响应须为 count 条且最后一条以 9000 结尾，返回其去掉状态字的数据
     */
    private static String body(String[] info, int count, String what) throws Exception {
        if (info.length != count || !info[count - 1].endsWith("9000")) {
            LogUtil.writeLog("河北埃特斯" + what + "失败:" + Arrays.toString(info));
            throw new Exception(what + "失败");
        }
        return info[count - 1].substring(0, info[count - 1].length() - 4);
    }

    @Override
    public Observable<ObuResult> etcCommand(String command) {
        return first(0, command);
    }

    @Override
    public Observable<ObuResult> obuCommand(String command) {
        return first(1, command);
    }

    @Override
    public Observable<ObuResult> getEtcRandom() {
        return etcCommand("0084000004");
    }

    @Override
    public Observable<ObuResult> getObuRandom() {
        return obuCommand("0084000004");
    }

    @Override
    public Observable<ObuResult> getCardInformation() {
        return trans(0, new String[]{"00A40000021001", "00B095002B"}).map(info -> {
            ObuResult result = new ObuResult();
            result.status = 0;
            result.data = new Gson().toJson(EtcFiles.card(body(info, 2, "读取卡信息")));
            return result;
        });
    }

    @Override
    public Observable<ObuResult> getDeviceInformation() {
        return trans(1, new String[]{"00A40000023F00", "00B0810A08"}).map(info -> {
            ObuResult result = new ObuResult();
            result.status = 0;
            result.data = body(info, 2, "读取设备信息");
            return result;
        });
    }

    @Override
    public Observable<ObuResult> getObuInfo() {
        return trans(1, new String[]{"00A40000023F00", "00B081001B"}).map(info -> {
            ObuResult result = new ObuResult();
            result.status = 0;
            result.data = new Gson().toJson(EtcFiles.obu(body(info, 2, "读取OBU信息")));
            return result;
        });
    }

    @Override
    public Observable<ObuResult> inEtc0015() {
        return etcCommand("00A40000021001");
    }

    @Override
    public Observable<ObuResult> inEtc0016() {
        return etcCommand("00A40000023F00");
    }

    @Override
    public Observable<ObuResult> inEtcDF01() {
        return etcCommand("00A4000002DF01");
    }

    @Override
    public Observable<ObuResult> inObu0015() {
        return obuCommand("00A40000021001");
    }

    @Override
    public Observable<ObuResult> inObu0016() {
        return obuCommand("00A40000023F00");
    }

    @Override
    public Observable<ObuResult> inObuDF01() {
        return obuCommand("00A4000002DF01");
    }

    @Override
    public ObuData createObuData(String data) {
        return new Gson().fromJson(data, ObuData.class);
    }

    @Override
    public ETCCardInfo createEtcCardInfo(String data) {
        return new Gson().fromJson(data, ETCCardInfo.class);
    }

    @Override
    public ETCObuInfo createETCObuInfo(String data) {
        ETCObuInfo obuInfo = new ETCObuInfo();
        obuInfo.Sn = data;
        return obuInfo;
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
    public String getPinCode(String cardVersion) {
        return null;
    }

    @Override
    public String getDeviceType() {
        return "ETC-ATS";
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
    public Observable<ObuResult> readCardTransactionRecord(String pinCode, int maxNumber) {
        return null;
    }
}
