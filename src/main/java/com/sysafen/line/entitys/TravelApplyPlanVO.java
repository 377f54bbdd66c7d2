/*
 * Holds one travel plan entry: departure and arrival cities, start and end dates as strings, a
 * plan type string and a roundTrip Integer code. It implements Serializable without a
 * serialVersionUID, so the JVM derives one from the class shape, and changing fields breaks
 * reading older serialized forms.
 */
package com.sysafen.line.entitys;

import java.io.Serializable;

public class TravelApplyPlanVO implements Serializable {

    /**
     * arriveCity : string
     * departCity : string
     * endDate : string
     * planType : string
     * roundTrip : 0
     * startDate : string
     */

    private String arriveCity;
    private String departCity;
    /**
     * Dates stay plain strings; nothing here checks their format or that endDate falls after
     * startDate.
     */
    private String endDate;
    private String planType;
    /**
     * Boxed Integer, null when unset; unboxing it in a comparison such as getRoundTrip() == 1
     * throws NullPointerException in that case.
     */
    private Integer roundTrip;
    private String startDate;

    public String getArriveCity() {
        return arriveCity;
    }

    public String getDepartCity() {
        return departCity;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getPlanType() {
        return planType;
    }

    public Integer getRoundTrip() {
        return roundTrip;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setArriveCity(String arriveCity) {
        this.arriveCity = arriveCity;
    }

    public void setDepartCity(String departCity) {
        this.departCity = departCity;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public void setRoundTrip(Integer roundTrip) {
        this.roundTrip = roundTrip;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
