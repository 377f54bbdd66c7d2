/*
 * Holds one international flight option on top of the FlightModel fields, adding connection and
 * stop details, tags, a booking id, a fare type, an int price, a baggage allowance and an optional
 * second leg. Every member is a plain getter or setter. No method derives one field from another,
 * so callers must keep related values in step themselves, such as hasConnect against
 * connectFlight, or connectCities against connectCityList.
 */
package com.sysafen.line.model.flight;

import java.util.List;

public class InternationFlightModel  extends FlightModel{
    /**
     * Stored as passed in, and getConnectFlight hands back the same list, so an edit made through
     * either reference changes this model; null until set.
     */
    private List<ConnectFlightBooking> connectFlight;
    private String connectCities;
    private List<String> connectCityList;
    /**
     * Boxed Boolean, so it stays null until setSameAirLine is called, and unboxing that null into
     * a boolean throws NullPointerException.
     */
    private Boolean isSameAirLine;
    /**
     * Primitive, so false until set; it is not computed from connectFlight or stopCityList.
     */
    private boolean hasConnect;
    private List<String> stopCityList;
    private List<String> tags;
    private String bookingId;
    private String fareType;
    /**
     * Whole units only, so a fractional amount must be rounded before setPrice; 0 is both the
     * default and a possible real price.
     */
    private  int price;
    private BaggageInfoBean baggageInfo;

    /**
     * Same type as this class, so the leg it points to can carry its own returnFlight; nothing
     * here limits the chain's length.
     */
    private InternationFlightModel returnFlight;

    /**
     * Public and also reachable through getViewType/setViewType, so code may change it either way;
     * starts at 0.
     */
    public int viewType = 0;

    public BaggageInfoBean getBaggageInfo() {
        return baggageInfo;
    }

    public String getBookingId() {
        return bookingId;
    }

    public String getConnectCities() {
        return connectCities;
    }

    public List<String> getConnectCityList() {
        return connectCityList;
    }

    public List<ConnectFlightBooking> getConnectFlight() {
        return connectFlight;
    }

    public String getFareType() {
        return fareType;
    }

    public int getPrice() {
        return price;
    }

    public InternationFlightModel getReturnFlight() {
        return returnFlight;
    }

    public Boolean getSameAirLine() {
        return isSameAirLine;
    }

    public List<String> getStopCityList() {
        return stopCityList;
    }

    public List<String> getTags() {
        return tags;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isHasConnect() {
        return hasConnect;
    }

    public void setBaggageInfo(BaggageInfoBean baggageInfo) {
        this.baggageInfo = baggageInfo;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public void setConnectCities(String connectCities) {
        this.connectCities = connectCities;
    }

    public void setConnectCityList(List<String> connectCityList) {
        this.connectCityList = connectCityList;
    }

    public void setConnectFlight(List<ConnectFlightBooking> connectFlight) {
        this.connectFlight = connectFlight;
    }

    public void setFareType(String fareType) {
        this.fareType = fareType;
    }

    public void setHasConnect(boolean hasConnect) {
        this.hasConnect = hasConnect;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setReturnFlight(InternationFlightModel returnFlight) {
        this.returnFlight = returnFlight;
    }

    public void setSameAirLine(Boolean sameAirLine) {
        isSameAirLine = sameAirLine;
    }

    public void setStopCityList(List<String> stopCityList) {
        this.stopCityList = stopCityList;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Same three fields as InternationQuoteModel.BaggageInfoBean but a separate type, so values
     * must be copied field by field between the two.
     */
    public static class BaggageInfoBean {
        private int allowedPieces;
        private int allowedWeight;
        private String allowedWeightUnit;

        public int getAllowedPieces() {
            return allowedPieces;
        }

        public int getAllowedWeight() {
            return allowedWeight;
        }

        public String getAllowedWeightUnit() {
            return allowedWeightUnit;
        }

        public void setAllowedPieces(int allowedPieces) {
            this.allowedPieces = allowedPieces;
        }

        public void setAllowedWeight(int allowedWeight) {
            this.allowedWeight = allowedWeight;
        }

        public void setAllowedWeightUnit(String allowedWeightUnit) {
            this.allowedWeightUnit = allowedWeightUnit;
        }
    }
}
