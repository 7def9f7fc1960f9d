/*
 * Returns the local time five minutes from now (5*60*1000 = 300000 ms) as a 14-digit
 * yyyyMMddHHmmss string, so at 23:58 the result already has the next day's date.
 */
package brabelio.juli.blecardsdk.libaries.common;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {
    // 返回当前时间加5分钟后的时间字符串
    public static String getCurrentTime() {
        long curTimeMills = System.currentTimeMillis() + 5 * 60 * 1000;
        Date date = new Date(curTimeMills);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        String timeString = formatter.format(date);
        return timeString;
    }
}
