/*
 * Connection surface the SDK exposes to callers: scan with an Activity, connect by scan result,
 * name filter list or single name, and disconnect, with events delivered through BleGattCallback.
 */
package brabelio.juli.blecardsdk.libaries.card_service.service;

import android.app.Activity;

import brabelio.juli.blecardsdk.libaries.ble.conn.BleGattCallback;
import brabelio.juli.blecardsdk.libaries.ble.data.ScanResult;
import brabelio.juli.blecardsdk.libaries.ble.scan.ListScanCallback;

/**
 * 蓝牙服务提供的方法
 */
public interface ISDKBluetoothService {
    void scanDevice(ListScanCallback callback, Activity activity);

    void connectDevice(ScanResult device, BleGattCallback bleGattCallback);

    /**
     * This overload also sets the timeout and auto-connect flag for later connects.
     */
    void connectDevice(ScanResult device, int timeOut, boolean autoConnect, BleGattCallback bleGattCallback);

    void disconnectDevice();

    void connectDevice(String[] filterNameString, BleGattCallback bleGattCallback);

    void connectDevice(String name, BleGattCallback gatt);

}
