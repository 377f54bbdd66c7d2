/*
 * Bundles a personal report: a chart series of ChartDateModel points, a data type label and two
 * double totals. All are set independently through plain accessors, so dataTotal and totalAmount
 * are never derived from the points in data.
 */
package com.sysafen.line.model.business.report;

import java.util.List;

public class BReportPersonalModel {

    private double dataTotal;
    private String dataType;
    private double totalAmount;
    private List<ChartDateModel> data;

    public List<ChartDateModel> getData() {
        return data;
    }

    public double getDataTotal() {
        return dataTotal;
    }

    public String getDataType() {
        return dataType;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setData(List<ChartDateModel> data) {
        this.data = data;
    }

    public void setDataTotal(double dataTotal) {
        this.dataTotal = dataTotal;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
