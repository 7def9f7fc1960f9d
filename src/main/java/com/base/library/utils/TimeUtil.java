/*
 * Static helpers that convert between date text, epoch milliseconds and Calendar. Each call builds
 * a fresh SimpleDateFormat, using the default locale and time zone. Failures are reported
 * differently by each method: 0, an empty string, or null.
 */
package com.base.library.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class TimeUtil {

    /**
     * 获取时间毫秒值
     */
    public static long getTimeInMillis(String time, String format) {
        Date date;
        long timeInMillis = 0;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
            date = simpleDateFormat.parse(time);
            timeInMillis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeInMillis;
    }

    /**
     * 根据格式获取时间
     */
    public static String getTimeText(long milliSeconds, String format) {
        Date date = new Date(milliSeconds);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(date);
    }

    /**
     * 获取时间戳对应的日期
     * @param milliseconds 毫秒时间戳
     * @param format 日期文本格式，如：yyyy-MM-dd HH:mm:ss
     * @return 格式化后的日期，解析失败时为空字符串
     */
    public static String getTimeText(String milliseconds, String format) {
        String textTime = "";
        try{
            long milliSeconds = Long.parseLong(milliseconds);
            Date date = new Date(milliSeconds);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
            textTime = simpleDateFormat.format(date);
        }catch (Exception exception){}
        return textTime;
    }

    /**
     * 获取最近的日期(上前天、前天、昨天、今天、明天、后天、大后天)
     * @param offset 间隔(最多3天)
     */
    public static String getLatelyDaysText(Calendar calendar,int offset){
        if(offset>3)
            return null;
        int startOffset=-offset;
        int index=-1000;//不在最近几天内
        for(int i=0;i<Math.abs(offset)*2+1;i++){
            // Each candidate starts from the current moment. Only the year and day of year are
            // compared, so the time of day is ignored.
            Calendar candidate=Calendar.getInstance();
            candidate.add(Calendar.DAY_OF_YEAR,startOffset+i);
            if(candidate.get(Calendar.YEAR)== calendar.get(Calendar.YEAR)
                    &&candidate.get(Calendar.DAY_OF_YEAR)== calendar.get(Calendar.DAY_OF_YEAR)){
                index=startOffset+i;//今天索引=0
                break;
            }
        }
        HashMap<Integer,String> daysMap=new HashMap<Integer,String>();
        daysMap.put(-3,"上前天");
        daysMap.put(-2,"前天");
        daysMap.put(-1,"昨天");
        daysMap.put(0,"今天");
        daysMap.put(1,"明天");
        daysMap.put(2,"后天");
        daysMap.put(3,"大后天");
        return daysMap.get(index);
    }

    /**
     * 日期文本格式转换
     * @param time 时间
     * @param oldformat 原时间格式
     * @param format  目标时间格式
     */
    public static String getTimeTextChange(String time, String oldformat, String format) {
        SimpleDateFormat sourceFormat = new SimpleDateFormat(oldformat);
        SimpleDateFormat targetFormat = new SimpleDateFormat(format);
        try {
            // Returns null on a parse failure, so callers must check for it before use.
            return targetFormat.format(sourceFormat.parse(time));
        } catch (ParseException e) {e.printStackTrace();}
        return null;
    }

    /**
     * 判断是否是同一天
     */
    public static boolean isSameDay(long millis1, long millis2) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(millis1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(millis2);

        boolean year = calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR);
        boolean month = calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH);
        boolean day = calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH);
        return year && month && day;
    }

    /**
     * 获取当前时间是星期几
     */
    public static String getWeekChinese(Calendar calendar) {
        int weekNumber = calendar.get(Calendar.DAY_OF_WEEK);
        HashMap<Integer,String> weekMap = new HashMap<>();
        weekMap.put(Calendar.SUNDAY,"日");
        weekMap.put(Calendar.MONDAY,"一");
        weekMap.put(Calendar.TUESDAY,"二");
        weekMap.put(Calendar.WEDNESDAY,"三");
        weekMap.put(Calendar.THURSDAY,"四");
        weekMap.put(Calendar.FRIDAY,"五");
        weekMap.put(Calendar.SATURDAY,"六");
        return weekMap.get(weekNumber);
    }

    /**
     * 字符串转Date
     */
    public static Date strToDate(String str,String format){
        if(str == null){
            return null;
        }
        SimpleDateFormat sdf =   new SimpleDateFormat(format);
        try {
            return sdf.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 计算两个日期相差天数
     */
    public static int getIntervalDay(long startTime,long endTime){
        long diff =  Math.abs(endTime -  startTime);
        return (int)(diff / (1000 * 60 * 60 * 24));
    }

}
