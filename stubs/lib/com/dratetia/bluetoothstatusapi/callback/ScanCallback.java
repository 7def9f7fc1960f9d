package com.dratetia.bluetoothstatusapi.callback;

import android.bluetooth.BluetoothDevice;

/**
 * Stand-in for the dratetia Bluetooth-state library's scan callback.
 */
public interface ScanCallback {
    void onScan(BluetoothDevice device);

    void onScanTimeout();
}
