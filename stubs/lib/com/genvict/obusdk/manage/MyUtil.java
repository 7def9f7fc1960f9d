package com.genvict.obusdk.manage;

import com.evsavex.etc.stub.obu.Hex;

/**
 * Stand-in for the genvict (金溢) OBU SDK's hex helpers.
 */
public class MyUtil {

    public static byte[] hexToBin(String hex) {
        return Hex.bytes(hex);
    }

    public static String binToHex(byte[] b, int offset, int length) {
        return Hex.str(b, offset, length);
    }

    /** Big-endian value of the first length bytes. */
    public static int bytesToInt(byte[] b, int length) {
        return (int) Hex.value(b, 0, length);
    }
}
