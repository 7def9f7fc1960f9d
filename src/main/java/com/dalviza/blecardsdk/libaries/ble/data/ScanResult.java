/*
 * Immutable holder for a found device, its signal strength and its raw advertisement bytes.
 */
package com.dalviza.blecardsdk.libaries.ble.data;

import android.bluetooth.BluetoothDevice;

/**
 * 扫描到的设备及其信号强度
 */
public class ScanResult {
    private final BluetoothDevice device;
    private final int rssi;
    private final byte[] scanRecord;

    public ScanResult(BluetoothDevice device) {
        // Device-only results get rssi 0 and a null scan record, so callers must null-check
        // getScanRecord.
        this(device, 0, null);
    }

    public ScanResult(BluetoothDevice device, int rssi, byte[] scanRecord) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public int getRssi() {
        return rssi;
    }

    public byte[] getScanRecord() {
        return scanRecord;
    }
}
