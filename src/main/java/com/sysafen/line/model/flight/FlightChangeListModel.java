/*
 * Extends the flight record from FlightModel with the extra values a changed flight carries: a
 * fare type and fare basis, a baggage count, a price difference and service fee, a main-class
 * string, and several boolean flags. It is a plain holder. Each setter stores its argument and
 * each getter returns it, with no checks and no derived values. A reader therefore sees exactly
 * the last value set, or the Java default (null, 0, 0.0 or false) if none was set.
 */
package com.sysafen.line.model.flight;

/**
 * Description : 修改的信息
 */
public class FlightChangeListModel extends FlightModel {
    private String fareType; //签转状态
    private int baggage; //行李
    private String fareBasis;
    private boolean isSameAirLine;//是否同一航司的航班
    /**
     * Stored as a double, so sums or differences of prices can carry binary rounding; it reads 0.0
     * until set.
     */
    private double diffPrice;//差额

    private boolean isFirstDiff;

    private String mainClass;//管线舱位


    private boolean hasChange;

    public String getFareType() {
        return fareType;
    }

    public void setFareType(String fareType) {
        this.fareType = fareType;
    }

    public int getBaggage() {
        return baggage;
    }

    public void setBaggage(int baggage) {
        this.baggage = baggage;
    }

    public String getFareBasis() {
        return fareBasis;
    }

    public void setFareBasis(String fareBasis) {
        this.fareBasis = fareBasis;
    }

    public boolean isSameAirLine() {
        return isSameAirLine;
    }

    public void setSameAirLine(boolean sameAirLine) {
        isSameAirLine = sameAirLine;
    }

    public double getDiffPrice() {
        return diffPrice;
    }

    public void setDiffPrice(double diffPrice) {
        this.diffPrice = diffPrice;
    }

    public boolean isFirstDiff() {
        return isFirstDiff;
    }

    public void setFirstDiff(boolean firstDiff) {
        isFirstDiff = firstDiff;
    }

    public String getMainClass() {
        return mainClass;
    }

    public void setMainClass(String mainClass) {
        this.mainClass = mainClass;
    }

    private boolean isFirstSame;

    /**
     * Held as a whole int, unlike diffPrice, so a fractional fee cannot be stored here without
     * being cut to an int first.
     */
    private int serviceFee;

    public int getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(int serviceFee) {
        this.serviceFee = serviceFee;
    }


    public boolean isHasChange() {
        return hasChange;
    }

    public void setHasChange(boolean hasChange) {
        this.hasChange = hasChange;
    }

    public boolean isFirstSame() {
        return isFirstSame;
    }

    public void setFirstSame(boolean firstSame) {
        isFirstSame = firstSame;
    }
}
