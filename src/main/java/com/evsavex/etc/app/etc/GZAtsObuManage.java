package com.evsavex.etc.app.etc;

import android.bluetooth.BluetoothDevice;

import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.etc.bean.ETCCardInfo;
import com.evsavex.etc.app.etc.bean.ETCCreditForLoadResult;
import com.evsavex.etc.app.etc.bean.ETCObuInfo;
import com.evsavex.etc.app.etc.bean.ETCTransactionRecord;
import com.evsavex.etc.app.etc.bean.ObuData;
import com.evsavex.etc.app.etc.bean.ObuResult;
import com.evsavex.etc.app.utils.LogUtil;
import com.example.hebei_sdk.invoke.ArtcDataContent;
import com.example.hebei_sdk.invoke.ArtcInterface;
import com.example.hebei_sdk.invoke.Artc_HB_BleAPI;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*
 * 贵州埃特斯OBU管理（国标 A/B 指令，设备名以 OBUConfig.artcDeviceNameInGZ 开头）
 */
public class GZAtsObuManage implements IObuManage {

    /**
     * 连接成功置 true，设备断开时置 false
     */
    private volatile boolean connected;

    public static boolean checkBle(String name) {
        if (name != null && name.length() > 0) {
            for (String prefix : OBUConfig.artcDeviceNameInGZ) {
                if (name.length() >= prefix.length() && prefix.equalsIgnoreCase(name.substring(0, prefix.length()))) {
                    return true;
                }
            }
        }
        return false;
    }

    private Artc_HB_BleAPI api() {
        return Artc_HB_BleAPI.getInstance(MyApplication.getContext());
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    /**
     * 连接成功后发 A2 握手，下游只收到握手结果
     */
    @Override
    public Observable<ObuResult> connectDevice(BluetoothDevice device) {
        api().monitorBleDisconnect(() -> connected = false);
        return Observable.<ObuResult>create(emitter ->
                api().startConnectBleDevice(MyApplication.getContext(), device, new ArtcInterface.BleConnectCallBack() {
                    @Override
                    public void onSuccess() {
                        connected = true;
                        ObuResult result = new ObuResult();
                        result.status = 0;
                        emitter.onNext(result);
                    }

                    @Override
                    public void onFail(String errMsg) {
                        emitter.onError(new Exception(errMsg));
                    }
                })).concatMap(result -> send(new ArtcDataContent.A2DataContent().toBytes()).map(data -> {
            ArtcDataContent.B2DataContent b2 = ArtcDataContent.B2DataContent.parseData(data);
            if (b2 == null || b2.status != 0) {
                LogUtil.writeLog("贵州埃特斯握手失败");
                throw new Exception("握手失败");
            }
            ObuResult ok = new ObuResult();
            ok.status = 0;
            return ok;
        }));
    }

    @Override
    public void disconnectDevice() {
        connected = false;
        app.ble.BleManager2.getInstance().disconnect();
    }

    /**
     * 分帧、分包后发送，返回设备的应答内容
     */
    private Observable<byte[]> send(byte[] content) {
        return Observable.create(emitter -> {
            ArrayList<byte[]> frames = api().makeDataFrame(content);
            api().sendData(api().WechatPackagePack(frames), new ArtcInterface.BleSendDataCallBack() {
                @Override
                public void onSuccess(byte[] data) {
                    emitter.onNext(data);
                }

                @Override
                public void onFail(String errMsg) {
                    emitter.onError(new Exception(errMsg));
                }
            });
        });
    }

    /**
     * esam 为 false 走卡片通道（A3/B3），true 走 ESAM 通道（AC/BC）；返回各指令的响应
     */
    private Observable<String[]> trans(boolean esam, String[] commands) {
        LogUtil.writeLog("贵州埃特斯" + (esam ? "obuCommand：" : "etcCommand：") + Arrays.toString(commands));
        byte[] cos = api().getCosByTLV(commands);
        byte[] content = esam ? new ArtcDataContent.ACDataContent((byte) 0, cos).toBytes()
                : new ArtcDataContent.A3DataContent((byte) 0, cos).toBytes();
        return send(content).map(data -> {
            ArtcDataContent.B3DataContent b = esam ? ArtcDataContent.BCDataContent.parseData(data)
                    : ArtcDataContent.B3DataContent.parseData(data);
            if (b == null || b.status != 0) {
                throw new Exception(esam ? "发送OBU指令失败" : "发送卡片指令失败");
            }
            return api().parseAPDUs(b.cos);
        });
    }

    private Observable<ObuResult> first(boolean esam, String commands) {
        return trans(esam, commands.split("\\+")).map(info -> {
            ObuResult result = new ObuResult();
            result.status = 0;
            result.data = info.length > 0 ? info[0] : "";
            return result;
        });
    }

    /**
     * 响应须为 count 条且最后一条以 9000 结尾，返回其去掉状态字的数据
     */
    private static String body(String[] info, int count, String what) throws Exception {
        if (info.length != count || !info[count - 1].endsWith("9000")) {
            LogUtil.writeLog("贵州埃特斯" + what + "失败:" + Arrays.toString(info));
            throw new Exception(what + "失败");
        }
        return info[count - 1].substring(0, info[count - 1].length() - 4);
    }

    @Override
    public Observable<ObuResult> etcCommand(String command) {
        return first(false, command);
    }

    @Override
    public Observable<ObuResult> obuCommand(String command) {
        return first(true, command);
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
        return trans(false, new String[]{"00A40000021001", "00B095002B"}).map(info -> {
            ObuResult result = new ObuResult();
            result.status = 0;
            result.data = new Gson().toJson(EtcFiles.card(body(info, 2, "读取卡信息")));
            return result;
        });
    }

    @Override
    public Observable<ObuResult> getDeviceInformation() {
        return trans(true, new String[]{"00A40000023F00", "00B0810A08"}).map(info -> {
            ObuResult result = new ObuResult();
            result.status = 0;
            result.data = body(info, 2, "读取设备信息");
            return result;
        });
    }

    @Override
    public Observable<ObuResult> getObuInfo() {
        return trans(true, new String[]{"00A40000023F00", "00B081001B"}).map(info -> {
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
        return "AT";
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
