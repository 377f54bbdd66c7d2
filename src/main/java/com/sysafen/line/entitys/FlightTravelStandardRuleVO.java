/*
 * Holds one flight travel-standard rule as a serializable mutable record, covering cabin, change,
 * pre-booking, price and flight-duration controls plus scope, naming and audit fields. Four of the
 * five controls pair an Integer on/off flag with an Integer over-limit rule; the duration control
 * has only its flag. Every getter returns its field unchanged and every setter overwrites it. No
 * field is checked against or derived from another, so a disabled flag with a rule set, or the
 * reverse, is stored as given. Every field is a String or an Integer, both serializable, so the
 * whole object can pass through Java serialization.
 */
package com.sysafen.line.entitys;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the runtime derives one from the class structure, so adding
 * or removing a field makes instances serialized before the change fail to read back.
 */
public class FlightTravelStandardRuleVO implements Serializable {

	/**
	 * 主键
	 */
	private String id;


	private String bizId;

	/**
	 * 可预订舱位
	 */
	private String bookableCabin;

	/**
	 * Like economyFlightLimit and firstFlightLimit, this is a boxed Integer with no unit or range
	 * enforced here, and it is null until set.
	 */
	private Integer businessFlightLimit;

	/**
	 * 舱等控制是否启用
	 */
	private Integer cabinControlEnabled;

	/**
	 * 舱等超标处理
	 */
	private Integer cabinOverLimitRule;

	/**
	 * 改签控制是否启用
	 */
	private Integer changeControlEnabled;

	/**
	 * 改签超标处理
	 */
	private Integer changeOverLimitRule;

	/**
	 * createBy, createTime, updateBy and updateTime are plain Strings that this class never fills
	 * itself; they hold whatever a setter or deserialization put there.
	 */
	private String createBy;

	private String createTime;

	/**
	 * 飞行时长限制是否启用
	 */
	private Integer durationLimitEnabled;

	private Integer economyFlightLimit;

	private Integer firstFlightLimit;

	/**
	 * 提前预订控制是否启用
	 */
	private Integer prebookControlEnabled;

	/**
	 * 提前预订天数
	 */
	private Integer prebookDays;

	/**
	 * 提前预订超标处理
	 */
	private Integer prebookOverLimitRule;

	/**
	 * 价格比较区间
	 */
	private Integer priceCompareInterval;

	/**
	 * Kept apart from priceCompareInterval: neither setter touches the other field, so either one
	 * may be set while the other stays null.
	 */
	private Integer priceCompareRule;

	/**
	 * 价格控制是否启用
	 */
	private Integer priceControlEnabled;

	/**
	 * 价格超标处理
	 */
	private Integer priceOverLimitRule;

	/**
	 * 规则名称
	 */
	private String ruleName;

	/**
	 * 出行标准类型
	 */
	private Integer ruleType;

	/**
	 * 员工适用范围
	 */
	private Integer scopeType;

	/**
	 * scopeValue and scopeValueStr are independent; setting one leaves the other as it was.
	 */
	private String scopeValue;

	private String scopeValueStr;

	/**
	 * 是否比较中转
	 */
	private String transferCompareEnabled;

	/**
	 * Unlike the Integer flags, transferCompareEnabled and its Str companion are both Strings,
	 * each set on its own.
	 */
	private String transferCompareEnabledStr;

	private String updateBy;

	private String updateTime;

	// GETTER SETTER


	public String getBizId() {
		return bizId;
	}

	public String getBookableCabin() {
		return bookableCabin;
	}

	public Integer getBusinessFlightLimit() {
		return businessFlightLimit;
	}

	public Integer getCabinControlEnabled() {
		return cabinControlEnabled;
	}

	public Integer getCabinOverLimitRule() {
		return cabinOverLimitRule;
	}

	public Integer getChangeControlEnabled() {
		return changeControlEnabled;
	}

	public Integer getChangeOverLimitRule() {
		return changeOverLimitRule;
	}

	public String getCreateBy() {
		return createBy;
	}

	public String getCreateTime() {
		return createTime;
	}

	public Integer getDurationLimitEnabled() {
		return durationLimitEnabled;
	}

	public Integer getEconomyFlightLimit() {
		return economyFlightLimit;
	}

	public Integer getFirstFlightLimit() {
		return firstFlightLimit;
	}

	public String getId() {
		return id;
	}

	public Integer getPrebookControlEnabled() {
		return prebookControlEnabled;
	}

	/**
	 * Null until set; unboxing a null here, as in prebookDays > 0, throws NullPointerException.
	 */
	public Integer getPrebookDays() {
		return prebookDays;
	}

	public Integer getPrebookOverLimitRule() {
		return prebookOverLimitRule;
	}

	public Integer getPriceCompareInterval() {
		return priceCompareInterval;
	}

	public Integer getPriceCompareRule() {
		return priceCompareRule;
	}

	public Integer getPriceControlEnabled() {
		return priceControlEnabled;
	}

	public Integer getPriceOverLimitRule() {
		return priceOverLimitRule;
	}

	public String getRuleName() {
		return ruleName;
	}

	public Integer getRuleType() {
		return ruleType;
	}

	public Integer getScopeType() {
		return scopeType;
	}

	public String getScopeValue() {
		return scopeValue;
	}

	public String getScopeValueStr() {
		return scopeValueStr;
	}

	public String getTransferCompareEnabled() {
		return transferCompareEnabled;
	}

	public String getTransferCompareEnabledStr() {
		return transferCompareEnabledStr;
	}

	public String getUpdateBy() {
		return updateBy;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setBizId(String bizId) {
		this.bizId = bizId;
	}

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

	/**
	 * Accepts any Integer, including null, zero or negative values; no range check is made.
	 */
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

	/**
	 * Takes a String, so a value like "1" here is not interchangeable with the Integer 1 used by
	 * the other enabled flags.
	 */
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
