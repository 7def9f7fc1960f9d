/*
 * Talks to the OBU through a BLE SDK singleton that is fetched with the application context on
 * every call. connectDevice connects, then sends an A2 handshake frame and requires a parsed B2
 * reply with status 0. Every command batch takes one path: trans packs the APDUs into a TLV body
 * and wraps it in an A3 (card) or AC (ESAM) frame. send then splits that into frames and packets
 * and returns the device's raw reply, which trans parses back into response strings. The connected
 * flag is written from SDK callbacks and read by isConnected.
 */
package com.evsavex.etc.app.etc;

import android.bluetooth.BluetoothDevice;

import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.etc.bean.ObuResult;
import com.evsavex.etc.app.utils.LogUtil;
import com.example.hebei_sdk.invoke.ArtcDataContent;
import com.example.hebei_sdk.invoke.ArtcInterface;
import com.example.hebei_sdk.invoke.Artc_HB_BleAPI;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;

/*
 * 贵州埃特斯OBU管理（国标 A/B 指令，设备名以 OBUConfig.artcDeviceNameInGZ 开头）
 */
public class GZAtsObuManage extends ProvinceObuManage {

    /**
     * 连接成功置 true，设备断开时置 false
     */
    private volatile boolean connected;

    public GZAtsObuManage() {
        super("贵州埃特斯");
    }

    public static boolean checkBle(String name) {
        return matches(name, OBUConfig.artcDeviceNameInGZ);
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
        // The disconnect monitor is registered on every connect, before the connection attempt
        // starts, so a later drop clears the flag.
        api().monitorBleDisconnect(() -> connected = false);
        return Observable.<ObuResult>create(emitter ->
                api().startConnectBleDevice(MyApplication.getContext(), device, new ArtcInterface.BleConnectCallBack() {
                    @Override
                    public void onSuccess() {
                        connected = true;
                        emitter.onNext(ok(null));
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
            return ok(null);
        }));
    }

    @Override
    public void disconnectDevice() {
        // The flag is cleared first, so isConnected reads false before the link actually drops.
        // The disconnect goes through BleManager2 rather than the SDK object.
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
    @Override
    Observable<String[]> trans(boolean esam, String[] commands) {
        LogUtil.writeLog("贵州埃特斯" + (esam ? "obuCommand：" : "etcCommand：") + Arrays.toString(commands));
        byte[] cos = api().getCosByTLV(commands);
        byte[] content = esam ? new ArtcDataContent.ACDataContent((byte) 0, cos).toBytes()
                : new ArtcDataContent.A3DataContent((byte) 0, cos).toBytes();
        return send(content).map(data -> {
            // BCDataContent is assignable to B3DataContent, so one status check and one cos field
            // serve both channels.
            ArtcDataContent.B3DataContent b = esam ? ArtcDataContent.BCDataContent.parseData(data)
                    : ArtcDataContent.B3DataContent.parseData(data);
            if (b == null || b.status != 0) {
                throw new Exception(esam ? "发送OBU指令失败" : "发送卡片指令失败");
            }
            return api().parseAPDUs(b.cos);
        });
    }

    @Override
    public String getDeviceType() {
        return "AT";
    }
}
