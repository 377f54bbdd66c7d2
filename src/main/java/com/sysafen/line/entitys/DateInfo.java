package com.sysafen.line.entitys;

/**
 * One day cell of the calendar dialogs. date is yyyy-MM-dd, day the text in the cell, timestamp
 * the day in milliseconds (the dialogs match cells by it); type marks the cell's role in a range
 * selection.
 */
public class DateInfo {
    public long timestamp;
    public boolean isSelected;
    public boolean canSelect;
    private String date;
    private String day;
    private int type;

    public DateInfo(long timestamp, String date, String day, boolean canSelect) {
        this.timestamp = timestamp;
        this.date = date;
        this.day = day;
        this.canSelect = canSelect;
    }

    public String getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
