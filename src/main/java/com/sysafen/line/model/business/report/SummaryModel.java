/*
 * A top-level summary combining flight and hotel figures: counts and per-month averages as
 * doubles, the balance and the two rates as strings, and one ChartDateModel series each for
 * flights and hotels. All values are stored as set and none is computed here. totalCount is not
 * recalculated from flightCount and hotelCount, and the rates are not derived from the counts.
 */
package com.sysafen.line.model.business.report;

import java.util.List;

public class SummaryModel {

    /**
     * Balance and rates are pre-formatted strings, so they cannot be summed or compared as numbers
     * without parsing.
     */
    private String balance;
    private double flightCount;
    private String flightRate;
    private double hotelCount;
    private String hotelRate;
    private double perMonthAmount;
    private double perMonthOrder;
    private double totalCount;
    /**
     * The two series are separate lists that start as null, and their lengths and dates are not
     * required to line up.
     */
    private List<ChartDateModel> flightList;
    private List<ChartDateModel> hotelList;

    public String getBalance() {
        return balance;
    }

    public double getFlightCount() {
        return flightCount;
    }

    public String getFlightRate() {
        return flightRate;
    }

    public double getHotelCount() {
        return hotelCount;
    }

    public String getHotelRate() {
        return hotelRate;
    }

    public double getPerMonthAmount() {
        return perMonthAmount;
    }

    public double getPerMonthOrder() {
        return perMonthOrder;
    }

    public double getTotalCount() {
        return totalCount;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setFlightCount(double flightCount) {
        this.flightCount = flightCount;
    }

    public void setFlightRate(String flightRate) {
        this.flightRate = flightRate;
    }

    public void setHotelCount(double hotelCount) {
        this.hotelCount = hotelCount;
    }

    public void setHotelRate(String hotelRate) {
        this.hotelRate = hotelRate;
    }

    public void setPerMonthAmount(double perMonthAmount) {
        this.perMonthAmount = perMonthAmount;
    }

    public void setPerMonthOrder(double perMonthOrder) {
        this.perMonthOrder = perMonthOrder;
    }

    public void setTotalCount(double totalCount) {
        this.totalCount = totalCount;
    }

    public List<ChartDateModel> getFlightList() {
        return flightList;
    }

    public void setFlightList(List<ChartDateModel> flightList) {
        this.flightList = flightList;
    }

    public List<ChartDateModel> getHotelList() {
        return hotelList;
    }

    public void setHotelList(List<ChartDateModel> hotelList) {
        this.hotelList = hotelList;
    }
}
