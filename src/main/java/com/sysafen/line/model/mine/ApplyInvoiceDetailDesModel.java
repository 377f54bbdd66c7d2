/*
 * Holds one flight segment as plain mutable fields, each with a getter and setter and no
 * validation or derived values. Its passenger list uses the PaxListBean type nested inside
 * ApplyInvoiceDetailModel.contentBean, so a list read from one of those entries can be stored here
 * without conversion.
 */
package com.sysafen.line.model.mine;

import java.util.List;

public class ApplyInvoiceDetailDesModel {

    private String airName;
    /**
     * Kept as a double with no rounding or currency scale, so any formatting is left to the
     * caller.
     */
    private double amount;
    private String arrCity;
    private String depCity;
    private String depDate;
    private String depTime;
    private String flightNo;
    /**
     * The setter stores the given list itself and the getter returns that same object, so changes
     * made through either are seen by both; it is null until set.
     */
    private List<ApplyInvoiceDetailModel.contentBean.PaxListBean> paxList;
    /**
     * Primitive int, so it reads 0 until set; no range is checked.
     */
    private int stop;

    public String getAirName() {
        return airName;
    }

    public double getAmount() {
        return amount;
    }

    public String getArrCity() {
        return arrCity;
    }

    public String getDepCity() {
        return depCity;
    }

    public String getDepDate() {
        return depDate;
    }

    public String getDepTime() {
        return depTime;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public List<ApplyInvoiceDetailModel.contentBean.PaxListBean> getPaxList() {
        return paxList;
    }

    public int getStop() {
        return stop;
    }

    public void setAirName(String airName) {
        this.airName = airName;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setArrCity(String arrCity) {
        this.arrCity = arrCity;
    }

    public void setDepCity(String depCity) {
        this.depCity = depCity;
    }

    public void setDepDate(String depDate) {
        this.depDate = depDate;
    }

    public void setDepTime(String depTime) {
        this.depTime = depTime;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public void setPaxList(List<ApplyInvoiceDetailModel.contentBean.PaxListBean> paxList) {
        this.paxList = paxList;
    }

    public void setStop(int stop) {
        this.stop = stop;
    }

}
