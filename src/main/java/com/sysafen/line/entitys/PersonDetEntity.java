/*
 * Holds a person's account and profile data (user and tenant ids, phone, password, ID number,
 * name, city, work unit, credit code, deposit bank) plus three flags. Every value passes through
 * unchanged except the deposit bank, whose getter substitutes a fixed placeholder when the stored
 * value is empty.
 */
package com.sysafen.line.entitys;

import android.text.TextUtils;

public class PersonDetEntity {

    private String userId;
    private String phone;
    private String tenantId;
    /**
     * The password string is kept and returned exactly as set; nothing here transforms it.
     */
    private String password;
    private String idcard;
    private String name;
    private String city;
    private String workUnit;
    private String creditCode;
    private String depositBank;
    /**
     * Primitive booleans default to false when never set, so a missing flag looks the same as an
     * explicit false.
     */
    private boolean insuranceBlack;
    private boolean credited;
    private boolean newGuest;

    public String getUserId() {
        return userId;
    }

    public String getPhone() {
        return phone;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getPassword() {
        return password;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }

    public String getWorkUnit() {
        return workUnit;
    }

    public String getCreditCode() {
        return creditCode;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so this getter never returns either; a null
     * or empty field yields "未知" instead. The field itself keeps the raw value, so calling
     * setDepositBank(null) and then this getter still gives the placeholder.
     */
    public String getDepositBank() {
        return TextUtils.isEmpty(depositBank)?"未知":depositBank;
    }

    public boolean isInsuranceBlack() {
        return insuranceBlack;
    }

    public boolean isCredited() {
        return credited;
    }

    public boolean isNewGuest() {
        return newGuest;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setWorkUnit(String workUnit) {
        this.workUnit = workUnit;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    /**
     * Stores the raw value, including null or "". The substitution happens only on read.
     */
    public void setDepositBank(String depositBank) {
        this.depositBank = depositBank;
    }

    public void setInsuranceBlack(boolean insuranceBlack) {
        this.insuranceBlack = insuranceBlack;
    }

    public void setCredited(boolean credited) {
        this.credited = credited;
    }

    public void setNewGuest(boolean newGuest) {
        this.newGuest = newGuest;
    }
}
