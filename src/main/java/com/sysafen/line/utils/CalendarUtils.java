/*
 * Builds calendar data from yyyy-MM-dd strings in two shapes: a run of consecutive day entries,
 * and a month-by-month map of grid cells. Both start from parse, which turns a string into local
 * midnight and falls back to today's midnight when parsing fails. getMonthMap steps through month
 * starts from minDate's month until it passes maxDate, pads each month to its first weekday, and
 * marks which days are in range and which one is selected. The Change and Add variants pass their
 * arguments straight through.
 */
package com.sysafen.line.utils;

import com.sysafen.line.entitys.CalendarEntity;
import com.sysafen.line.entitys.DateInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 日历数据：日期条（CalendarEntity）与按月的日期格子（DateInfo）。日期字符串均为 yyyy-MM-dd。
 */
public class CalendarUtils {

    /**
     * 今天
     */
    public static String getCurrDate(String format) {
        return getCurrDate(format, 0);
    }

    /**
     * 今天之后第 days 天
     */
    public static String getCurrDate(String format, int days) {
        Calendar calendar = Calendar.getInstance();
        // days may be negative, and Calendar.add rolls over month and year ends.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        // A new SimpleDateFormat is made on each call, using the default locale and time zone.
        return new SimpleDateFormat(format).format(calendar.getTime());
    }

    public static String getDateByMillisecond(long millisecond, String format) {
        return new SimpleDateFormat(format).format(new Date(millisecond));
    }

    public static String getNextDay(String date) {
        return DateUtils.getSpecifiedDayAfter(date);
    }

    public static String getPrevDay(String date) {
        return DateUtils.getSpecifiedDayBefore(date);
    }

    /**
     * 从 date 起连续 days 天的日期条：name 为周几，dateStr 为 yyyy-MM-dd，timeStr 为 MM-dd
     */
    public static List<CalendarEntity> getCalendarToDay(String date, int days) {
        List<CalendarEntity> list = new ArrayList<>();
        // If date does not parse, the run starts at today's midnight.
        Calendar calendar = parse(date);
        SimpleDateFormat dateFormat = new SimpleDateFormat(DateUtils.FORMAT_DATE);
        SimpleDateFormat timeFormat = new SimpleDateFormat(DateUtils.MM_DD);
        // When days is zero or negative, the list is empty.
        for (int i = 0; i < days; i++) {
            String dateStr = dateFormat.format(calendar.getTime());
            list.add(new CalendarEntity(DateUtils.dateToWeek(dateStr), dateStr, timeFormat.format(calendar.getTime())));
            // Adding one day at a time lets Calendar cross month and year ends, so 2024-12-31 is
            // followed by 2025-01-01.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    /**
     * 同 getCalendarToDay：从 date 起连续 days 天
     */
    public static List<CalendarEntity> getCalendarAddDay(String date, int days) {
        return getCalendarToDay(date, days);
    }

    /**
     * 同 getMonthMap(minDate, maxDate, selectedDay)，选中 minDate
     */
    public static LinkedHashMap<Long, ArrayList<DateInfo>> getMonthMap(String minDate, String maxDate) {
        return getMonthMap(minDate, maxDate, parse(minDate));
    }

    /**
     * minDate 所在月到 maxDate 所在月，每月一项：键为该月 1 日 0 点的毫秒数，值为按周日开头排好的格子
     * （1 日之前补空格子）。[minDate, maxDate] 内的日期可选，与 selectedDay 同一天的格子选中。
     */
    public static LinkedHashMap<Long, ArrayList<DateInfo>> getMonthMap(String minDate, String maxDate, Calendar selectedDay) {
        LinkedHashMap<Long, ArrayList<DateInfo>> monthMap = new LinkedHashMap<>();
        Calendar min = parse(minDate);
        Calendar max = parse(maxDate);
        // selectedDay is compared as a yyyy-MM-dd string, so its time of day does not matter.
        String selected = new SimpleDateFormat(DateUtils.FORMAT_DATE).format(selectedDay.getTime());
        SimpleDateFormat dateFormat = new SimpleDateFormat(DateUtils.FORMAT_DATE);

        // The clone keeps min unchanged for the range test below. Because parse already cleared
        // the time, day 1 gives each month key its first-day midnight.
        Calendar month = (Calendar) min.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        // month stays on day 1, so maxDate's own month is included. With min 2024-01-20 and max
        // 2024-03-05, the loop visits Jan 1, Feb 1 and Mar 1 and stops at Apr 1. If maxDate is
        // before the first of minDate's month, the map is empty.
        while (!month.after(max)) {
            ArrayList<DateInfo> infos = new ArrayList<>();
            // DAY_OF_WEEK runs from 1 (Sunday) to 7. A month starting on a Wednesday (4) therefore
            // gets three blank cells with time 0 and empty text.
            for (int i = 1; i < month.get(Calendar.DAY_OF_WEEK); i++) {
                infos.add(new DateInfo(0, "", "", false));
            }
            Calendar day = (Calendar) month.clone();
            // getActualMaximum gives 28 to 31 for this month, including 29 in a leap February.
            int daysOfMonth = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int i = 1; i <= daysOfMonth; i++) {
                // Setting only the day keeps the time at midnight. The comparisons with min and
                // max, also at midnight, then include both end days.
                day.set(Calendar.DAY_OF_MONTH, i);
                String dateStr = dateFormat.format(day.getTime());
                DateInfo info = new DateInfo(day.getTimeInMillis(), dateStr, String.valueOf(i),
                        !day.before(min) && !day.after(max));
                // Selection is set apart from the in-range flag, so a selected day outside the
                // range is still marked.
                info.isSelected = dateStr.equals(selected);
                infos.add(info);
            }
            // LinkedHashMap keeps the months in the ascending order they were added.
            monthMap.put(month.getTimeInMillis(), infos);
            // Adding a month from day 1 never lands past the end of a shorter month, as adding
            // from the 31st could.
            month.add(Calendar.MONTH, 1);
        }
        return monthMap;
    }

    /**
     * 改签日历，格子与 getMonthMap 相同
     */
    public static LinkedHashMap<Long, ArrayList<DateInfo>> getChangeMonthMap(String minDate, String maxDate) {
        return getMonthMap(minDate, maxDate);
    }

    public static LinkedHashMap<Long, ArrayList<DateInfo>> getChangeMonthMap(String minDate, String maxDate, Calendar selectedDay) {
        return getMonthMap(minDate, maxDate, selectedDay);
    }

    /**
     * yyyy-MM-dd 当天 0 点；解析不了时为今天 0 点
     */
    private static Calendar parse(String date) {
        // Starting from now means a failed parse leaves the current date; the time fields below
        // then reset it to midnight.
        Calendar calendar = Calendar.getInstance();
        try {
            // Any exception from parsing is caught and only printed.
            calendar.setTime(new SimpleDateFormat(DateUtils.FORMAT_DATE).parse(date));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clearing the time makes every before/after comparison work by day.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
