package com.dratetia.common_.util;

import com.evsavex.etc.stub.obu.Hex;

/**
 * Stand-in for the dratetia common library's hex helpers.
 */
public class Utils {
    public static byte[] hexStringTobytes(String hex) {
        return Hex.bytes(hex);
    }

    public static String bytesToHexString(byte[] b) {
        return b == null ? "" : Hex.str(b);
    }
}
