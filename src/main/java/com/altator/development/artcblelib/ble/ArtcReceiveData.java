/*
 * Parses hex response strings whose first byte echoes a command, splitting each one into a list of
 * hex fields by character offset. Every method starts the list with "FF" as a placeholder status.
 * It replaces that with the second byte when the expected leading byte is present, then appends
 * later fields only while the string is long enough to hold them. Null, empty or foreign-prefixed
 * input yields just ["FF"]. Offsets count hex characters, two per byte; the prefix check ignores
 * case, but returned fields keep the input's case.
 */
package com.altator.development.artcblelib.ble;

import com.altator.development.artcblelib.tools.ArtcTools;

import java.util.ArrayList;

/**
 * 接收特征值数据进行说明的类
 */
public class ArtcReceiveData {

    /**
     * C0指令回应数据说明
     *
     * @param data data
     * @return 首项为状态码（默认FF），其后为解析出的各数据段
     */
    public static ArrayList<String> explainC0B0Data(String data) {
        ArrayList<String> result = new ArrayList<>();
        // Index 0 is reserved for the status so callers can read it without a size check; it stays
        // "FF" when the string is too short or the leading byte does not match.
        result.add("FF");
        if (data == null || data.length() == 0) {
            return result;
        }
        // Each field is added only if it fits entirely, so a truncated string gives a shorter list
        // instead of a StringIndexOutOfBoundsException; e.g. a 12-character string gives the
        // status, the byte at 4..6 and the two bytes at 6..10.
        if (data.toUpperCase().startsWith("B0")) {
            if (data.length() >= 4) {
                result.set(0, data.substring(2, 4));
            }
            if (data.length() >= 6) {
                result.add(data.substring(4, 6));
            }
            if (data.length() >= 10) {
                result.add(data.substring(6, 10));
            }
            // These are bytes 5 to 31 (27 bytes) and bytes 32 to 74 (43 bytes); a 100-character
            // string gets the first of these but not the second.
            if (data.length() >= 64) {
                result.add(data.substring(10, 64));
            }
            if (data.length() >= 150) {
                result.add(data.substring(64, 150));
            }
        }
        return result;
    }

    /**
     * C1指令回应数据说明
     *
     * @param data data
     * @return 首项为状态码（默认FF），其后为解析出的各数据段
     */
    public static ArrayList<String> explainC1B1Data(String data) {
        ArrayList<String> result = new ArrayList<>();
        result.add("FF");
        if (data == null || data.length() == 0) {
            return result;
        }
        // Only the status and one further byte are read; anything after character 6 is ignored.
        if (data.toUpperCase().startsWith("B1")) {
            if (data.length() >= 4) {
                result.set(0, data.substring(2, 4));
            }
            if (data.length() >= 6) {
                result.add(data.substring(4, 6));
            }
        }
        return result;
    }

    /**
     * C2指令回应数据说明
     *
     * @param data data
     * @return 首项为状态码（默认FF），其后为解析出的各数据段
     */
    public static ArrayList<String> explainC2B2Data(String data) {
        ArrayList<String> result = new ArrayList<>();
        result.add("FF");
        if (data == null || data.length() == 0) {
            return result;
        }
        // Declared payload length in bytes; it stays 0 when the length field is absent, and then
        // the payload check below fails because the string is shorter than 10.
        int number = 0;
        if (data.toUpperCase().startsWith("B2")) {
            if (data.length() >= 4) {
                result.set(0, data.substring(2, 4));
            }
            if (data.length() >= 6) {
                result.add(data.substring(4, 6));
            }
            if (data.length() >= 10) {
                // The two-byte length is little-endian, so its pairs are swapped before parsing,
                // e.g. "0300" becomes "0003" = 3; non-hex characters make Integer.parseInt throw
                // NumberFormatException, which is not caught.
                number = Integer.parseInt(ArtcTools.exchangEndian(data.substring(6, 10)), 16);
                // Stored in decimal, so a length of 0x10 appears as "16".
                result.add(Integer.toString(number));
            }
            // The payload is added only when all of it is present: "B200010300AABBCC" gives ["00",
            // "01", "3", "AABBCC"], while "B200010300AA" stops after "3"; a declared length of 0
            // adds "".
            if (data.length() >= 10 + number * 2) {
                result.add(data.substring(10, 10 + number * 2));
            }
        }
        return result;
    }

    /**
     * C3指令回应数据说明
     *
     * @param data data
     * @return 首项为状态码（默认FF）
     */
    public static ArrayList<String> explainC3B3Data(String data) {
        ArrayList<String> result = new ArrayList<>();
        result.add("FF");
        if (data == null || data.length() == 0) {
            return result;
        }
        // Only the status byte is read here.
        if (data.toUpperCase().startsWith("B3")) {
            if (data.length() >= 4) {
                result.set(0, data.substring(2, 4));
            }
        }
        return result;
    }

    /**
     * C4指令回应数据说明
     *
     * @param data data
     * @return 首项为状态码（默认FF），其后为解析出的各数据段
     */
    public static ArrayList<String> explainC4B4Data(String data) {
        ArrayList<String> result = new ArrayList<>();
        result.add("FF");
        if (data == null || data.length() == 0) {
            return result;
        }
        int number = 0;
        // Same layout as the B2 response: status, one byte, little-endian byte count shown in
        // decimal, then the payload if fully present.
        if (data.toUpperCase().startsWith("B4")) {
            if (data.length() >= 4) {
                result.set(0, data.substring(2, 4));
            }
            if (data.length() >= 6) {
                result.add(data.substring(4, 6));
            }
            if (data.length() >= 10) {
                number = Integer.parseInt(ArtcTools.exchangEndian(data.substring(6, 10)), 16);
                result.add(Integer.toString(number));
            }
            if (data.length() >= 10 + number * 2) {
                result.add(data.substring(10, 10 + number * 2));
            }
        }
        return result;
    }

    /**
     * C5指令回应数据说明
     *
     * @param data data
     * @return 首项为状态码（默认FF），其后为数据长度及数据
     */
    public static ArrayList<String> explainC5B5Data(String data) {
        ArrayList<String> result = new ArrayList<>();
        result.add("FF");
        if (data == null || data.length() == 0) {
            return result;
        }
        int number = 0;
        // No extra byte here: the little-endian length sits right after the status at characters
        // 4..8 and the payload starts at 8, so "B5000200ABCD" gives ["00", "2", "ABCD"].
        if (data.toUpperCase().startsWith("B5")) {
            if (data.length() >= 4) {
                result.set(0, data.substring(2, 4));
            }
            if (data.length() >= 8) {
                number = Integer.parseInt(ArtcTools.exchangEndian(data.substring(4, 8)), 16);
                result.add(Integer.toString(number));
            }
            if (data.length() >= 8 + number * 2) {
                result.add(data.substring(8, 8 + number * 2));
            }
        }
        return result;
    }

    /**
     * CC指令回应数据说明
     *
     * @param data data
     * @return 首项为状态码（默认FF）
     */
    public static ArrayList<String> explainCCBCData(String data) {
        ArrayList<String> result = new ArrayList<>();
        result.add("FF");
        if (data == null || data.length() == 0) {
            return result;
        }
        // Only the status byte is read, as for B3.
        if (data.toUpperCase().startsWith("BC")) {
            if (data.length() >= 4) {
                result.set(0, data.substring(2, 4));
            }
        }
        return result;
    }

    /**
     * CD指令回应数据说明
     *
     * @param data data
     * @return 首项为状态码（默认FF）
     */
    public static ArrayList<String> explainCDBDData(String data) {
        ArrayList<String> result = new ArrayList<>();
        result.add("FF");
        if (data == null || data.length() == 0) {
            return result;
        }
        // Only the status byte is read, as for B3.
        if (data.toUpperCase().startsWith("BD")) {
            if (data.length() >= 4) {
                result.set(0, data.substring(2, 4));
            }
        }
        return result;
    }

    /**
     * CF指令回应数据说明
     *
     * @param data data
     * @return 首项为状态码（默认FF），其后为数据长度及数据
     */
    public static ArrayList<String> explainCFBFData(String data) {
        ArrayList<String> result = new ArrayList<>();
        result.add("FF");
        if (data == null || data.length() == 0) {
            return result;
        }
        int number = 0;
        // Same layout as the B5 response: status, little-endian byte count at 4..8 in decimal,
        // then the payload when complete.
        if (data.toUpperCase().startsWith("BF")) {
            if (data.length() >= 4) {
                result.set(0, data.substring(2, 4));
            }
            if (data.length() >= 8) {
                number = Integer.parseInt(ArtcTools.exchangEndian(data.substring(4, 8)), 16);
                result.add(Integer.toString(number));
            }
            if (data.length() >= 8 + number * 2) {
                result.add(data.substring(8, 8 + number * 2));
            }
        }
        return result;
    }
}
