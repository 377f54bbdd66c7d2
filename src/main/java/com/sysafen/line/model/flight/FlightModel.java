/*
 * Holds one flight's data as a mutable bean: carrier and flight number, departure and arrival
 * airports, cities and times, cabin, several integer prices and taxes, order and contact details,
 * fee items and passengers. Gson fills the fields directly from JSON keys that match their names,
 * and callers read them back through the getters. Most getters return the stored field unchanged.
 * The four city getters fall back across paired fields, and getRealShowPrice picks one of two
 * prices by a flag. Setters store whatever they are given without checks, so null strings and
 * lists stay null.
 */
package com.sysafen.line.model.flight;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, and so does its nested FeeItemsBean. There is no explicit constructor,
 * so the default one leaves every int at 0, every boolean false and every reference null until a
 * setter or Gson writes it.
 */
public class FlightModel implements Serializable {
    private String airCode;
    private String airName;
    /**
     * The price and tax fields are plain int, so a missing JSON key leaves 0, which reads the same
     * as a real zero. Under Gson, a JSON number with a fractional part, such as 12.5, fails to
     * parse into these fields.
     */
    private int apTax;
    private String arrAirportCode;
    private String arrAirportName;
    /**
     * arrCity and arrCityName stand in for each other in their getters whenever one of them is
     * null.
     */
    private String arrCity;
    private String arrCityCode;
    private String arrCityName;
    private String arrCityType;
    private String arrDate;
    private String arrTerm;
    private String arrTime;
    private String cabinCode;
    private String cabinDesc;
    private String cabinType;
    private String changeOrderId;
    private int civilPrice;
    private int cnTax;
    private String contactName;
    private String contactPhone;
    private String depAirportCode;
    private String depAirportName;
    private String depCity;
    private String depCityCode;
    private String depCityName;
    private String depDate;
    private String depTerm;
    private String depTime;
    private String deptCityType;
    private String discount;
    /**
     * Null until set. The getter hands back this same list object, so any change a caller makes to
     * it shows up in this model.
     */
    private List<FeeItemsBean> feeItems;
    private int flightIndex;
    private String flightNo;
    private int flyDistance;
    private int flyTime;
    private int fullPrice;
    private boolean gov;
    private String id;
    private boolean invoiced;
    /**
     * The annotation pins the JSON key to "meal", so the key stays the same even if the field is
     * renamed.
     */
    @SerializedName("meal")
    private String meal;
    private String mealName;
    private boolean optimal;
    private String optimalReason;
    private int orderAmount;
    private String orderStatus;
    private String orderTime;
    /**
     * Like feeItems, this list is null until set and is shared with callers rather than copied by
     * the getter.
     */
    private List<PassengersModel> passengers;
    private String payOrderNo;
    private String planeType;
    private int pubPrice;
    private String punctualityRate;
    private String resultType;
    /**
     * This is the only long field, so values beyond int range fit here.
     */
    private long searchTimestamp;
    private int seatNum;
    private String sizeCn;
    private int solutionIndex;
    private int stop;
    private String stopCities;
    private int taxFee;
    private String title;
    private int transferDuration;
    private int yqTax;

    public String getAirCode() {
        return this.airCode;
    }

    public String getAirName() {
        return this.airName;
    }

    public int getApTax() {
        return this.apTax;
    }

    public String getArrAirportCode() {
        return this.arrAirportCode;
    }

    public String getArrAirportName() {
        return this.arrAirportName;
    }

    public String getArrCity() {
        // Returns arrCity, or arrCityName when arrCity is null. With arrCity null and arrCityName
        // "A", the result is "A". Only null triggers the fallback, so an empty arrCity is returned
        // as is, and when both fields are null the result is null.
        return this.arrCity == null ? this.arrCityName : this.arrCity;
    }

    public String getArrCityCode() {
        return this.arrCityCode;
    }

    public String getArrCityName() {
        // Mirror of getArrCity: it prefers arrCityName and falls back to arrCity. When only one of
        // the two is set, both getters return that one value, so callers can use either.
        return this.arrCityName == null ? this.arrCity : this.arrCityName;
    }

    public String getArrCityType() {
        return this.arrCityType;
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

    public String getCabinCode() {
        return this.cabinCode;
    }

    public String getCabinDesc() {
        return this.cabinDesc;
    }

    public String getCabinType() {
        return this.cabinType;
    }

    public String getChangeOrderId() {
        return this.changeOrderId;
    }

    public int getCivilPrice() {
        return this.civilPrice;
    }

    public int getCnTax() {
        return this.cnTax;
    }

    public String getContactName() {
        return this.contactName;
    }

    public String getContactPhone() {
        return this.contactPhone;
    }

    public String getDepAirportCode() {
        return this.depAirportCode;
    }

    public String getDepAirportName() {
        return this.depAirportName;
    }

    /**
     * Same fallback as getArrCity for the departure side: depCity first, then depCityName when
     * depCity is null.
     */
    public String getDepCity() {
        return this.depCity == null ? this.depCityName : this.depCity;
    }

    public String getDepCityCode() {
        return this.depCityCode;
    }

    /**
     * Prefers depCityName and falls back to depCity; when both are null the result is null.
     */
    public String getDepCityName() {
        return this.depCityName == null ? this.depCity : this.depCityName;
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

    public String getDeptCityType() {
        return this.deptCityType;
    }

    public String getDiscount() {
        return this.discount;
    }

    public List<FeeItemsBean> getFeeItems() {
        return this.feeItems;
    }

    public int getFlightIndex() {
        return this.flightIndex;
    }

    public String getFlightNo() {
        return this.flightNo;
    }

    public int getFlyDistance() {
        return this.flyDistance;
    }

    public int getFlyTime() {
        return this.flyTime;
    }

    public int getFullPrice() {
        return this.fullPrice;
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

    public String getOptimalReason() {
        return this.optimalReason;
    }

    public int getOrderAmount() {
        return this.orderAmount;
    }

    public String getOrderStatus() {
        return this.orderStatus;
    }

    public String getOrderTime() {
        return this.orderTime;
    }

    public List<PassengersModel> getPassengers() {
        return this.passengers;
    }

    public String getPayOrderNo() {
        return this.payOrderNo;
    }

    public String getPlaneType() {
        return this.planeType;
    }

    public int getPubPrice() {
        return this.pubPrice;
    }

    public String getPunctualityRate() {
        return this.punctualityRate;
    }

    /**
     * Picks the price to show: true returns civilPrice, false returns pubPrice. With civilPrice
     * 800 and pubPrice 760, passing true gives 800 and false gives 760. No tax or fee item is
     * added, and the value is read through the getters rather than the fields.
     */
    public int getRealShowPrice(boolean useCivilPrice) {
        return useCivilPrice ? getCivilPrice() : getPubPrice();
    }

    public String getResultType() {
        return this.resultType;
    }

    public long getSearchTimestamp() {
        return this.searchTimestamp;
    }

    public int getSeatNum() {
        return this.seatNum;
    }

    public String getSizeCn() {
        return this.sizeCn;
    }

    public int getSolutionIndex() {
        return this.solutionIndex;
    }

    public int getStop() {
        return this.stop;
    }

    public String getStopCities() {
        return this.stopCities;
    }

    public int getTaxFee() {
        return this.taxFee;
    }

    public String getTitle() {
        return this.title;
    }

    public int getTransferDuration() {
        return this.transferDuration;
    }

    public int getYqTax() {
        return this.yqTax;
    }

    /**
     * The boolean accessors use the is prefix. Gson does not call them; it sets gov, invoiced and
     * optimal by field name.
     */
    public boolean isGov() {
        return this.gov;
    }

    public boolean isInvoiced() {
        return this.invoiced;
    }

    public boolean isOptimal() {
        return this.optimal;
    }

    public void setAirCode(String airCode) {
        this.airCode = airCode;
    }

    public void setAirName(String airName) {
        this.airName = airName;
    }

    public void setApTax(int apTax) {
        this.apTax = apTax;
    }

    public void setArrAirportCode(String arrAirportCode) {
        this.arrAirportCode = arrAirportCode;
    }

    public void setArrAirportName(String arrAirportName) {
        this.arrAirportName = arrAirportName;
    }

    /**
     * Setting arrCity to null does not clear the city: getArrCity then returns arrCityName.
     */
    public void setArrCity(String arrCity) {
        this.arrCity = arrCity;
    }

    public void setArrCityCode(String arrCityCode) {
        this.arrCityCode = arrCityCode;
    }

    public void setArrCityName(String arrCityName) {
        this.arrCityName = arrCityName;
    }

    public void setArrCityType(String arrCityType) {
        this.arrCityType = arrCityType;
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

    public void setCabinCode(String cabinCode) {
        this.cabinCode = cabinCode;
    }

    public void setCabinDesc(String cabinDesc) {
        this.cabinDesc = cabinDesc;
    }

    public void setCabinType(String cabinType) {
        this.cabinType = cabinType;
    }

    public void setChangeOrderId(String changeOrderId) {
        this.changeOrderId = changeOrderId;
    }

    public void setCivilPrice(int civilPrice) {
        this.civilPrice = civilPrice;
    }

    public void setCnTax(int cnTax) {
        this.cnTax = cnTax;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setDepAirportCode(String depAirportCode) {
        this.depAirportCode = depAirportCode;
    }

    public void setDepAirportName(String depAirportName) {
        this.depAirportName = depAirportName;
    }

    /**
     * Likewise, a null depCity makes getDepCity fall back to depCityName.
     */
    public void setDepCity(String depCity) {
        this.depCity = depCity;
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

    public void setDeptCityType(String deptCityType) {
        this.deptCityType = deptCityType;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    /**
     * Stores the caller's list itself, so later changes to that list are seen by this model.
     */
    public void setFeeItems(List<FeeItemsBean> feeItems) {
        this.feeItems = feeItems;
    }

    public void setFlightIndex(int flightIndex) {
        this.flightIndex = flightIndex;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public void setFlyDistance(int flyDistance) {
        this.flyDistance = flyDistance;
    }

    public void setFlyTime(int flyTime) {
        this.flyTime = flyTime;
    }

    public void setFullPrice(int fullPrice) {
        this.fullPrice = fullPrice;
    }

    public void setGov(boolean gov) {
        this.gov = gov;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoiced(boolean invoiced) {
        this.invoiced = invoiced;
    }

    public void setMeal(String meal) {
        this.meal = meal;
    }

    public void setMealName(String mealName) {
        this.mealName = mealName;
    }

    public void setOptimal(boolean optimal) {
        this.optimal = optimal;
    }

    public void setOptimalReason(String optimalReason) {
        this.optimalReason = optimalReason;
    }

    public void setOrderAmount(int orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setPassengers(List<PassengersModel> passengers) {
        this.passengers = passengers;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public void setPlaneType(String planeType) {
        this.planeType = planeType;
    }

    public void setPubPrice(int pubPrice) {
        this.pubPrice = pubPrice;
    }

    public void setPunctualityRate(String punctualityRate) {
        this.punctualityRate = punctualityRate;
    }

    public void setResultType(String resultType) {
        this.resultType = resultType;
    }

    public void setSearchTimestamp(long searchTimestamp) {
        this.searchTimestamp = searchTimestamp;
    }

    public void setSeatNum(int seatNum) {
        this.seatNum = seatNum;
    }

    public void setSizeCn(String sizeCn) {
        this.sizeCn = sizeCn;
    }

    public void setSolutionIndex(int solutionIndex) {
        this.solutionIndex = solutionIndex;
    }

    public void setStop(int stop) {
        this.stop = stop;
    }

    public void setStopCities(String stopCities) {
        this.stopCities = stopCities;
    }

    public void setTaxFee(int taxFee) {
        this.taxFee = taxFee;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransferDuration(int transferDuration) {
        this.transferDuration = transferDuration;
    }

    public void setYqTax(int yqTax) {
        this.yqTax = yqTax;
    }

    /**
     * Static nested class, so instances exist without an enclosing FlightModel. Gson builds one
     * per element of the feeItems array, and itemPrice, an int, stays 0 when its key is missing.
     */
    public static class FeeItemsBean implements Serializable {
        private String feeCategory;
        private String itemName;
        private int itemPrice;

        public String getFeeCategory() {
            return this.feeCategory;
        }

        public String getItemName() {
            return this.itemName;
        }

        public int getItemPrice() {
            return this.itemPrice;
        }

        public void setFeeCategory(String feeCategory) {
            this.feeCategory = feeCategory;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setItemPrice(int itemPrice) {
            this.itemPrice = itemPrice;
        }
    }
}
