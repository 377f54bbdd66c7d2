package com.sysafen.line.calendar;

import java.util.Calendar;
import java.util.Date;

/**
 * Date arithmetic of the calendar.
 */
public class TimeUtil {

    /**
     * Whole days from start to end by calendar date, e.g. 28 to 30 December is 2.
     */
    public static int getTimeDistance(Date start, Date end) {
        return (int) ((dayStart(end) - dayStart(start)) / (24L * 60 * 60 * 1000));
    }

    private static long dayStart(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 12);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
