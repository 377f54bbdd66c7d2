/*
 * Holds one travel approval control rule: its name, control type, business type, scope, flags, and
 * two ordered groups of TravelAuditRuleNodeVO, one for the apply stage and one for the order
 * stage. Each node group exists both as a list and as a separate string form. The two forms are
 * independent fields, so setting one never updates the other.
 */
package com.sysafen.line.entitys;

import java.util.List;

/**
 * 出差审批管控规则
 */
public class TravelAuditRuleVO  {

	/** 规则id */
	private String id;

	/** 规则名称 */
	private String ruleName;

	/** 管控方式 */
	private Integer controlType;

	/** 业务类型 */
	private Integer businessType;

	/** 生效范围类型 */
	private Integer scopeType;

	/** 生效范围ID串 逗号分隔 */
	private String scopeValue;

	/** 规则生效范围的名字集合 逗号分隔 */
	private String scopeValueStr;

	/** 创建时间 */
	private String createTime;

	/** 行程校验标志 */
	private Integer tripCheckFlag;

	/** 是否默认规则 */
	private Integer defaultRule;

	/** 启用状态 */
	private Integer enabled;

	/** 申请节点规则 */
	private List<TravelAuditRuleNodeVO> applyNodeList;

	/** 申请节点规则 列表字符串 */
	private String applyNodeListStr;

	/** 订单节点规则 */
	private List<TravelAuditRuleNodeVO> orderNodeList;

	/** 订单节点规则 列表字符串 */
	private String orderNodeListStr;

	/**
	 * Returns the stored apply-stage node list, or null if unset. It does not fall back to parsing
	 * applyNodeListStr.
	 */
	public List<TravelAuditRuleNodeVO> getApplyNodeList() {
		return applyNodeList;
	}

	/**
	 * This string form of the apply nodes is set on its own. It may disagree with applyNodeList if
	 * only one of them is changed.
	 */
	public String getApplyNodeListStr() {
		return applyNodeListStr;
	}

	public Integer getBusinessType() {
		return businessType;
	}

	public Integer getControlType() {
		return controlType;
	}

	public String getCreateTime() {
		return createTime;
	}

	public Integer getDefaultRule() {
		return defaultRule;
	}

	/**
	 * The enabled flag is an Integer, not a Boolean, and may be null.
	 */
	public Integer getEnabled() {
		return enabled;
	}

	public String getId() {
		return id;
	}

	/**
	 * Returns the order-stage nodes, independent of orderNodeListStr.
	 */
	public List<TravelAuditRuleNodeVO> getOrderNodeList() {
		return orderNodeList;
	}

	public String getOrderNodeListStr() {
		return orderNodeListStr;
	}

	public String getRuleName() {
		return ruleName;
	}

	public Integer getScopeType() {
		return scopeType;
	}

	/**
	 * The scope ids form one comma-separated string, and the matching names are kept in
	 * scopeValueStr. Nothing here checks that the two have the same count.
	 */
	public String getScopeValue() {
		return scopeValue;
	}

	public String getScopeValueStr() {
		return scopeValueStr;
	}

	public Integer getTripCheckFlag() {
		return tripCheckFlag;
	}

	public void setApplyNodeList(List<TravelAuditRuleNodeVO> applyNodeList) {
		this.applyNodeList = applyNodeList;
	}

	public void setApplyNodeListStr(String applyNodeListStr) {
		this.applyNodeListStr = applyNodeListStr;
	}

	public void setBusinessType(Integer businessType) {
		this.businessType = businessType;
	}

	public void setControlType(Integer controlType) {
		this.controlType = controlType;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setDefaultRule(Integer defaultRule) {
		this.defaultRule = defaultRule;
	}

	public void setEnabled(Integer enabled) {
		this.enabled = enabled;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setOrderNodeList(List<TravelAuditRuleNodeVO> orderNodeList) {
		this.orderNodeList = orderNodeList;
	}

	public void setOrderNodeListStr(String orderNodeListStr) {
		this.orderNodeListStr = orderNodeListStr;
	}

	public void setRuleName(String ruleName) {
		this.ruleName = ruleName;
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

	public void setTripCheckFlag(Integer tripCheckFlag) {
		this.tripCheckFlag = tripCheckFlag;
	}
}
