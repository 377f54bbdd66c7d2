/*
 * Describes one node of an approval rule as configured: who approves, how approvers are chosen,
 * what happens when no approver is found, and what happens on timeout. TravelAuditRuleVO holds
 * lists of these for the apply stage and the order stage. Every setting is a nullable wrapper or a
 * string, and none of the coded values are interpreted in this class.
 */
package com.sysafen.line.entitys;

/**
 * 审批规则节点
 */
public class TravelAuditRuleNodeVO {

	/** id */
	private String id;

	/** 节点序号 */
	private Integer nodeIndex;

	/** 节点类型 */
	private Integer nodeType;

	/** 指派方式 */
	private Integer auditMode;

	/** 审批人类型 */
	private Integer auditorType;

	/** 跳级层数 */
	private Integer levelUpNum;

	/** 指定审核人 (用户ID 逗号分隔) */
	private String fixedUserIds;

	/** 指定审核人名称 （逗号分隔） */
	private String fixedUserNames;

	/** 审批人为空时处理方式 */
	private Integer exceptionHandleType;

	/** 是否启用审批人异常处理 */
	private Integer enableAuditorException;

	/** 异常时转交的审批人ID */
	private String exceptionAgentUserId;

	/** 异常时转交的审批人名称 */
	private String exceptionAgentUserName;

	/** 是否启用代审 */
	private Integer enableSubstitute;

	/** 超时时长 分钟 */
	private Integer timeoutMinutes;

	/** 超时处理方式 */
	private Integer timeoutHandleType;

	/** 超时转交的审批人ID */
	private String timeoutAgentUserId;

	/** 超时转交的审批人名称 */
	private String timeoutAgentUserName;

	/** 是否启用超时设置 */
	private Integer enableTimeout;

	/** 排序号 */
	private Integer sortNum;

	/**
	 * Mode codes are plain Integers. Their meanings are defined outside this class, and none are
	 * checked here.
	 */
	public Integer getAuditMode() {
		return auditMode;
	}

	public Integer getAuditorType() {
		return auditorType;
	}

	/**
	 * This flag is an Integer rather than a Boolean. It may be null, and unboxing a null to int
	 * throws NullPointerException.
	 */
	public Integer getEnableAuditorException() {
		return enableAuditorException;
	}

	public Integer getEnableSubstitute() {
		return enableSubstitute;
	}

	public Integer getEnableTimeout() {
		return enableTimeout;
	}

	/**
	 * The exception agent's id and name are stored separately, so each must be set along with the
	 * other.
	 */
	public String getExceptionAgentUserId() {
		return exceptionAgentUserId;
	}

	public String getExceptionAgentUserName() {
		return exceptionAgentUserName;
	}

	public Integer getExceptionHandleType() {
		return exceptionHandleType;
	}

	/**
	 * Returns one comma-separated string of user ids. Callers split it themselves, and it is not
	 * kept in step with fixedUserNames.
	 */
	public String getFixedUserIds() {
		return fixedUserIds;
	}

	public String getFixedUserNames() {
		return fixedUserNames;
	}

	public String getId() {
		return id;
	}

	/**
	 * The number of levels to skip is a nullable Integer, with no range enforced here.
	 */
	public Integer getLevelUpNum() {
		return levelUpNum;
	}

	/**
	 * Both nodeIndex and sortNum hold an ordering number. This class does not say which one
	 * decides the order of the nodes.
	 */
	public Integer getNodeIndex() {
		return nodeIndex;
	}

	public Integer getNodeType() {
		return nodeType;
	}

	public Integer getSortNum() {
		return sortNum;
	}

	/**
	 * The timeout agent's id and name are held apart, like the exception agent pair.
	 */
	public String getTimeoutAgentUserId() {
		return timeoutAgentUserId;
	}

	public String getTimeoutAgentUserName() {
		return timeoutAgentUserName;
	}

	public Integer getTimeoutHandleType() {
		return timeoutHandleType;
	}

	/**
	 * The value is in minutes, going by the field's comment. It is stored without any bound or
	 * unit conversion.
	 */
	public Integer getTimeoutMinutes() {
		return timeoutMinutes;
	}

	public void setAuditMode(Integer auditMode) {
		this.auditMode = auditMode;
	}

	public void setAuditorType(Integer auditorType) {
		this.auditorType = auditorType;
	}

	public void setEnableAuditorException(Integer enableAuditorException) {
		this.enableAuditorException = enableAuditorException;
	}

	public void setEnableSubstitute(Integer enableSubstitute) {
		this.enableSubstitute = enableSubstitute;
	}

	public void setEnableTimeout(Integer enableTimeout) {
		this.enableTimeout = enableTimeout;
	}

	public void setExceptionAgentUserId(String exceptionAgentUserId) {
		this.exceptionAgentUserId = exceptionAgentUserId;
	}

	public void setExceptionAgentUserName(String exceptionAgentUserName) {
		this.exceptionAgentUserName = exceptionAgentUserName;
	}

	public void setExceptionHandleType(Integer exceptionHandleType) {
		this.exceptionHandleType = exceptionHandleType;
	}

	public void setFixedUserIds(String fixedUserIds) {
		this.fixedUserIds = fixedUserIds;
	}

	public void setFixedUserNames(String fixedUserNames) {
		this.fixedUserNames = fixedUserNames;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLevelUpNum(Integer levelUpNum) {
		this.levelUpNum = levelUpNum;
	}

	public void setNodeIndex(Integer nodeIndex) {
		this.nodeIndex = nodeIndex;
	}

	public void setNodeType(Integer nodeType) {
		this.nodeType = nodeType;
	}

	public void setSortNum(Integer sortNum) {
		this.sortNum = sortNum;
	}

	public void setTimeoutAgentUserId(String timeoutAgentUserId) {
		this.timeoutAgentUserId = timeoutAgentUserId;
	}

	public void setTimeoutAgentUserName(String timeoutAgentUserName) {
		this.timeoutAgentUserName = timeoutAgentUserName;
	}

	public void setTimeoutHandleType(Integer timeoutHandleType) {
		this.timeoutHandleType = timeoutHandleType;
	}

	public void setTimeoutMinutes(Integer timeoutMinutes) {
		this.timeoutMinutes = timeoutMinutes;
	}
}
