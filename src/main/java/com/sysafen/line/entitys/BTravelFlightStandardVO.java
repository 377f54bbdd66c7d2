/*
 * Holds one flight booking standard: who it applies to, which cabins may be booked, and controls
 * for flight duration, cabin, price, advance booking and changes, each with an on/off field and an
 * over-limit rule code. The class only stores values. Nothing in it checks that a control's
 * settings agree with its enabled field, and nothing interprets any code. Most switches and codes
 * are Integers, while bookableCabin and transferCompareEnabled are strings, so callers must
 * compare each with the matching type.
 */
package com.sysafen.line.entitys;

/**
 * 机票预订标准
 */
public class BTravelFlightStandardVO {
    private String id;
    /** 规则名称 */
    private String ruleName;
    /** 适用对象ID */
    private String scopeValue;
    /** 对象数据 */
    private String scopeValueStr;
    /** 范围类型 */
    private Integer scopeType;
    /** 规则类型 */
    private Integer ruleType;
    /** 允许预订舱位 */
    private String bookableCabin;
    /** 航程时长限制是否启用 */
    private Integer durationLimitEnabled;
    /** 经济舱时长限制 */
    private Integer economyFlightLimit;
    /** 公务舱时长限制 */
    private Integer businessFlightLimit;
    /** 头等舱时长限制 */
    private Integer firstFlightLimit;
    /** 是否启用预订舱位控制 */
    private Integer cabinControlEnabled;
    /** 舱位超标规则 */
    private Integer cabinOverLimitRule;
    /** 是否启用机票价格控制 */
    private Integer priceControlEnabled;
    /** 价格超标规则 */
    private Integer priceOverLimitRule;
    /** 比价区间 */
    private Integer priceCompareInterval;
    /** 比价规则 */
    private Integer priceCompareRule;
    /** 是否启用提前预订控制 */
    private Integer prebookControlEnabled;
    /** 提前预订天数 */
    private Integer prebookDays;
    /** 提前预订超标规则 */
    private Integer prebookOverLimitRule;
    /** 是否启用改签控制 */
    private Integer changeControlEnabled;
    /** 改签超标规则 */
    private Integer changeOverLimitRule;
    /** 是否启用中转比较 */
    private String transferCompareEnabled;
    /** 中转比较描述 */
    private String transferCompareEnabledStr;
    /** 创建人 */
    private String createBy;
    /** 创建时间 */
    private String createTime;
    /** 更新人 */
    private String updateBy;
    /** 更新时间 */
    private String updateTime;

    /**
     * Returned as the single stored string, with no splitting or parsing.
     */
    public String getBookableCabin() {
        return this.bookableCabin;
    }

    /**
     * The three cabin duration limits are Integers with no unit fixed here. They are kept apart
     * from durationLimitEnabled, so a limit may hold a value while the control is off.
     */
    public Integer getBusinessFlightLimit() {
        return this.businessFlightLimit;
    }

    /**
     * The enabled fields are Integer, not Boolean, so a null is possible and unboxing it would
     * throw; compare them with equals against the expected code.
     */
    public Integer getCabinControlEnabled() {
        return this.cabinControlEnabled;
    }

    public Integer getCabinOverLimitRule() {
        return this.cabinOverLimitRule;
    }

    public Integer getChangeControlEnabled() {
        return this.changeControlEnabled;
    }

    public Integer getChangeOverLimitRule() {
        return this.changeOverLimitRule;
    }

    public String getCreateBy() {
        return this.createBy;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    /**
     * durationLimitEnabled is the switch read alongside the economy, business and first class
     * limits.
     */
    public Integer getDurationLimitEnabled() {
        return this.durationLimitEnabled;
    }

    public Integer getEconomyFlightLimit() {
        return this.economyFlightLimit;
    }

    public Integer getFirstFlightLimit() {
        return this.firstFlightLimit;
    }

    public String getId() {
        return this.id;
    }

    /**
     * The advance booking control uses three fields: the switch, the day count and the over-limit
     * rule; each getter returns only its own field.
     */
    public Integer getPrebookControlEnabled() {
        return this.prebookControlEnabled;
    }

    public Integer getPrebookDays() {
        return this.prebookDays;
    }

    public Integer getPrebookOverLimitRule() {
        return this.prebookOverLimitRule;
    }

    /**
     * Price comparison is stored as two codes, the interval and the rule, separate from the price
     * control switch and its over-limit rule.
     */
    public Integer getPriceCompareInterval() {
        return this.priceCompareInterval;
    }

    public Integer getPriceCompareRule() {
        return this.priceCompareRule;
    }

    public Integer getPriceControlEnabled() {
        return this.priceControlEnabled;
    }

    public Integer getPriceOverLimitRule() {
        return this.priceOverLimitRule;
    }

    public String getRuleName() {
        return this.ruleName;
    }

    public Integer getRuleType() {
        return this.ruleType;
    }

    public Integer getScopeType() {
        return this.scopeType;
    }

    public String getScopeValue() {
        return this.scopeValue;
    }

    /**
     * scopeValueStr sits beside scopeValue, which holds the target ID, and scopeType; none of the
     * three is derived from the others here.
     */
    public String getScopeValueStr() {
        return this.scopeValueStr;
    }

    /**
     * Unlike the other switches this one is a String, and transferCompareEnabledStr holds its
     * description text; this class does not keep the two in step.
     */
    public String getTransferCompareEnabled() {
        return this.transferCompareEnabled;
    }

    public String getTransferCompareEnabledStr() {
        return this.transferCompareEnabledStr;
    }

    /**
     * Audit fields record who made a change and when, both as raw strings.
     */
    public String getUpdateBy() {
        return this.updateBy;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    /**
     * Every setter stores its argument as it is, with no range or null check; for example,
     * setPrebookDays(-1) keeps -1.
     */
    public void setBookableCabin(String bookableCabin) {
        this.bookableCabin = bookableCabin;
    }

    public void setBusinessFlightLimit(Integer businessFlightLimit) {
        this.businessFlightLimit = businessFlightLimit;
    }

    public void setCabinControlEnabled(Integer cabinControlEnabled) {
        this.cabinControlEnabled = cabinControlEnabled;
    }

    public void setCabinOverLimitRule(Integer cabinOverLimitRule) {
        this.cabinOverLimitRule = cabinOverLimitRule;
    }

    public void setChangeControlEnabled(Integer changeControlEnabled) {
        this.changeControlEnabled = changeControlEnabled;
    }

    public void setChangeOverLimitRule(Integer changeOverLimitRule) {
        this.changeOverLimitRule = changeOverLimitRule;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Turning a switch off does not clear its related limits or rules, so old values stay and are
     * still returned by their getters.
     */
    public void setDurationLimitEnabled(Integer durationLimitEnabled) {
        this.durationLimitEnabled = durationLimitEnabled;
    }

    public void setEconomyFlightLimit(Integer economyFlightLimit) {
        this.economyFlightLimit = economyFlightLimit;
    }

    public void setFirstFlightLimit(Integer firstFlightLimit) {
        this.firstFlightLimit = firstFlightLimit;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrebookControlEnabled(Integer prebookControlEnabled) {
        this.prebookControlEnabled = prebookControlEnabled;
    }

    public void setPrebookDays(Integer prebookDays) {
        this.prebookDays = prebookDays;
    }

    public void setPrebookOverLimitRule(Integer prebookOverLimitRule) {
        this.prebookOverLimitRule = prebookOverLimitRule;
    }

    public void setPriceCompareInterval(Integer priceCompareInterval) {
        this.priceCompareInterval = priceCompareInterval;
    }

    public void setPriceCompareRule(Integer priceCompareRule) {
        this.priceCompareRule = priceCompareRule;
    }

    public void setPriceControlEnabled(Integer priceControlEnabled) {
        this.priceControlEnabled = priceControlEnabled;
    }

    public void setPriceOverLimitRule(Integer priceOverLimitRule) {
        this.priceOverLimitRule = priceOverLimitRule;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public void setRuleType(Integer ruleType) {
        this.ruleType = ruleType;
    }

    public void setScopeType(Integer scopeType) {
        this.scopeType = scopeType;
    }

    public void setScopeValue(String scopeValue) {
        this.scopeValue = scopeValue;
    }

    public void setScopeValueStr(String scopeValueStr) {
        this.scopeValueStr = scopeValueStr;
    }

    public void setTransferCompareEnabled(String transferCompareEnabled) {
        this.transferCompareEnabled = transferCompareEnabled;
    }

    public void setTransferCompareEnabledStr(String transferCompareEnabledStr) {
        this.transferCompareEnabledStr = transferCompareEnabledStr;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
