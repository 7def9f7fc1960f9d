/*
 * Formats and parses dates through fixed patterns. Most formatting delegates to TimeUtil with a
 * pattern, and the date-only pattern is the one used for request and display text.
 */
package com.base.library.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具。界面上的日期统一为 yyyy-MM-dd（时间选择器写入、getDateByStr 读回）。
 */
public class DateUtils {

    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static long nowTimeMillis() {
        return System.currentTimeMillis();
    }

    public static String formatDate(Date date, String format) {
        // date must be non-null, since getTime is called on it directly.
        return TimeUtil.getTimeText(date.getTime(), format);
    }

    public static String formatDate(Date date) {
        return formatDate(date, DATE_TIME_FORMAT);
    }

    /**
     * 按格式解析，失败抛出 ParseException
     */
    public static Date parseDate(String str, String format) throws ParseException {
        // A new formatter per call, in the default locale, with SimpleDateFormat's default lenient
        // parsing.
        return new SimpleDateFormat(format).parse(str);
    }

    /**
     * 提交给接口的日期文本
     */
    public static String getReqDate(Date date) {
        return formatDate(date, DATE_FORMAT);
    }

    /**
     * 读回 getReqDate 写出的日期
     */
    public static Date getDateByStr(String str) {
        // Uses the same pattern as getReqDate, so the two round-trip at day precision.
        return TimeUtil.strToDate(str, DATE_FORMAT);
    }

    /**
     * 身份证有效期 yyyyMMdd 转为 yyyy-MM-dd，无法解析时原样返回
     */
    public static String getIdCardDate(String str) {
        Date date = TimeUtil.strToDate(str, "yyyyMMdd");
        // A null from strToDate falls back to the input. Otherwise "20301231" becomes
        // "2030-12-31".
        return date == null ? str : getReqDate(date);
    }

    /**
     * 中文日期，如 2024年01月31日
     */
    public static String getChDateStr(long millis) {
        return TimeUtil.getTimeText(millis, "yyyy年MM月dd日");
    }

    /**
     * 中文短日期，如 01月31日
     */
    public static String getShortChStr(long millis) {
        return TimeUtil.getTimeText(millis, "MM月dd日");
    }

    public static String getShortDateStr(long millis) {
        return TimeUtil.getTimeText(millis, DATE_FORMAT);
    }
}
