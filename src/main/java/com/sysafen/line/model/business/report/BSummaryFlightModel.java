/*
 * Summarises flight activity: order, ticket, change and refund counts, breakdowns by category,
 * monthly averages and a chart series of ChartDateModel points. Every value is stored as set
 * through its own accessor and none is derived from another, so flightCount need not equal the sum
 * of the category counts. The numeric types are mixed: some counts are int, others double, the
 * per-month order figure is a float, and the average price and per-month amount are strings.
 */
package com.sysafen.line.model.business.report;

import java.util.List;

public class BSummaryFlightModel {

    private String averagePrice;
    private int changeCount;
    /**
     * The category breakdowns are doubles although they read as counts, so a value such as 3.0 is
     * stored. Callers that show whole numbers must round or cast.
     */
    private double domesticCount;
    private double flightCount;
    private int flightOrder;
    private double globalCount;
    private double govCount;
    private double ordinaryCount;
    private String perMonthAmount;
    /**
     * A float, so 7 orders over 3 months is held as about 2.3333333, with less precision than the
     * double fields.
     */
    private float perMonthOrder;
    private int refundCount;
    private int ticketCount;
    private List<ChartDateModel> flightList;

    public String getAveragePrice() {
        return averagePrice;
    }

    public int getChangeCount() {
        return changeCount;
    }

    public double getDomesticCount() {
        return domesticCount;
    }

    public double getFlightCount() {
        return flightCount;
    }

    public int getFlightOrder() {
        return flightOrder;
    }

    public double getGlobalCount() {
        return globalCount;
    }

    public double getGovCount() {
        return govCount;
    }

    public double getOrdinaryCount() {
        return ordinaryCount;
    }

    public String getPerMonthAmount() {
        return perMonthAmount;
    }

    public float getPerMonthOrder() {
        return perMonthOrder;
    }

    public int getRefundCount() {
        return refundCount;
    }

    public int getTicketCount() {
        return ticketCount;
    }

    public void setAveragePrice(String averagePrice) {
        this.averagePrice = averagePrice;
    }

    public void setChangeCount(int changeCount) {
        this.changeCount = changeCount;
    }

    public void setDomesticCount(double domesticCount) {
        this.domesticCount = domesticCount;
    }

    public void setFlightCount(double flightCount) {
        this.flightCount = flightCount;
    }

    public void setFlightOrder(int flightOrder) {
        this.flightOrder = flightOrder;
    }

    public void setGlobalCount(double globalCount) {
        this.globalCount = globalCount;
    }

    public void setGovCount(double govCount) {
        this.govCount = govCount;
    }

    public void setOrdinaryCount(double ordinaryCount) {
        this.ordinaryCount = ordinaryCount;
    }

    public void setPerMonthAmount(String perMonthAmount) {
        this.perMonthAmount = perMonthAmount;
    }

    public void setPerMonthOrder(float perMonthOrder) {
        this.perMonthOrder = perMonthOrder;
    }

    public void setRefundCount(int refundCount) {
        this.refundCount = refundCount;
    }

    public void setTicketCount(int ticketCount) {
        this.ticketCount = ticketCount;
    }

    public List<ChartDateModel> getFlightList() {
        return flightList;
    }

    public void setFlightList(List<ChartDateModel> flightList) {
        this.flightList = flightList;
    }

    /**
     * Holds an int count and a string date for one point. Its fields match ChartDateModel's
     * dataCount and dataDate, except that the count here is an int.
     */
    public static class FlightListBean {

        private int dataCount;
        private String dataDate;

        public int getDataCount() {
            return dataCount;
        }

        public String getDataDate() {
            return dataDate;
        }

        public void setDataCount(int dataCount) {
            this.dataCount = dataCount;
        }

        public void setDataDate(String dataDate) {
            this.dataDate = dataDate;
        }
    }
}
