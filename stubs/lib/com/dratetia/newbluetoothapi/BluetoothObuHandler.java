/*
 * Open means the default adapter exists and is enabled.
 */
package com.dratetia.newbluetoothapi;

import android.bluetooth.BluetoothAdapter;

/**
 * Stand-in for the dratetia Bluetooth library's adapter helper.
 */
public class BluetoothObuHandler {
    private static final BluetoothObuHandler INSTANCE = new BluetoothObuHandler();

    public static BluetoothObuHandler getInstance() {
        return INSTANCE;
    }

    public boolean isBluetoothOpen() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }
}
