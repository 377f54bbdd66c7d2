/*
 * Holds one contact entry returned by a contact update: name, identity document, phone and two
 * verification statuses, stored as plain fields with getters and setters.
 */
package com.sysafen.line.entitys;

public class ContactResultVo {
    private String identy;
    private String identyType;
    private String name;
    private String phone;
    /**
     * An Integer, while verifyStatus is a String, so the two statuses have different types and
     * null is possible for this one.
     */
    private Integer phoneVerifyStatus;
    /**
     * Stored and returned as text, with no check against phoneVerifyStatus.
     */
    private String verifyStatus;

    public String getIdenty() {
        return identy;
    }

    public String getIdentyType() {
        return identyType;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public Integer getPhoneVerifyStatus() {
        return phoneVerifyStatus;
    }

    public String getVerifyStatus() {
        return verifyStatus;
    }

    public void setIdenty(String identy) {
        this.identy = identy;
    }

    public void setIdentyType(String identyType) {
        this.identyType = identyType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneVerifyStatus(Integer phoneVerifyStatus) {
        this.phoneVerifyStatus = phoneVerifyStatus;
    }

    public void setVerifyStatus(String verifyStatus) {
        this.verifyStatus = verifyStatus;
    }
}
