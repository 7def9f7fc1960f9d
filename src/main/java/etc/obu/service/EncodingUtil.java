package etc.obu.service;

/**
 * 十六进制字符串与字节的转换
 */
public class EncodingUtil {

    /**
     * "0A1B" -> {0x0A, 0x1B}；空格忽略
     */
    public static byte[] StringToBytes(String hex) {
        String s = hex.replace(" ", "");
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(s.substring(i * 2, i * 2 + 2), 16);
        }
        return out;
    }

    /**
     * {0x0A, 0x1B} -> "0A1B"；null 返回 null
     */
    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /**
     * "1A" -> 26
     */
    public static int hexStringToInt(String hex) {
        return Integer.parseInt(hex.trim(), 16);
    }
}
