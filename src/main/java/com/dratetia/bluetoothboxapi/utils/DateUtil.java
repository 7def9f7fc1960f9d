/*
 * Converts between Date objects and strings with SimpleDateFormat instances cached per pattern,
 * which parseDate and formatDate share through one static map, and computes dates relative to the
 * current time.
 */
package com.dratetia.bluetoothboxapi.utils;

import com.dratetia.common_.log.LogHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 日期工具类
 */
public class DateUtil {
    //存储同一个格式，避免多余创建格式类
    private static final Map<String, DateFormat> dateFormatMap = new HashMap<String, DateFormat>();

    /**
     * 从一个字符串日期转化为date类型
     * @param DateStr   日期字符串
     * @param format    字符串格式
     * @return          返回对应的Date，如果解析失败，则返回null
     */
    public static Date parseDate(String DateStr, String format) {
        // A pattern seen for the first time creates and stores a formatter, and later calls with
        // that pattern reuse it.
        DateFormat df = dateFormatMap.get(format);
        if (df == null) {
            df = new SimpleDateFormat(format);
            dateFormatMap.put(format, df);
        }
        try {
            // DateFormat.parse reads from the start of the string and may stop before its end, so
            // trailing text does not make it fail.
            return df.parse(DateStr);
        } catch (ParseException e) {
            LogHelper.LogE("com.dratetia.sdobu.core.utils.DateUtil", "日期解析失败：DateStr: " + DateStr + ", format:" + format);
            // Callers get null instead of an exception and must check for it.
            return null;
        }
    }

    /**
     * 格式化日期对象为字符串
     * @param date      日期类对象
     * @param format    格式化规则
     * @return          日期类对象转换为字符串对象，按照所指定规则进行转化
     */
    public static String formatDate(Date date, String format) {
        // 首先获取对应的DateFormat
        DateFormat df = dateFormatMap.get(format);
        if (df == null) {
            df = new SimpleDateFormat(format);
            dateFormatMap.put(format, df);
        }
        return df.format(date);
    }

    /**
     * 获取以当前日期为基准，之后的年份
     * @param after 间隔年数
     * @return Date 当前日期的after年之后的date
     */
    public static Date getDateAfterYears(int after) {
        Calendar calendar = Calendar.getInstance();
        // A negative value moves backward, and adding one year to a leap day lands on the 28th.
        calendar.add(Calendar.YEAR, after);
        return calendar.getTime();
    }


    private static final DateFormat directoryNameFormat = new SimpleDateFormat("yyyy-MM-dd");

    public static String getCurrentDateForDirectoryName() {
        Date date = new Date();
        // Uses the default time zone, giving year, month and day joined by hyphens.
        return directoryNameFormat.format(date);
    }
}
