/*
 * Describes one bookable flight fare offer: the flight and its airports, cabin, fares and taxes,
 * travel-policy matching results, and display extras such as tags and service products. Almost
 * every member is a plain getter or setter over its own field; the only computed value is
 * getCabinTypeTxt, which turns the single-letter cabinType into a Chinese cabin name. Numeric
 * amounts and counts are primitive int or long, so an unset value reads as 0 and cannot be told
 * apart from a real zero, while policyId is a boxed Integer that can be null. The boolean flags
 * read false until set.
 */
package com.sysafen.line.entitys;

import com.sysafen.line.model.flight.FlightBenefitModel;

import java.util.List;

/**
 * Declares no constructor, so Java supplies a public no-argument one, and every String, List and
 * Integer field starts null.
 */
public class TicketOfferEntity {

    /**
     * 航空公司
     */
    private String airCode;

    /**
     * 航空公司
     */
    private String airName;

    /**
     * 机建费
     */
    private int apTax;

    /**
     * 到达机场
     */
    private String arrAirportCode;

    /**
     * 到达机场
     */
    private String arrAirportName;

    /**
     * 到达城市
     */
    private String arrCityCode;

    /**
     * 到达城市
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
     * 行李
     */
    private int baggage;

    /**
     * 行李描述
     */
    private String baggageDesc;

    /**
     * 舱位码
     */
    private String cabinCode;

    /**
     *  舱位描述
     */
    private String cabinDesc;

    /**
     *  是否不可预订
     */
    private boolean cabinForbidden;

    /**
     *  是否超出舱位限制
     */
    private boolean cabinOverLimit;

    /**
     *  舱位限制原因
     */
    private String cabinOverReason;

    /**
     * 舱位等级,F:头等舱, C:商务舱, Y:经济舱
     */
    private String cabinType;

    /**
     * 改期差标说明
     */
    private String changeOverReason;

    /**
     * 民航价
     */
    private int civilPrice;

    /**
     * CN税
     */
    private int cnTax;

    /**
     * 出发机场
     */
    private String depAirportCode;

    /**
     * 出发机场名称
     */
    private String depAirportName;

    /**
     * 出发城市
     */
    private String depCityCode;

    /**
     * 出发城市名称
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
     * 折扣显示
     */
    private String discount;

    /**
     * 运价基础规则
     */
    private String fareBasis;

    /**
     * 公布价运价基础规则
     */
    private String fareBasisPub;

    /**
     * 运价类型
     */
    private String fareType;

    /**
     * 航班序号
     */
    private int flightIndex;

    /**
     * 航班号
     */
    private String flightNo;

    /**
     * 飞行距离
     */
    private int flyDistance;

    /**
     * 飞行时间
     */
    private int flyTime;

    /**
     * 全价
     */
    private int fullPrice;

    /**
     * 是否是政府政采票
     */
    private boolean gov;

    /**
     * 政采类型
     */
    private String govType;

    /**
     * 标识
     */
    private String id;

    /**
     * 标记
     */
    private String mark;

    /**
     * 餐食
     */
    private String meal;

    /**
     * 餐食描述
     */
    private String mealName;

    /**
     * 是否是最优的
     */
    private boolean optimal;

    /**
     * 最优理由
     */
    private String optimalReason;

    /**
     * 飞机类型
     */
    private String planeType;

    /**
     * 匹配的差标id
     */
    private Integer policyId;

    /**
     * 匹配的差标ids
     */
    private String policyIds;

    /**
     * 预定差标名称
     */
    private String policyShortName;

    /**
     * 预订差标说明
     */
    private String prebookOverReason;

    /**
     * 价格差标说明
     */
    private String priceOverReason;

    /**
     * 公布价
     */
    private int pubPrice;

    /**
     * 准点率
     */
    private String punctualityRate;

    /**
     * 本次查询的时间戳
     */
    private long searchTimestamp;

    /**
     * 余票数
     */
    private int seatNum;

    /**
     * 服务费
     */
    private int serviceFee;

    /**
     * 服务产品
     */
    private List<FlightBenefitModel> serviceList;

    /**
     * 经停
     */
    private int stop;

    /**
     * 经停城市
     */
    private String stopCities;

    /**
     * 标签
     */
    private List<String> tags;

    /**
     * 税费
     */
    private int taxFee;

    /**
     * 标题
     */
    private String title;

    /**
     * 燃油费
     */
    private int yqTax;

    /**
     * airCode and airName are held separately; nothing here looks one up from the other.
     */
    public String getAirCode() {
        return airCode;
    }

    public String getAirName() {
        return airName;
    }

    /**
     * apTax, like cnTax, yqTax and taxFee, is its own int; this class never sums them into taxFee
     * or any total, so whoever fills the object decides whether taxFee matches their sum.
     */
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

    public String getArrTerm() {
        return arrTerm;
    }

    public String getArrTime() {
        return arrTime;
    }

    /**
     * baggage is a bare int and baggageDesc free text; the two are set separately and never
     * cross-checked.
     */
    public int getBaggage() {
        return baggage;
    }

    public String getBaggageDesc() {
        return baggageDesc;
    }

    public String getCabinCode() {
        return cabinCode;
    }

    public String getCabinDesc() {
        return cabinDesc;
    }

    public String getCabinOverReason() {
        return cabinOverReason;
    }

    /**
     * Returns the raw code, which may be null or any string; getCabinTypeTxt gives the display
     * name.
     */
    public String getCabinType() {
        return cabinType;
    }

    /**
     * Maps cabinType by exact, case-sensitive comparison: Y gives economy, C business, F first.
     * The constant sits on the left of equals, so a null cabinType fails each test instead of
     * throwing. With no backing field or setter, JavaBeans introspection sees this as a read-only
     * property named cabinTypeTxt.
     */
    public String getCabinTypeTxt(){
        if("Y".equals(cabinType)){
            return "经济舱";
        } else if ("C".equals(cabinType)){
            return "商务舱";
        } else if ("F".equals(cabinType)){
            return "头等舱";
        } else {
            // Reached for null and for any other code, for example "y" or "W", which therefore
            // also read as economy; economy is both a match and the fallback.
            return "经济舱";
        }
    }

    public String getChangeOverReason() {
        return changeOverReason;
    }

    /**
     * civilPrice, fullPrice and pubPrice are independent ints, and the discount String is stored
     * as given rather than computed from any of them.
     */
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

    public String getDiscount() {
        return discount;
    }

    public String getFareBasis() {
        return fareBasis;
    }

    public String getFareBasisPub() {
        return fareBasisPub;
    }

    public String getFareType() {
        return fareType;
    }

    /**
     * flightIndex is a primitive int, so 0 is both its default and a plausible index; a reader
     * cannot tell whether it was ever set.
     */
    public int getFlightIndex() {
        return flightIndex;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public int getFlyDistance() {
        return flyDistance;
    }

    /**
     * flyTime and flyDistance are ints with no unit fixed in this class; their units come from
     * whoever sets them.
     */
    public int getFlyTime() {
        return flyTime;
    }

    public int getFullPrice() {
        return fullPrice;
    }

    public String getGovType() {
        return govType;
    }

    /**
     * id is a String with no format or uniqueness checked here.
     */
    public String getId() {
        return id;
    }

    public String getMark() {
        return mark;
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
     * policyId is the one boxed number in this class, so it can be null where the int fields would
     * read 0; policyIds is a separate String and the two are not kept in step.
     */
    public Integer getPolicyId() {
        return policyId;
    }

    public String getPolicyIds() {
        return policyIds;
    }

    public String getPolicyShortName() {
        return policyShortName;
    }

    /**
     * The four over-reason texts, for prebooking, price, cabin and change, are separate Strings;
     * none is filled automatically from cabinOverLimit or any other flag.
     */
    public String getPrebookOverReason() {
        return prebookOverReason;
    }

    public String getPriceOverReason() {
        return priceOverReason;
    }

    public int getPubPrice() {
        return pubPrice;
    }

    public String getPunctualityRate() {
        return punctualityRate;
    }

    /**
     * searchTimestamp is a primitive long, 0 until set; its unit and epoch are not defined here.
     */
    public long getSearchTimestamp() {
        return searchTimestamp;
    }

    /**
     * seatNum has no lower bound enforced, so zero or a negative value is stored as given.
     */
    public int getSeatNum() {
        return seatNum;
    }

    public int getServiceFee() {
        return serviceFee;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it alters this offer; null
     * until setServiceList runs.
     */
    public List<FlightBenefitModel> getServiceList() {
        return serviceList;
    }

    /**
     * stop is an int and stopCities a String; nothing ties the stop count to the number of cities
     * listed.
     */
    public int getStop() {
        return stop;
    }

    public String getStopCities() {
        return stopCities;
    }

    /**
     * Same reference rule as getServiceList: the live list, or null if never set.
     */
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

    /**
     * Boolean flags use isX getters, the JavaBeans form for primitive boolean, so the properties
     * are named cabinForbidden, cabinOverLimit, gov and optimal.
     */
    public boolean isCabinForbidden() {
        return cabinForbidden;
    }

    public boolean isCabinOverLimit() {
        return cabinOverLimit;
    }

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

    public void setBaggageDesc(String baggageDesc) {
        this.baggageDesc = baggageDesc;
    }

    public void setCabinCode(String cabinCode) {
        this.cabinCode = cabinCode;
    }

    public void setCabinDesc(String cabinDesc) {
        this.cabinDesc = cabinDesc;
    }

    /**
     * Setting cabinForbidden or cabinOverLimit changes no reason text; cabinOverReason has to be
     * set on its own.
     */
    public void setCabinForbidden(boolean cabinForbidden) {
        this.cabinForbidden = cabinForbidden;
    }

    public void setCabinOverLimit(boolean cabinOverLimit) {
        this.cabinOverLimit = cabinOverLimit;
    }

    public void setCabinOverReason(String cabinOverReason) {
        this.cabinOverReason = cabinOverReason;
    }

    /**
     * Any string is accepted; getCabinTypeTxt recognises only the exact letters Y, C and F.
     */
    public void setCabinType(String cabinType) {
        this.cabinType = cabinType;
    }

    public void setChangeOverReason(String changeOverReason) {
        this.changeOverReason = changeOverReason;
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

    public void setFareBasisPub(String fareBasisPub) {
        this.fareBasisPub = fareBasisPub;
    }

    public void setFareType(String fareType) {
        this.fareType = fareType;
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

    /**
     * gov and govType are set apart, so govType can hold a value while gov is false.
     */
    public void setGov(boolean gov) {
        this.gov = gov;
    }

    public void setGovType(String govType) {
        this.govType = govType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setMeal(String meal) {
        this.meal = meal;
    }

    public void setMealName(String mealName) {
        this.mealName = mealName;
    }

    /**
     * optimal and optimalReason are independent; setting one leaves the other unchanged.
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

    public void setPolicyId(Integer policyId) {
        this.policyId = policyId;
    }

    public void setPolicyIds(String policyIds) {
        this.policyIds = policyIds;
    }

    public void setPolicyShortName(String policyShortName) {
        this.policyShortName = policyShortName;
    }

    public void setPrebookOverReason(String prebookOverReason) {
        this.prebookOverReason = prebookOverReason;
    }

    public void setPriceOverReason(String priceOverReason) {
        this.priceOverReason = priceOverReason;
    }

    public void setPubPrice(int pubPrice) {
        this.pubPrice = pubPrice;
    }

    public void setPunctualityRate(String punctualityRate) {
        this.punctualityRate = punctualityRate;
    }

    public void setSearchTimestamp(long searchTimestamp) {
        this.searchTimestamp = searchTimestamp;
    }

    public void setSeatNum(int seatNum) {
        this.seatNum = seatNum;
    }

    public void setServiceFee(int serviceFee) {
        this.serviceFee = serviceFee;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to it are visible
     * through getServiceList.
     */
    public void setServiceList(List<FlightBenefitModel> serviceList) {
        this.serviceList = serviceList;
    }

    public void setStop(int stop) {
        this.stop = stop;
    }

    public void setStopCities(String stopCities) {
        this.stopCities = stopCities;
    }

    /**
     * Keeps the given tag list reference as it is, including null or an empty list.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    /**
     * Overwrites taxFee only; apTax, cnTax and yqTax keep their own values.
     */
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
