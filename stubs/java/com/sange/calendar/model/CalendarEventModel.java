// Stand-in for the com.sange.calendar library's event model (no Maven coordinates known): a date
// (yyyyMMdd) drawn with its own tip and colours in the month grid.
package com.sange.calendar.model;

public class CalendarEventModel {
    public int eventDate;
    public String tip;
    public int bgColor;
    public int textColor;
}
