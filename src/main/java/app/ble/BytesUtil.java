package app.ble;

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
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /**
     * "0aff" -> {0x0A, 0xFF}（大小写均可）
     */
    public static byte[] fromHex(String hex) {
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return out;
    }

    /**
     * 按顺序拼接各分包的数据
     */
    public static byte[] joinPackets(List<byte[]> packets) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : packets) {
            out.write(p, 0, p.length);
        }
        return out.toByteArray();
    }
}
