/*
 * Carries one tenant project record between layers as plain mutable state, each private field read
 * and written only through its matching getter and setter, with no validation, defaults or derived
 * values. Cost centres and invoicing units each appear twice, as a single String and as a List of
 * ids, and nothing here converts one form into the other or keeps the two in step.
 */
package com.sysafen.line.entitys;

import java.util.List;

public class TenantProjectVO {

    /**
     * 主键id
     */
    private String id;

    /**
     * 用户id
     */
    private String userId;

    /**
     * 用户名称
     */
    private String userName;

    /**
     * 租户id
     */
    private String tenantId;

    /**
     * 项目code
     */
    private String projectCode;

    /**
     * 项目名称
     */
    private String projectName;

    /**
     * 是否启用
     */
    private Integer enabled;

    /**
     * 备注
     */
    private String remark;

    /**
     * 成本中心id
     */
    private String costCenterIdStr;

    /**
     * 成本中心id集合
     */
    private List<String> costCenterIdList;

    /**
     * 开票单位id
     */
    private String invoiceIdStr;

    /**
     * 开票单位id集合
     */
    private List<String> invoiceIdList;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * Returns the list held in the field itself, not a copy, so changes a caller makes to it show
     * up in this object; it is null until setCostCenterIdList runs.
     */
    public List<String> getCostCenterIdList() {
        return costCenterIdList;
    }

    /**
     * Held apart from the list form; no method here derives either one from the other, so reading
     * one tells nothing about its pair.
     */
    public String getCostCenterIdStr() {
        return costCenterIdStr;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Boxed Integer, so null is possible besides whatever codes callers use; unboxing it into an
     * int throws NullPointerException if it was never set.
     */
    public Integer getEnabled() {
        return enabled;
    }

    public String getId() {
        return id;
    }

    public List<String> getInvoiceIdList() {
        return invoiceIdList;
    }

    public String getInvoiceIdStr() {
        return invoiceIdStr;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getRemark() {
        return remark;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Stores the caller's list reference directly, so a later change to that list by the caller
     * also changes this object.
     */
    public void setCostCenterIdList(List<String> costCenterIdList) {
        this.costCenterIdList = costCenterIdList;
    }

    public void setCostCenterIdStr(String costCenterIdStr) {
        this.costCenterIdStr = costCenterIdStr;
    }

    /**
     * createTime is plain text; no format is checked or parsed here.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEnabled(Integer enabled) {
        this.enabled = enabled;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoiceIdList(List<String> invoiceIdList) {
        this.invoiceIdList = invoiceIdList;
    }

    public void setInvoiceIdStr(String invoiceIdStr) {
        this.invoiceIdStr = invoiceIdStr;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
