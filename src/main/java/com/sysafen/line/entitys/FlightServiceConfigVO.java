/*
 * Holds one service provider configuration as a mutable record of boxed Integer settings, String
 * ids and times, and a BigDecimal insurance price. Every getter returns its field as stored, and
 * every setter overwrites it with no checks. Because each numeric field is boxed, it starts null
 * and can be set back to null, so code comparing these values with ints must test for null first.
 */
package com.sysafen.line.entitys;

import java.math.BigDecimal;

public class FlightServiceConfigVO {

	/**
	 * 服务商生效航司
	 */
	private Integer airlineScope;

	/**
	 * 审核超时时间（分钟）
	 */
	private Integer auditTimeoutMin;

	/**
	 * 改签规则显示
	 */
	private Integer changeRuleDisplay;

	/**
	 * Kept as a String; no parsing or format check happens here.
	 */
	private String createTime;

	/**
	 * 是否启用
	 */
	private Integer enable;

	/**
	 * 服务商类型
	 */
	private Integer flightType;

	/**
	 * 服务商类型名称
	 */
	private Integer flightTypeName;

	/**
	 * 主键
	 */
	private String id;


	/**
	 * 保险id
	 */
	private String insuranceId;

	/**
	 * 保险价格
	 */

	private BigDecimal insurancePrice;

	/**
	 * 租户Id
	 */
	private String tenantId;

	/**
	 * 超时处理方式
	 */
	private Integer timeoutHandle;

	/**
	 * 中转显示
	 */
	private Integer transferDisplay;


	// GETTER SETTER


	public Integer getAirlineScope() {
		return airlineScope;
	}

	public Integer getAuditTimeoutMin() {
		// Per the field's comment the value is in minutes, e.g. 30 means thirty minutes; it is
		// null until set.
		return auditTimeoutMin;
	}

	public Integer getChangeRuleDisplay() {
		return changeRuleDisplay;
	}

	public String getCreateTime() {
		return createTime;
	}

	public Integer getEnable() {
		return enable;
	}

	public Integer getFlightType() {
		return flightType;
	}

	public Integer getFlightTypeName() {
		return flightTypeName;
	}

	public String getId() {
		return id;
	}

	public String getInsuranceId() {
		return insuranceId;
	}

	public BigDecimal getInsurancePrice() {
		// BigDecimal keeps the price exact: 0.1 plus 0.2 gives exactly 0.3, where double
		// arithmetic would not. It stays null until set.
		return insurancePrice;
	}

	public String getTenantId() {
		return tenantId;
	}

	public Integer getTimeoutHandle() {
		return timeoutHandle;
	}

	public Integer getTransferDisplay() {
		return transferDisplay;
	}

	public void setAirlineScope(Integer airlineScope) {
		this.airlineScope = airlineScope;
	}

	public void setAuditTimeoutMin(Integer auditTimeoutMin) {
		this.auditTimeoutMin = auditTimeoutMin;
	}

	public void setChangeRuleDisplay(Integer changeRuleDisplay) {
		this.changeRuleDisplay = changeRuleDisplay;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setEnable(Integer enable) {
		this.enable = enable;
	}

	public void setFlightType(Integer flightType) {
		this.flightType = flightType;
	}

	public void setFlightTypeName(Integer flightTypeName) {
		this.flightTypeName = flightTypeName;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setInsuranceId(String insuranceId) {
		this.insuranceId = insuranceId;
	}

	public void setInsurancePrice(BigDecimal insurancePrice) {
		this.insurancePrice = insurancePrice;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	public void setTimeoutHandle(Integer timeoutHandle) {
		this.timeoutHandle = timeoutHandle;
	}

	public void setTransferDisplay(Integer transferDisplay) {
		this.transferDisplay = transferDisplay;
	}

}
