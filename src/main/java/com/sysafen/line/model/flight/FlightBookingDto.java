/*
 * Serializable transfer object for one flight segment, covering airline, route, schedule, cabin,
 * prices and booking policy. It also holds a change order id and four reason strings whose names
 * end in OverReason. All state is set and read through plain accessors with no validation;
 * getCabinTypeTxt derives a Chinese cabin label from cabinType, and toString renders most fields
 * into one text line. Its fields overlap those of ConnectFlightBooking but are not identical, so
 * values copied between the two need per-field handling, tags in particular being a String here.
 */
package com.sysafen.line.model.flight;

import java.io.Serializable;
import java.math.BigDecimal;

public class FlightBookingDto implements Serializable {

    private String airCode;
    private String airName;
    private String arrAirportCode;
    private String arrAirportName;
    private String arrCityCode;
    private String arrCityName;
    private String arrDate;
    private String arrTerm;
    private String arrTime;
    /**
     * baggage is a nullable Integer and baggageDesc is separate text; neither is derived from the
     * other here.
     */
    private Integer baggage;

    private String baggageDesc;
    private String bookingTime;
    private String bookingType;
    private String cabinCode;
    /**
     * cabinOverReason, changeOverReason, prebookOverReason and priceOverReason are plain strings
     * left null unless set, and none of them appears in toString.
     */
    private String cabinOverReason;
    private String cabinType;
    /**
     * changeOrderId is the only order reference this class holds; unlike ConnectFlightBooking it
     * has no orderId field.
     */
    private String changeOrderId;
    private String changeOverReason;
    private BigDecimal civilPrice;
    private String depAirportCode;
    private String depAirportName;
    private String depCityCode;
    private String depCityName;
    /**
     * Dates and times are kept as separate Strings with no parsing or format check, so any
     * ordering or arithmetic on them needs a conversion first.
     */
    private String depDate;
    private String depTerm;
    private String depTime;
    private String discount;
    private String fareBasis;
    private String flightNo;
    private Integer flyDistance;
    private Integer flyTime;
    /**
     * fullPrice, pubPrice and civilPrice are nullable BigDecimal; toString prints them through
     * BigDecimal.toString, which uses exponent form for some values, e.g. 1E+3.
     */
    private BigDecimal fullPrice;

    /**
     * gov and optimal are boxed Booleans, so null is a third state besides true and false, and
     * unboxing null throws NullPointerException.
     */
    private Boolean gov;
    private String id;
    private String meal;
    private String mealName;
    private Boolean optimal;
    private String optimalReason;
    private String planeType;
    private String policyIds;
    private String prebookOverReason;
    private String priceOverReason;
    private String protocolUrl;
    private BigDecimal pubPrice;
    private Integer seatNum;
    private String sizeCn;
    private Integer stop;
    private String stopCities;
    /**
     * tags is a String here, whereas ConnectFlightBooking keeps tags as an Object.
     */
    private String tags;

    public String getAirCode() {
        return this.airCode;
    }

    public String getAirName() {
        return this.airName;
    }

    public String getArrAirportCode() {
        return this.arrAirportCode;
    }

    public String getArrAirportName() {
        return this.arrAirportName;
    }

    public String getArrCityCode() {
        return this.arrCityCode;
    }

    public String getArrCityName() {
        return this.arrCityName;
    }

    public String getArrDate() {
        return this.arrDate;
    }

    public String getArrTerm() {
        return this.arrTerm;
    }

    public String getArrTime() {
        return this.arrTime;
    }

    public Integer getBaggage() {
        return this.baggage;
    }

    public String getBaggageDesc() {
        return this.baggageDesc;
    }

    public String getBookingTime() {
        return this.bookingTime;
    }

    public String getBookingType() {
        return this.bookingType;
    }

    public String getCabinCode() {
        return this.cabinCode;
    }

    public String getCabinOverReason() {
        return this.cabinOverReason;
    }

    public String getCabinType() {
        return this.cabinType;
    }

    /**
     * Gives the same mapping as ConnectFlightBooking.getCabinTypeTxt: C gives 商务舱, F gives 头等舱,
     * and Y, W, null or any other value give 经济舱. Each if returns early, and equals is called on
     * the constant, so a null cabinType reaches the final fallback without an exception.
     */
    public String getCabinTypeTxt() {
        if ("Y".equals(this.cabinType)) {
            return "经济舱";
        }
        if ("C".equals(this.cabinType)) {
            return "商务舱";
        }
        if ("F".equals(this.cabinType)) {
            return "头等舱";
        }
        if ("W".equals(this.cabinType)) {
            return "经济舱";
        }
        return "经济舱";
    }

    public String getChangeOrderId() {
        return this.changeOrderId;
    }

    public String getChangeOverReason() {
        return this.changeOverReason;
    }

    public BigDecimal getCivilPrice() {
        return this.civilPrice;
    }

    public String getDepAirportCode() {
        return this.depAirportCode;
    }

    public String getDepAirportName() {
        return this.depAirportName;
    }

    public String getDepCityCode() {
        return this.depCityCode;
    }

    public String getDepCityName() {
        return this.depCityName;
    }

    public String getDepDate() {
        return this.depDate;
    }

    public String getDepTerm() {
        return this.depTerm;
    }

    public String getDepTime() {
        return this.depTime;
    }

    public String getDiscount() {
        return this.discount;
    }

    public String getFareBasis() {
        return this.fareBasis;
    }

    public String getFlightNo() {
        return this.flightNo;
    }

    public Integer getFlyDistance() {
        return this.flyDistance;
    }

    public Integer getFlyTime() {
        return this.flyTime;
    }

    public BigDecimal getFullPrice() {
        return this.fullPrice;
    }

    public Boolean getGov() {
        return this.gov;
    }

    public String getId() {
        return this.id;
    }

    public String getMeal() {
        return this.meal;
    }

    public String getMealName() {
        return this.mealName;
    }

    public Boolean getOptimal() {
        return this.optimal;
    }

    public String getOptimalReason() {
        return this.optimalReason;
    }

    public String getPlaneType() {
        return this.planeType;
    }

    public String getPolicyIds() {
        return this.policyIds;
    }

    /**
     * Returns the stored text as set; nothing here checks whether a reason is present.
     */
    public String getPrebookOverReason() {
        return this.prebookOverReason;
    }

    public String getPriceOverReason() {
        return this.priceOverReason;
    }

    public String getProtocolUrl() {
        return this.protocolUrl;
    }

    public BigDecimal getPubPrice() {
        return this.pubPrice;
    }

    public Integer getSeatNum() {
        return this.seatNum;
    }

    public String getSizeCn() {
        return this.sizeCn;
    }

    public Integer getStop() {
        return this.stop;
    }

    public String getStopCities() {
        return this.stopCities;
    }

    public String getTags() {
        return this.tags;
    }

    public void setAirCode(String airCode) {
        this.airCode = airCode;
    }

    public void setAirName(String airName) {
        this.airName = airName;
    }

    public void setArrAirportCode(String arrAirportCode) {
        this.arrAirportCode = arrAirportCode;
    }

    public void setArrAirportName(String arrAirportName) {
        this.arrAirportName = arrAirportName;
    }

    public void setArrCityCode(String arrCityCode) {
        this.arrCityCode = arrCityCode;
    }

    public void setArrCityName(String arrCityName) {
        this.arrCityName = arrCityName;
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

    public void setBaggage(Integer baggage) {
        this.baggage = baggage;
    }

    public void setBaggageDesc(String baggageDesc) {
        this.baggageDesc = baggageDesc;
    }

    public void setBookingTime(String bookingTime) {
        this.bookingTime = bookingTime;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    public void setCabinCode(String cabinCode) {
        this.cabinCode = cabinCode;
    }

    public void setCabinOverReason(String cabinOverReason) {
        this.cabinOverReason = cabinOverReason;
    }

    public void setCabinType(String cabinType) {
        this.cabinType = cabinType;
    }

    public void setChangeOrderId(String changeOrderId) {
        this.changeOrderId = changeOrderId;
    }

    public void setChangeOverReason(String changeOverReason) {
        this.changeOverReason = changeOverReason;
    }

    public void setCivilPrice(BigDecimal civilPrice) {
        this.civilPrice = civilPrice;
    }

    public void setDepAirportCode(String depAirportCode) {
        this.depAirportCode = depAirportCode;
    }

    public void setDepAirportName(String depAirportName) {
        this.depAirportName = depAirportName;
    }

    public void setDepCityCode(String depCityCode) {
        this.depCityCode = depCityCode;
    }

    public void setDepCityName(String depCityName) {
        this.depCityName = depCityName;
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

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setFareBasis(String fareBasis) {
        this.fareBasis = fareBasis;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public void setFlyDistance(Integer flyDistance) {
        this.flyDistance = flyDistance;
    }

    public void setFlyTime(Integer flyTime) {
        this.flyTime = flyTime;
    }

    public void setFullPrice(BigDecimal fullPrice) {
        this.fullPrice = fullPrice;
    }

    public void setGov(Boolean gov) {
        this.gov = gov;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMeal(String meal) {
        this.meal = meal;
    }

    public void setMealName(String mealName) {
        this.mealName = mealName;
    }

    public void setOptimal(Boolean optimal) {
        this.optimal = optimal;
    }

    public void setOptimalReason(String optimalReason) {
        this.optimalReason = optimalReason;
    }

    public void setPlaneType(String planeType) {
        this.planeType = planeType;
    }

    public void setPolicyIds(String policyIds) {
        this.policyIds = policyIds;
    }

    public void setPrebookOverReason(String prebookOverReason) {
        this.prebookOverReason = prebookOverReason;
    }

    public void setPriceOverReason(String priceOverReason) {
        this.priceOverReason = priceOverReason;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    public void setPubPrice(BigDecimal pubPrice) {
        this.pubPrice = pubPrice;
    }

    public void setSeatNum(Integer seatNum) {
        this.seatNum = seatNum;
    }

    public void setSizeCn(String sizeCn) {
        this.sizeCn = sizeCn;
    }

    public void setStop(Integer stop) {
        this.stop = stop;
    }

    public void setStopCities(String stopCities) {
        this.stopCities = stopCities;
    }

    /**
     * Accepts only a String, so a caller holding ConnectFlightBooking's Object tags must convert
     * it before calling.
     */
    public void setTags(String tags) {
        this.tags = tags;
    }

    /**
     * Builds one line from the class name and most fields in a fixed order, starting with
     * changeOrderId and id. baggageDesc and the four OverReason fields are left out, so a field
     * added to the class must also be added here to appear in the output.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes, except changeOrderId and id; numbers,
        // BigDecimals and Booleans are not quoted. A null String prints as null inside quotes,
        // e.g. airCode null and flyTime 120 give airCode='null' and flyTime=120.
        return "FlightBookingDto{changeOrderId=" + this.changeOrderId + ", id=" + this.id + ", airCode='" + this.airCode + "', airName='" + this.airName + "', flightNo='" + this.flightNo + "', flyTime=" + this.flyTime + ", flyDistance=" + this.flyDistance + ", stop=" + this.stop + ", stopCities='" + this.stopCities + "', planeType='" + this.planeType + "', cabinCode='" + this.cabinCode + "', cabinType='" + this.cabinType + "', baggage=" + this.baggage + ", seatNum=" + this.seatNum + ", depCityCode='" + this.depCityCode + "', depCityName='" + this.depCityName + "', depAirportCode='" + this.depAirportCode + "', depAirportName='" + this.depAirportName + "', depTerm='" + this.depTerm + "', depDate='" + this.depDate + "', depTime='" + this.depTime + "', arrCityCode='" + this.arrCityCode + "', arrCityName='" + this.arrCityName + "', arrAirportCode='" + this.arrAirportCode + "', arrAirportName='" + this.arrAirportName + "', arrTerm='" + this.arrTerm + "', arrDate='" + this.arrDate + "', arrTime='" + this.arrTime + "', discount='" + this.discount + "', fullPrice=" + this.fullPrice + ", pubPrice=" + this.pubPrice + ", civilPrice=" + this.civilPrice + ", optimal=" + this.optimal + ", optimalReason='" + this.optimalReason + "', tags='" + this.tags + "', gov=" + this.gov + ", bookingTime='" + this.bookingTime + "', bookingType='" + this.bookingType + "', policyIds='" + this.policyIds + "', protocolUrl='" + this.protocolUrl + "', fareBasis='" + this.fareBasis + "', meal='" + this.meal + "', mealName='" + this.mealName + "', sizeCn='" + this.sizeCn + "'}";
    }
}
