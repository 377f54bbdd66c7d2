/*
 * Holds one hotel travel-standard rule as mutable fields: amount limits for three city tiers plus
 * a fallback for other cities, a list of individually listed cities each with its own limit, and
 * Integer settings for over-limit handling, the pre-booking check and room-fee control. Several
 * numeric codes also have String fields for their display text. Every accessor reads or writes its
 * field directly, with no validation, defaulting or conversion. Any Integer left unset stays null,
 * and the numeric fields and their text fields agree only if the caller fills both.
 */
package com.sysafen.line.entitys;

import java.util.List;

public class HotelTravelStandardRuleVO {

    /**
     * 主键ID
     */
    private String id;
    /**
     * 规则名称
     */
    private String ruleName;
    /**
     * 适用范围
     */
    private Integer scopeType;
    /**
     * 适用范围对应的值
     */
    private String scopeValue;
    /**
     * 价格类型
     */
    private Integer priceCalcType;
    /**
     * 一线城市入住金额限制
     */
    private Integer cityLimitLevel1;
    /**
     * 二线城市入住金额限制
     */
    private Integer cityLimitLevel2;
    /**
     * 三线城市入住金额限制
     */
    private Integer cityLimitLevel3;
    /**
     * 其他城市入住金额限制
     */
    private Integer cityLimitOther;
    /**
     * 可选城市
     */
    private List<RuleCityVO> cityList;
    /**
     * 酒店规则超标准预定规则
     */
    private Integer hotelOverLimitRule;
    /**
     * 提前预订校验开关
     */
    private Integer prebookControlEnabled;
    /**
     * Day count that goes with the pre-booking settings around it. The class does not link it to
     * prebookControlEnabled, so it can be set while that switch is off or null, and it can itself
     * be null or any integer.
     */
    private Integer prebookDays;
    /**
     * 预定超标规则
     */
    private Integer prebookOverLimitRule;
    /**
     * 住宿费管控开关
     */
    private Integer roomFeeControlEnabled;
    /**
     * 管控类型
     */
    private Integer stdCalcType;
    /**
     * 创建时间
     */
    private String createTime;


    /**
     * Display-text fields for scopeType, scopeValue, priceCalcType and stdCalcType. Setting a
     * numeric field never updates its text field, or the other way round, so both must be filled
     * together.
     */
    private String scopeTypeStr;
    private String scopeValueStr;
    private String priceCalcTypeStr;
    private String stdCalcTypeStr;
    /**
     * Holds a single text for the limits, while the limits themselves live in four separate
     * Integer fields; nothing in the class builds this text from them.
     */
    private String cityLimitStr;
    /**
     * Text field for hotelOverLimitRule, which is likewise filled independently of it.
     */
    private String hotelOverLimitRuleStr;


    public String getScopeTypeStr() {
        return scopeTypeStr;
    }

    public void setScopeTypeStr(String scopeTypeStr) {
        this.scopeTypeStr = scopeTypeStr;
    }

    public String getScopeValueStr() {
        return scopeValueStr;
    }

    public void setScopeValueStr(String scopeValueStr) {
        this.scopeValueStr = scopeValueStr;
    }

    public String getPriceCalcTypeStr() {
        return priceCalcTypeStr;
    }

    public void setPriceCalcTypeStr(String priceCalcTypeStr) {
        this.priceCalcTypeStr = priceCalcTypeStr;
    }

    public String getStdCalcTypeStr() {
        return stdCalcTypeStr;
    }

    public void setStdCalcTypeStr(String stdCalcTypeStr) {
        this.stdCalcTypeStr = stdCalcTypeStr;
    }

    public String getCityLimitStr() {
        return cityLimitStr;
    }

    public void setCityLimitStr(String cityLimitStr) {
        this.cityLimitStr = cityLimitStr;
    }

    public String getHotelOverLimitRuleStr() {
        return hotelOverLimitRuleStr;
    }

    public void setHotelOverLimitRuleStr(String hotelOverLimitRuleStr) {
        this.hotelOverLimitRuleStr = hotelOverLimitRuleStr;
    }

    /**
     * One listed city in cityList: an id, a display name and an Integer limit of its own, which is
     * null unless set. The class does nothing to check it against the tier limits.
     */
    public static class RuleCityVO {

        private String cityId;

        private String cityName;

        private Integer cityLimit;

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public Integer getCityLimit() {
            return cityLimit;
        }

        public void setCityLimit(Integer cityLimit) {
            this.cityLimit = cityLimit;
        }
    }


    /**
     * The tier limits are boxed Integers, so a missing limit reads as null rather than 0, and
     * unboxing one into an int throws NullPointerException.
     */
    public Integer getCityLimitLevel1() {
        return cityLimitLevel1;
    }

    public void setCityLimitLevel1(Integer cityLimitLevel1) {
        this.cityLimitLevel1 = cityLimitLevel1;
    }

    public Integer getCityLimitLevel2() {
        return cityLimitLevel2;
    }

    public void setCityLimitLevel2(Integer cityLimitLevel2) {
        this.cityLimitLevel2 = cityLimitLevel2;
    }

    public Integer getCityLimitLevel3() {
        return cityLimitLevel3;
    }

    public void setCityLimitLevel3(Integer cityLimitLevel3) {
        this.cityLimitLevel3 = cityLimitLevel3;
    }

    public Integer getCityLimitOther() {
        return cityLimitOther;
    }

    public void setCityLimitOther(Integer cityLimitOther) {
        this.cityLimitOther = cityLimitOther;
    }

    /**
     * Returns the same List instance that was set, not a copy, so adding or removing entries
     * through it changes this rule. It is null until setCityList is called.
     */
    public List<RuleCityVO> getCityList() {
        return cityList;
    }

    public void setCityList(List<RuleCityVO> cityList) {
        this.cityList = cityList;
    }

    public Integer getHotelOverLimitRule() {
        return hotelOverLimitRule;
    }

    public void setHotelOverLimitRule(Integer hotelOverLimitRule) {
        this.hotelOverLimitRule = hotelOverLimitRule;
    }

    public Integer getPrebookControlEnabled() {
        return prebookControlEnabled;
    }

    public void setPrebookControlEnabled(Integer prebookControlEnabled) {
        this.prebookControlEnabled = prebookControlEnabled;
    }

    public Integer getPrebookDays() {
        return prebookDays;
    }

    public void setPrebookDays(Integer prebookDays) {
        this.prebookDays = prebookDays;
    }

    public Integer getPrebookOverLimitRule() {
        return prebookOverLimitRule;
    }

    public void setPrebookOverLimitRule(Integer prebookOverLimitRule) {
        this.prebookOverLimitRule = prebookOverLimitRule;
    }

    public Integer getRoomFeeControlEnabled() {
        return roomFeeControlEnabled;
    }


    public void setRoomFeeControlEnabled(Integer roomFeeControlEnabled) {
        this.roomFeeControlEnabled = roomFeeControlEnabled;
    }



    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public Integer getScopeType() {
        return scopeType;
    }

    public void setScopeType(Integer scopeType) {
        this.scopeType = scopeType;
    }

    public String getScopeValue() {
        return scopeValue;
    }

    public void setScopeValue(String scopeValue) {
        this.scopeValue = scopeValue;
    }

    public Integer getPriceCalcType() {
        return priceCalcType;
    }

    public void setPriceCalcType(Integer priceCalcType) {
        this.priceCalcType = priceCalcType;
    }

    public Integer getStdCalcType() {
        return stdCalcType;
    }

    public void setStdCalcType(Integer stdCalcType) {
        this.stdCalcType = stdCalcType;
    }

    /**
     * createTime is kept as text exactly as given; no parsing or format check happens here.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }





}
