/*
 * Converts money amounts between cents and yuan using BigDecimal arithmetic. The String overloads
 * parse their input and pass it to the numeric overloads. A parse failure becomes null for
 * centToYuan and 0 for yuanToCent.
 */
package com.evsavex.etc.app.utils;

import java.math.BigDecimal;

public class AmountConversionUtil {
    //分转元方法
    static public String centToYuan(String centStr) {
        try {
            return centToYuan(Integer.parseInt(centStr));
        }catch (Exception e){
            return null;
        }
    }
    static public String centToYuan(int cent){
        BigDecimal bigTotal = new BigDecimal(cent);
        BigDecimal hundred = new BigDecimal(100);
        BigDecimal yuan = bigTotal.divide(hundred);
        // Whole-yuan amounts drop the decimals and other amounts get two. For example, 300 cents
        // gives "3" and 250 cents gives "2.50".
        if(cent % 100 != 0){
            return String.format("%.2f",yuan.doubleValue());
        }else {
            return "" + yuan.intValue();
        }
    }

    //元转分方法
    static public int yuanToCent(String yuan) {
        try {
            return yuanToCent(Float.parseFloat(yuan));
        }catch (Exception e){
            return 0;
        }
    }
    static public int yuanToCent(float yuan){
        // 通过十进制字符串构造，避免float二进制误差导致少一分
        BigDecimal bigTotal = new BigDecimal(Float.toString(yuan));
        BigDecimal hundred = new BigDecimal(100);
        BigDecimal cents = bigTotal.multiply(hundred);
        // intValue truncates fractions of a cent, so 1.234 yuan becomes 123.4 and then 123.
        return cents.intValue();
    }

    static public String getYuanString(float yuanStr){
        BigDecimal bigTotal = new BigDecimal(yuanStr);
        // A float with no fractional part prints as an integer, so 5.0f gives "5". Anything else
        // is formatted with two decimals, so 5.5f gives "5.50".
        if(bigTotal.intValue() == bigTotal.doubleValue()){
            return "" + bigTotal.intValue();
        }else {
            return String.format("%.2f",yuanStr);
        }
    }
}
