package com.dalviza.blecardsdk.libaries.card_service.service;

import android.app.Activity;

import com.dalviza.blecardsdk.libaries.ble.conn.BleGattCallback;
import com.dalviza.blecardsdk.libaries.ble.data.ScanResult;
import com.dalviza.blecardsdk.libaries.ble.scan.ListScanCallback;

/**
 * Bluetooth scanning and connection. There are three connect overloads: by scan result with an
 * autoConnect flag, by scan result with a reconnect timeout in milliseconds as well, or by one or
 * more MAC strings. disconnectDevice takes no target.
 */
public interface ISDKBluetoothService {

    /**
     * 扫描蓝牙设备
     *
     * @param callback 蓝牙设备扫描结果回调
     * @param activity 上下文
     */
    void scanDevice(ListScanCallback callback, Activity activity);

    /**
     * 连接蓝牙设备
     *
     * @param device       蓝牙设备
     * @param autoConnect  是否需要自动重连
     * @param bleGattCallback 监听回调
     */
    void connectDevice(ScanResult device, boolean autoConnect,
                       BleGattCallback bleGattCallback);

    void connectDevice(ScanResult device, BleGattCallback bleGattCallback);

    /**
     * 连接蓝牙设备
     *
     * @param device       蓝牙设备
     * @param timeoutInMillis  指定重连的超时时间，单位毫秒（如果超过了指定时间但还没连上设备，则不再连接）
     * @param bleGattCallback 监听回调
     */
    void connectDevice(ScanResult device, int timeoutInMillis,
                       boolean autoConnect,
                       BleGattCallback bleGattCallback);

    /**
     * 连接蓝牙设备
     *
     * @param deviceMacs       蓝牙设备mac地址，可以多个
     * @param bleGattCallback 监听回调
     */
    void connectDevice(String[] deviceMacs,
                       BleGattCallback bleGattCallback);


    /**
     * 断开蓝牙设备连接
     *
     */
    void disconnectDevice();
}
