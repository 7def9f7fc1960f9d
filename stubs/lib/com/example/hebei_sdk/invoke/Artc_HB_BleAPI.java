package com.example.hebei_sdk.invoke;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;

import com.evsavex.etc.stub.obu.Hex;
import com.evsavex.etc.stub.obu.Tlv;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import app.ble.BleManager2;

/**
 * Stand-in for the 河北 ARTC BLE SDK facade. Its Bluetooth layer is the tree's app.ble.BleManager2,
 * set up for the raw 0x33 frame protocol (protocol type 4) on service fee7 (fec7 write, fec8
 * indicate): content is cut into frames 33 | SEQ | LEN | payload(<=95) | BCC, SEQ counting down
 * with bit 0x80 on the first, and written in 20-byte pieces.
 */
public class Artc_HB_BleAPI {
    private static final Artc_HB_BleAPI INSTANCE = new Artc_HB_BleAPI();
    private static final long CONNECT_TIMEOUT = 15000;

    public static Artc_HB_BleAPI getInstance(Context context) {
        return INSTANCE;
    }

    public void monitorBleDisconnect(ArtcInterface.BleDisconnectCallBack callBack) {
        BleManager2.getInstance().disconnectCallback = callBack;
    }

    public void startConnectBleDevice(Context context, BluetoothDevice device, ArtcInterface.BleConnectCallBack callBack) {
        final BleManager2 m = BleManager2.getInstance();
        m.cancelConnectTimer();
        if (m.gatt != null) {
            m.gatt.close();
            m.gatt = null;
        }
        m.serviceUuid = UUID.fromString("0000fee7-0000-1000-8000-00805f9b34fb");
        m.writeCharacteristicUuid = UUID.fromString("0000fec7-0000-1000-8000-00805f9b34fb");
        m.readCharacteristicUuid = UUID.fromString("0000fec8-0000-1000-8000-00805f9b34fb");
        m.descriptorValue = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE;
        m.protocolType = 4;
        m.connectCallback = callBack;
        m.pendingPackets = new ArrayList<>();
        m.connectTimer = new Timer();
        m.connectTask = new TimerTask() {
            @Override
            public void run() {
                m.disconnect();
                callBack.onFail("连接超时");
            }
        };
        m.connectTimer.schedule(m.connectTask, CONNECT_TIMEOUT);
        m.gatt = device.connectGatt(context, false, m.gattCallback);
    }

    /** Cuts content into 0x33 frames of at most 95 payload bytes. */
    public ArrayList<byte[]> makeDataFrame(byte[] content) {
        ArrayList<byte[]> frames = new ArrayList<>();
        int n = Math.max(1, (content.length + 94) / 95);
        for (int i = 0; i < n; i++) {
            int off = i * 95, len = Math.min(95, content.length - off);
            int seq = (n - 1 - i) | (i == 0 ? 0x80 : 0);
            byte[] body = Hex.concat(new byte[]{(byte) seq, (byte) len}, Hex.slice(content, off, len));
            frames.add(Hex.concat(new byte[]{0x33}, body, new byte[]{(byte) Hex.xor(body, 0, body.length)}));
        }
        return frames;
    }

    /** Cuts the frames into the 20-byte pieces written to the device. */
    public ArrayList<byte[]> WechatPackagePack(ArrayList<byte[]> frames) {
        ArrayList<byte[]> out = new ArrayList<>();
        for (byte[] f : frames) {
            for (int o = 0; o < f.length; o += 20) {
                out.add(Arrays.copyOfRange(f, o, Math.min(f.length, o + 20)));
            }
        }
        return out;
    }

    public void sendData(ArrayList<byte[]> datas, ArtcInterface.BleSendDataCallBack callBack) {
        BleManager2.getInstance().sendData(datas, callBack);
    }

    public String bytes2hex(byte[] data) {
        return data == null ? "" : Hex.str(data);
    }

    /** APDU list container (tag 80) of the commands. */
    public byte[] getCosByTLV(String[] cos) {
        return Hex.bytes(Tlv.build("80", Arrays.asList(cos)));
    }

    /** Answers (hex) of an answer container. */
    public String[] parseAPDUs(byte[] data) {
        List<String> list = Tlv.parse(Hex.str(data));
        return list.toArray(new String[0]);
    }
}
