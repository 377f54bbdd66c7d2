/*
 * Carries one insurance order: its status code and status text, product name, the insured person's
 * name, phone and ID document type and number, policy number, the business type and order it
 * belongs to, and an int price. Accessors are plain except the name and phone getters, which never
 * return empty text.
 */
package com.sysafen.line.entitys;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * All fields are String or int, so default Java serialization writes the whole object.
 */
public class InstancesOrderEntity implements Serializable {

    private String id;
    private String insuranceStatus;
    private String insuranceStatusStr;
    private String insuranceName;
    private String insuredName;
    private String insuredPhone;
    private String policyNo;
    private String insuredIdcType;
    private String insuredIdcNo;
    private String bizType;
    private String bizOrderId;
    /**
     * Primitive int, so a price that was never set reads as 0 and cannot be told apart from a real
     * zero.
     */
    private int insurancePrice;

    public String getBizOrderId() {
        return bizOrderId;
    }

    public String getBizType() {
        return bizType;
    }

    public String getId() {
        return id;
    }

    public String getInsuranceName() {
        return insuranceName;
    }

    public int getInsurancePrice() {
        return insurancePrice;
    }

    public String getInsuranceStatus() {
        return insuranceStatus;
    }

    public String getInsuranceStatusStr() {
        return insuranceStatusStr;
    }

    public String getInsuredIdcNo() {
        return insuredIdcNo;
    }

    public String getInsuredIdcType() {
        return insuredIdcType;
    }

    /**
     * Returns the placeholder 未知 when the name is null or empty, since TextUtils.isEmpty treats
     * both alike. The field itself keeps what the setter stored, so serialization still writes
     * null or empty.
     */
    public String getInsuredName() {
        return TextUtils.isEmpty(insuredName)?"未知":insuredName;
    }

    /**
     * The same placeholder rule as getInsuredName applies to the phone.
     */
    public String getInsuredPhone() {
        return TextUtils.isEmpty(insuredPhone)?"未知":insuredPhone;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setBizOrderId(String bizOrderId) {
        this.bizOrderId = bizOrderId;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInsuranceName(String insuranceName) {
        this.insuranceName = insuranceName;
    }

    public void setInsurancePrice(int insurancePrice) {
        this.insurancePrice = insurancePrice;
    }

    public void setInsuranceStatus(String insuranceStatus) {
        this.insuranceStatus = insuranceStatus;
    }

    public void setInsuranceStatusStr(String insuranceStatusStr) {
        this.insuranceStatusStr = insuranceStatusStr;
    }

    public void setInsuredIdcNo(String insuredIdcNo) {
        this.insuredIdcNo = insuredIdcNo;
    }

    public void setInsuredIdcType(String insuredIdcType) {
        this.insuredIdcType = insuredIdcType;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public void setInsuredPhone(String insuredPhone) {
        this.insuredPhone = insuredPhone;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }
}
