/*
 * Adapts the callback-based ArtcObuManger SDK to RxJava. Every SDK call obtains the manager with
 * the activity that getContext looks up by the activation screen's class name. connectDevice emits
 * only after the handshake succeeds. trans passes responses on unchecked and leaves the count and
 * status-word checks to ProvinceObuManage.read.
 */
package com.evsavex.etc.app.etc;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;

import com.altator.gbapi.ArtcCallBack.ArtcInterface;
import com.altator.gbapi.BleUtils.ArtcBleConnect;
import com.altator.gbapi.invoke.ArtcObuManger;
import com.evsavex.etc.app.activity.etc_activation.ETCActivationActivity;
import com.evsavex.etc.app.etc.bean.ObuResult;
import com.evsavex.etc.app.utils.DestroyActivityUtil;
import com.evsavex.etc.app.utils.LogUtil;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;

/*
 * 河北埃特斯OBU管理（路网国标接口 ArtcObuManger，设备名以 OBUConfig.artcDeviceName 开头）
 */
public class HBAtsObuManage extends ProvinceObuManage {

    public HBAtsObuManage() {
        super("河北埃特斯");
    }

    /**
     * 设备名以 OBUConfig.artcDeviceName 中任一前缀开头（不分大小写）
     */
    public static boolean checkBle(String name) {
        return matches(name, OBUConfig.artcDeviceName);
    }

    public Activity getContext() {
        return DestroyActivityUtil.getActivityToMap(ETCActivationActivity.class.getName());
    }

    @Override
    public boolean isConnected() {
        // Reads the SDK's static connection state, and 2 is the only value counted as connected.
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
                        emitter.onNext(ok(null));
                    }

                    @Override
                    public void onFail(String s) {
                        emitter.onError(new Exception(s));
                    }
                })).concatMap(result -> handshake());
    }

    /**
     * Because this is public, it can be run again on an open link without reconnecting.
     */
    public Observable<ObuResult> handshake() {
        return Observable.create(emitter -> ArtcObuManger.getInstance(getContext()).Handshake(new ArtcInterface.SendDevDataCallBack() {
            @Override
            public void onSuccess(String info) {
                LogUtil.writeLog("河北埃特斯握手成功:" + info);
                emitter.onNext(ok(null));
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
        // Runs on a new thread and subscribes with empty handlers, so the caller never waits and a
        // disconnect error is ignored.
        Observable.<Integer>create(emitter -> ArtcObuManger.getInstance(getContext()).disconnectDevice((code, msg) -> {
            LogUtil.writeLog("河北埃特斯断开连接:" + code + " " + msg);
            emitter.onNext(code);
        })).subscribeOn(Schedulers.newThread()).subscribe(code -> {
        }, e -> {
        });
    }

    @Override
    Observable<String[]> trans(boolean esam, String[] commands) {
        return Observable.create(emitter -> {
            // The SDK takes 1 for the ESAM channel and 0 for the card.
            int type = esam ? 1 : 0;
            LogUtil.writeLog("河北埃特斯" + (type == 0 ? "etcCommand：" : "obuCommand：") + Arrays.toString(commands));
            ArtcObuManger.getInstance(getContext()).transCommand(type, commands, new ArtcInterface.SendDataCallBack() {
                @Override
                public void onSuccess(String[] info) {
                    // Responses go out unchecked; read in ProvinceObuManage checks their count and
                    // final status word.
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

    @Override
    public String getDeviceType() {
        return "ETC-ATS";
    }
}
