/*
 * Formats the time five minutes from now as yyyyMMddHHmmss, in the default time zone.
 */
package com.dalviza.blecardsdk.libaries.common;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * desc : TimeUtil
 */

public class TimeUtil {
    /**
     * 获取系统当前时间加5分钟，固定格式：yyyyMMddHHmmss
     */
    public static String getCurrentTime() {
        // 5 * 60 * 1000 = 300000 ms, which fits in an int and is then added to the long
        // millisecond value.
        Date date = new Date(System.currentTimeMillis() + 5 * 60 * 1000);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        String currentTime = formatter.format(date);
        return currentTime;
    }
}
