/*
 * Plain data holder for one user. name, phone and gov are set by the constructors or setters, and
 * the remaining fields only through setters. Reference fields start null and credited starts
 * false.
 */
package com.sysafen.line.etrip.bean;

public class UserInfo {
    private String name;
    private String phone;
    /**
     * A Boolean rather than a boolean, so a missing value stays null instead of turning into
     * false.
     */
    private Boolean gov;
    private boolean credited;
    private String token;
    private String bToken;
    private String userId;
    private String tenantId;
    private String gender;

    /**
     * Leaves every field at its default so that setters can fill it in.
     */
    public UserInfo() {
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Boolean getGov() {
        return gov;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getbToken() {
        return bToken;
    }

    public boolean isCredited() {
        return credited;
    }

    public void setCredited(boolean credited) {
        this.credited = credited;
    }

    public void setGov(Boolean gov) {
        this.gov = gov;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setbToken(String bToken) {
        this.bToken = bToken;
    }

    /**
     * Prints only name, phone, gov and token; the other fields do not appear.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", gov=" + gov +
                ", token='" + token + '\'' +
                '}';
    }

    /**
     * Sets token as well; userId, tenantId, gender and bToken stay null.
     */
    public UserInfo(String name, String phone, Boolean gov, String token) {
        this.name = name;
        this.phone = phone;
        this.gov = gov;
        this.token = token;
    }

    /**
     * The form JwtTokenVerifier.verify uses; token stays null.
     */
    public UserInfo(String name, String phone, Boolean gov) {
        this.name = name;
        this.phone = phone;
        this.gov = gov;
    }
}
