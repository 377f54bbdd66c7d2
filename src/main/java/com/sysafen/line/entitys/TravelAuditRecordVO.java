/*
 * Holds one approval action: who acted, when, with what result and comment, and at which node. For
 * a countersigned node, one record can hold a list of further records of the same type, one per
 * approver, so records form a tree.
 */
package com.sysafen.line.entitys;

import java.util.List;

/**
 * 审批记录（谁、何时、结果、意见）；会签时带子记录列表
 */
public class TravelAuditRecordVO {

	/** 审批人ID */
	private String auditorUserId;

	/** 审批人姓名 */
	private String auditorUserName;

	/** 审批时间 */
	private String auditTime;

	/** 审批结果 */
	private String auditResult;

	/** 审批意见 */
	private String comment;

	/** 节点序号 */
	private Integer nodeIndex;

	/** 节点名称 */
	private String nodeName;

	/** 节点类型 */
	private String nodeType;

	/** 会签时各审批人的审批记录列表 */
	private List<TravelAuditRecordVO> countersignRecordList;

	public String getAuditResult() {
		return auditResult;
	}

	/**
	 * The time is a plain string, and no parsing or ordering is done here.
	 */
	public String getAuditTime() {
		return auditTime;
	}

	public String getAuditorUserId() {
		return auditorUserId;
	}

	public String getAuditorUserName() {
		return auditorUserName;
	}

	public String getComment() {
		return comment;
	}

	/**
	 * Each child record is a full TravelAuditRecordVO and can carry its own nested list. Code
	 * walking these records must allow for null lists at any level.
	 */
	public List<TravelAuditRecordVO> getCountersignRecordList() {
		return countersignRecordList;
	}

	public Integer getNodeIndex() {
		return nodeIndex;
	}

	public String getNodeName() {
		return nodeName;
	}

	/**
	 * Here the node type is a String, while TravelAuditRuleNodeVO stores its node type as an
	 * Integer. Comparing the two needs a conversion.
	 */
	public String getNodeType() {
		return nodeType;
	}

	public void setAuditResult(String auditResult) {
		this.auditResult = auditResult;
	}

	public void setAuditTime(String auditTime) {
		this.auditTime = auditTime;
	}

	public void setAuditorUserId(String auditorUserId) {
		this.auditorUserId = auditorUserId;
	}

	public void setAuditorUserName(String auditorUserName) {
		this.auditorUserName = auditorUserName;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setCountersignRecordList(List<TravelAuditRecordVO> countersignRecordList) {
		this.countersignRecordList = countersignRecordList;
	}

	public void setNodeIndex(Integer nodeIndex) {
		this.nodeIndex = nodeIndex;
	}

	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public void setNodeType(String nodeType) {
		this.nodeType = nodeType;
	}
}
