/*
 * Holds one fare quote for a flight, covering airline, departure and arrival airports, cities,
 * dates, times, terminals, cabin, fare and policy details, several int price and tax parts, stops,
 * meal, tags and an optimal flag with its reason. It implements Serializable, and
 * InternationQuoteModel extends it. Every method is a plain getter or setter, so no total price,
 * duration or stop list is worked out here; callers read the parts and combine them. gov and
 * flightNo are declared after methods but behave like the rest, since no field has an initializer.
 */
package com.sysafen.line.model.flight;

import java.io.Serializable;
import java.util.List;

public class QuoteModel implements Serializable {
    /**
     * One declaration for all String fields; each stays null until set, and dates, times and
     * discount remain unparsed strings.
     */
    private String  airCode, airName,arrAirportCode,arrAirportName,arrCityCode,arrCityName,arrDate,arrTerm
     , arrTime, cabinCode ,cabinType ,cabinTypeStr ,depAirportCode,depAirportName,depCityCode,depCityName,depDate
            ,depTerm,depTime,optimalReason,planeType,policyShortName,protocolUrl,fareBasis
            ,fareType,resultType,title,stopCities,discount,mainClass,selfdomTag,id,policyIds,meal,mealName;
    /**
     * The same list reference goes in and comes out; null until setTags is called.
     */
    private List<String> tags;
    /**
     * All int, so each starts at 0 and holds whole units only; a quote that was never filled in
     * shows 0 for every price and tax, the same as a real zero.
     */
    private int baggage ,civilPrice,cnTax,diffPrice,flightIndex,flyDistance,flyTime
            ,fullPrice,policyId,pubPrice,seatNum,serviceFee, stop , taxFee,yqTax;
    /**
     * Set independently of optimalReason; nothing checks that a reason exists when this is true.
     */
    private boolean optimal;
    /**
     * Its unit is not fixed by this class; a long holds millisecond epoch values without overflow.
     */
    private  long searchTimestamp;

    /**
     * gov is declared below these accessors, which Java allows; it defaults to false.
     */
    public boolean isGov() {
        return gov;
    }

    public void setGov(boolean gov) {
        this.gov = gov;
    }

    private  boolean gov;


    public String getAirCode() {
        return airCode;
    }

    public String getAirName() {
        return airName;
    }

    public String getArrAirportCode() {
        return arrAirportCode;
    }

    public String getArrAirportName() {
        return arrAirportName;
    }

    public String getArrCityCode() {
        return arrCityCode;
    }

    public String getArrCityName() {
        return arrCityName;
    }

    public String getArrDate() {
        return arrDate;
    }

    public String getArrTerm() {
        return arrTerm;
    }

    public String getArrTime() {
        return arrTime;
    }

    public int getBaggage() {
        return baggage;
    }

    public String getCabinCode() {
        return cabinCode;
    }

    /**
     * cabinType and cabinTypeStr are stored separately, so setting one leaves the other as it was.
     */
    public String getCabinType() {
        return cabinType;
    }

    public String getCabinTypeStr() {
        return cabinTypeStr;
    }

    public int getCivilPrice() {
        return civilPrice;
    }

    public int getCnTax() {
        return cnTax;
    }

    public String getDepAirportCode() {
        return depAirportCode;
    }

    public String getDepAirportName() {
        return depAirportName;
    }

    public String getDepCityCode() {
        return depCityCode;
    }

    public String getDepCityName() {
        return depCityName;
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

    public int getDiffPrice() {
        return diffPrice;
    }

    public String getDiscount() {
        return discount;
    }

    public String getFareBasis() {
        return fareBasis;
    }

    public String getFareType() {
        return fareType;
    }

    public int getFlightIndex() {
        return flightIndex;
    }

    /**
     * Returns flightNo, which is declared at the end of the class and is null until setFlightNo.
     */
    public String getFlightNo() {
        return flightNo;
    }

    public int getFlyDistance() {
        return flyDistance;
    }

    public int getFlyTime() {
        return flyTime;
    }

    public int getFullPrice() {
        return fullPrice;
    }

    public String getId() {
        return id;
    }

    public String getMainClass() {
        return mainClass;
    }

    public String getMeal() {
        return meal;
    }

    public String getMealName() {
        return mealName;
    }

    public String getOptimalReason() {
        return optimalReason;
    }

    public String getPlaneType() {
        return planeType;
    }

    /**
     * policyId is an int and policyIds a String; they are set separately and never compared here.
     */
    public int getPolicyId() {
        return policyId;
    }

    public String getPolicyIds() {
        return policyIds;
    }

    public String getPolicyShortName() {
        return policyShortName;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public int getPubPrice() {
        return pubPrice;
    }

    public String getResultType() {
        return resultType;
    }

    public long getSearchTimestamp() {
        return searchTimestamp;
    }

    public int getSeatNum() {
        return seatNum;
    }

    public String getSelfdomTag() {
        return selfdomTag;
    }

    public int getServiceFee() {
        return serviceFee;
    }

    /**
     * stop is an int and stopCities a String, kept apart, so setting one does not change the
     * other.
     */
    public int getStop() {
        return stop;
    }

    public String getStopCities() {
        return stopCities;
    }

    public List<String> getTags() {
        return tags;
    }

    public int getTaxFee() {
        return taxFee;
    }

    public String getTitle() {
        return title;
    }

    public int getYqTax() {
        return yqTax;
    }

    public boolean isOptimal() {
        return optimal;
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

    /**
     * A single int here; InternationQuoteModel adds a separate BaggageInfoBean with pieces, weight
     * and unit that this field does not feed.
     */
    public void setBaggage(int baggage) {
        this.baggage = baggage;
    }

    public void setCabinCode(String cabinCode) {
        this.cabinCode = cabinCode;
    }

    public void setCabinType(String cabinType) {
        this.cabinType = cabinType;
    }

    public void setCabinTypeStr(String cabinTypeStr) {
        this.cabinTypeStr = cabinTypeStr;
    }

    /**
     * Sets one price part only, so a civilPrice of 800 and a taxFee of 50 are never stored as an
     * 850 total anywhere in this class.
     */
    public void setCivilPrice(int civilPrice) {
        this.civilPrice = civilPrice;
    }

    public void setCnTax(int cnTax) {
        this.cnTax = cnTax;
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

    public void setDiffPrice(int diffPrice) {
        this.diffPrice = diffPrice;
    }

    /**
     * A String, unlike the int prices, so a value such as "8.5" is kept exactly as given and never
     * parsed.
     */
    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setFareBasis(String fareBasis) {
        this.fareBasis = fareBasis;
    }

    public void setFareType(String fareType) {
        this.fareType = fareType;
    }

    /**
     * Plain int, 0 until set; nothing here checks it against other quotes.
     */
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

    public void setId(String id) {
        this.id = id;
    }

    public void setMainClass(String mainClass) {
        this.mainClass = mainClass;
    }

    public void setMeal(String meal) {
        this.meal = meal;
    }

    public void setMealName(String mealName) {
        this.mealName = mealName;
    }

    /**
     * Only stores the flag; optimalReason is left as it was.
     */
    public void setOptimal(boolean optimal) {
        this.optimal = optimal;
    }

    public void setOptimalReason(String optimalReason) {
        this.optimalReason = optimalReason;
    }

    public void setPlaneType(String planeType) {
        this.planeType = planeType;
    }

    public void setPolicyId(int policyId) {
        this.policyId = policyId;
    }

    public void setPolicyIds(String policyIds) {
        this.policyIds = policyIds;
    }

    public void setPolicyShortName(String policyShortName) {
        this.policyShortName = policyShortName;
    }

    /**
     * Stored as given; it is neither checked nor parsed as a URL here.
     */
    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    public void setPubPrice(int pubPrice) {
        this.pubPrice = pubPrice;
    }

    public void setResultType(String resultType) {
        this.resultType = resultType;
    }

    /**
     * Overwrites the stored value; nothing here compares it with the current time.
     */
    public void setSearchTimestamp(long searchTimestamp) {
        this.searchTimestamp = searchTimestamp;
    }

    public void setSeatNum(int seatNum) {
        this.seatNum = seatNum;
    }

    public void setSelfdomTag(String selfdomTag) {
        this.selfdomTag = selfdomTag;
    }

    public void setServiceFee(int serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setStop(int stop) {
        this.stop = stop;
    }

    public void setStopCities(String stopCities) {
        this.stopCities = stopCities;
    }

    /**
     * Keeps the caller's list, so later changes to that list show through getTags.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTaxFee(int taxFee) {
        this.taxFee = taxFee;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setYqTax(int yqTax) {
        this.yqTax = yqTax;
    }

    /**
     * Declared last but set up like the other fields, so it is null until setFlightNo is called.
     */
    private String flightNo;



}
