/*
 * Static helpers convert between hex strings, byte arrays, integers, binary-digit strings and text
 * in GBK or the default charset. Hex strings use two characters per byte, and most of the output
 * is uppercase. getSmallBagHexData cuts a long payload into fixed-size byte chunks, and yihuo
 * gives a one-byte XOR check value. The class holds only constants, so its methods can be called
 * in any order.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.base;

import android.util.Log;

import brabelio.util.HexUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * @TODO 16进制字符串的转换工具
 */

public class DataTransfer {
    private static final String TAG = "DataTransfer";

    /**
     * Reads the characters in pairs, so a trailing odd character is ignored. For example, "0AFF"
     * gives {0x0A, -1}. A non-hex pair throws NumberFormatException.
     */
    public static byte[] hexStr2ByteArr(String hexstr)
            throws NumberFormatException {// 十六进制num2无需加前缀
        byte b[] = new byte[hexstr.length() / 2];
        int j = 0;

        for (int i = 0; i < b.length; i++) {
            char c0 = hexstr.charAt(j++);
            char c1 = hexstr.charAt(j++);
            int byte0 = Integer.parseInt("" + c0 + c1, 16);
            b[i] = (byte) byte0;
        }
        return b;
    }




    /**
     * Picks the smallest width of one to three bytes that fits n. For example, 0x1A3 gives "01A3".
     * A negative n falls into the one-byte branch and yields eight digits. Any value above
     * 0xFFFFFF returns null.
     */
    public static String num2HexStr(int n) {//对16进制字符串补0
        if (n <= 0xFF) {
            return num2HexStr(n, 1);
        } else if (0xFF < n && n <= 0xFFFF) {
            return num2HexStr(n, 2);
        } else if (0xFFFF < n && n <= 0xFFFFFF) {
            return num2HexStr(n, 3);
        }
        return null;
    }

    /**
     * 将10进制表示的num转换为byteCount字节长度的16进制字符串(不足时前面补0)
     *
     * @param num
     * @param byteCount
     * @return
     */
    public static String num2HexStr(int num, int byteCount) {// 对16进制字符串补0
        // Padding only ever grows the string, so a value wider than byteCount stays whole. For
        // example, (10, 2) gives "a", then "000A".
        String r = Integer.toHexString(num);
        //十六进制字符串没达到指定长度则在前面补0
        while (r.length() < byteCount * 2) {
            r = "0" + r;
        }
        return r.toUpperCase();
    }

    public static int hexStr2Num(String hexStr) {
        return Integer.parseInt(hexStr, 16);
    }

    /**
     * XORs every byte of the hex string. For example, "0102FF" gives 01^02^FF = FC, which becomes
     * "FC". An empty input leaves one empty token, and parsing it throws NumberFormatException.
     */
    public static String yihuo(String hexStr) {
        String newHexStr = change(hexStr);
        String[] cs = newHexStr.split(" ");
        int result = 0;
        for (int i = 0; i < cs.length; i++) {
            result ^= Integer.parseInt(cs[i], 16);
        }
        return num2HexStr(result);
    }

    /**
     * Puts a space before each even-indexed character, so "0102FF" becomes "01 02 FF" once the
     * leading space is trimmed.
     */
    private static String change(String hexStr) {
        String a = "";
        for (int i = 0; i < hexStr.length(); i++) {
            if (i % 2 == 0) {
                a += " " + hexStr.substring(i, i + 1);
            } else {
                a += hexStr.substring(i, i + 1);
            }
        }
        a = a.trim();
        return a;
    }


    public static String[] getSmallBagHexDataForPure24(String longHexStr) {
        return getSmallBagHexData(longHexStr, 13);
    }

    public static String[] getSmallBagHexDataForWx33(String longHexStr) {
        return getSmallBagHexData(longHexStr, 13);
    }



    public static String[] getSmallBagHexDataForWx24(String longHexStr) {
        return getSmallBagHexData(longHexStr, 13);
    }


    public static String[] getSmallBagHexDataForWx(String longHexStr) {
        return getSmallBagHexData(longHexStr, 20);
    }

    /**
     * frameLength counts bytes, so each chunk holds frameLength*2 characters. For example, 60
     * characters (30 bytes) with a frameLength of 13 give ceil(30/13.0) = 3 chunks of 26, 26 and 8
     * characters. An empty input gives an empty array.
     */
    public static String[] getSmallBagHexData(String longHexStr, int frameLength) {

        String[] str = new String[(int) Math.ceil(longHexStr.length() / 2 * 1.0 / frameLength)];//根据数据的大小，给出数组大小
        for (int i = 0; i < str.length; i++) {
            String tempStr = "";
            if ((i + 1) * frameLength * 2 <= longHexStr.length()) {
                tempStr = longHexStr.substring(i * frameLength * 2, (i + 1) * frameLength * 2);
            } else {
                tempStr = longHexStr.substring(i * frameLength * 2, longHexStr.length());
            }
            str[i] = tempStr;
        }
        return str;
    }


    /**
     * Uses the platform default charset, then maps each byte's high and low nibble through the
     * table. Masking with 0xF0 before the shift keeps negative bytes in the range 0 to 15.
     */
    public static String nativeToHex(String s) {
        String result = "";

        char[] encode = "0123456789ABCDEF".toCharArray();
        StringBuilder sb = new StringBuilder("");
        byte[] bs = s.getBytes();
        for (int i = 0; i < bs.length; i++) {
            sb.append(encode[(bs[i] & 0XF0) >> 4]);
            sb.append(encode[bs[i] & 0X0F]);
        }
        result = sb.toString().trim();
        return result;
    }

    /**
     * Strips trailing '0' characters, not whole bytes, so "3030" becomes "303".
     */
    public static String delRight0Char(String hexStr) {
        while (hexStr.endsWith("0")) {
            hexStr = hexStr.substring(0, hexStr.length() - 1);
        }
        return hexStr;
    }


    /**
     * 十六进制数组转字符串
     */

    public static String hex2Native(String hexStr) {
        return hex2Native(hexStr, "GBK");
    }

    /**
     * Turns each hex pair into a %XX escape, so URLDecoder rebuilds the raw bytes and decodes them
     * in the given charset. For example, "4142" becomes "%41%42", which gives "AB". An odd-length
     * input throws at subSequence. An unsupported charset returns "".
     */
    public static String hex2Native(String hexStr, String charsetName) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < hexStr.length(); ) {
            sb.append("%");
            sb.append(hexStr.subSequence(i, i + 2));
            i = i + 2;
        }
        String result = "";
        try {
            result = URLDecoder.decode(sb.toString(), charsetName);
            return result;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 单个十六进制字符转换成四个长度的二进制字符串
     *
     * @param hexNum
     * @return
     */
    private static String singleHexNum2BinaryStr(char hexNum) {
        // A single digit can give as few as one bit, so the loop below left-pads to four. For
        // example, '3' gives "11", which becomes "0011".
        String binaryStr = Integer.toBinaryString(Integer.parseInt(String.valueOf(hexNum), 16));
        int needToFillZeroCount = 4 - binaryStr.length();
        if (needToFillZeroCount > 0) {
            for (int i = needToFillZeroCount; i > 0; i--) {
                binaryStr = "0" + binaryStr;
            }
        }
        return binaryStr;
    }

    /**
     * 多个十六进制数转换成二进制数
     *
     * @param hexNumStr
     * @return
     */
    public static String hexNum2BinaryStr(String hexNumStr) {
        String result = "";
        char[] hexNumArr = hexNumStr.toCharArray();
        // For example, "3A" gives "0011" + "1010" = "00111010".
        for (char c : hexNumArr) {
            result = result + singleHexNum2BinaryStr(c);
        }
        return result;
    }

    /**
     * 将1byte的十六进制数转换成位数为8的二进制数
     *
     * @param oneByteHexNumStr
     * @return
     */
    public static String oneByteHexNum2BinaryStr8(String oneByteHexNumStr) {
        // The input is parsed as a whole number, so any string above FF returns null instead of
        // being cut to a byte. For example, "5" gives "00000101".
        int oneByteHexNum = Integer.parseInt(oneByteHexNumStr, 16);
        if (oneByteHexNum > 0xFF) {
            Log.e(TAG, "DataTransfer ->oneByteHexNum2BinaryStr8 转换的数据过大");
            return null;
        }
        String binaryStr_1byte = Integer.toBinaryString(oneByteHexNum);
        String binaryStr_1byte_8bit = "";
        while ((binaryStr_1byte_8bit + binaryStr_1byte).length() < 8) {
            binaryStr_1byte_8bit += "0";
        }
        binaryStr_1byte_8bit += binaryStr_1byte;
        return binaryStr_1byte_8bit;
    }

    /**
     * 将四位二进制字符串转换成一位十六进制数
     *
     * @param fourBinaryNumStr
     * @return
     */
    private static String fourBinaryNum2HexNum(String fourBinaryNumStr) {
        String result = null;
        if (fourBinaryNumStr.length() != 4) {
            throw new RuntimeException("method fourBinaryNum2HexNum only allow param 4 length!");
        }
        char[] binaryNumArr = fourBinaryNumStr.toCharArray();
        result = "";
        int sum = 0;
        // Weights the digits 8, 4, 2 and 1, so "1011" gives 11, which becomes "B". A non-numeric
        // character stops the loop, and the partial sum is kept.
        for (int i = 0; i <= 3; ) {
            try {
                sum += Integer.parseInt(String.valueOf(binaryNumArr[i]))
                        * (Math.pow(2, 3 - i));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                break;
            }
            i++;
        }
        result = Integer.toHexString(sum).toUpperCase();
        return result;
    }

    /**
     * 将四个的倍数长度的二进制字符串转换成相应个数的16进制数
     *
     * @param fourMultipleBinaryStr
     * @return
     */
    public static String fourMultipleBinaryNum2HexNum(String
                                                              fourMultipleBinaryStr) {
        String result = "";
        char[] chars = fourMultipleBinaryStr.toCharArray();
        int length = chars.length;
        String[] fourBinary = new String[length / 4];
        String temp = "";
        int c = 0, k = 0;
        // A group is stored only on every fourth character, so leftover bits past the last
        // multiple of four are dropped. For example, "00111010" gives "3A".
        for (; c < chars.length; c++) {
            temp += chars[c];
            if ((c + 1) % 4 == 0) {
                fourBinary[k] = temp;
                k++;
                temp = "";
            }
        }
        for (int j = 0; j < fourBinary.length; j++) {
            result = result + fourBinaryNum2HexNum(fourBinary[j]);
        }

        return result;
    }

    public static String bytes2HexString(byte[] b) {
        String ret = "";
        for (int i = 0; i < b.length; i++) {
            // Masking with 0xFF stops sign extension, so the byte -1 gives "ff" and not
            // "ffffffff".
            String hex = Integer.toHexString(b[i] & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            ret += hex.toUpperCase();
        }
        return ret;
    }

    public static String byte2HexString(int b) {
        String ret = "";
        // The cast to byte keeps only the low eight bits, so 0x1AB gives "AB".
        String hex = Integer.toHexString((byte) b & 0xFF);
        if (hex.length() == 1) {
            hex = '0' + hex;
        }
        ret += hex.toUpperCase();
        return ret;
    }

    public static String num2BinaryStr7(int num) {
        String hexStrNum = Integer.toHexString(num);
        // Drops the top bit of the eight-bit form. For example, 5 gives "0000101". A num above
        // 0xFF makes the helper return null, so substring throws NullPointerException.
        String binaryStr = oneByteHexNum2BinaryStr8(hexStrNum).substring(1);
        return binaryStr;
    }

    // 参数不参与计算，固定使用 0xFF 作为初始值
    public static String calCRC8(int DEFAULT_POLYNOMIAL, String hexStr) {
        // The polynomial argument plays no part in the result. A result up to 0xFF is formatted as
        // two uppercase hex digits.
        int result = HexUtil.CalCrc8(0xFF, hexStr);
        Log.d(TAG, "crc8 int: " + result + "crc8 hex: " + num2HexStr(result));
        return num2HexStr(result);
    }


    public static String hexToAsciiStringSubXXByFlag(String hexStr, int flag,
                                                     int crcInfoFlag) {
        byte[] bytes = DataTransfer.hexStr2ByteArr(hexStr);
        int traversalLength = 0;
        // When crcInfoFlag is 0, the scan stops at the first byte equal to the low byte of flag.
        // Otherwise it stops at 0x00 or 0xFF, because 0xFF read as a signed byte equals
        // 0xffffffff. If no stop byte is found, the whole array is decoded. For example, "414200"
        // with a non-zero crcInfoFlag gives "AB".
        for (; traversalLength < bytes.length; traversalLength++) {
            if (crcInfoFlag == 0) {
                if (bytes[traversalLength] == (byte) flag) {
                    break;
                }
            } else {
                if (bytes[traversalLength] == 0x00 || bytes[traversalLength] == 0xffffffff) {
                    break;
                }
            }
        }
        String result = "";
        try {
            result = new String(bytes, 0, traversalLength, "GBK");
        } catch (UnsupportedEncodingException e) {
        }

        return result;
    }

    public static String asciiToString2(String hexString) {
        String result;
        byte[] bytes = DataTransfer.hexStr2ByteArr(hexString);
        try {
            // If GBK is unavailable, the input hex is returned unchanged.
            result = new String(bytes, "GBK");
        } catch (UnsupportedEncodingException e) {
            result = hexString;
        }
        return result;
    }

    public static String getAsciiGBK(String s) {
        // Concatenating with "" turns a null argument into the text "null" before encoding.
        s = s + "";
        byte[] buf = null;
        String result = "";
        try {
            buf = s.getBytes("GBK");
            for (int i = 0; i < buf.length; i++) {//对GBK编码的字符串进行遍历操作
                // Each byte becomes two lowercase hex digits, so a byte under 0x10 gets a leading 0.
                String hex = Integer.toHexString((int) (buf[i] & 0xFF));
                result = result + (hex.length() == 1 ? "0" + hex : hex);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * len counts bytes, so the result is padded to len*2 characters. Padding never truncates, and
     * null is returned as is.
     */
    public static String addzero(String data, int len) {
        if (data != null) {
            for (int i = 0; i < len * 2 && data.length() < len * 2; i++) {
                data = "0" + data;
            }
        }
        return data;
    }

    /**
     * 转为16进制字符串
     *
     * @param n   int类型
     * @param len int偶数总长度
     * @return 前面补0后的16进制字符串
     */
    public static String desToHex(int n, int len) {
        // Unlike addzero, len here counts characters. For example, (255, 4) gives "00FF".
        String data = Integer.toHexString(n).toUpperCase();
        for (int i = 0; i < len && data.length() < len; i++) {
            data = "0" + data;
        }
        return data;
    }

    //用于建立十六进制字符的输出的小写字符数组
    private static final char[] DIGITS_LOWER =
            {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    //用于建立十六进制字符的输出的大写字符数组
    private static final char[] DIGITS_UPPER =
            {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * 字节字符串转换
     * @param b
     * @param start
     * @param n
     * @return
     */
    public static String BytesToString(byte[] b, int start, int n) {
        StringBuilder str = new StringBuilder();
        str.append("");
        char[] digits = DIGITS_UPPER;

        // Reads n bytes from start. The caller must keep start+n within the array, or it throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < n; i++) {
            str.append(digits[(b[start + i] & 0xF0) >>> 4]);
            str.append(digits[b[start + i] & 0x0F]);
        }
        return str.toString();
    }

    public static void StringToBytes(String str, byte[] b) {
        int len = str.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len / 2; i++) {
            data[i] = StringToByte(str.substring(2 * i, 2 *
                    i + 2));
        }
        // Writes the len/2 decoded bytes from index 0, and later bytes of b are left as they were.
        // b must be at least that long, or arraycopy throws.
        System.arraycopy(data, 0, b, 0, data.length);
    }

    public static byte StringToByte(String src) {
        // The value is parsed as an int and then narrowed, so "FF" gives -1.
        return (byte) Integer.parseInt(src, 16);
    }


    /**
     * 切割长报文
     *
     * @param content 被切割内容
     * @param lengths 切割的限定长度(这里限定长度是字节长度，实际应用中会*2,16进制字符串)
     * @return
     */
    public static String[] splitStrings(String content, Integer... lengths) {
        String[] strings = new String[lengths.length];
        int unstartIndex = 0;//未切割内容开始下标
        try {
            // Each length counts bytes and is taken from where the last piece ended. For example,
            // "0102030405" with lengths 1 and 2 gives "01" and "0203". If a length runs past the
            // end, the exception is caught, and that entry and the ones after it stay null.
            for (int i = 0; i < lengths.length; i++) {
                int index = unstartIndex + lengths[i] * 2;//结束下标(这里由于是16进制字符串,一字节等于两个字符串)
                String origin = content.substring(unstartIndex, index);
                strings[i] = origin;
                unstartIndex = index;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return strings;
    }

    public static String getChargeNumHexString(int chargeNum) {
        return "8050 00 02 0B 01 00000011 010203040506";
    }

}
