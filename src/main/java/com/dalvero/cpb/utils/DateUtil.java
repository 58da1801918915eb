/*
 * Converts between yyyy-MM-dd strings and Date objects using the China locale, and names a date's
 * weekday in Chinese.
 */
package com.dalvero.cpb.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public enum Week {
        /**
         * Declared Sunday first to match Calendar.DAY_OF_WEEK, which runs from SUNDAY = 1 to
         * SATURDAY = 7.
         */
        SUNDAY("周日"), MONDAY("周一"), TUESDAY("周二"), WEDNESDAY("周三"), THURSDAY("周四"), FRIDAY("周五"), SATURDAY("周六");

        private String chineseName;

        Week(String chineseName) {
            this.chineseName = chineseName;
        }

        public String getChineseName() {
            return chineseName;
        }
    }

    /**
     * yyyy-MM-dd 格式的日期转成 Date，格式不对时返回 null
     */
    public static Date StringToDate(String date) {
        try {
            return new SimpleDateFormat(DateStyle.YYYY_MM_DD.getValue(), Locale.CHINA).parse(date);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    public static String DateToString(Date date, DateStyle dateStyle) {
        // A new formatter is made on each call, so no SimpleDateFormat is shared between threads.
        return date == null ? "" : new SimpleDateFormat(dateStyle.getValue(), Locale.CHINA).format(date);
    }

    public static Week getWeek(String date) {
        Calendar calendar = Calendar.getInstance();
        // A string StringToDate cannot parse gives null, and setTime then throws
        // NullPointerException.
        calendar.setTime(StringToDate(date));
        // Subtracting 1 turns the 1-based day into an index: a Wednesday gives 4, which is index
        // 3, WEDNESDAY.
        return Week.values()[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
