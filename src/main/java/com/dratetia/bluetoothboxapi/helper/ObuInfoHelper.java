/*
 * Keeps one process-wide holder for the connected device's information, created eagerly when the
 * class loads.
 */
package com.dratetia.bluetoothboxapi.helper;

import com.dratetia.bluetoothboxapi.bean.DeviceInformation;

/**
 * 当前连接的蓝牙盒子信息（连接成功时写入，断开时清空）
 */
public class ObuInfoHelper {
    private static final ObuInfoHelper INSTANCE = new ObuInfoHelper();
    /**
     * The reference is final, so callers change the information by mutating this object, never by
     * replacing it.
     */
    private final DeviceInformation deviceInformation = new DeviceInformation();

    public static ObuInfoHelper getInstance() {
        return INSTANCE;
    }

    public DeviceInformation getDeviceInformation() {
        return deviceInformation;
    }
}
