/*
 * Formats, parses, shifts and compares dates and times held as strings, Date objects or
 * millisecond timestamps, in the default time zone. Formatters and calendars are created inside
 * each call, and the only fields are constant patterns, so calls share no state. A few helpers
 * chain: getChatTime labels a timestamp through getOffsetDay, which joins years with daysInYears;
 * getOffsetMinutes builds on getOffsetHour, which builds on getOffsetDay; betweenDate and
 * HHMMToMinute prefix today's date from getFormatToday before parsing a clock time. Most methods
 * catch failures and return a fallback that differs by method: null, the empty string, 0, true or
 * 100.
 */
package com.sysafen.line.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class DateUtils {

    /**
     * Patterns use SimpleDateFormat syntax. Several names hold the same pattern, such as
     * FORMAT_DATE and YYYY_MM_DD, so editing one does not change its twin.
     */
    public static final String FORMAT_DATE_YYYY_M_D_H_M = "yyyy-M-d H:m";
    public static final String FORMAT_DATE = "yyyy-MM-dd";
    public static final String FORMAT_DATE_1 = "yyyyMMdd";
    public static final String FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_DATE_TIME_SECOND = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_MONTH_DAY_ZH = "MM月dd日";
    public static final String FORMAT_MONTH = "MM-dd";
    public static final String FORMAT_MONTH_DAY_TIME = "MM-dd HH:mm";
    public static final String YYYY_MM_DD = "yyyy-MM-dd";
    public static final String YYYY_MM_DD_1 = "yyyy年MM月dd日";
    public static final String YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
    public static final String YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";
    public static final String HH_mm = "HH:mm";
    public static final String MM_DD = "MM-dd";
    public static final String MM_POINT_dd = "MM.dd";

    /**
     * 根据格式获取今天
     *
     * @param datePattern
     * @return
     */
    public static String getFormatToday(String datePattern) {
        // Formats the current instant. A null or malformed pattern throws out of the method,
        // because nothing here catches it.
        SimpleDateFormat format1 = new SimpleDateFormat(datePattern);
        Date date = new Date();
        return format1.format(date);
    }

    /**
     * 计算N天后的日期
     *
     * @param datStr
     * @return
     */

    public static String getParamsFormatToday(String format, String datStr, long day) {
        // The input is always read as yyyy-MM-dd. The format argument only shapes the output, so a
        // time pattern prints the parsed midnight shifted by the offset.
        SimpleDateFormat format1 = new SimpleDateFormat(FORMAT_DATE);
        Date date = null;
        try {

            date = format1.parse(datStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // day is a long, so the product stays in long arithmetic. For example, 3 adds 259200000
        // ms, and a negative day steps back.
        long time = (date.getTime() + (day * 24 * 60 * 60 * 1000));
        Date d1 = new Date(time);
        SimpleDateFormat format2 = new SimpleDateFormat(format);
        return format2.format(d1);
    }

    /**
     * 获取昨天日期
     *
     * @return
     */
    public static String getSpecifiedDayBefore(String specifiedDay) {
        Calendar c = Calendar.getInstance();
        Date date = null;
        try {
            // With the yy pattern, a year written with other than two digits is taken literally,
            // so a four-digit year parses as written.
            date = new SimpleDateFormat("yy-MM-dd").parse(specifiedDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.setTime(date);
        int day = c.get(Calendar.DATE);
        // Setting DATE to day - 1 on the lenient calendar carries over month and year ends, so the
        // 1st of a month gives the last day of the previous month.
        c.set(Calendar.DATE, day - 1);

        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /**
     * 获取明天日期
     *
     * @return
     */
    public static String getSpecifiedDayAfter(String specifiedDay) {
        Calendar c = Calendar.getInstance();
        Date date = null;
        try {
            date = new SimpleDateFormat("yy-MM-dd").parse(specifiedDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.setTime(date);
        int day = c.get(Calendar.DATE);
        // Likewise, day + 1 past the end of the month moves to the 1st of the next month; for
        // example, the 31st of a 31-day month becomes the 1st.
        c.set(Calendar.DATE, day + 1);

        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /**
     * 获取当前时间小时的后一时(6:15 - 7:15)
     *
     * @return
     */
    public static String getSpecifiedHourAfter(long startTime) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(startTime);

        // HOUR is the 12-hour field (0-11) while the output uses HH, and the lenient set carries
        // over. So 06:15 gives 07:15, and 23:30 (HOUR 11 set to 12) gives 00:30 of the next day.
        int hour = c.get(Calendar.HOUR);
        c.set(Calendar.HOUR, hour + 1);

        return new SimpleDateFormat("HH:mm").format(c.getTime());
    }

    /**
     * 获取本月第一天
     *
     * @param formats
     * @return
     */
    public static String getFirstDayOfMonth(String formats) {
        String firstDay_str = null;
        try {
            //创建日历
            Calendar calendar = new GregorianCalendar();
            DateFormat date = new SimpleDateFormat(formats);
            // Only the day field changes, so the current time of day remains and shows if formats
            // has time parts. A bad or null pattern is caught and yields null.
            calendar.set(GregorianCalendar.DAY_OF_MONTH, 1);
            firstDay_str = date.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return firstDay_str;
    }

    /**
     * 获得本日所在年的第一天
     *
     * @param formats
     * @return
     */
    public static String getFirstDayOfYear(String formats) {
        // Shorthand for the current year's January 1st, formatted with formats.
        return getFirstDayOfYear(formats, 0);
    }

    /**
     * 获得本日所在年的第一天
     *
     * @param formats
     * @return
     */
    public static String getFirstDayOfYear(String formats, int beforeYear) {
        String day_str = null;
        try {
            //创建日历
            Calendar calendar = new GregorianCalendar();
            DateFormat date = new SimpleDateFormat(formats);
            //设置为一年中的第一天
            calendar.add(Calendar.YEAR, -beforeYear);
            calendar.set(Calendar.MONTH, Calendar.JANUARY);
            calendar.set(GregorianCalendar.DAY_OF_MONTH, 1);
            day_str = date.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return day_str;
    }

    /**
     * 获取本月最后一天
     *
     * @return
     */
    public static String getLastDayOfMonth(String formats) {
        String last_str = null;
        try {
            Calendar ca = new GregorianCalendar();
            DateFormat date = new SimpleDateFormat(formats);
            // Moving to the 1st and then rolling DATE back by one wraps inside the same month
            // without touching month or year. It lands on the month's last day: 28, 29, 30 or 31.
            ca.set(GregorianCalendar.DAY_OF_MONTH, 1);
            ca.roll(GregorianCalendar.DATE, -1);
            last_str = date.format(ca.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return last_str;
    }

    /**
     * 获取日期的周
     *
     * @param time
     * @return
     */
    public static String getWeekOfDate(Date time) {
        String weekIndex = "星期日";
        String[] weeks = {weekIndex, "星期一", "星期二", "星期三", "星期四", "星期五",
                "星期六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(time);
        // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so subtracting 1 indexes the array
        // with Sunday at 0. The check below only clamps a negative index.
        int week_index = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (week_index < 0) {
            week_index = 0;
        }
        return weeks[week_index];
    }

    /**
     * 获取时间的周
     *
     * @param timeStr
     * @return
     */
    public static String getWeekOfDateStr(String timeStr) {
        String[] weeks = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        try {
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat mFormat = new SimpleDateFormat(YYYY_MM_DD);
            // Input must begin with yyyy-MM-dd. A parse failure or null input is caught and
            // returns null instead of a weekday.
            Date date = mFormat.parse(timeStr);
            cal.setTime(date);
            int week_index = cal.get(Calendar.DAY_OF_WEEK) - 1;
            if (week_index < 0) {
                week_index = 0;
            }
            return weeks[week_index];
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取日期的周，解析失败时按当前日期计算
     *
     * @param dateStr
     * @return
     */
    public static String dateToWeek(String dateStr) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String[] weeks = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar cal = Calendar.getInstance();
        try {
            // If parsing fails, cal keeps the current instant, so the weekday of today is
            // returned.
            cal.setTime(df.parse(dateStr));
        } catch (Exception e) {
            e.printStackTrace();
        }
        int week_index = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (week_index < 0) {
            week_index = 0;
        }
        return weeks[week_index];
    }

    /**
     * 时间转换
     *
     * @param string
     * @return
     */
    public static Date getDataByFormatString(String format, String string) throws ParseException {
        // Parse errors go to the caller. SimpleDateFormat reads from the start of the string and
        // may ignore trailing text.
        SimpleDateFormat mFormat = new SimpleDateFormat(format);
        return mFormat.parse(string);
    }

    /**
     * 判断两个时间相差多少天
     *
     * @param oneDate
     * @param anotherDate
     * @return
     */
    public static long getDayDiff(Date oneDate, Date anotherDate) {
        long dayCount = 0;
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                YYYY_MM_DD);
        try {
            // Formatting and then parsing with yyyy-MM-dd drops the time, so both values become
            // midnight and only calendar days are compared.
            oneDate = dateFormat.parse(dateFormat.format(oneDate));
            // 变成毫秒相减
            long oneTime = oneDate.getTime();
            anotherDate = dateFormat.parse(dateFormat.format(anotherDate));
            // 变成毫秒相减
            long anotherTime = anotherDate.getTime();
            long diff = anotherTime - oneTime;
            long day = 1000 * 60 * 60 * 24;
            // Division truncates. A date on day 1 at 10:00 and another on day 3 at 08:00 give 2,
            // and the count is negative when anotherDate is earlier.
            dayCount = diff / day;

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dayCount;
    }

    /**
     * 根据星期几获取本周对应日期
     *
     * @return
     */
    private static String getDayOfWeek(String formats, int day) {
        String sunday = null;
        try {
            Calendar ca = new GregorianCalendar();
            DateFormat date = new SimpleDateFormat(formats);
            // day uses the Calendar constants, SUNDAY = 1 to SATURDAY = 7.
            int weekday = ca.get(GregorianCalendar.DAY_OF_WEEK);
            if (weekday == day) {
                sunday = date.format(ca.getTime());
            } else {
                int diff = day - weekday;
                // 如果是周日则实际上是7天之后的一天
                if (day == 1) {
                    // Sunday counts as the end of the week. On a Wednesday (4), day 1 gives diff
                    // -3, turned into 7 - 3 = 4 days ahead, while Monday (2) gives -2 and stays
                    // two days back.
                    diff = 7 - Math.abs(diff);
                }
                ca.add(GregorianCalendar.DATE, diff);
                sunday = date.format(ca.getTime());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sunday;
    }

    /**
     * 时间转字符串
     *
     * @param date
     * @param pattern
     * @return
     */
    public static String dateToString(Date date, String pattern) {
        if (date == null) {
            return "";
        }

        String dateStr = "";
        try {
            // Locale.CHINA fixes month and weekday names. Any formatting failure, such as a bad
            // pattern, yields the empty string, as a null date does.
            dateStr = new SimpleDateFormat(pattern, Locale.CHINA).format(date);
        } catch (Exception ex) {
            dateStr = "";
        }

        return dateStr;
    }

    private static String getTime(boolean showYear, long time) {
        // getChatTime falls back to this for timestamps outside the three labelled days.
        String format = showYear ? "yyyy-MM-dd HH:mm" : "MM-dd HH:mm";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(time));
    }

    private static String getHourAndMin(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(new Date(time));
    }

    public static String getChatTime(boolean showYear, long timesamp) {
        String result = "";
        Date today = new Date(System.currentTimeMillis());
        Date otherDay = new Date(timesamp);
        // Calendar days between today and the timestamp are counted, e.g. the 15th and the 13th give 2; any value
        // other than 0, 1 or 2, including negatives, falls through to the full timestamp.
        int temp = getOffsetDay(today.getTime(), otherDay.getTime());
        switch (temp) {
            case 0:
                // The three labels mean today, yesterday and the day before yesterday. Only the
                // time of day follows each label.
                result = "今天 " + getHourAndMin(timesamp);
                break;
            case 1:
                result = "昨天 " + getHourAndMin(timesamp);
                break;
            case 2:
                result = "前天 " + getHourAndMin(timesamp);
                break;
            default:
                result = getTime(showYear, timesamp);
        }
        return result;
    }

    public static String getMDDate(String displayTime) {
        // Drops the first five characters, so yyyy-MM-dd becomes MM-dd. Input shorter than five
        // characters throws.
        return displayTime.substring(5);
    }

    public static int getOffsetDay(long duration, long duration1) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(duration);
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(duration1);
        // offset is positive when duration falls in a later year. The result is positive when
        // duration is on a later calendar day than duration1.
        int offset = calendar.get(Calendar.YEAR) - calendar1.get(Calendar.YEAR);
        int day = calendar.get(Calendar.DAY_OF_YEAR);
        int day1 = calendar1.get(Calendar.DAY_OF_YEAR);
        // Across year boundaries the day counts are joined by the lengths of the earlier years: Jan
        // 2 after Dec 31 of a leap year gives 2 - 366 + 366 = 2.
        if (offset > 0) return day - day1 + daysInYears(calendar1.get(Calendar.YEAR), calendar.get(Calendar.YEAR));
        // This is the mirror case: the lengths of the years from the first year up to the second
        // are subtracted. Dec 31 against Jan 2 of the next year gives 365 - 2 - 365 = -3 when that
        // year has 365 days.
        if (offset < 0) return day - day1 - daysInYears(calendar.get(Calendar.YEAR), calendar1.get(Calendar.YEAR));
        return day - day1;
    }

    private static int daysInYears(int fromYear, int toYear) {
        GregorianCalendar gc = new GregorianCalendar();
        int days = 0;
        // Adds year lengths from fromYear inclusive to toYear exclusive. Nothing is added when
        // fromYear is not below toYear.
        for (int y = fromYear; y < toYear; y++) {
            days += gc.isLeapYear(y) ? 366 : 365;
        }
        return days;
    }

    public static int compareTime(String time1, String time2, String format) {
        SimpleDateFormat df = new SimpleDateFormat(format);
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        try {
            c1.setTime(df.parse(time1));
            c2.setTime(df.parse(time2));
        } catch (ParseException e) {
            e.printStackTrace();
            // 100 marks a parse failure. Otherwise the sign of compareTo is reduced to -1, 0 or 1;
            // for example, 08:00 against 09:30 with HH:mm gives -1.
            return 100;
        }
        int result = c1.compareTo(c2);
        return result > 0 ? 1 : result < 0 ? -1 : 0;

    }

    public static int getOffsetHour(long duration, long duration1) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(duration);
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(duration1);
        // Adds the hour-of-day difference to 24 times the day offset, and ignores minutes. 01:00
        // on one day against 23:00 the day before gives 1 - 23 + 24 = 2.
        int hour = calendar.get(Calendar.HOUR_OF_DAY) - calendar1.get(Calendar.HOUR_OF_DAY);
        return hour + (24 * getOffsetDay(duration, duration1));
    }

    public static int getOffsetMinutes(long duration, long duration1) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(duration);
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(duration1);
        // Works the same way one level down: 01:10 against 23:50 the day before gives 10 - 50 + 60
        // * 2 = 80.
        int minute = calendar.get(Calendar.MINUTE) - calendar1.get(Calendar.MINUTE);
        return minute + (60 * getOffsetHour(duration, duration1));
    }

    public static String formatSubmitTime(String input) {
        try {
            SimpleDateFormat df;
            // Values of 19 or more characters with a hyphen are read with seconds, and values of
            // 16 to 18 characters with minutes. Shorter or hyphen-free input is returned
            // unchanged.
            if (input.length() >= 19 && input.contains("-")) {
                df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            } else {
                if (input.length() < 16 || !input.contains("-")) {
                    return input;
                }
                df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            }
            Date dd = df.parse(input);
            if (dd == null) {
                return input;
            }
            // Month and day are not padded here, so month 5, day 6 at 08:30 becomes 5月6日08:30.
            // input is only reassigned after a successful parse, so a swallowed failure returns
            // the original text.
            input = new SimpleDateFormat("M月d日HH:mm", Locale.CHINA).format(dd);
        } catch (Exception e) {
        }
        return input;
    }

    /**
     * 返回本地时间
     *
     * @return
     */
    public static String getCurrentTime() {
        Date date = new Date();
        // The output uses an underscore and hyphens between fields and contains no spaces or
        // colons.
        SimpleDateFormat dataFormat = new SimpleDateFormat(
                "yyyy-MM-dd_HH-mm-ss");
        return dataFormat.format(date);
    }

    /**
     * 根据格式生成日期
     *
     * @param time   服务端时间，yyyy-MM-dd HH:mm:ss
     * @param format 时间格式
     * @return
     */
    public static String getFormatDate(String time, String format) {
        if (time == null) {
            return "";
        }

        try {
            // time must start with yyyy-MM-dd HH:mm:ss. Any failure, including a bad output
            // pattern, gives the empty string, as null does.
            Date date = getDataByFormatString("yyyy-MM-dd HH:mm:ss", time);
            SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.CHINA);
            return formatter.format(date);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * 根据格式获取今天(时间差)
     *
     * @param datePattern
     * @return
     */
    public static String getFormatToday(String datePattern, long time) {
        SimpleDateFormat format1 = new SimpleDateFormat(datePattern);
        // time is a long, so the product stays in long arithmetic. -1 gives this moment yesterday.
        long d = (new Date().getTime() + (time * 24 * 60 * 60 * 1000));//当前时间加time天
        Date date = new Date(d);
        return format1.format(date);
    }

    /**
     * 获取之前的日期
     *
     * @param day 前一天为1，前多天取1 的倍数
     * @return
     */
    public static String getBeforeDate(int day) {
        Calendar c1 = Calendar.getInstance();
        // Calendar subtraction crosses month and year ends, so 1 gives yesterday and 0 gives
        // today.
        c1.add(Calendar.DAY_OF_YEAR, -day);
        SimpleDateFormat format = new SimpleDateFormat(FORMAT_DATE, Locale.CHINA);
        return format.format(c1.getTime());
    }

    /**
     * 获取 month 个月前的今天，yyyy-MM-dd
     */
    public static String getBeforeMonth(int month) {
        Calendar c1 = Calendar.getInstance();
        // Month subtraction clamps to the target month's length. Starting from the 31st and going
        // back into a 30-day month gives the 30th.
        c1.add(Calendar.MONTH, -month);
        return new SimpleDateFormat(FORMAT_DATE, Locale.CHINA).format(c1.getTime());
    }

    /**
     * 获取今天
     *
     * @return
     */
    public static String getToday() {
        return new SimpleDateFormat(FORMAT_DATE, Locale.CHINA).format(new Date());
    }

    /**
     * 返回 yyyy-MM-dd
     *
     * @param timeStr
     * @return
     */
    public static String convertMD2MMDD(String timeStr) {
        try {
            // yyyy-M-d accepts one- or two-digit month and day, and the output pads them, so 5 and
            // 6 become 05 and 06. A failure returns null.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");
            Date date = sdf.parse(timeStr);
            sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.format(date);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * 返回 yyyy-MM-dd
     *
     * @param timeStr
     * @return
     */
    public static String convertYYYYMMDD_FOR_ALL(String timeStr) {
        try {
            // Input needs the full seconds pattern. Unlike the neighbouring converters, a failure
            // gives the empty string rather than null.
            SimpleDateFormat sdf = new SimpleDateFormat(YYYY_MM_DD_HH_MM_SS);
            Date date = sdf.parse(timeStr);
            sdf = new SimpleDateFormat(YYYY_MM_DD);
            return sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 返回 xx月xx日
     *
     * @param timeStr
     * @return
     */
    public static String convertYYYYMMDD2MMDD(String timeStr) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(YYYY_MM_DD);
            Date date = sdf.parse(timeStr);
            // Turns yyyy-MM-dd into the padded month-day form, such as 05月06日. A failure returns
            // null.
            sdf = new SimpleDateFormat(FORMAT_MONTH_DAY_ZH);
            return sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 返回 MM-dd
     *
     * @param timeStr
     * @return
     */
    public static String convertYYYYMMDD2MM_DD(String timeStr) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(YYYY_MM_DD);
            Date date = sdf.parse(timeStr);
            // Same parse with MM-dd output. A failure returns null.
            sdf = new SimpleDateFormat(MM_DD);
            return sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 返回 时间 x天x时x分x秒
     *
     * @param timeStr
     * @return
     */
    public static String convertTimeToServiceTime(Long timeStr) {
        String result = "";
        try {
            // timeStr counts seconds. Each larger unit is removed from the total before the next
            // is taken, so 90061 gives 1 day, 1 hour, 1 minute and 1 second.
            long day = timeStr / (24 * 60 * 60);
            long hour = timeStr / (60 * 60) - day * 24;
            long min = timeStr / (60) - day * 24 * 60 - hour * 60;
            long s = timeStr - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;

            StringBuilder time = new StringBuilder();
            time.append(day).append("天").append(hour).append("时").append(min).append("分").append(s).append("秒");
            // A zero unit prints as 00, while other values print without padding (5 hours gives
            // 5时). A negative unit is left out. A null argument fails on unboxing inside the try
            // and yields the empty string.
            if (day >= 0) {
                if (day == 0) {
                    result += "" + "00天";
                } else {
                    result += day + "天";
                }
            }
            if (hour >= 0) {
                if (hour == 0) {
                    result += "00时";
                } else {
                    result += hour + "时";
                }
            }
            if (min >= 0) {
                if (min == 0) {
                    result += "00分";
                } else {
                    result += min + "分";
                }
            }
            if (s >= 0) {
                if (s == 0) {
                    result += "00秒";
                } else {
                    result += s + "秒";
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;

    }

    /**
     * 判断传入时间是否在上下班时间内
     *
     * @param hHmm
     * @param workDate
     * @return
     */
    public static boolean betweenDate(String hHmm, String workDate) {
        try {
            // An empty window, or any failure below, counts as inside the window. workDate is
            // start-end in HH:mm, such as 09:00-18:00, split on the hyphen.
            if (TextUtils.isEmpty(workDate)) return true;
            // All three times get today's date so that they compare on the same day.
            String curTimeStr = String.format("%s %s", getFormatToday(DateUtils.YYYY_MM_DD), hHmm);
            String[] starStops = workDate.split("-");
            String startTimeStr = String.format("%s %s", getFormatToday(DateUtils.YYYY_MM_DD), starStops[0]);
            String endTimeStr = String.format("%s %s", getFormatToday(DateUtils.YYYY_MM_DD), starStops[1]);

            SimpleDateFormat mFormat = new SimpleDateFormat(DateUtils.YYYY_MM_DD_HH_MM);
            Date curTime = mFormat.parse(curTimeStr);

            Date startTime = mFormat.parse(startTimeStr);
            Date endTime = mFormat.parse(endTimeStr);


            // An end before the start means an overnight window. With 22:00-06:00, 23:00 and 05:00
            // are inside and 12:00 is not; both bounds are inclusive.
            if (endTime.getTime() < startTime.getTime()) {
                return curTime.getTime() >= startTime.getTime() || curTime.getTime() <= endTime.getTime();
            }
            if (curTime.getTime() >= startTime.getTime() && curTime.getTime() <= endTime.getTime()) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * 判断两个日期相差时间天数
     *
     * @param startTimeStr
     * @param endTimeStr
     * @return
     */
    public static int betweenDatesDays(String startTimeStr, String endTimeStr) {
        try {


            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");//格式化


            DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd");//格式化


            Date date = df.parse(startTimeStr);

            Date date1 = df1.parse(endTimeStr);

            Calendar cal = Calendar.getInstance();    //使用日历类


            int day1, day2, year1, year2;


            cal.setTime(date);    //设置起时间


            day1 = cal.get(Calendar.DAY_OF_YEAR);


            year1 = cal.get(Calendar.YEAR);


            cal.setTime(date1);    //设置终止时间


            day2 = cal.get(Calendar.DAY_OF_YEAR);


            year2 = cal.get(Calendar.YEAR);


            int dayCha = 0;


            if (year1 != year2) {   //不同年


                // Adds the length of each year from year1 up to year2 (exclusive) with the
                // Gregorian leap rule, then the day-of-year difference. Dec 30 to Jan 2 after a
                // 365-day year gives 365 + 2 - 364 = 3.
                for (int i = year1; i < year2; i++) {


                    if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0)  //闰年    366
                    {
                        dayCha += 366;

                    } else    //不是闰年     365
                    {
                        dayCha += 365;

                    }

                }


                dayCha += (day2 - day1);

            } else    //同年


            {
                dayCha = day2 - day1;

            }


            return dayCha;
        } catch (Exception e) {
            e.printStackTrace();
            // A parse failure gives 0, the same result as equal dates.
            return 0;
        }
    }

    /**
     * 判断两个时间相差小时数
     *
     * @param startTimeStr
     * @param endTimeStr
     * @return
     */
    public static int betweenDatesHours(String startTimeStr, String endTimeStr) {
        try {

            DateFormat df = new SimpleDateFormat("HH:mm");//格式化
            DateFormat df1 = new SimpleDateFormat("HH:mm");//格式化
            Date date = df.parse(startTimeStr);
            Date date1 = df1.parse(endTimeStr);

            Calendar cal = Calendar.getInstance();    //使用日历类

            int hour1, hour2;
            cal.setTime(date);    //设置起时间
            hour1 = cal.get(Calendar.HOUR_OF_DAY);
            cal.setTime(date1);    //设置终止时间
            hour2 = cal.get(Calendar.HOUR_OF_DAY);



            // Only the hours are compared, so 08:50 to 09:10 gives 1, and an end before the start
            // gives a negative value.
            return hour2 - hour1;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String minutesTohours(long minutes) {
        // 125 minutes becomes 2h05m, with the minute part padded to two digits.
        return minutesTohours(minutes, "%dh%02dm");
    }

    public static String minutesTohoursCH(long minutes) {
        return minutesTohours(minutes, "%d时%02d分");
    }

    public static String minutesTohours(long minutes, String format) {
        try {
            // format must take two integer arguments, hours then minutes. A mismatched format is
            // caught and gives the empty string.
            return String.format(format, minutes / 60, minutes % 60);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 根据时间求算分钟数
     *
     * @param time
     * @return
     */
    public static int HHMMToMinute(String time) {
        try {
            // Today's date is prefixed only so the full pattern can parse. 08:30 gives 510, and a
            // failure gives 0.
            String curTimeStr = String.format("%s %s", getFormatToday(DateUtils.YYYY_MM_DD), time);
            SimpleDateFormat mFormat = new SimpleDateFormat(DateUtils.YYYY_MM_DD_HH_MM);
            Date curTime = mFormat.parse(curTimeStr);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(curTime);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int min = calendar.get(Calendar.MINUTE);
            return hour * 60 + min;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String HHMMToMinuteStr(String time) {
        String result = "未知";
        try {
            String[] splits = time.split(":");
            // The parts are used as written without checking the digits, so 08:30 gives 08时30分.
            // Input without a colon keeps the fallback 未知.
            result = String.format("%s时%s分", splits[0], splits[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 日期加 addDay 天后按格式返回
     *
     * @param addDay
     * @return
     */
    public static String getOldDateByDay(Date nowDate, int addDay, String formats) {
        // A null or empty pattern falls back to yyyy-MM-dd.
        if (formats == null || formats.isEmpty()) formats = FORMAT_DATE;
        Date date = null;
        SimpleDateFormat format = new SimpleDateFormat(formats);
        Calendar cd = Calendar.getInstance();
        cd.setTime(nowDate);
        // The lenient calendar carries an out-of-range day into a neighbouring month, so addDay
        // may be negative or longer than a month.
        cd.set(Calendar.DATE, cd.get(Calendar.DATE) + addDay);
        try {
            // The format/parse round trip clears the fields the pattern lacks before the final
            // format.
            date = format.parse(format.format(cd.getTime()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return format.format(date);
    }

    /**
     * 获取两个时间段的日期
     *
     * @param startDateStr
     * @param endDateStr
     * @return
     */
    public static List<String> getDayBetweenDates(String startDateStr, String endDateStr) {
        List<String> list = new ArrayList<String>();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Calendar dd = Calendar.getInstance();//定义日期实例
            dd.setTime(sdf.parse(startDateStr));//设置日期起始时间
            Calendar day2 = Calendar.getInstance();//定义日期实例
            day2.setTime(sdf.parse(endDateStr));//设置日期结束时间
            //判断是否到结束日期
            while (sdf.parse(endDateStr).after(dd.getTime())) {
                dd.add(Calendar.DAY_OF_MONTH, 1);//当前日期加1天
                list.add(sdf.format(dd.getTime()));
            }
            System.out.println(list);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }

    public static String stringToDateFormat(String srcStr, String srcFormat, String new_str) {
        DateFormat df = new SimpleDateFormat(srcFormat);
        Date d;
        try {
            // A parse failure returns null. A bad output pattern is not a ParseException, so it
            // still throws.
            d = df.parse(srcStr);
            df = new SimpleDateFormat(new_str);
            return df.format(d);
        } catch (ParseException e) {

        }

        return null;
    }

    public static Date stringToDate(String dateStr, String formatStr) {
        DateFormat sdf = new SimpleDateFormat(formatStr);
        Date date = null;
        try {
            // A parse failure leaves date null, and null is returned.
            date = sdf.parse(dateStr);
        } catch (ParseException e) {

        }
        return date;
    }
}
