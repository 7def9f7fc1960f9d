package com.altator.gbapi.BleUtils;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;

import com.altator.gbapi.ArtcCallBack.ArtcInitCallback;
import com.altator.gbapi.ArtcCallBack.BleScanCallback;
import com.altator.gbapi.bean.ArtcBleDevice;
import com.evsavex.etc.stub.obu.Link;
import com.evsavex.etc.stub.obu.ObuDevice;

/**
 * Stand-in for the ARTC national-standard (gbapi) SDK's BLE manager. Its link reaches the OBU
 * device stand-ins in range (com.evsavex.etc.stub.obu.ObuDevice).
 */
public class ArtcBleManage {
    private static final ArtcBleManage INSTANCE = new ArtcBleManage();
    private static final ArtcBleConfig CONFIG = new ArtcBleConfig();

    public Context context;
    public final Object connectLock = new Object();
    public final ArtcBleConnect bleConnect = new ArtcBleConnect();
    private volatile boolean scanning;

    public static ArtcBleManage getInstance() {
        return INSTANCE;
    }

    public static ArtcBleConfig getConfig() {
        return CONFIG;
    }

    /** Keeps the context; the key must be set. */
    public static void init(Context context, ArtcInitCallback callback) {
        INSTANCE.context = context;
        if (CONFIG.key == null || CONFIG.key.isEmpty()) {
            callback.onFail(1001, "key为空");
        } else {
            callback.onSuccess();
        }
    }

    public boolean isBleEnable() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public boolean isSupportBle(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public void startScan(BleScanCallback callback) {
        scanning = true;
        Link.post(() -> {
            for (ObuDevice d : ObuDevice.nearby()) {
                if (scanning) {
                    callback.onScanResult(new ArtcBleDevice(d.getAddress(), d.getName(), d.advertisement()));
                }
            }
            scanning = false;
            callback.onScanFinished();
        });
    }

    public void stopScan() {
        scanning = false;
    }

    /** Ends a scan and any link left over before a new connection. */
    public void prepareConnect() {
        stopScan();
        if (ArtcBleConnect.connectionState != 2) {
            ArtcBleConnect.connectionState = 0;
        }
    }
}
