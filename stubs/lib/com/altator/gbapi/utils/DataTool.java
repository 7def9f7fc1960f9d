package com.altator.gbapi.utils;

import com.evsavex.etc.stub.obu.Hex;

/**
 * Stand-in for the ARTC national-standard (gbapi) SDK's hex helpers.
 */
public class DataTool {
    public static byte[] hexToBytes(String hex) {
        return Hex.bytes(hex);
    }

    public static String bytesToHex(byte[] b) {
        return Hex.str(b);
    }
}
