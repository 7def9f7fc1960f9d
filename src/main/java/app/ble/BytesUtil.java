/*
 * Static helpers that turn bytes into hex text and back, and join received packet payloads into
 * one array in list order.
 */
package app.ble;

import brabelio.util.HexUtil;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * 字节与十六进制串转换、分包拼接
 */
public class BytesUtil {

    /**
     * {0x0A, 0xFF} -> "0AFF"；null 返回 ""
     */
    public static String toHex(byte[] bytes) {
        return bytes == null ? "" : HexUtil.encodeHexStr(bytes, false);
    }

    /**
     * "0aff" -> {0x0A, 0xFF}（大小写均可）
     */
    public static byte[] fromHex(String hex) {
        // A null argument is not handled here; toCharArray throws NullPointerException.
        return HexUtil.decodeHex(hex.toCharArray());
    }

    /**
     * 按顺序拼接各分包的数据
     */
    public static byte[] joinPackets(List<byte[]> packets) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : packets) {
            // Each packet is copied whole, and a null element throws.
            out.write(p, 0, p.length);
        }
        return out.toByteArray();
    }
}
