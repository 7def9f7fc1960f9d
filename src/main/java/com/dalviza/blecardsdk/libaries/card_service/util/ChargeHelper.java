/*
 * Cuts a charge response hex string into six fixed-width fields, following the layout in the
 * comments below. Each field is returned as raw hex without converting it to a number.
 */
package com.dalviza.blecardsdk.libaries.card_service.util;

/**
 * 一些公用的方法
 *
 */
public class ChargeHelper {

    /**
     * 从16进制格式的返回报文中获取需要的充值参数
     */
    public static String[] getChargeParamsFromHexStr(String hexStr) {
        // The input needs at least 32 hex characters. For example, result[3] equal to "00" means
        // the charge succeeded, and result[0] holds the amount in fen as 8 hex characters.
        String[] result = new String[6];

        //0，8 充值金额：BIN格式，单位分 4（8）
        //8,12 序列号 BCD 2（4）
        //12，14  校验码 BIN 1（2）
        //14,16   拒绝码0 00表示交易成功 1（2）
        //16,24   充值后卡内余额 BIN 4（8）
        //24,32   总脱机累计金额 BIN 4（8）

        result[0] = hexStr.substring(0, 8);
        result[1] = hexStr.substring(8, 12);
        result[2] = hexStr.substring(12, 14);
        result[3] = hexStr.substring(14, 16);
        result[4] = hexStr.substring(16, 24);
        result[5] = hexStr.substring(24, 32);

        return result;
    }

}
