/*
 * Static hex helpers around HexUtil. BleManager uses them to turn written hex frames into bytes
 * and received bytes back into hex.
 */
package etc.obu.service;

import brabelio.util.HexUtil;

/**
 * 十六进制字符串与字节的转换
 */
public class EncodingUtil {

    /**
     * "0A1B" -> {0x0A, 0x1B}；空格忽略
     */
    public static byte[] StringToBytes(String hex) {
        return HexUtil.decodeHex(hex.replace(" ", "").toCharArray());
    }

    /**
     * {0x0A, 0x1B} -> "0A1B"；null 返回 null
     */
    public static String bytesToHexString(byte[] bytes) {
        return bytes == null ? null : HexUtil.encodeHexStr(bytes, false);
    }

    /**
     * "1A" -> 26
     */
    public static int hexStringToInt(String hex) {
        // trim removes only surrounding whitespace; any non-hex character throws
        // NumberFormatException.
        return Integer.parseInt(hex.trim(), 16);
    }
}
