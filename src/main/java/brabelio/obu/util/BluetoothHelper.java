/*
 * Wraps the device's default Bluetooth adapter in static helpers that switch the radio on and off,
 * report its state, and start or stop classic discovery and LE scans. Each helper fetches the
 * adapter again through getAdapter and first checks isAvailable or isEnabled. On a device without
 * Bluetooth, or with it switched off, these calls do nothing, and queries return false or -1. The
 * only shared state is an LE-scanning flag kept on a lazily created instance. startLeScan and
 * stopLeScan write it, and isLeScanning reads it.
 */
package brabelio.obu.util;

import android.bluetooth.BluetoothAdapter;

/**
 * 负责蓝牙开关，扫描等管理。
 */
public class BluetoothHelper {
    /**
     * Records the last LE scan call that reached the adapter, not the adapter's real state. It
     * stays unchanged when Bluetooth is off, because both scan helpers skip it then.
     */
    private boolean isLeScanning = false;
    private static BluetoothHelper instance;
    private final static String tag = BluetoothHelper.class.getSimpleName();

    public static BluetoothHelper getInstance() {
        if (instance == null) {
            instance = new BluetoothHelper();
        }
        return instance;
    }


    /**
     * 获取默认蓝牙适配器
     */
    public static BluetoothAdapter getAdapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * 是否有蓝牙
     */
    public static boolean isAvailable() {
        return BluetoothHelper.getAdapter() != null;
    }

    /**
     * 蓝牙是否开启
     */
    public static boolean isEnabled() {
        // The short-circuit keeps getAdapter().isEnabled() from running when there is no adapter.
        return BluetoothHelper.isAvailable() && BluetoothHelper.getAdapter().isEnabled();
    }

    /**
     * 开蓝牙
     */
    public static void enable() {
        if (BluetoothHelper.isAvailable()) {
            BluetoothHelper.getAdapter().enable();
        }
    }

    /**
     * 关蓝牙
     */
    public static void disable() {
        if (BluetoothHelper.isAvailable()) {
            BluetoothHelper.getAdapter().disable();
        }
    }

    /**
     * 获取蓝牙当前状态，无蓝牙时返回-1
     */
    public static int getState() {
        if (BluetoothHelper.isAvailable()) {
            return BluetoothHelper.getAdapter().getState();
        }
        // -1 is not one of the adapter's STATE_ constants, so callers can tell "no Bluetooth"
        // apart from any real state.
        return -1;
    }

    /**
     * 是否正在扫描蓝牙设备
     */
    public static boolean isDiscovering() {
        if (BluetoothHelper.isEnabled()) {
            return BluetoothHelper.getAdapter().isDiscovering();
        }
        return false;
    }

    /**
     * 开始扫描蓝牙设备
     */
    public static void startDiscovery() {
        if (BluetoothHelper.isEnabled()) {
            BluetoothHelper.getAdapter().startDiscovery();
        }

    }

    /**
     * 终止扫描蓝牙设备
     */
    public static void cancelDiscovery() {
        if (BluetoothHelper.isEnabled()) {
            BluetoothHelper.getAdapter().cancelDiscovery();
        }
    }

    public static void startLeScan(BluetoothAdapter.LeScanCallback callback) {
        if (BluetoothHelper.isEnabled()) {
            // The flag is set before the scan starts, so isLeScanning reports true even if the
            // adapter refuses the scan.
            BluetoothHelper.getInstance().isLeScanning = true;
            BluetoothHelper.getAdapter().startLeScan(callback);
        }
    }

    public static void stopLeScan(BluetoothAdapter.LeScanCallback callback) {
        if (BluetoothHelper.isEnabled()) {
            BluetoothHelper.getInstance().isLeScanning = false;
            BluetoothHelper.getAdapter().stopLeScan(callback);
        }
    }

    public static boolean isLeScanning() {
        return BluetoothHelper.getInstance().isLeScanning;
    }
}
