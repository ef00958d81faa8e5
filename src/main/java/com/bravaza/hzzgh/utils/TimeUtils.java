/*
 * Turns a past moment into a short Chinese relative-age label by comparing it with the current
 * clock, trying the largest unit first.
 */
package com.bravaza.hzzgh.utils;

import java.util.Date;

/**
 * 时间工具类
 */
public class TimeUtils {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;
    /**
     * Fixed 30-day month and 365-day year: 364 days gives 364 / 30 = 12, so "12个月前", never a year.
     */
    private static final long MONTH = 30 * DAY;
    private static final long YEAR = 365 * DAY;

    /**
     * 距现在多久，如 "3分钟前"、"2天前"；不到一分钟（或在将来）为 "刚刚"
     */
    public static String getTimeFormatText(Date date) {
        // A null date throws NullPointerException. Each division truncates, so 119 minutes gives
        // "1小时前".
        long diff = new Date().getTime() - date.getTime();
        if (diff >= YEAR) {
            return diff / YEAR + "年前";
        }
        if (diff >= MONTH) {
            return diff / MONTH + "个月前";
        }
        if (diff >= DAY) {
            return diff / DAY + "天前";
        }
        if (diff >= HOUR) {
            return diff / HOUR + "小时前";
        }
        if (diff >= MINUTE) {
            return diff / MINUTE + "分钟前";
        }
        return "刚刚";
    }
}
