/*
 * Callback interface receiving a found BluetoothDevice with RSSI and scan record, an overtime
 * notice, or a scan-start failure message.
 */
package com.altator.development.artcblelib.ble;

import android.bluetooth.BluetoothDevice;

public interface ArtcScanCallback {

    void onScanBlueDevice(BluetoothDevice device, int rssi, byte[] scanRecord);

    void onOvertime();

    void onStartScanFailure(String msg);

}
