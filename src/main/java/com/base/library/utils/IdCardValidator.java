/*
 * Checks mainland ID numbers. A 15-digit number must be all digits with a real past yyMMdd birth
 * date read as 19xx. An 18-digit number also needs a real past yyyyMMdd date and a matching check
 * character from the weighted digit sum.
 */
package com.base.library.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 居民身份证号码校验（GB 11643）：18 位校验出生日期和校验码，15 位校验出生日期
 */
public class IdCardValidator {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static boolean isValidatedAllIdcard(String idcard) {
        if (idcard == null) return false;
        // Trimming and upper-casing let a lowercase x check character match 'X'.
        idcard = idcard.trim().toUpperCase();
        if (idcard.length() == 15) {
            return idcard.matches("\\d{15}") && isDate("19" + idcard.substring(6, 12));
        }
        // The pattern allows X only in the last position. The birth date is characters 6 to 13.
        if (idcard.length() != 18 || !idcard.matches("\\d{17}[\\dX]") || !isDate(idcard.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idcard.charAt(i) - '0') * WEIGHTS[i];
        }
        // The first 17 digits are multiplied by their weights and summed. The sum mod 11 selects
        // the expected character from CHECK_CODES.
        return CHECK_CODES[sum % 11] == idcard.charAt(17);
    }

    private static boolean isDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Strict parsing rejects impossible dates such as 20230230 instead of rolling them over.
        format.setLenient(false);
        try {
            // Birth dates later than now are rejected.
            return format.parse(yyyyMMdd).getTime() <= System.currentTimeMillis();
        } catch (ParseException e) {
            return false;
        }
    }
}
