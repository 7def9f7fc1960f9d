/*
 * Central list of the Bluetooth GATT UUIDs used to find the OBU service, its write, indicate and
 * read characteristics, and the configuration descriptor, each kept as a string, with UUID forms
 * for the service and characteristics.
 */
package com.alvebex.bdqf.etc.obulib.wx;

import java.util.UUID;

/**
 * 蓝牙属性定义
 */

public class ObuGattAttributes {
    /**
     * Both descriptor strings hold the same standard Client Characteristic Configuration UUID
     * (0x2902 on the Bluetooth base UUID), so indication and notification setup write the same
     * descriptor.
     */
    public static String CLIENT_CHARACTERISTIC_CONFIG = "00002902-0000-1000-8000-00805f9b34fb";
    public static String DESCRIPTOR_INDICATION = "00002902-0000-1000-8000-00805f9b34fb";

    public static String OBU_SERVICE = "0000fee7-0000-1000-8000-00805f9b34fb";
    public static UUID OBU_SERVICE_UUID = UUID.fromString(OBU_SERVICE);

    public static String OBU_WRITE_CHARACTERISTIC = "0000fec7-0000-1000-8000-00805f9b34fb";
    public static UUID OBU_WRITE_CHARACTERISTIC_UUID = UUID.fromString(OBU_WRITE_CHARACTERISTIC);

    public static String OBU_INDICATE_CHARACTERISTIC = "0000fec8-0000-1000-8000-00805f9b34fb";
    public static UUID OBU_INDICATE_CHARACTERISTIC_UUID = UUID.fromString(OBU_INDICATE_CHARACTERISTIC);

    public static String OBU_READ_CHARACTERISTIC = "0000fec9-0000-1000-8000-00805f9b34fb";
    public static UUID OBU_READ_CHARACTERISTIC_UUID = UUID.fromString(OBU_READ_CHARACTERISTIC);

}
