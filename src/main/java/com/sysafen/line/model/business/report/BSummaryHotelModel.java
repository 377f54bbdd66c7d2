/*
 * Summarises hotel activity with averages, counts and monthly figures, each kept exactly as set
 * through its own getter and setter, with nothing derived between them. Prices and the hotel count
 * are floats, the order, per-night and refund counts are ints, and the per-month night figure is a
 * string. Unset numbers read as 0 and the string as null.
 */
package com.sysafen.line.model.business.report;

public class BSummaryHotelModel {

    private float averagePrice;
    private float hotelCount;
    private int orderCount;
    private float perMonthAmount;
    /**
     * Text rather than a number, so any rounding or formatting is fixed by whoever sets it.
     */
    private String perMonthNight;
    private int perNightCount;
    private int refundCount;

    public float getAveragePrice() {
        return averagePrice;
    }

    public float getHotelCount() {
        return hotelCount;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public float getPerMonthAmount() {
        return perMonthAmount;
    }

    public String getPerMonthNight() {
        return perMonthNight;
    }

    public int getPerNightCount() {
        return perNightCount;
    }

    public int getRefundCount() {
        return refundCount;
    }

    public void setAveragePrice(float averagePrice) {
        this.averagePrice = averagePrice;
    }

    public void setHotelCount(float hotelCount) {
        this.hotelCount = hotelCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public void setPerMonthAmount(float perMonthAmount) {
        this.perMonthAmount = perMonthAmount;
    }

    public void setPerMonthNight(String perMonthNight) {
        this.perMonthNight = perMonthNight;
    }

    public void setPerNightCount(int perNightCount) {
        this.perNightCount = perNightCount;
    }

    public void setRefundCount(int refundCount) {
        this.refundCount = refundCount;
    }
}
