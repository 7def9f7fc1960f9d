/*
 * Formats raw strings for display: a plate gets a dot and a span on its first character, an ETC
 * number is split into groups of four, and a phone number is masked or spaced 3-4-4. Null input
 * gives an empty string.
 */
package com.evsavex.etc.app.utils;

import android.text.SpannableString;

import com.base.library.utils.TextSpanUtil;

public class TextHandleUtil {

    public static final CharSequence licensePlateTextHandle(String licensePlate) {
        if (licensePlate == null) {
            return "";
        }
        // Expects at least two characters, since the dot goes in at index 2: "AB12345" becomes
        // "AB·12345".
        StringBuffer sb = new StringBuffer(licensePlate);
        //车牌插入分割符
        sb.insert(2, "·");
        SpannableString plate = SpannableString.valueOf(sb.toString());
        // The span uses factor 0.85 on indices 0 to 1, so only the leading character is styled.
        TextSpanUtil.setCustomVerticalCenterSpan(plate, 0.85f, 0, 1);
        return plate;
    }

    public static final CharSequence etcNoTextHandle(String etcNo) {
        if (etcNo == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer(etcNo);
        int length = sb.length();
        for (int i = 1; i <= (length - 1) / 4; i++) {
            // Each earlier space shifts later positions by one, so i=1 inserts at 4 and i=2 at 9.
            // For 8 characters this gives "1234 5678", with no space at the end.
            int index = i * 4 + i - 1;
            sb.insert(index, " ");
        }
        return sb.toString();
    }

    /**
     * 手机号中间四位变*号
     */
    public static final CharSequence phoneTextHandle(String phoneNum) {
        if (phoneNum == null) {
            return "";
        }
        // Keeps the first three and last four characters, so "12345678901" becomes "123****8901".
        return phoneNum.substring(0, 3) + "****" + phoneNum.substring(phoneNum.length() - 4, phoneNum.length());
    }

    public static final CharSequence phoneTextIntervalHandle(String phoneNum) {
        if (phoneNum == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer(phoneNum);
        // The second space goes at index 8, after three digits, one space and four digits, so
        // "12345678901" becomes "123 4567 8901". Lengths 3 to 7 get only the first space, and
        // shorter strings come back unchanged.
        if (phoneNum.length() > 7) {
            sb.insert(3, " ");
            sb.insert(8, " ");
        } else if (phoneNum.length() >= 3) {
            sb.insert(3, " ");
        }
        return sb.toString();
    }
}
