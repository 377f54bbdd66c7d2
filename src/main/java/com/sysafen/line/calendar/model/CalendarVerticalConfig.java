/*
 * Immutable settings for SCalendarVertical. The Builder holds the defaults and takes colours as
 * strings, which Color.parseColor turns into ints. build copies every value into the public final
 * fields that SCalendarVertical.setConfig reads. setShowLunar and setColorLunar drop their
 * argument and only return the builder.
 */
package com.sysafen.line.calendar.model;

import android.graphics.Color;

/**
 * Look and preselected range of an SCalendarVertical (dates as yyyyMMdd, 0 for none), made with
 * the Builder. Lunar dates are not shown.
 */
public class CalendarVerticalConfig {

    public final boolean showWeek;
    public final int colorWeek, colorTitle, colorSolar, colorBeforeToday, colorRangeBg, colorRangeText, colorStartAndEndBg;
    public final String titleFormat;
    public final int countMonth, startDate, endDate;

    private CalendarVerticalConfig(Builder b) {
        showWeek = b.showWeek;
        colorWeek = b.colorWeek;
        colorTitle = b.colorTitle;
        colorSolar = b.colorSolar;
        colorBeforeToday = b.colorBeforeToday;
        colorRangeBg = b.colorRangeBg;
        colorRangeText = b.colorRangeText;
        colorStartAndEndBg = b.colorStartAndEndBg;
        titleFormat = b.titleFormat;
        countMonth = b.countMonth;
        startDate = b.startDate;
        endDate = b.endDate;
    }

    public static class Builder {
        private boolean showWeek = true;
        /**
         * Defaults used when no setter is called: grey for the week header and titles, dark grey
         * for dates, and light grey for days before today.
         */
        private int colorWeek = Color.GRAY, colorTitle = Color.GRAY, colorSolar = Color.DKGRAY, colorBeforeToday = Color.LTGRAY;
        /**
         * Range defaults: cyan background, white text, and blue for the start and end marks.
         */
        private int colorRangeBg = Color.CYAN, colorRangeText = Color.WHITE, colorStartAndEndBg = Color.BLUE;
        private String titleFormat = "yyyy-MM";
        /**
         * countMonth defaults to 12; startDate and endDate default to 0, which means no
         * preselected range.
         */
        private int countMonth = 12, startDate, endDate;

        public Builder setShowWeek(boolean showWeek) {
            this.showWeek = showWeek;
            return this;
        }

        /**
         * The value is ignored and the builder is returned, so the call still chains.
         */
        public Builder setShowLunar(boolean showLunar) {
            return this;
        }

        /**
         * parseColor accepts #RRGGBB, #AARRGGBB or a supported colour name, and throws
         * IllegalArgumentException for anything else; every colour setter below works the same
         * way.
         */
        public Builder setColorWeek(String color) {
            colorWeek = Color.parseColor(color);
            return this;
        }

        public Builder setTitleFormat(String titleFormat) {
            this.titleFormat = titleFormat;
            return this;
        }

        public Builder setColorTitle(String color) {
            colorTitle = Color.parseColor(color);
            return this;
        }

        public Builder setColorSolar(String color) {
            colorSolar = Color.parseColor(color);
            return this;
        }

        /**
         * The value is ignored and the builder is returned, so the call still chains.
         */
        public Builder setColorLunar(String color) {
            return this;
        }

        public Builder setColorBeforeToday(String color) {
            colorBeforeToday = Color.parseColor(color);
            return this;
        }

        public Builder setColorRangeBg(String color) {
            colorRangeBg = Color.parseColor(color);
            return this;
        }

        public Builder setColorRangeText(String color) {
            colorRangeText = Color.parseColor(color);
            return this;
        }

        public Builder setColorStartAndEndBg(String color) {
            colorStartAndEndBg = Color.parseColor(color);
            return this;
        }

        public Builder setCountMonth(int countMonth) {
            this.countMonth = countMonth;
            return this;
        }

        /**
         * An int in the yyyyMMdd form described above; 0 leaves the start unset.
         */
        public Builder setStartDate(int startDate) {
            this.startDate = startDate;
            return this;
        }

        public Builder setEndDate(int endDate) {
            this.endDate = endDate;
            return this;
        }

        /**
         * Copies the builder's current values, so changing the builder afterwards does not affect
         * a config already built.
         */
        public CalendarVerticalConfig build() {
            return new CalendarVerticalConfig(this);
        }
    }
}
