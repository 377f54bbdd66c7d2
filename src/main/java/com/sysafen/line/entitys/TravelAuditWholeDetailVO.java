/*
 * Holds a whole approval flow for display: the ordered list of TravelAuditNodeDetailVO nodes plus
 * the index and name of the node now active. The active index and name are stored apart from the
 * list and are not checked against it.
 */
package com.sysafen.line.entitys;

import java.util.List;

/**
 * 审批流程整单：按顺序的多个节点及当前激活节点
 */
public class TravelAuditWholeDetailVO {

	/** 当前激活节点序号 */
	private Integer currentActiveNodeIndex;

	/** 当前激活节点名称 */
	private String currentActiveNodeName;

	/** 审批节点列表，顺序即流程顺序 */
	private List<TravelAuditNodeDetailVO> nodeDetailList;

	/**
	 * This index is not checked against the nodeIndex values in nodeDetailList. It may be null,
	 * for example when no node is active.
	 */
	public Integer getCurrentActiveNodeIndex() {
		return currentActiveNodeIndex;
	}

	public String getCurrentActiveNodeName() {
		return currentActiveNodeName;
	}

	/**
	 * The list order is taken as the flow order, so callers must not re-sort it.
	 */
	public List<TravelAuditNodeDetailVO> getNodeDetailList() {
		return nodeDetailList;
	}

	public void setCurrentActiveNodeIndex(Integer currentActiveNodeIndex) {
		this.currentActiveNodeIndex = currentActiveNodeIndex;
	}

	public void setCurrentActiveNodeName(String currentActiveNodeName) {
		this.currentActiveNodeName = currentActiveNodeName;
	}

	public void setNodeDetailList(List<TravelAuditNodeDetailVO> nodeDetailList) {
		this.nodeDetailList = nodeDetailList;
	}
}
