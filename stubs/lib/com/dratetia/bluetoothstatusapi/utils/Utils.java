package com.dratetia.bluetoothstatusapi.utils;

import com.evsavex.etc.stub.obu.Hex;

/**
 * Stand-in for the dratetia Bluetooth-state library's hex helpers.
 */
public class Utils {
    public static byte[] hexStringTobytes(String hex) {
        return Hex.bytes(hex);
    }

    public static String bytesToHexString(byte[] b) {
        return b == null ? "" : Hex.str(b);
    }
}
