/*
 * One point in a chart series: a double count with a date string and a month string. It is the
 * element type of the chart lists in the report and summary models.
 */
package com.sysafen.line.model.business.report;

public class ChartDateModel {

    private double dataCount;
    private String dataDate;
    private String dataMonth;

    public double getDataCount() {
        return dataCount;
    }

    public String getDataDate() {
        return dataDate;
    }

    public String getDataMonth() {
        return dataMonth;
    }

    public void setDataCount(double dataCount) {
        this.dataCount = dataCount;
    }

    public void setDataDate(String dataDate) {
        this.dataDate = dataDate;
    }

    public void setDataMonth(String dataMonth) {
        this.dataMonth = dataMonth;
    }
}
