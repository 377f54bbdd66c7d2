/*
 * Holds one flight fare offer or booking as plain mutable data: flight and cabin identity, several
 * integer prices, departure and arrival airports and cities, schedule strings, policy references
 * and a list of fee lines in the nested FeeItemsBean. Values enter only through setters and leave
 * through getters. No method validates, converts or links fields, so pairs such as stop and
 * stopCities, or the prices and discount, stay consistent only if whoever fills the object keeps
 * them so. Unset int and boolean fields read as 0 and false, and object fields read as null. The
 * class and its fee lines implement Serializable, so a whole instance, fee list included, can be
 * written with Java serialization.
 */
package com.sysafen.line.entitys;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the serialization runtime derives one from the class
 * structure; adding, removing or retyping a field makes previously serialized instances fail to
 * deserialize.
 */
public class TicketOrderEntity implements Serializable {

    private String flightNo;
    private String cabinCode;
    private String cabinType;
    private String fareBasis;
    /**
     * The three prices are int, so no fractional amount can be held, and an unset price reads as
     * 0, which the getters cannot tell apart from a real zero.
     */
    private int civilPrice;
    private String airCode;
    private String airName;
    private int fullPrice;
    /**
     * Kept as text beside the prices; nothing in this class derives it from fullPrice or the other
     * prices.
     */
    private String discount;
    private int pubPrice;
    private String depAirportCode;
    private String depAirportName;
    private String depCityCode;
    private String depCityName;
    private String arrAirportCode;
    private String arrAirportName;
    private String arrCityCode;
    private String arrCityName;
    /**
     * optimal and optimalReason are set independently; setting optimal to false leaves any stored
     * reason in place.
     */
    private boolean optimal;
    private String optimalReason;
    private String planeType;
    private String fareType;
    private String protocolUrl;
    private String id;
    private String tags;
    private String stopCities;
    /**
     * The stop count and the stopCities text are stored separately and never checked against each
     * other.
     */
    private int stop;
    /**
     * Dates and times are stored exactly as the given strings, with no parsing or format check,
     * and nothing compares arrival with departure.
     */
    private String arrDate;
    private String arrTerm;
    private String arrTime;
    private int baggage;
    private String depDate;
    private String depTerm;
    private String depTime;
    private int flyTime;
    private int flyDistance;
    private String meal;
    private String mealName;
    private String sizeCn;
    private boolean gov;
    private String bookingTime;
    private String bookingType;
    /**
     * Boxed so it can be null, unlike the other numbers; it stays null until a setPolicyId
     * overload is called. policyIds is a separate string and is not derived from it.
     */
    private Integer policyId;
    private String policyIds;
    private int seatNum;
    private String title;

    /**
     * Null until setFeeItems is called; the setter stores the caller's list reference, so later
     * changes to that list show through getFeeItems. Serialization of the order succeeds only if
     * the list implementation and its elements are serializable.
     */
    private List<FeeItemsBean> feeItems;

    public String getFlightNo() {
        return flightNo;
    }

    public String getCabinCode() {
        return cabinCode;
    }

    public String getCabinType() {
        return cabinType;
    }

    public String getFareBasis() {
        return fareBasis;
    }

    public int getCivilPrice() {
        return civilPrice;
    }

    public String getAirCode() {
        return airCode;
    }

    public String getAirName() {
        return airName;
    }

    public int getFullPrice() {
        return fullPrice;
    }

    public String getDiscount() {
        return discount;
    }

    public int getPubPrice() {
        return pubPrice;
    }

    public String getDepAirportCode() {
        return depAirportCode;
    }

    public String getArrAirportCode() {
        return arrAirportCode;
    }

    public boolean isOptimal() {
        return optimal;
    }

    public String getDepAirportName() {
        return depAirportName;
    }

    public String getArrAirportName() {
        return arrAirportName;
    }

    public String getDepCityName() {
        return depCityName;
    }

    public String getArrCityName() {
        return arrCityName;
    }

    public String getDepCityCode() {
        return depCityCode;
    }

    public String getArrCityCode() {
        return arrCityCode;
    }

    public String getFareType() {
        return fareType;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public String getId() {
        return id;
    }

    public String getTags() {
        return tags;
    }

    public String getStopCities() {
        return stopCities;
    }

    public String getPlaneType() {
        return planeType;
    }

    public int getStop() {
        return stop;
    }

    public String getArrDate() {
        return arrDate;
    }

    public String getArrTime() {
        return arrTime;
    }

    public int getBaggage() {
        return baggage;
    }

    public String getOptimalReason() {
        return optimalReason;
    }

    public List<FeeItemsBean> getFeeItems() {
        return feeItems;
    }

    /**
     * Auto-unboxes the Integer field to int, so it throws NullPointerException while policyId is
     * still null.
     */
    public int getPolicyId() {
        return policyId;
    }

    public int getSeatNum() {
        return seatNum;
    }

    public String getSizeCn() {
        return sizeCn;
    }

    public String getArrTerm() {
        return arrTerm;
    }

    public String getDepDate() {
        return depDate;
    }

    public String getDepTerm() {
        return depTerm;
    }

    public String getDepTime() {
        return depTime;
    }

    public int getFlyTime() {
        return flyTime;
    }

    public int getFlyDistance() {
        return flyDistance;
    }

    public String getMeal() {
        return meal;
    }

    public String getMealName() {
        return mealName;
    }

    public boolean isGov() {
        return gov;
    }

    public String getBookingTime() {
        return bookingTime;
    }

    public String getBookingType() {
        return bookingType;
    }

    public String getPolicyIds() {
        return policyIds;
    }

    public String getTitle() {
        return title;
    }

    public void setPolicyIds(String policyIds) {
        this.policyIds = policyIds;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public void setCabinCode(String cabinCode) {
        this.cabinCode = cabinCode;
    }

    public void setCabinType(String cabinType) {
        this.cabinType = cabinType;
    }

    public void setFareBasis(String fareBasis) {
        this.fareBasis = fareBasis;
    }

    public void setCivilPrice(int civilPrice) {
        this.civilPrice = civilPrice;
    }

    public void setAirCode(String airCode) {
        this.airCode = airCode;
    }

    public void setAirName(String airName) {
        this.airName = airName;
    }

    public void setFullPrice(int fullPrice) {
        this.fullPrice = fullPrice;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setPubPrice(int pubPrice) {
        this.pubPrice = pubPrice;
    }

    public void setDepAirportCode(String depAirportCode) {
        this.depAirportCode = depAirportCode;
    }

    public void setArrAirportCode(String arrAirportCode) {
        this.arrAirportCode = arrAirportCode;
    }

    public void setOptimal(boolean optimal) {
        this.optimal = optimal;
    }

    public void setDepAirportName(String depAirportName) {
        this.depAirportName = depAirportName;
    }

    public void setArrAirportName(String arrAirportName) {
        this.arrAirportName = arrAirportName;
    }

    public void setDepCityName(String depCityName) {
        this.depCityName = depCityName;
    }

    public void setArrCityName(String arrCityName) {
        this.arrCityName = arrCityName;
    }

    public void setDepCityCode(String depCityCode) {
        this.depCityCode = depCityCode;
    }

    public void setArrCityCode(String arrCityCode) {
        this.arrCityCode = arrCityCode;
    }

    public void setFareType(String fareType) {
        this.fareType = fareType;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setStopCities(String stopCities) {
        this.stopCities = stopCities;
    }

    public void setPlaneType(String planeType) {
        this.planeType = planeType;
    }

    public void setStop(int stop) {
        this.stop = stop;
    }

    public void setArrDate(String arrDate) {
        this.arrDate = arrDate;
    }

    public void setArrTerm(String arrTerm) {
        this.arrTerm = arrTerm;
    }

    public void setArrTime(String arrTime) {
        this.arrTime = arrTime;
    }

    public void setBaggage(int baggage) {
        this.baggage = baggage;
    }

    public void setOptimalReason(String optimalReason) {
        this.optimalReason = optimalReason;
    }

    public void setFeeItems(List<FeeItemsBean> feeItems) {
        this.feeItems = feeItems;
    }

    /**
     * Two overloads exist: this one boxes its int argument, and the Integer one also accepts null;
     * a literal null argument resolves to the Integer overload because null cannot convert to int.
     */
    public void setPolicyId(int policyId) {
        this.policyId = policyId;
    }

    public void setPolicyId(Integer policyId) {
        this.policyId = policyId;
    }

    public void setSeatNum(int seatNum) {
        this.seatNum = seatNum;
    }

    public void setSizeCn(String sizeCn) {
        this.sizeCn = sizeCn;
    }

    public void setDepDate(String depDate) {
        this.depDate = depDate;
    }

    public void setDepTerm(String depTerm) {
        this.depTerm = depTerm;
    }

    public void setDepTime(String depTime) {
        this.depTime = depTime;
    }

    public void setFlyTime(int flyTime) {
        this.flyTime = flyTime;
    }

    public void setFlyDistance(int flyDistance) {
        this.flyDistance = flyDistance;
    }

    public void setMeal(String meal) {
        this.meal = meal;
    }

    public void setMealName(String mealName) {
        this.mealName = mealName;
    }

    public void setGov(boolean gov) {
        this.gov = gov;
    }

    public void setBookingTime(String bookingTime) {
        this.bookingTime = bookingTime;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * One fee line of the booking: a name, a category, a double price and a count, stored
     * separately with no line total computed. Being Serializable is what lets the enclosing
     * feeItems list be serialized along with the order.
     */
    public static class FeeItemsBean implements Serializable {

        private String itemName;
        private String feeCategory;
        private double itemPrice;

        private int count;

        public int getCount() {
            return count;
        }

        public String getItemName() {
            return itemName;
        }

        public String getFeeCategory() {
            return feeCategory;
        }

        public double getItemPrice() {
            return itemPrice;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setFeeCategory(String feeCategory) {
            this.feeCategory = feeCategory;
        }

        public void setItemPrice(double itemPrice) {
            this.itemPrice = itemPrice;
        }
    }
}
