/*
 * Static hex-string and byte helpers used by the packet builders and parsers. They convert between
 * bytes and uppercase hex, encode integers at fixed width in either byte order, reverse byte pairs
 * and decode GBK text. makeTLV wraps numbered entries in a container tagged 0x80. resolveTPDUs
 * reads a container tagged 0x81 with entries of the same shape and keeps them up to the first one
 * whose hex does not end in 9000; checkApdusState applies the same 9000 test to choose a status
 * string.
 */
package com.altator.development.artcblelib.tools;

import java.util.ArrayList;

/**
 * 程序中所使用的部分工具方法
 */
public class ArtcTools {

    /**
     * byte[]转化为16进制字符串
     */
    public static String bytesToHexString(byte[] bArray) {
        StringBuilder builder = new StringBuilder();
        // Returns null, not an empty string, for a null or empty array, which callers such as
        // resolveTPDUs must handle.
        if (bArray == null || bArray.length <= 0) {
            return null;
        }
        for (byte bTemp : bArray) {
            // Masking with 0xFF keeps negative bytes to two digits, e.g. (byte) -1 gives "ff"
            // instead of "ffffffff"; a single digit gets a leading 0.
            String sTemp = Integer.toHexString(0xFF & bTemp);
            if (sTemp.length() < 2) {
                builder.append(0);
            }
            builder.append(sTemp);
        }
        return builder.toString().toUpperCase();
    }

    /**
     * 16进制字符串转化为byte[]
     * Convert hex string to byte[]
     *
     * @param hexString the hex string
     * @return byte[]
     */
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null || hexString.equals("")) {
            return null;
        }
        // Uppercasing lets lowercase digits match the table in charToByte.
        hexString = hexString.toUpperCase();
        // An odd-length input drops its last character, e.g. "ABC" gives the single byte 0xAB.
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            d[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
        }
        return d;
    }

    /**
     * Convert char to byte
     *
     * @param c char
     * @return byte
     */
    private static byte charToByte(char c) {
        // The table position is the digit value 0..15; a character outside it gives -1.
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    /**
     * 将int按照小端模式转化为byte数组
     */
    public static byte[] intToLowBytes(int i, int length) {
        int value = i;
        byte[] buffer = new byte[length];
        for (int index = 0; index < buffer.length; ++index) {
            // Byte k holds bits 8k..8k+7, so higher bits are dropped: intToLowBytes(0x1234, 2) is
            // {0x34, 0x12} and with length 1 it is {0x34}.
            buffer[index] = (byte) ((value >> 8 * index) & 0xFF);
        }
        return buffer;
    }

    /**
     * 将int按照大端模式转化为byte数组
     */
    public static byte[] intToHighBytes(int i, int length) {
        int value = i;
        byte[] buffer = new byte[length];
        for (int index = 0; index < buffer.length; ++index) {
            // Same bytes in reverse order, most significant first: intToHighBytes(0x1234, 2) is
            // {0x12, 0x34}.
            buffer[index] = (byte) ((value >> 8 * (length - 1 - index)) & 0xFF);
        }
        return buffer;
    }

    /**
     * Convert int to hex string by big endian mode
     *
     * @param i number
     * @param length length
     * @return string
     */
    public static String intToBigEndianHexString(int i, int length) {
        return bytesToHexString(intToHighBytes(i, length));
    }

    /**
     * Convert low bytes to int
     *
     * @param buffer bytes buffer
     * @param index index
     * @param length length
     * @return int number
     */
    public static int bytesLowToInt(byte[] buffer, int index, int length) {
        // Reads length bytes from index with the first least significant, the inverse of
        // intToLowBytes: {0x34, 0x12} gives 0x1234.
        int value = buffer[index] & 0xFF;
        for (int i = 1; i < length; ++i) {
            value |= (buffer[index + i] & 0xFF) << 8 * i;
        }
        return value;
    }

    /**
     * Convert int to hex string by little endian mode
     *
     * @param i number
     * @param length length
     * @return string
     */
    public static String intToLittleEndianHexString(int i, int length) {
        return bytesToHexString(intToLowBytes(i, length));
    }

    /**
     * Convert high bytes to int
     *
     * @param buffer bytes buffer
     * @param index index
     * @param length length
     * @return int
     */
    public static int bytesHighToInt(byte[] buffer, int index, int length) {
        // The first byte is most significant; resolveTPDUs uses this to read a multi-byte
        // container length.
        int value = (buffer[index] & 0xFF) << 8 * (length - 1);
        for (int i = 1; i < length; ++i) {
            value |= (buffer[index + i] & 0xFF) << 8 * (length - 1 - i);
        }
        return value;
    }

    /**
     * 颠倒字节顺序
     * Exchange order hex string
     *
     * @param value value
     * @return string
     */
    public static String exchangEndian(String value) {
        String indexStr;
        StringBuffer buffer = new StringBuffer();
        if (value != null && value.length() != 0) {
            // An odd-length string gets a trailing "0" so pairs line up: "ABC" becomes "ABC0" and
            // then "C0AB"; null or empty input is returned unchanged.
            if (value.length() % 2 != 0) {
                value = value + "0";
            }
            // Walks pairs from the end, so "0A00" becomes "000A".
            for (int i = value.length() - 2; i >= 0; i = i - 2) {
                indexStr = value.substring(i, i + 2);
                buffer.append(indexStr);
            }
            value = buffer.toString();
        }
        return value;
    }

    /**
     * Hex to string by GBK mode
     *
     * @param s string
     * @return string by GBK mode
     */
    public static String hexToStringGBK(String s) {
        byte[] baKeyword = new byte[s.length() / 2];
        int newValue = 0;
        for (int i = 0; i < baKeyword.length; i++) {
            try {
                String v_Charcode = s.substring(2 * i, 2 * i + 2);
                // "00" pairs are skipped wherever they occur, and the remaining bytes are packed
                // to the front of baKeyword.
                if (!(v_Charcode.equals("00"))) {
                    baKeyword[newValue] = (byte) (0xff & Integer.parseInt(v_Charcode, 16));
                    newValue++;
                }
            } catch (Exception e) {
                // A pair that is not valid hex ends the method with an empty string.
                e.printStackTrace();
                s = "";
                return s;
            }
        }
        try {
            s = null;
            // When no non-zero byte remains, including input under two characters, the result is
            // null rather than "".
            if (newValue > 0) {
                byte[] byteback = new byte[newValue];
                System.arraycopy(baKeyword, 0, byteback, 0, newValue);
                s = new String(byteback, "GBK");
            }
        } catch (Exception e) {
            e.printStackTrace();
            s = "";
        }
        return s;
    }

    /**
     * 创建TLV格式数据
     * Make TLV format data
     *
     * @param data the data buffer
     * @return string
     */
    public static String makeTLV(ArrayList<String> data) {
        String tagLength, tagBody;
        StringBuilder builder = new StringBuilder();
        int count = 0;
        while (count < data.size()) {
            tagBody = data.get(count);
            ++count;
            // Each entry is written as a one-byte index starting at 1, a one-byte byte count, then
            // its body; counts above 255 keep only the low byte.
            builder.append(bytesToHexString(intToLowBytes(count, 1)));
            builder.append(bytesToHexString((intToLowBytes(tagBody.length() / 2, 1))));
            builder.append(tagBody);
        }
        // Container size in bytes: below 0x80 it is a single length byte, otherwise a byte of 0x80
        // plus the count of length bytes comes first. 60 bytes gives "3c" and 200 gives "81c8";
        // packHex comes from Integer.toHexString, so it is lowercase.
        int packSize = builder.length() / 2;
        String packHex = Integer.toHexString(packSize);
        packHex = packHex.length() % 2 == 0 ? packHex : "0" + packHex;
        if (packSize >= 0x80) {
            // Builds decimal text, e.g. 1 + 128 = 129 gives "129", which is parsed back and
            // written as the byte "81".
            tagLength = packHex.length() / 2 + 0x80 + "";
            tagLength = bytesToHexString(intToHighBytes(Integer.parseInt(tagLength), 1)) + packHex;
        } else {
            tagLength = packHex;
        }
        return "80" + tagLength + builder;
    }

    public static ArrayList<byte[]> resolveTPDUs(byte[] apdus) {
        ArrayList<byte[]> datas = new ArrayList<>();
        try {
            // Four bytes is the least that holds a tag, a length, one entry index and that entry's
            // length.
            if (apdus.length < 4) {
                return datas;
            }
            // Only a container tagged 0x81 is read.
            if (bytesLowToInt(apdus, 0, 1) != 129) {
                return datas;
            }
            int packLength = bytesLowToInt(apdus, 1, 1);
            int currentIndex = 2;
            // A length byte of 0x80 or more gives the number of big-endian length bytes that
            // follow: 81 82 01 04 declares 0x0104 = 260 bytes of entries.
            if (packLength >= 0x80) {
                // 长度字段为多字节形式
                int lengthBytes = packLength - 128;
                packLength = bytesHighToInt(apdus, currentIndex, lengthBytes);
                currentIndex += lengthBytes;
            }
            int apduLength = 0;
            int index = 0;
            // apduLength counts each entry's index byte, length byte and data against the declared
            // size.
            while (apduLength < packLength) {
                ++index;
                // Entry indexes must run 1, 2, 3 and so on; a mismatch returns the entries read so
                // far.
                if (index != bytesLowToInt(apdus, currentIndex, 1)) {
                    return datas;
                }

                ++apduLength;
                ++currentIndex;
                int tempLength = bytesLowToInt(apdus, currentIndex, 1);
                ++currentIndex;
                apduLength += (1 + tempLength);
                // An entry running past the declared size also returns early; these early returns
                // skip the 9000 filter below.
                if (apduLength > packLength) {
                    return datas;
                }
                byte[] temp = new byte[tempLength];
                System.arraycopy(apdus, currentIndex, temp, 0, tempLength);
                datas.add(temp);
                currentIndex += tempLength;
            }

        } catch (Exception e) {
            // Reads beyond the array or a null input end parsing here, and the entries collected
            // so far still go through the filter.
            e.printStackTrace();
        }
        // Keeps entries up to and including the first whose hex does not end in 9000: [..9000,
        // ..6A82, ..9000] keeps the first two, and an all-9000 list stays whole.
        int fIndex = datas.size() - 1;
        for (int i = 0; i < datas.size(); ++i) {
            String temp = bytesToHexString(datas.get(i));
            // A zero-length entry converts to null and is treated as "", so it counts as not
            // ending in 9000.
            if (temp == null) {
                temp = "";
            }
            if (!temp.endsWith("9000")) {
                fIndex = i;
                break;
            }
        }
        for (int i = datas.size() - 1; i > fIndex; --i) {
            datas.remove(i);
        }
        return datas;
    }

    public static ArrayList<String> resolveTPDUs(String string) {
        ArrayList<String> datas = new ArrayList<>();
        try {
            // Null or empty input gives null here; the resulting NullPointerException is caught
            // and an empty list is returned.
            byte[] apdus = hexStringToBytes(string);
            if (apdus.length < 4) {
                return datas;
            }
            if (bytesLowToInt(apdus, 0, 1) != 129) {
                return datas;
            }
            int packLength = bytesLowToInt(apdus, 1, 1);
            int currentIndex = 2;
            if (packLength >= 0x80) {
                // 长度字段为多字节形式
                int lengthBytes = packLength - 128;
                packLength = bytesHighToInt(apdus, currentIndex, lengthBytes);
                currentIndex += lengthBytes;
            }
            int apduLength = 0;
            int index = 0;
            while (apduLength < packLength) {
                ++index;
                if (index != bytesLowToInt(apdus, currentIndex, 1)) {
                    return datas;
                }
                ++apduLength;
                ++currentIndex;
                int tempLength = bytesLowToInt(apdus, currentIndex, 1);
                ++currentIndex;
                apduLength += (1 + tempLength);
                if (apduLength > packLength) {
                    return datas;
                }
                byte[] temp = new byte[tempLength];
                System.arraycopy(apdus, currentIndex, temp, 0, tempLength);
                // Zero-length entries are stored as "" because bytesToHexString returns null for
                // an empty array.
                datas.add(tempLength == 0 ? "" : bytesToHexString(temp));
                currentIndex += tempLength;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        int fIndex = datas.size() - 1;
        for (int i = 0; i < datas.size(); ++i) {
            String temp = datas.get(i);
            if (!temp.endsWith("9000")) {
                fIndex = i;
                break;
            }
        }
        for (int i = datas.size() - 1; i > fIndex; --i) {
            datas.remove(i);
        }
        return datas;
    }

    public static String resolveHexNumber(String data) {
        String hexNumber = "";
        try {
            // Trailing "00" pairs are stripped first; a null input throws and the catch returns
            // "".
            while (data.endsWith("00")) {
                data = data.substring(0, data.length() - 2);
            }
            int index = 1;
            // Keeps the characters at odd positions 1, 3, 5 and so on, the second digit of each
            // pair: "31323300" becomes "313233" and then "123".
            while (index < data.length()) {
                String hexCell = data.substring(index, (++index));
                hexNumber = String.format("%s%s", hexNumber, hexCell);
                ++index;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hexNumber;
    }

    private static ArrayList<byte[]> makeAuthResponse() {
        ArrayList<byte[]> response = new ArrayList<>();
        // Each constant hex string becomes one list element, added in order.
        String temp = "fe0100184e2100010a06080012024f4b12063132";
        byte[] data = hexStringToBytes(temp);
        response.add(data);
        temp = "33313234";
        data = hexStringToBytes(temp);
        response.add(data);
        return response;
    }

    private static ArrayList<byte[]> makeInitResponse() {
        ArrayList<byte[]> response = new ArrayList<>();
        // Same shape as makeAuthResponse, with different constant bytes.
        String temp = "FE0100164E2300020A06080012024F4B10001800";
        byte[] data = hexStringToBytes(temp);
        response.add(data);
        temp = "2000";
        data = hexStringToBytes(temp);
        response.add(data);
        return response;
    }

    public static byte[] concatByteArray(ArrayList<byte[]> array) {
        // Sums all lengths first so one array is allocated, then copies each piece in list order.
        int byteArrayLength = 0;
        int index;
        for (index = 0; index < array.size(); ++index) {
            byteArrayLength += array.get(index).length;
        }
        byte[] mergeArray = new byte[byteArrayLength];
        index = 0;
        for (int i = 0; i < array.size(); ++i) {
            byte[] temp = array.get(i);
            System.arraycopy(temp, 0, mergeArray, index, temp.length);
            index += temp.length;
        }
        return mergeArray;
    }

    /**
     * Returns the first entry not ending in 9000; an empty list, or one where every entry ends in
     * 9000, gives "9000".
     */
    public static String checkApdusState(ArrayList<String> apdus) {
        for (int i = 0; i < apdus.size(); ++i) {
            if (!apdus.get(i).endsWith("9000")) {
                return apdus.get(i);
            }
        }
        return "9000";
    }
}
