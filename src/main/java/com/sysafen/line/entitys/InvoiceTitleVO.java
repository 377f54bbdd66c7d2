/*
 * Carries one invoice title for a tenant: title text, an Integer title type, bank, tax and contact
 * details, and a Boolean default flag. It also holds a scope, given as a numeric type and a value
 * with display text for each, and the related projects, both as objects and as ids. Accessors
 * store and return values unchanged.
 */
package com.sysafen.line.entitys;

import java.util.List;

public class InvoiceTitleVO {

    private String id;
    private String tenantId;
    private String title;
    private Integer titleType;
    private String address;
    private String bankAccount;
    private String depositBank;
    private String telephone;
    private String taxNo;
    /**
     * Boxed Boolean, so null is a third state besides true and false. Testing it directly in an if
     * or with ! unboxes it and throws NullPointerException when it is null.
     */
    private Boolean isDefault;
    private Integer scopeType;
    private String scopeTypeStr;
    private String scopeValue;
    private String scopeValueStr;
    /**
     * projectVOList and projectIds have no access modifier, so classes in the same package can
     * reach them directly, not only through the accessors.
     */
    List<TenantProjectVO> projectVOList;

    /**
     * Kept apart from projectVOList; nothing here keeps the ids in step with the project objects.
     */
    List<String> projectIds;

    public List<String> getProjectIds() {
        return projectIds;
    }

    public void setProjectIds(List<String> projectIds) {
        this.projectIds = projectIds;
    }

    public List<TenantProjectVO> getProjectVOList() {
        return projectVOList;
    }

    public void setProjectVOList(List<TenantProjectVO> projectVOList) {
        this.projectVOList = projectVOList;
    }

    public String getAddress() {
        return address;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    /**
     * The accessor pair for isDefault is named getDefault and setDefault, unlike the getIsDefault
     * pair in InvoiceEntity.
     */
    public Boolean getDefault() {
        return isDefault;
    }

    public String getDepositBank() {
        return depositBank;
    }

    public String getId() {
        return id;
    }

    public Integer getScopeType() {
        return scopeType;
    }

    /**
     * scopeTypeStr and scopeValueStr are filled on their own; setting scopeType or scopeValue
     * leaves them unchanged.
     */
    public String getScopeTypeStr() {
        return scopeTypeStr;
    }

    public String getScopeValue() {
        return scopeValue;
    }

    public String getScopeValueStr() {
        return scopeValueStr;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTitle() {
        return title;
    }

    public Integer getTitleType() {
        return titleType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setDefault(Boolean aDefault) {
        isDefault = aDefault;
    }

    public void setDepositBank(String depositBank) {
        this.depositBank = depositBank;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setScopeType(Integer scopeType) {
        this.scopeType = scopeType;
    }

    public void setScopeTypeStr(String scopeTypeStr) {
        this.scopeTypeStr = scopeTypeStr;
    }

    public void setScopeValue(String scopeValue) {
        this.scopeValue = scopeValue;
    }

    public void setScopeValueStr(String scopeValueStr) {
        this.scopeValueStr = scopeValueStr;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleType(Integer titleType) {
        this.titleType = titleType;
    }
}
