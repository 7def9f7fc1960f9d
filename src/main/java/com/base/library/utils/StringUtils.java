/*
 * Holds small string helpers: emptiness checks, phone-number checks and masking, yuan/fen money
 * conversion with BigDecimal, joining and fixed-length splitting, and copying to the clipboard.
 * Null inputs are mostly tolerated and handed back or treated as empty.
 */
package com.base.library.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.base.library.manager.ToastManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 字符串工具
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        return TextUtils.isEmpty(str);
    }

    public static boolean isListEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * 测试车牌：以"测"开头的车牌号。真实车牌首字是省份简称，"测"不在其中，所以不会和真实车牌混淆。
     */
    public static boolean checkTest(String plateNumber) {
        return plateNumber != null && plateNumber.startsWith("测");
    }

    /**
     * 手机号：1开头的11位数字
     */
    public static boolean isMobile(String mobile) {
        // Matches exactly eleven digits starting with 1; any second digit is accepted, unlike
        // isPhoneMobile which requires 3 to 9.
        return mobile != null && Pattern.matches("^1\\d{10}$", mobile);
    }

    /**
     * 大陆手机号：13x-19x号段的11位数字
     */
    public static boolean isPhoneMobile(String mobile) {
        return mobile != null && Pattern.matches("^1[3-9]\\d{9}$", mobile);
    }

    /**
     * 复制到剪贴板
     */
    public static void copyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            // The "text" label is only the clip description shown by the system, not part of the
            // copied content.
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
            // The toast appears only when the clipboard service exists, so no message means
            // nothing was copied.
            ToastManager.showMessage(context, "已复制");
        }
    }

    public static String join(Collection<?> list, String separator) {
        StringBuilder sb = new StringBuilder();
        // A null collection yields "", the same as an empty one.
        if (list == null) return "";
        for (Object o : list) {
            if (sb.length() > 0) sb.append(separator);
            sb.append(o);
        }
        return sb.toString();
    }

    /**
     * 元转分，如 "12.3" -> "1230"
     */
    public static String yuan2fen(String yuan) {
        if (isEmpty(yuan)) return "0";
        // Non-numeric text throws NumberFormatException. Rounding is half-up on the fen digit,
        // e.g. "0.125" becomes 12.5 and then "13".
        return new BigDecimal(yuan).multiply(new BigDecimal(100)).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 分转元，如 1230 -> "12.30"
     */
    public static String fen2yuan(long fen) {
        // Dividing by 100 always terminates, so no MathContext is needed. Example: -5 becomes
        // -0.05, shown as "-0.05".
        return new BigDecimal(fen).divide(new BigDecimal(100)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 隐藏手机号中间四位：138****0000
     */
    public static String hidePhone(String phone) {
        if (phone == null || phone.length() < 11) return phone;
        // Characters from index 7 on are all kept, so a longer string such as 12 digits shows five
        // trailing characters after the mask.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 手机号后四位
     */
    public static String getPhoneEnd(String phone) {
        // Strings of four characters or fewer, and null, are returned unchanged.
        if (phone == null || phone.length() <= 4) return phone;
        return phone.substring(phone.length() - 4);
    }

    /**
     * 按固定长度切分字符串，最后一段可能较短
     */
    public static List<String> getStrList(String str, int length) {
        List<String> list = new ArrayList<>();
        if (str == null || length <= 0) return list;
        for (int i = 0; i < str.length(); i += length) {
            // Math.min clips the last piece, e.g. "abcde" with length 2 gives "ab", "cd", "e".
            list.add(str.substring(i, Math.min(str.length(), i + length)));
        }
        return list;
    }
}
