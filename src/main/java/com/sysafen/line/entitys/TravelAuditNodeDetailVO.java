/*
 * Describes one node in an approval flow for display: its position, name and status, the people
 * who may approve at it, and the records of what they did. Nodes are gathered in order by
 * TravelAuditWholeDetailVO, and each node holds TravelAuditRecordVO entries.
 */
package com.sysafen.line.entitys;

import java.util.List;

/**
 * 审批节点详情（节点内可有多个审批人）
 */
public class TravelAuditNodeDetailVO {

	/** 节点序号 */
	private Integer nodeIndex;

	/** 节点名称 */
	private String nodeName;

	/** 节点状态 */
	private String nodeStatus;

	/** 节点下审批人姓名列表 */
	private List<String> auditorUserNameList;

	/** 节点下审批人用户ID列表 */
	private List<String> auditorUserIdList;

	/** 节点是否可审批 */
	private Boolean nodeEnable;

	/** 该节点的审批记录列表 */
	private List<TravelAuditRecordVO> auditRecordList;

	/**
	 * Returns the list reference as stored. It is null if never set, not an empty list.
	 */
	public List<TravelAuditRecordVO> getAuditRecordList() {
		return auditRecordList;
	}

	/**
	 * The id list and the name list are set separately. Nothing here makes them the same length or
	 * keeps their indexes aligned.
	 */
	public List<String> getAuditorUserIdList() {
		return auditorUserIdList;
	}

	public List<String> getAuditorUserNameList() {
		return auditorUserNameList;
	}

	/**
	 * Returns a wrapper Boolean that may be null. Unboxing it directly in a condition throws
	 * NullPointerException when it is unset.
	 */
	public Boolean getNodeEnable() {
		return nodeEnable;
	}

	public Integer getNodeIndex() {
		return nodeIndex;
	}

	public String getNodeName() {
		return nodeName;
	}

	public String getNodeStatus() {
		return nodeStatus;
	}

	public void setAuditRecordList(List<TravelAuditRecordVO> auditRecordList) {
		this.auditRecordList = auditRecordList;
	}

	public void setAuditorUserIdList(List<String> auditorUserIdList) {
		this.auditorUserIdList = auditorUserIdList;
	}

	public void setAuditorUserNameList(List<String> auditorUserNameList) {
		this.auditorUserNameList = auditorUserNameList;
	}

	public void setNodeEnable(Boolean nodeEnable) {
		this.nodeEnable = nodeEnable;
	}

	public void setNodeIndex(Integer nodeIndex) {
		this.nodeIndex = nodeIndex;
	}

	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public void setNodeStatus(String nodeStatus) {
		this.nodeStatus = nodeStatus;
	}
}
