/*
 * Abstract callback for turning on notifications or indications of a characteristic: a subclass
 * gets the characteristic on success or a BleException on failure.
 */
package com.dalviza.blecardsdk.libaries.ble.conn;

import android.bluetooth.BluetoothGattCharacteristic;

import com.dalviza.blecardsdk.libaries.ble.exception.BleException;

/**
 * 特征值操作（打开通知/指示）的结果回调
 */
public abstract class BleCharacterCallback {

    public abstract void onSuccess(BluetoothGattCharacteristic characteristic);

    public abstract void onFailure(BleException exception);

    /**
     * 请求是否已成功发起
     */
    public abstract void onInitiatedResult(boolean result);
}
