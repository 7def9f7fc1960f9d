/*
 * Static helpers that convert bytes to and from hex or binary text; they share no state. Two
 * byte-to-hex formats exist: plain lowercase pairs, and "0x"-prefixed values separated by spaces.
 */
package com.dratetia.bluetoothboxapi.cmdcreator;

/**
 * 为每一个ic卡操作提供一些通用的转换方式
 */
public class String2Hex {

    public static String toHexString1(byte[] b) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < b.length; ++i) {
            buffer.append(toHexString1(b[i]));
        }
        return buffer.toString();
    }

    public static String toHexString1(byte b) {
        // Masking with 0xFF makes the byte unsigned; -1 gives "ff", and 5 gives "5", which is
        // padded to "05".
        String s = Integer.toHexString(b & 0xFF);
        if (s.length() == 1) {
            return "0" + s;
        } else {
            return s;
        }
    }

    public static byte uniteBytes(byte src0, byte src1) {
        // Each ASCII hex digit is decoded with Byte.decode("0x" + digit). The high digit is
        // shifted left 4, and XOR joins the two nibbles because they don't overlap: "3A" gives
        // 0x30 ^ 0x0A = 0x3A.
        byte _b0 = Byte.decode("0x" + new String(new byte[] { src0 }))
                .byteValue();
        _b0 = (byte) (_b0 << 4);
        byte _b1 = Byte.decode("0x" + new String(new byte[] { src1 }))
                .byteValue();
        return (byte) (_b0 ^ _b1);
    }

    public static byte[] HexString2Bytes(String src) {
        // Always yields exactly 8 bytes from the first 16 characters; more text is ignored, and
        // fewer throws ArrayIndexOutOfBoundsException.
        byte[] ret = new byte[8];
        byte[] tmp = src.getBytes();
        for (int i = 0; i < 8; i++) {
            ret[i] = uniteBytes(tmp[i * 2], tmp[i * 2 + 1]);
        }
        return ret;
    }

    /**
     * 把字节数组转换为十六进制字符串
     *
     * @param bArray 字节数组
     * @return 十六进制字符串
     */
    public static String toHexString2(byte[] bArray) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bArray.length; i++) {
            // Each byte becomes e.g. "0x1a ", so the result ends with a space.
            sb.append("0x");
            sb.append(toHexString2(bArray[i]));
            sb.append(" ");
        }

        return sb.toString();
    }

    /**
     * 把字节转换为十六进制字符串
     *
     * @param b 字节
     * @return 十六进制字符串
     */
    public static String toHexString2(byte b) {
        char[] buf = new char[2];

        // The byte is sign-extended by >>>, but masking with 0xF keeps the right high nibble;
        // forDigit gives lowercase, so -1 gives "ff".
        buf[0] = Character.forDigit((b >>> 4) & 0xF, 16);
        buf[1] = Character.forDigit(b & 0xF, 16);
        return new String(buf);
    }

    /**
     * 将二进制转换成16进制
     *
     * @param binaryStr 二进制字符串
     * @return 十六进制字符串
     */

    public static String binaryString2hexString(String binaryStr) {
        // Null, empty, or a length that is not a multiple of 8 returns null.
        if (binaryStr == null || binaryStr.equals("") || binaryStr.length() % 8 != 0)
            return null;

        StringBuffer tmp = new StringBuffer();
        int iTmp = 0;
        for (int i = 0; i < binaryStr.length(); i += 4) {
            iTmp = 0;
            for (int j = 0; j < 4; j++) {
                // Each 4-character group is weighted 8,4,2,1: "00011010" gives 1 and then a, so
                // "1a".
                iTmp += Integer.parseInt(binaryStr.substring(i + j, i + j + 1)) << (4 - j - 1);
            }
            tmp.append(Integer.toHexString(iTmp));
        }
        return tmp.toString();
    }

    public static byte[] change(String hexStr) {
        // 16进制字符内容转换成二进制数组
        byte[] data = new byte[hexStr.length() / 2];
        for (int i = 0; i < hexStr.length() / 2; i++) {
            String item = hexStr.substring(2 * i, 2 * i + 2);
            int iTmp = Integer.parseInt(item, 16) & 0xff;
            data[i] = (byte) iTmp;
        }

        return data;
    }
}
