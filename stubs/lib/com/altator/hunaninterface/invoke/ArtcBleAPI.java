package com.altator.hunaninterface.invoke;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

import com.altator.hunaninterface.imp.ArtcInterface;
import com.evsavex.etc.stub.obu.Link;
import com.evsavex.etc.stub.obu.ObuDevice;

/**
 * Stand-in for the 湖南 ARTC OBU SDK. It connects to the OBU device stand-in in range with the
 * device's address (com.evsavex.etc.stub.obu.ObuDevice) and runs the posted APDUs on its card
 * (channel 0) or ESAM (channel 1), in order, stopping after the first answer that is not 9000.
 * Answers arrive on the link thread.
 */
public class ArtcBleAPI {
    private static final ArtcBleAPI INSTANCE = new ArtcBleAPI();

    /** The GATT of the link; the stand-in link has none. */
    public static class BleConnector {
        public BluetoothGatt gatt;
    }

    public final BleConnector bleConnector = new BleConnector();
    private volatile ObuDevice device;
    private volatile ArtcInterface.BleDisconnectCallBack disconnectListener;

    public static ArtcBleAPI getInstance(Activity activity) {
        return INSTANCE;
    }

    public boolean isConnected() {
        return device() != null;
    }

    private ObuDevice device() {
        ObuDevice d = device;
        if (d != null && ObuDevice.find(d.getAddress()) == null) {
            device = null;
            ArtcInterface.BleDisconnectCallBack l = disconnectListener;
            if (l != null) {
                l.onDisconnected();
            }
            return null;
        }
        return d;
    }

    public void monitorBleDisconnect(ArtcInterface.BleDisconnectCallBack listener) {
        disconnectListener = listener;
    }

    public void connectBleDev(BluetoothDevice target, ArtcInterface.BleConnectCallBack callback) {
        Link.post(() -> {
            ObuDevice d = ObuDevice.find(target.getAddress());
            if (d == null) {
                callback.onFail("连接设备失败");
                return;
            }
            d.icc.reset();
            d.esam.reset();
            device = d;
            callback.onSuccess();
        });
    }

    public void Handshake(ArtcInterface.SendDevDataCallBack callback) {
        Link.post(() -> {
            if (device() == null) {
                callback.onFail("设备未连接");
            } else {
                callback.onSuccess("00");
            }
        });
    }

    public void ForceDisconnectBleDev(ArtcInterface.BleDevDisconnectCallBack callback) {
        disconnectDevice(callback);
    }

    public void disconnectDevice(ArtcInterface.BleDevDisconnectCallBack callback) {
        Link.post(() -> {
            if (device == null) {
                callback.onResult(2009, "没有设备可断开");
                return;
            }
            device = null;
            callback.onResult(0, "断开成功");
            ArtcInterface.BleDisconnectCallBack l = disconnectListener;
            if (l != null) {
                l.onDisconnected();
            }
        });
    }

    public void postCommand(int channel, String[] apdus, ArtcInterface.SendDataCallBack callback) {
        Link.post(() -> {
            ObuDevice d = device();
            if (d == null) {
                callback.onFail("设备未连接");
                return;
            }
            java.util.List<String> answers = new java.util.ArrayList<>();
            for (String apdu : apdus) {
                String r = channel == 0 ? d.icc(apdu) : d.esam(apdu);
                if (r == null) {
                    callback.onFail("未插卡");
                    return;
                }
                answers.add(r);
                if (!r.endsWith("9000")) {
                    break;
                }
            }
            callback.onSuccess(answers.toArray(new String[0]));
        });
    }

    /** "C6": the OBU id (ESAM contract serial number). */
    public void getDeviceInfo(String cmd, ArtcInterface.SendDevDataCallBack callback) {
        Link.post(() -> {
            ObuDevice d = device();
            if (d == null) {
                callback.onFail("设备未连接");
            } else if ("C6".equalsIgnoreCase(cmd)) {
                callback.onSuccess(d.obuNo());
            } else {
                callback.onFail("不支持的指令" + cmd);
            }
        });
    }
}
