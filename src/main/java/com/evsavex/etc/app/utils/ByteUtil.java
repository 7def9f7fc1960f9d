/*
 * Converts between hex text, raw bytes, big-endian integers, GBK-decoded strings and Base64. Hex
 * parsing gives null on unusable input. binToHex emits uppercase digits and also prints its result
 * to standard output. byteToString reads a zero-terminated GBK field out of a larger buffer.
 */
package com.evsavex.etc.app.utils;

import com.base.library.utils.Base64;

import java.io.UnsupportedEncodingException;

public class ByteUtil {


    /**
     * 将字符串转换为二进制字节，每两个字符表示一个字节，生成的字节数量是原字符串长度的二分之一。
     *
     * @param shex 字符串
     * @return 表示单字节十进制值的数组。如果shex为null或长度不足2，函数将返回null。如果含有非十六进制字符，也返回null。
     */
    public static byte[] hexToBin( String shex ) {
        if( shex == null )
            return null;
        int blen = shex.length() / 2;
        if( blen == 0 )
            return null;
        byte[] bs = new byte[blen]; //定义字节数组
        int pos = 0;     //写入位置
        byte high = 0;   //高四位

        // m flips on every character, starting at 0. Even indices store the high nibble and odd
        // indices combine it with the low nibble. For "A1", 'A' sets high to 10 and '1' writes
        // 0xA1. With an odd length the last character is still validated but never written.
        for (int iFlag = 0, m = 1, c; iFlag< shex.length(); iFlag++) {

            m ^= 1;
            c = shex.charAt(iFlag);

            if( c >= '0' && c <= '9' )
                c = c - '0';
            else if( c >= 'a' && c <= 'f' )
                c = (c - 'a') + 10;
            else if( c >= 'A' && c <= 'F' )
                c = (c - 'A') + 10;
            else
                return null;

            if( m != 0 )
                bs[pos++] = (byte)(c | (high << 4));
            else
                high = (byte)c;
        }
        return bs;
    }

    /***
     * 将十进制数据转换成十六进制数据
     *
     * @param b 十进制数据
     * @param off 开始位置
     * @param len 需要转换字节的长度
     * @return 转换后的十六进制字符串
     */
    public static String binToHex(byte[] b,int off, int len) {
        String sig = null;

        byte chars[] = new byte[len*2];
        byte HEX_DIGITS[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8',
                '9', 'A', 'B', 'C', 'D', 'E', 'F' };

        int bit = 0;
        int k = 0;
        int high = 0;
        int low = 0;

        if(len <=0){
            return null;
        }
        for(int i=0;i<len; i++) {
            // Adding 256 maps a negative signed byte into 0..255, so -1 becomes 255 and is printed
            // as "FF".
            if(b[off] >= 0){
                bit =  b[off];
            } else {
                bit =  b[off] + 256;
            }
            high = bit >> 4;  /*高四位*/
            low = bit & 15; /*低四位*/
            off++;
            chars[k++] = HEX_DIGITS[high];
            chars[k++] = HEX_DIGITS[low];
        }
        try {
            // Every produced character is an ASCII hex digit, so decoding as GBK yields exactly
            // those characters.
            sig  = new String(chars,"GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        System.out.println("binToHex:" + sig);
        return sig;
    }

    /**
     * 解析大端数据转成int
     * @param buf
     * @param length
     * @return
     */
    public static int bigBytesToInt(byte[] buf, int length) {
        int result = 0;

        // Lengths outside 1..4 return 0, which looks the same as a genuine zero value.
        if (length <= 0 || length > 4 ){
            return  0;
        }
        for (int i = 0; i < length; i++) {
            // Each byte shifts the result left by eight bits. For example, {0x01, 0x02} with
            // length 2 gives 258. With length 4 and a first byte of 0x80 or more, the result is
            // negative.
            result = (result << 8) | (buf[i] & 0xff);
        }
        return result;
    }

    public static String byteToString(byte bs[], int off, int len) {
        String str = null;
        // A zero byte at off gives null rather than an empty string.
        if (bs[off] == 0)
            return null;
        int i;
        // Scans at most len bytes and stops at the first zero, so i ends as the string length
        // without its terminator.
        for (i = 0; i < len && bs[off + i] != 0; i++)
            ;
        byte b[] = new byte[i];
        System.arraycopy(bs, off, b, 0, i);
        try {
            str = new String(b, "gbk");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return str;
    }

    /***
     * 16进制转base64
     * @param str   16进制字符串
     * @return      base64字符串
     */
    public static String  hexToBase64(String str){
        byte[] bytes = ByteUtil.hexToBin(str);
        return Base64.encode(bytes);
    }


    public static String hexStr2Str(String hexStr, String charsetName) {
        // An odd-length input loses its last character.
        byte[] bytes = new byte[hexStr.length() / 2];

        for (int i = 0; i < bytes.length; ++i) {
            try {
                // A pair that fails to parse is logged and left as a zero byte, and decoding
                // continues with the next pair.
                bytes[i] = (byte) (Integer.parseInt(hexStr.substring(i * 2, i * 2 + 2), 16) & 255);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            // If the charset is unsupported, the error is logged and the original hex string is
            // returned unchanged.
            hexStr = new String(bytes, charsetName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return hexStr;
    }

}
