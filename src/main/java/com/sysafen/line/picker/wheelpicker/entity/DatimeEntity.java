/*
 * An immutable date and time with months counted from 1 to 12. It has factories for the current
 * moment and for the same moment some years away, and a helper that gives a month's length.
 */
package com.sysafen.line.picker.wheelpicker.entity;

import java.util.Calendar;

/**
 * A date and time (month 1 to 12) for the ranges and defaults of a DatimeWheelLayout.
 */
public class DatimeEntity {

    private final int year, month, day, hour, minute, second;

    public DatimeEntity(int year, int month, int day, int hour, int minute, int second) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    public static DatimeEntity now() {
        Calendar c = Calendar.getInstance();
        // Calendar months start at 0, so 1 is added: January becomes 1.
        return new DatimeEntity(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
    }

    /**
     * This moment, years ahead (back when negative); 29 February becomes 28 in a common year.
     */
    public static DatimeEntity yearOnFuture(int years) {
        DatimeEntity now = now();
        int year = now.year + years;
        // The day is clamped to the target month. For 29 Feb 2024 and years = 1, the year is 2025,
        // daysInMonth(2025, 2) is 28, so the day becomes 28.
        return new DatimeEntity(year, now.month, Math.min(now.day, daysInMonth(year, now.month)),
                now.hour, now.minute, now.second);
    }

    public static int daysInMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        // clear() drops the current time fields, so only the year and month set here decide the
        // maximum. Day 1 keeps the set from rolling into the next month.
        c.clear();
        // month - 1 turns the 1-to-12 month back into Calendar's 0-based month.
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public int getSecond() {
        return second;
    }
}
