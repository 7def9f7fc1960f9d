package com.dratetia.bluetoothstatusapi.controller;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.dratetia.bluetoothstatusapi.callback.ConnectCallback;
import com.dratetia.bluetoothstatusapi.callback.ScanCallback;
import com.dratetia.bluetoothstatusapi.exception.ErrorStateException;
import com.dratetia.newbluetoothapi.Receiver;
import com.evsavex.etc.stub.obu.CgBox;
import com.evsavex.etc.stub.obu.Hex;
import com.evsavex.etc.stub.obu.ObuDevice;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the dratetia Bluetooth-state library's link state machine. The link reaches the OBU
 * device stand-ins in range (com.evsavex.etc.stub.obu.ObuDevice): scans report them, a connection
 * is made to one of them, and each sent frame (channel byte + data) is answered by the device's
 * box protocol (CgBox). Callbacks come from the link's own thread, like a radio.
 * State types: 0 idle, 2 connected, 6 scanning.
 */
public class BluetoothState {
    private final ExecutorService link = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "cg-box-link");
        t.setDaemon(true);
        return t;
    });
    private volatile int stateType;
    private volatile ObuDevice device;
    private volatile long scanId;

    public int getStateType() {
        return stateType;
    }

    /** Reports the devices in range, then onScanTimeout after timeoutMillis. */
    public void startScan(int timeoutMillis, ScanCallback callback) throws ErrorStateException {
        if (stateType == 6) {
            throw new ErrorStateException("正在扫描");
        }
        stateType = 6;
        final long id = ++scanId;
        link.execute(() -> {
            pause(10);
            for (ObuDevice d : ObuDevice.nearby()) {
                if (scanId == id && stateType == 6) {
                    callback.onScan(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(d.getAddress()));
                }
            }
        });
        new Thread(() -> {
            pause(timeoutMillis);
            if (scanId == id && stateType == 6) {
                stateType = device != null ? 2 : 0;
                callback.onScanTimeout();
            }
        }, "cg-box-scan").start();
    }

    public void stopScan() throws ErrorStateException {
        if (stateType != 6) {
            throw new ErrorStateException("未在扫描");
        }
        scanId++;
        stateType = device != null ? 2 : 0;
    }

    public void connect(BluetoothDevice target, int timeoutMillis, ConnectCallback callback) {
        link.execute(() -> {
            pause(20);
            ObuDevice d = ObuDevice.find(target.getAddress());
            if (d == null) {
                callback.onTimeout();
                return;
            }
            d.icc.reset();
            d.esam.reset();
            device = d;
            if (stateType != 6) {
                stateType = 2;
            }
            callback.onConnect();
        });
    }

    public void disconnect(ConnectCallback callback) throws ErrorStateException {
        if (device == null) {
            throw new ErrorStateException("未连接");
        }
        device = null;
        stateType = 0;
        link.execute(() -> {
            pause(20);
            callback.onDisconnect();
        });
    }

    /** Sends one frame; the answer (or a timeout after timeout ms) goes to receiver. */
    public void send(byte[] data, int delay, int retryCount, int frameRetryCount, int timeout, int frameTimeout,
                     Receiver receiver, ConnectCallback callback) throws ErrorStateException {
        final ObuDevice d = device;
        if (d == null) {
            throw new ErrorStateException("未连接");
        }
        final byte[] frame = data.clone();
        link.execute(() -> {
            pause(20);
            if (ObuDevice.find(d.getAddress()) == null) {
                device = null;
                stateType = 0;
                callback.onDisconnect();
                return;
            }
            byte[] answer = CgBox.answer(d, frame);
            if (answer == null) {
                receiver.onSendTimeout(frame);
            } else {
                receiver.onRecv(Hex.str(answer, 0, 1), Hex.slice(answer, 1, answer.length - 1));
            }
        });
    }

    private static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
