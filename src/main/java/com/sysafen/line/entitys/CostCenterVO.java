/*
 * Holds one cost center's data as a plain mutable record: each private field has a getter that
 * returns it unchanged and a setter that overwrites it, with no validation, defaults or derived
 * values. The two lists are kept by reference, so the caller that passed a list and this object
 * share it.
 */
package com.sysafen.line.entitys;

/**
 * Every field starts null, including the Integer flag and both lists, so readers must check before
 * unboxing or iterating.
 */
public class CostCenterVO {

	/**
	 * 成本中心编码
	 */
	private String costCenterCode;

	/**
	 * 成本中心名称
	 */
	private String costCenterName;

	/**
	 * 创建时间
	 */
	private String createTime;

	/**
	 * 是否启用
	 */
	private Integer enabled;

	/**
	 *主键
	 */
	private String id;

	/**
	 * 成本中心项目ID
	 */
	private java.util.List<String> projectIdList;


	/**
	 * 项目id
	 */
	private String projectIdStr;

	/**
	 * 成本中心人员范围
	 */

	private java.util.List<String> scopeIdList;

	/**
	 * 员工适用范围
	 */
	private Integer scopeType;

	/**
	 * 员工适用范围名称
	 */
	private String scopeTypeStr;

	/**
	 * 成本中心人员范围的名称
	 */
	private String scopeValueStr;
	/**
	 * 企业id
	 */
	private String tenantId;

	// GETTER SETTER



	public String getCostCenterCode() {
		return costCenterCode;
	}

	public String getCostCenterName() {
		return costCenterName;
	}

	public String getCreateTime() {
		return createTime;
	}

	public Integer getEnabled() {
		return enabled;
	}

	public String getId() {
		return id;
	}

	/**
	 * Returns the very list the setter stored, so adding or removing through it changes this
	 * object as well.
	 */
	public java.util.List<String> getProjectIdList() {
		return projectIdList;
	}

	public String getProjectIdStr() {
		return projectIdStr;
	}

	public java.util.List<String> getScopeIdList() {
		// Null until setScopeIdList is called; no empty list is created on read.
		return scopeIdList;
	}

	public Integer getScopeType() {
		return scopeType;
	}

	public String getScopeTypeStr() {
		return scopeTypeStr;
	}

	public String getScopeValueStr() {
		return scopeValueStr;
	}

	public String getTenantId() {
		return tenantId;
	}

	public void setCostCenterCode(String costCenterCode) {
		this.costCenterCode = costCenterCode;
	}

	public void setCostCenterName(String costCenterName) {
		this.costCenterName = costCenterName;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	/**
	 * enabled is boxed, so a null stored here makes any later unboxing of getEnabled(), such as
	 * comparing it with an int, throw NullPointerException.
	 */
	public void setEnabled(Integer enabled) {
		this.enabled = enabled;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setProjectIdList(java.util.List<String> projectIdList) {
		this.projectIdList = projectIdList;
	}

	public void setProjectIdStr(String projectIdStr) {
		this.projectIdStr = projectIdStr;
	}

	/**
	 * Keeps the caller's list itself; later edits the caller makes to it show up here.
	 */
	public void setScopeIdList(java.util.List<String> scopeIdList) {
		this.scopeIdList = scopeIdList;
	}

	public void setScopeType(Integer scopeType) {
		this.scopeType = scopeType;
	}

	public void setScopeTypeStr(String scopeTypeStr) {
		this.scopeTypeStr = scopeTypeStr;
	}

	public void setScopeValueStr(String scopeValueStr) {
		this.scopeValueStr = scopeValueStr;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}
}
