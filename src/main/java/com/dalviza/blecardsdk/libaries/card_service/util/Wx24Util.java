/*
 * Computes a CRC8 over a string with DataTransfer.calCRC8. The seed is the random cached in
 * TaskForWx24 when there is one.
 */
package com.dalviza.blecardsdk.libaries.card_service.util;

import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.TaskForWx24;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;

public class Wx24Util {
    /**
     * 计算这个字符串的校验位，有缓存的随机数时以它为初值，否则用0xFF
     */
    public static String calCRC8(String params) {

        Object crc8 = TaskForWx24.get(TaskForWx24.BUNDLE_KEY_CRC8_RANDOM);
        String result;

        // With no value stored under the CRC8 key, the seed is 0xFF. A stored value that is not an
        // Integer throws ClassCastException at the cast.
        if (crc8 == null) {
            result = DataTransfer.calCRC8(0xFF, params);
        } else {
            result = DataTransfer.calCRC8((Integer) crc8, params);
        }
        return result;
    }

}
