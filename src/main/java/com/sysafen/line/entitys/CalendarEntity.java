package com.sysafen.line.entitys;

/**
 * One day of a date strip: name is the label (e.g. the weekday), dateStr the yyyy-MM-dd date,
 * timeStr the short date shown.
 */
public class CalendarEntity {
    private String name;
    private String dateStr;
    private String timeStr;

    public CalendarEntity(String name, String dateStr, String timeStr) {
        this.name = name;
        this.dateStr = dateStr;
        this.timeStr = timeStr;
    }

    public String getName() {
        return name;
    }

    public String getDateStr() {
        return dateStr;
    }

    public String getTimeStr() {
        return timeStr;
    }
}
