/*
 * Carries one flight offer as a plain mutable bean. It holds airline, cabin, and departure and
 * arrival airport, city, date, time and terminal text, several whole-number price, tax and fee
 * amounts, seat and stop counts, and two boolean flags. No constructor is declared, so a new
 * instance starts with null strings and object fields, zero numbers and false flags until setters
 * fill it. Only getDepTerm changes what it returns; every other getter hands back the stored value
 * unchanged. No method reads or checks another field, so setters can be called in any order.
 */
package com.sysafen.line.entitys;

import android.text.TextUtils;

/**
 * 航班 信息
 */

public class FlightsEntitys {
    /**
     * 航空公司编码
     */
    private String airCode;
    /**
     * 航空公司名称
     */
    private String airName;
    /**
     * 机建费
     */
    private int apTax;
    /**
     * 到达机场三字码
     */
    private String arrAirportCode;
    /**
     * 到达机场名字
     */
    private String arrAirportName;
    /**
     * 到达城市编码
     */
    private String arrCityCode;
    /**
     * 到达城市中文
     */
    private String arrCityName;
    /**
     * 到达日期
     */
    private String arrDate;
    /**
     * 到达航站楼
     */
    private String arrTerm;
    /**
     * 到达时间
     */
    private String arrTime;
    /**
     * 免费行李额
     */
    private int baggage;
    /**
     * 舱位编码
     */
    private String cabinCode;
    /**
     * 舱位名称
     */
    private String cabinType;
    /**
     * Like every money amount in this class it is an int, so only whole numbers fit and any
     * fractional amount has to be rounded by the caller before it is set.
     */
    private int civilPrice;
    /**
     * Stored separately from apTax, yqTax and taxFee; nothing in this class sums or compares them,
     * so each one must be set on its own.
     */
    private int cnTax;
    /**
     * 出发机场三字码
     */
    private String depAirportCode;
    /**
     * 出发机场名称
     */
    private String depAirportName;
    /**
     * 出发城市编码
     */
    private String depCityCode;
    /**
     * 出发城市中文
     */
    private String depCityName;
    /**
     * 出发日期
     */
    private String depDate;
    /**
     * 出发航站楼
     */
    private String depTerm;
    /**
     * 出发时间
     */
    private String depTime;
    /**
     * Kept as a String rather than a number, so the text comes back exactly as it was set and any
     * arithmetic needs the caller to parse it first.
     */
    private String discount;
    /**
     * An int with no default other than the language's 0, so a flight whose index was never set
     * cannot be told apart from one set to 0.
     */
    private int flightIndex;
    private String flightNo;
    /**
     * Both this and flyTime are bare ints with no unit conversion in this class, so readers must
     * know the unit the setter's caller used.
     */
    private int flyDistance;
    private int flyTime;
    /**
     * 全价
     */
    private int fullPrice;
    /**
     * A primitive boolean, so it defaults to false and its getter follows the JavaBeans form isGov
     * rather than getGov.
     */
    private boolean gov;
    private String id;
    private String meal;
    /**
     * 是否为最优政策
     */
    private boolean optimal;
    /**
     * 最优政策推荐理由
     */
    private String optimalReason;
    private String planeType;
    /**
     * 公布价
     */
    private int pubPrice;
    /**
     * A long, so values above 2147483647 fit; every other numeric field in this class is an int
     * and would overflow at that size.
     */
    private long searchTimestamp;
    /**
     * 余座
     */
    private int seatNum;
    private int serviceFee;
    private String sizeCn;
    /**
     * 经停次数
     */
    private int stop;
    /**
     * 经停城市
     */
    private String stopCities;
    /**
     * Declared as Object, so any value can be stored and the getter returns it uncast; callers
     * must check or cast the runtime type themselves.
     */
    private Object tags;
    /**
     * 税费
     */
    private int taxFee;
    /**
     * 标题
     */
    private String title;
    /**
     * 燃油税
     */
    private int yqTax;

    public String getAirCode() {
        return airCode;
    }

    public String getAirName() {
        return airName;
    }

    public int getApTax() {
        return apTax;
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

    /**
     * Unlike getDepTerm, this returns arrTerm as stored, so it yields null when the terminal was
     * never set.
     */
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

    public String getCabinType() {
        return cabinType;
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

        // TextUtils.isEmpty is true for both null and a zero-length string, so a missing terminal
        // comes back as "" and never null; for example, depTerm null gives "" and depTerm "T2"
        // gives "T2".
        return TextUtils.isEmpty(depTerm) ? "" : depTerm;
    }

    public String getDepTime() {
        return depTime;
    }

    public String getDiscount() {
        return discount;
    }

    public int getFlightIndex() {
        return flightIndex;
    }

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

    public String getMeal() {
        return meal;
    }

    /**
     * The reason text and the optimal flag are stored independently; nothing here ties them
     * together, so a reason can be present while isOptimal returns false.
     */
    public String getOptimalReason() {
        return optimalReason;
    }

    public String getPlaneType() {
        return planeType;
    }

    public int getPubPrice() {
        return pubPrice;
    }

    public long getSearchTimestamp() {
        return searchTimestamp;
    }

    public int getSeatNum() {
        return seatNum;
    }

    public int getServiceFee() {
        return serviceFee;
    }

    public String getSizeCn() {
        return sizeCn;
    }

    public int getStop() {
        return stop;
    }

    /**
     * The stop count and the stop city text are kept apart with no check between them, so stop 1
     * with a null stopCities is accepted.
     */
    public String getStopCities() {
        return stopCities;
    }

    public Object getTags() {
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

    /**
     * Boolean getters use the is prefix, which JavaBeans-style property lookup expects for a
     * primitive boolean field.
     */
    public boolean isGov() {
        return gov;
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

    public void setApTax(int apTax) {
        this.apTax = apTax;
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

    public void setBaggage(int baggage) {
        this.baggage = baggage;
    }

    public void setCabinCode(String cabinCode) {
        this.cabinCode = cabinCode;
    }

    public void setCabinType(String cabinType) {
        this.cabinType = cabinType;
    }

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

    /**
     * Stores null or empty as given; the substitution with "" happens only on read in getDepTerm,
     * so the field itself can still hold null.
     */
    public void setDepTerm(String depTerm) {
        this.depTerm = depTerm;
    }

    public void setDepTime(String depTime) {
        this.depTime = depTime;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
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

    public void setMeal(String meal) {
        this.meal = meal;
    }

    public void setOptimal(boolean optimal) {
        this.optimal = optimal;
    }

    public void setOptimalReason(String optimalReason) {
        this.optimalReason = optimalReason;
    }

    public void setPlaneType(String planeType) {
        this.planeType = planeType;
    }

    public void setPubPrice(int pubPrice) {
        this.pubPrice = pubPrice;
    }

    /**
     * No range or sign check is made, so any long, including 0 or a negative number, is stored as
     * passed.
     */
    public void setSearchTimestamp(long searchTimestamp) {
        this.searchTimestamp = searchTimestamp;
    }

    /**
     * Seat count is stored without a range check, so a negative value passes through to getSeatNum
     * unchanged.
     */
    public void setSeatNum(int seatNum) {
        this.seatNum = seatNum;
    }

    public void setServiceFee(int serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setSizeCn(String sizeCn) {
        this.sizeCn = sizeCn;
    }

    public void setStop(int stop) {
        this.stop = stop;
    }

    public void setStopCities(String stopCities) {
        this.stopCities = stopCities;
    }

    /**
     * Accepts any object reference, including null; the same reference is returned later by
     * getTags, so changes to a mutable object are seen through this entity.
     */
    public void setTags(Object tags) {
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
}
