/*
 * Wraps the device's default BluetoothAdapter in static calls that do nothing, or return false or
 * -1, when no adapter exists or Bluetooth is off. The adapter is fetched afresh on every call. The
 * single instance, created on first use, only holds a flag recording whether an LE scan was last
 * started or stopped through this class.
 */
package com.elterio.util;

import android.bluetooth.BluetoothAdapter;

public class BluetoothHelper {
    private static final String tag = "BluetoothHelper";

    private static BluetoothHelper instance;

    public static BluetoothHelper getInstance() {
        if (instance == null)
            instance = new BluetoothHelper();
        return instance;
    }

    public static BluetoothAdapter getAdapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    public static boolean isAvailable() {
        if (getAdapter() == null) {
            return false;
        } else {
            return true;
        }
    }

    public static boolean isEnabled() {
        if (isAvailable()) {
            return getAdapter().isEnabled();
        } else {
            return false;
        }
    }

    public static void enable() {
        if (isAvailable()) {
            getAdapter().enable();
        }
    }

    public static void disable() {
        if (isAvailable()) {
            getAdapter().disable();
        }
    }

    /**
     * -1 when the device has no adapter; otherwise the adapter's own state constant.
     */
    public static int getState() {
        if (!isAvailable()) {
            return -1;
        } else {
            return getAdapter().getState();
        }
    }

    public static boolean isDiscovering() {
        if (isEnabled()) {
            return getAdapter().isDiscovering();
        } else {
            return false;
        }
    }

    public static void startDiscovery() {
        if (isEnabled()) {
            getAdapter().startDiscovery();
        }
    }

    public static void cancelDiscovery() {
        if (isEnabled()) {
            getAdapter().cancelDiscovery();
        }
    }

    /**
     * Set before the adapter call, whether or not the scan actually starts. It stays unchanged
     * while Bluetooth is off, since start and stop return early then.
     */
    private boolean isLeScanning = false;

    public static void startLeScan(BluetoothAdapter.LeScanCallback callback) {
        if (isEnabled()) {
            getInstance().isLeScanning = true;
            getAdapter().startLeScan(callback);
        }
    }

    public static void stopLeScan(BluetoothAdapter.LeScanCallback callback) {
        if (isEnabled()) {
            getInstance().isLeScanning = false;
            getAdapter().stopLeScan(callback);
        }
    }

    /**
     * Reports this class's flag, not the adapter; a scan started or stopped through other code is
     * not reflected.
     */
    public static boolean isLeScanning() {
        return getInstance().isLeScanning;
    }
}
