/*
 * Holds one travel standard for display: product name, advance booking days, scope, lowest-price
 * rule and cabin limit. Every value is kept as a string with plain getters and setters.
 */
package com.sysafen.line.entitys;

/**
 * 差旅标准
 */
public class TravelStandardVO {

	/** id */
	private String id;

	/**  产品名称 */
	private String productName;

	/** 提前预订天数 */
	private String preBookDay;

	/** 适用范围 */
	private String applyScope;
	
	/**  最低价规则 */
	private String lowestRule;
	
	/**  舱位限制 */
	private String flightLimit;

	public String getApplyScope() {
		return applyScope;
	}

	/**
	 * The cabin limit is free text, and no allowed values are checked here.
	 */
	public String getFlightLimit() {
		return flightLimit;
	}

	public String getId() {
		return id;
	}

	public String getLowestRule() {
		return lowestRule;
	}

	/**
	 * The advance booking days are stored as a String, not a number. Any arithmetic needs parsing,
	 * which can fail on null or non-numeric text.
	 */
	public String getPreBookDay() {
		return preBookDay;
	}

	public String getProductName() {
		return productName;
	}

	public void setApplyScope(String applyScope) {
		this.applyScope = applyScope;
	}

	public void setFlightLimit(String flightLimit) {
		this.flightLimit = flightLimit;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLowestRule(String lowestRule) {
		this.lowestRule = lowestRule;
	}

	public void setPreBookDay(String preBookDay) {
		this.preBookDay = preBookDay;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}
}
