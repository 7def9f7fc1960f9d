/*
 * Static helpers that move data between hex strings, byte arrays, ints, binary-digit strings and
 * GBK or default-charset text, plus an XOR check, a CRC8 wrapper and splitting of a hex payload
 * into fixed-size packets. Hex strings are two characters per byte with no separators, and most
 * outputs are uppercase. The class holds no state beyond constant tables. The packet splitters
 * give 13-byte packets for the Pure24, Wx33 and Wx24 variants and 20-byte packets for the Wx
 * variant.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.base;

import android.util.Log;

import brabelio.util.HexUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * The type Data transfer.
 */
public class DataTransfer {
    /**
     * Log tag used by the CRC8 and single-byte binary conversions.
     */
    private static final String TAG = "DataTransfer";


    /**
     * Nibble lookup tables indexed 0 to 15; BytesToString reads the uppercase one.
     */
    private static final char[] DIGITS_LOWER = {'0', '1', '2', '3', '4', '5','6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    private static final char[] DIGITS_UPPER = {'0', '1', '2', '3', '4', '5','6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    /**
     * 十六进制字符串转换成字节数组
     *
     * @param value 十六进制字符串
     * @return 转换后的字节数组
     */
    public static byte[] hexStr2ByteArr(String value) throws NumberFormatException {
        // Integer division drops a trailing odd character, so "0A1B" gives {0x0A, 0x1B} and "0A1"
        // gives {0x0A}.
        byte[] dataByte = new byte[value.length() / 2];
        for (int i = 0; i < dataByte.length; i++) {
            dataByte[i] = (byte) Integer.valueOf(value.substring(i * 2, (i * 2) + 2), 16).intValue();
        }
        return dataByte;
    }

    public static String num2HexStr(int num) {
        // Chooses the smallest width of one to three bytes that holds num, so 0x1234 becomes
        // "1234"; anything above 0xFFFFFF returns null.
        if (num <= 0xFF) {
            return num2HexStr(num, 1);
        } else if (num > 0xFF && num <= 0xFFFF) {
            return num2HexStr(num, 2);
        } else if (num > 0xFFFF && num <= 0xFFFFFF) {
            return num2HexStr(num, 3);
        }
        return null;
    }

    /**
     * 数字转换成十六进制字符串
     *
     * @param num    要变成十六进制的数字
     * @param byteLength 字节数
     * @return 转换后的十六进制字符串
     */
    public static String num2HexStr(int num, int byteLength) {
        // Left-pads with zeros to byteLength*2 digits without truncating a longer value, so (10,
        // 2) gives "000A".
        String hex = Integer.toHexString(num);
        while (hex.length() < (byteLength * 2)) {
            hex = "0" + hex;
        }
        return hex.toUpperCase();
    }

    /**
     * 十六进制字符串转化为10进制数
     * @param hex 十六进制字符串 F0
     * @return 10进制
     */
    public static int hexStr2Num(String hex) {
        // Values above 0x7FFFFFFF do not fit an int and throw NumberFormatException.
        return Integer.parseInt(hex, 16);
    }


    /**
     * 对每两位进行异或
     * @param string
     * @return
     */
    public static String yihuo(final String string) {
        // Spacing the string into byte pairs lets split yield one hex byte per element; an empty
        // input yields a single empty element, and parsing that throws NumberFormatException.
        String spaced = change(string);//先转换为偶数位
        String[] byteHexes = spaced.split(" ");//进行分割第一组转换10进制
        int result = 0;
        for (int j = 0; j < byteHexes.length; j++) {
            int value = Integer.parseInt(byteHexes[j], 16);
            // XOR of all bytes: "0102FF" gives 01^02 = 03, then 03^FF = FC, returned as "FC".
            result ^= value;
        }
        return num2HexStr(result);
    }

    /**
     * 字符串每两位用空格分隔
     * @param string
     * @return
     */
    private static String change(final String string) {
        String e = "";
        for (int j = 0; j < string.length(); j++) {
            // A space goes before each even index, so "0102F" becomes "01 02 F" and an odd
            // trailing digit becomes its own one-digit group.
            if (j % 2 == 0) {//偶数
                e = e + " " + string.substring(j, j + 1);
            } else {
                e = e + string.substring(j, j + 1);
            }
        }
        return e.trim();
    }
    public static String[] getSmallBagHexDataForPure24(String data) {
        int bagSize = 13;
        return getSmallBagHexData(data, bagSize);
    }

    public static String[] getSmallBagHexDataForWx33(String data) {
        int bagSize = 13;
        return getSmallBagHexData(data, bagSize);
    }

    public static String[] getSmallBagHexDataForWx24(String data) {
        int bagSize = 13;
        return getSmallBagHexData(data, bagSize);
    }

    public static String[] getSmallBagHexDataForWx(String data) {
        int bagSize = 20;
        return getSmallBagHexData(data, bagSize);
    }

    public static String[] getSmallBagHexData(String data, int bagSize) {
        // Counts packets by bytes (hex length / 2) and rounds up: 60 hex chars with bagSize 13 is
        // 30 bytes, 30/13 ≈ 2.3, so 3 packets.
        int bagCount = (int) Math.ceil(data.length() / 2 * 1.0 / bagSize);
        String[] packBag = new String[bagCount];
        for (int i = 0; i < bagCount; i++) {
            // Offsets are in hex characters, two per byte; in the 60-char example the packets are
            // [0,26), [26,52) and [52,60), the last one shorter.
            int beginIndex = bagSize * i * 2;
            int endIndex = bagSize * (i + 1) * 2;
            if (endIndex <= data.length()) {
                packBag[i] = data.substring(beginIndex, endIndex);
            } else {
                packBag[i] = data.substring(beginIndex, data.length());
            }
        }
        return packBag;
    }

    /**
     * 将字符串按默认编码转换成十六进制字符串
     * @param srcStr 源字符串
     * @return
     */
    public static String nativeToHex(String srcStr){
        char[] arr = "0123456789ABCDEF".toCharArray();

        StringBuilder sb = new StringBuilder("");
        // Uses the platform default charset, so results for non-ASCII text depend on the device;
        // "A" gives "41".
        byte[] bs = srcStr.getBytes();
        int bit;
        for (int i = 0; i < bs.length; i++) {
            // High nibble first, then low nibble, so each byte becomes two uppercase digits.
            bit = (bs[i] & 0x0f0) >> 4;
            sb.append(arr[bit]);
            bit = bs[i] & 0x0f;
            sb.append(arr[bit]);
        }
        return sb.toString().trim();
    }

    public static String delRight0Char(String needString){
        // Strips every trailing '0' character, such as zero padding, so "31320000" becomes "3132".
        while(needString.endsWith("0")){
            needString = needString.substring(0, needString.length()-1);
        }
        return needString;
    }

    public static String hex2Native(String hexStr) {
        return hex2Native(hexStr,"GBK");
    }

    public static String hex2Native(String hexStr, String encode) {

        StringBuffer str = new StringBuffer();

        // The loop moves two characters per pass (i++ plus i = i + 1) and turns each pair into a
        // %XX escape so URLDecoder can decode the bytes in the given charset; an odd-length string
        // throws on the last subSequence.
        for (int i = 0; i < hexStr.length(); i++) {
            str.append("%");
            str.append(hexStr.subSequence(i, i + 2));
            i = i + 1;
        }

        String dd = "";
        try {
            dd = URLDecoder.decode(str.toString(), encode);
        } catch (UnsupportedEncodingException e) {
            // If the charset is unsupported, the method returns an empty string.
            e.printStackTrace();
        }
        return dd;
    }

    private static String singleHexNum2BinaryStr(char c){
        String binaryStr = Integer.toBinaryString(Integer.parseInt(String.valueOf(c), 16));
        int length = binaryStr.length();
        // Left-pads to four bits, so 'A' gives "1010" and '3' gives "0011".
        if(length < 4){
            for (int i = 0; i < (4 - length); i++) {
                binaryStr = "0" + binaryStr;
            }
        }
        return binaryStr;
    }

    public static String hexNum2BinaryStr(String hexStr){
        char[] chars = hexStr.toCharArray();
        String binaryStr = "";
        for (char c : chars) {
            // Four bits per hex digit, so "3A" gives "00111010".
            binaryStr += singleHexNum2BinaryStr(c);
        }
        return binaryStr;
    }

    /**
     * 十六进制数转换为二进制数
     */
    public static String oneByteHexNum2BinaryStr8(String hexStr) {

        int num = Integer.parseInt(hexStr, 16);

        // Only one byte is accepted; larger values are logged and return null.
        if (num > 0xFF) {
            Log.e(TAG, "DataTransfer ->oneByteHexNum2BinaryStr8 转换的数据过大");
            return null;
        }
        String binaryStr = "";
        binaryStr = Integer.toBinaryString(num);
        // Pads to eight bits, so "05" gives "00000101".
        while ((binaryStr + "").length() < 8) {
            binaryStr = "0" + binaryStr;
        }
        return binaryStr;
    }

    /**
     * 四位二进制转化一位十六进制数
     *
     * @return
     */
    private static String fourBinaryNum2HexNum(String fourBinaryNum){

        if(fourBinaryNum.length() != 4){
            throw new RuntimeException("method fourBinaryNum2HexNum only allow param 4 length!");
        }
        char[] charBinary = fourBinaryNum.toCharArray();
        int result = 0;
        try {
            for (int i = 0; i <= 3; i++) {
                    // Adds the place weights 8, 4, 2 and 1, so "1011" is 8+0+2+1 = 11 and gives
                    // "B"; if a character is not a digit, the sum built so far is kept.
                    result += Integer.parseInt(String.valueOf(charBinary[i])) * (Math.pow(2, (3 - i)));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return Integer.toHexString(result).toUpperCase();

    }


    /**
     * 四的倍数位的二进制数转化相应长度的十六进制数
     *
     * @return
     */
    public static String fourMultipleBinaryNum2HexNum(String fourMultipleBinaryNum){
        char[] charBinary = fourMultipleBinaryNum.toCharArray();
        int iterator = 0;
        String [] binaryStr = new String[fourMultipleBinaryNum.length() / 4];
        String binaryResult = "";
        String entryBinary = "";
        // Groups characters four at a time; characters past the last full group are never stored,
        // so "00111010" gives "3A" and any remainder is ignored.
        for (int i = 0; i < charBinary.length; i++) {
            entryBinary += String.valueOf(charBinary[i]);
            if((i+1) % 4 == 0){
                binaryStr[iterator] = entryBinary;
                iterator += 1;
                entryBinary = "";
            }
        }
        for (int i = 0; i < binaryStr.length; i++) {
            binaryResult = binaryResult + fourBinaryNum2HexNum(binaryStr[i]);
        }
        return binaryResult;
    }


    public static String bytes2HexString(byte[] b) {
        String ret = "";
        for (int i = 0; i < b.length; i++) {
            // Masking with 0xFF maps negative bytes to 00 to FF, so {-1, 10} gives "FF0A".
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
            // Keeps only the low eight bits of the int, so 0x1234 gives "34".
            String hex = Integer.toHexString(b & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            ret += hex.toUpperCase();

        return ret;
    }

    public static String num2BinaryStr7(int num) {
        // Takes the 8-bit form and drops its top bit, so 5 gives "0000101"; num must lie in 0 to
        // 0xFF for the 8-bit step to return a string.
        return oneByteHexNum2BinaryStr8(Integer.toHexString(num)).substring(1);
    }

    /**
     * 以初始值0xFF计算数据字符串的CRC8校验
     *
     * @param header 首（未使用）
     * @param crcStr 数据字符串
     * @return the string
     */
    public static String calCRC8(int header, String crcStr) {
        int crc = HexUtil.CalCrc8(255, crcStr);
        Log.d(TAG, "crc8 int: " + crc + "crc8 hex: " + num2HexStr(crc));
        // Formats the CRC with the variable-width num2HexStr, so a value up to 0xFF comes back as
        // two uppercase digits.
        return num2HexStr(crc);
    }

    public static String hexToAsciiStringSubXXByFlag(String hexStr, int flag, int type){
        byte[] bb = hexStr2ByteArr(hexStr);
        int length = bb.length;
        int index = 0;
        // When the loop finds no terminator, index ends at length and the whole array is decoded.
        for (index = 0; index < length; index++) {
            // type 0 stops at the flag byte; any other type stops at 0x00 or 0xFF, so "41420043"
            // with type 1 decodes only 41 42 and gives "AB".
            if(0 == type){//等于flag时跳出循环
                if (bb[index] == (byte) flag) {
                    break;
                }
            }else{//为0x00或0xFF时跳出循环
                if (bb[index] == 0x00 || bb[index] == (byte) 0xFF) {
                    break;
                }
            }

        }
        String asciiStr = "";
        try {
            asciiStr = new String(bb, 0, index, "GBK");
        } catch (UnsupportedEncodingException e) {
        }
        return asciiStr;
    }

    /**
     * 16进制转成ASCII码形式的string.
     *
     * @param value the value
     * @return the string
     */
    public static String asciiToString2(String value) {

        try {
            byte[] bb = hexStr2ByteArr(value);
            // If GBK is unavailable, the original hex input is returned unchanged.
            return new String(bb, "GBK");
        } catch (UnsupportedEncodingException e) {
        }
        return value;
    }


    /**
     * 将字符串按GBK编码转成十六进制字符串
     *
     * @param text the text
     * @return string string
     */
    public static String getAsciiGBK(String text) {
        // String.valueOf turns a null text into the four letters "null", which are then encoded.
        String value = String.valueOf(text);
        String ascii = "";
        byte[] gbkBytes;
        try {
            gbkBytes = value.getBytes("GBK");
            for (int i = 0; i < gbkBytes.length; i++) {
                // Unlike most helpers here, this output is lowercase; each GBK byte becomes two
                // digits.
                String byteHex = Integer.toHexString(gbkBytes[i] & 0xff);
                if (byteHex.length() == 1) {
                    byteHex = '0' + byteHex;
                }
                ascii += byteHex;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return ascii;
    }

    /**
     * Left-pads s with zeros to n bytes (n*2 hex digits) without truncating a longer value; null
     * is returned as is; ("A", 2) gives "000A".
     */
    public static String addzero(String s, int n) {//s代表原始hex字符串,n代表补零后的字节数
        if(s!=null){
            for (int i = 0; i < n * 2; i++) { //n*2 代表有多少位hex
                if (s.length() < n * 2) {
                    s = "0" + s;
                } else {
                    break;
                }
            }
        }

        return s;
    }


    /**
     * Uppercase hex padded to m digits, so (255, 4) gives "00FF"; a longer value is kept whole.
     */
    public static String desToHex(int n, int m) {//n代表原始int，m代表需要转换成几位hex
        String s = Integer.toHexString(n).toUpperCase();
        for (int i = 0; i < m; i++) {
            if (s.length() < m) {
                s = "0" + s;
            } else {
                break;
            }
        }

        return s;
    }

    public static void StringToBytes(String hexString, byte[] bytes)
    {
        // Decodes two hex digits per byte, high nibble first, then copies them into the caller's
        // array, which must hold at least hexString.length()/2 bytes or arraycopy throws.
        final byte[] byteArray = new byte[hexString.length() / 2];
        int k = 0;
        for (int i = 0; i < byteArray.length; i++)
        { // 因为是16进制，最多只会占用4位，转换成字节需要两个16进制的字符，高位在先
                byteArray[i] = (byte) (StringToByte(hexString.substring(k, k + 2)));
            k += 2;
        }
        int length =  (hexString.length() / 2);
        System.arraycopy(byteArray, 0, bytes, 0, length);
    }

    public static byte StringToByte(String content){

        // Parses as an int and keeps the low eight bits, so "FF" becomes -1.
        return (byte)Integer.parseInt(content, 16);
    }

    public static String getChargeNumHexString(int chargeNum) {
        return "8050 00 02 0B 01 00000011 010203040506";
    }


    public static String BytesToString(byte[] bytes, int offset, int length){
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("");
        char[] digits = DIGITS_UPPER;

        // Reads length bytes starting at offset, so {0x1A, 0x2B} with offset 1 and length 1 gives
        // "2B".
        for(int i = 0; i < length; i++)
            {
        stringBuilder.append(digits[(bytes[offset + i] & 0xf0) >>> 4]);
        stringBuilder.append(digits[bytes[offset + i] & 0x0f]);
        }
        return stringBuilder.toString();
        }

}
