/*
 * Converts bytes to hex strings, and splits or reverses hex strings two characters (one byte) at a
 * time.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.util;

import brabelio.util.HexUtil;

/**
 * 十六进制串工具
 */
public class HexUtils {

    /**
     * {0x0A, 0xFF} -> "0AFF"
     */
    public static String bytesToHexString(byte[] bytes) {
        return HexUtil.encodeHexStr(bytes, false);
    }

    /**
     * "0AFF01" -> {"0A", "FF", "01"}
     */
    public static String[] StringToStringArray(String hex) {
        // Integer division drops an odd trailing character: "0AF" gives {"0A"}.
        String[] out = new String[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = hex.substring(i * 2, i * 2 + 2);
        }
        return out;
    }

    /**
     * 字节序反转："9601" -> "0196"
     */
    public static String littleToBig(String hex) {
        StringBuilder sb = new StringBuilder();
        // Walks backwards two characters at a time. For "9601", i = 2 appends "01" and then i = 0
        // appends "96".
        for (int i = hex.length() - 2; i >= 0; i -= 2) {
            sb.append(hex, i, i + 2);
        }
        return sb.toString();
    }
}
