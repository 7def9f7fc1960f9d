/*
 * Adds connection outcomes to the platform BluetoothGattCallback: connect success with gatt and
 * status, connect errors and disconnects as BleException, and the device protocol string.
 */
package com.dalviza.blecardsdk.libaries.ble.conn;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;

import com.dalviza.blecardsdk.libaries.ble.exception.BleException;

/**
 * 连接过程回调。onServicesDiscovered(gatt, status) 沿用 BluetoothGattCallback 的空实现，需要时覆盖。
 */
public abstract class BleGattCallback extends BluetoothGattCallback {

    public abstract void onConnectError(BleException exception);

    public abstract void onConnectSuccess(BluetoothGatt gatt, int status);

    public abstract void onDisConnected(BluetoothGatt gatt, int status, BleException exception);

    /**
     * 设备协议标识："01" 纯24协议，"03" 微信协议；其它内容为错误提示
     */
    public abstract void onDeviceVersion(String version);
}
