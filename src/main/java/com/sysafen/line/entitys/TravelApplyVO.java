/*
 * Holds one travel application as a serializable value object for display, with its approval flow
 * fields, traveler and plan lists, and linked flight order details. Nearly every member is a plain
 * getter or setter over its field. Two getters compute their result from current state on every
 * call: getBizTypeName maps bizType to a label, and getTravelerNames joins the names in userList.
 * Set those fields before reading the derived values, because nothing is cached.
 */
package com.sysafen.line.entitys;

import com.sysafen.line.model.business.order.OrderFlightDetailModel;

import java.io.Serializable;
import java.util.List;

/**
 * 出差申请 实体 VO
 */
public class TravelApplyVO implements Serializable {
    private String id;
    private String applyNo;
    private String creatorUserId;
    private String departId;
    /**
     * Dates and times are kept as raw strings. Nothing here parses or checks their format, so the
     * format is whatever the code filling this object supplies.
     */
    private String createTime;
    private String taskCreateTime;
    private String bizOrderId;
    private String bizType;
    private String startDate;
    private String endDate;
    private String reason;
    private String remark;
    private String ruleId;
    /**
     * The five approvers sit in five separate fields, one per node slot, not in a list. Each
     * getter and setter touches only its own slot.
     */
    private String node1Approver;
    private String node2Approver;
    private String node3Approver;
    private String node4Approver;
    private String node5Approver;
    private String processInstanceId;
    /**
     * The status is a wrapper Integer and can be null. The display text in statusStr is a separate
     * field that is set on its own, and nothing here keeps the two in step.
     */
    private Integer status;

    private String endReason;//结束原因
    /**
     * Because this field is transient, Java serialization skips it. A deserialized copy always
     * reads false here, whatever was set before.
     */
    private transient boolean emergency;//紧急

    /** 展示用的审批状态 */
    private String statusStr;
    /** 驳回类型 */
    private String rejectType;
    /** 当前待办节点名称 */
    private String taskName;
    /** 当前待办任务 ID */
    private String taskId;

    private String departName;
    private String creatorUserName;
    /** 行程规划列表 */
    private List<TravelApplyPlanVO> planList;

    /** 出差人列表 */
    private List<TravelApplyUserVO> userList;

    /** 子订单信息 */
    private OrderFlightDetailModel orderInfo;
    /** 子回程订单信息 */
    private OrderFlightDetailModel backOrderInfo;

    /**
     * The explicit no-arg constructor leaves every reference field null and emergency false.
     */
    public TravelApplyVO() {
    }

    public String getApplyNo() {
        return applyNo;
    }

    /**
     * Returns the return-leg order model held alongside orderInfo. It is null unless
     * setBackOrderInfo was called.
     */
    public OrderFlightDetailModel getBackOrderInfo() {
        return backOrderInfo;
    }

    public String getBizOrderId() {
        return bizOrderId;
    }

    public String getBizType() {
        return bizType;
    }

    /** 业务类型展示名：机票 / 火车 / 酒店，其他为出差申请 */
    public String getBizTypeName() {
        // This null check must come before the switch, because switching on a null String throws
        // NullPointerException. A null bizType falls back to the application label.
        if (bizType == null) {
            return "出差申请";
        }
        // The match is exact and case-sensitive. For example, "FLIGHT" gives the flight label,
        // while "flight" or any unknown code falls to the default application label.
        switch (bizType) {
            case "FLIGHT":
                return "机票订单";
            case "TRAIN":
                return "火车订单";
            case "HOTEL":
                return "酒店订单";
            default:
                return "出差申请";
        }
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreatorUserId() {
        return creatorUserId;
    }

    public String getCreatorUserName() {
        return creatorUserName;
    }

    public String getDepartId() {
        return departId;
    }

    public String getDepartName() {
        return departName;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEndReason() {
        return endReason;
    }

    public String getId() {
        return id;
    }

    public String getNode1Approver() {
        return node1Approver;
    }

    public String getNode2Approver() {
        return node2Approver;
    }

    public String getNode3Approver() {
        return node3Approver;
    }

    public String getNode4Approver() {
        return node4Approver;
    }

    public String getNode5Approver() {
        return node5Approver;
    }

    public OrderFlightDetailModel getOrderInfo() {
        return orderInfo;
    }

    public List<TravelApplyPlanVO> getPlanList() {
        return planList;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public String getReason() {
        return reason;
    }

    public String getRejectType() {
        return rejectType;
    }

    public String getRemark() {
        return remark;
    }

    public String getRuleId() {
        return ruleId;
    }

    public String getStartDate() {
        return startDate;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getTaskCreateTime() {
        return taskCreateTime;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    /** 出差人姓名汇总，以「、」分隔，来自 userList 的 userName */
    public String getTravelerNames() {
        // A null or empty list yields "" rather than null, so callers can concatenate the result
        // directly.
        if (userList == null || userList.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (TravelApplyUserVO u : userList) {
            // Null entries and null names are skipped, and no separator is added for them. For
            // example, names A, null, B give "A、B".
            if (u != null && u.getUserName() != null) {
                // The separator is added only when something is already in the buffer. An
                // empty-string first name leaves the length at 0, so "" then "B" gives "B" with no
                // leading separator.
                if (sb.length() > 0) {
                    sb.append("、");
                }
                sb.append(u.getUserName());
            }
        }
        return sb.toString();
    }

    public List<TravelApplyUserVO> getUserList() {
        return userList;
    }

    /**
     * Defaults to false, and is false again after serialization, because the field is transient.
     */
    public boolean isEmergency() {
        return emergency;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public void setBackOrderInfo(OrderFlightDetailModel backOrderInfo) {
        this.backOrderInfo = backOrderInfo;
    }

    public void setBizOrderId(String bizOrderId) {
        this.bizOrderId = bizOrderId;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreatorUserId(String creatorUserId) {
        this.creatorUserId = creatorUserId;
    }

    public void setCreatorUserName(String creatorUserName) {
        this.creatorUserName = creatorUserName;
    }

    public void setDepartId(String departId) {
        this.departId = departId;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
    }

    public void setEmergency(boolean emergency) {
        this.emergency = emergency;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndReason(String endReason) {
        this.endReason = endReason;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNode1Approver(String node1Approver) {
        this.node1Approver = node1Approver;
    }

    public void setNode2Approver(String node2Approver) {
        this.node2Approver = node2Approver;
    }

    public void setNode3Approver(String node3Approver) {
        this.node3Approver = node3Approver;
    }

    public void setNode4Approver(String node4Approver) {
        this.node4Approver = node4Approver;
    }

    public void setNode5Approver(String node5Approver) {
        this.node5Approver = node5Approver;
    }

    public void setOrderInfo(OrderFlightDetailModel orderInfo) {
        this.orderInfo = orderInfo;
    }

    /**
     * Stores the caller's list reference itself. Later changes to that list show through
     * getPlanList.
     */
    public void setPlanList(List<TravelApplyPlanVO> planList) {
        this.planList = planList;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRejectType(String rejectType) {
        this.rejectType = rejectType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setTaskCreateTime(String taskCreateTime) {
        this.taskCreateTime = taskCreateTime;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    /**
     * Stores the given list reference. getTravelerNames reads it live, so changes made after this
     * call change the joined names.
     */
    public void setUserList(List<TravelApplyUserVO> userList) {
        this.userList = userList;
    }
}
