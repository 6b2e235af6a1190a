package com.zalsavex.lib;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具：时间戳均为毫秒数的字符串
 */
public class DateUtils {

    /**
     * 按格式解析日期，返回毫秒时间戳字符串；解析失败返回 ""
     */
    public static String date2TimeStamp(String date, String format) {
        try {
            return String.valueOf(new SimpleDateFormat(format, Locale.CHINA).parse(date).getTime());
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * 毫秒时间戳转 "yyyy-MM-dd HH:mm"
     */
    public static String timedate(String millis) {
        return getDateTimeByMillisecond(millis, "yyyy-MM-dd HH:mm");
    }

    /**
     * 毫秒时间戳转 "yyyy-MM-dd HH:mm:ss"
     */
    public static String secondtimeDate(String millis) {
        return getDateTimeByMillisecond(millis, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 毫秒时间戳按给定格式输出；不是数字时抛出 NumberFormatException
     */
    public static String getDateTimeByMillisecond(String millis, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(Long.parseLong(millis.trim())));
    }

    /**
     * 剩余毫秒数转为 "X天X小时X分"，不足一天省去天，不足一小时只有分；负数按 0 算
     */
    public static String setDateInfo(String remainingMillis) {
        long millis = Math.max(0L, Long.parseLong(remainingMillis.trim()));
        long minutes = millis / 60000L;
        long days = minutes / (24 * 60);
        long hours = minutes / 60 % 24;
        long mins = minutes % 60;
        if (days > 0) {
            return days + "天" + hours + "小时" + mins + "分";
        }
        if (hours > 0) {
            return hours + "小时" + mins + "分";
        }
        return mins + "分";
    }
}
