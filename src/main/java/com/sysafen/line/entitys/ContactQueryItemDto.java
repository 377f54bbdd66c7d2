/*
 * Holds one entry of a contact query result as mutable fields with plain getters and setters.
 * Apart from personType, which is an Integer, every field here is a String, including sex, the
 * check statuses and isUserSelf.
 */
package com.sysafen.line.entitys;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances go through Java serialization; this works because every
 * field is a String or an Integer, both of which are serializable.
 */
public class ContactQueryItemDto implements Serializable {
    private String birthday;
    private String checkStatus;
    private String country;
    private String identy;
    private String identyType;
    /**
     * isUserSelf is a String, not a boolean, so its values are taken and returned as text.
     */
    private String isUserSelf;
    private String name;
    /**
     * The only Integer field here, so it is the one getter whose result can fail when unboxed from
     * null.
     */
    private Integer personType;
    private String phone;
    private String phoneCheckStatus;
    /**
     * A String here, whereas ContactDto stores sex as an Integer, so moving values between the two
     * classes needs a conversion.
     */
    private String sex;

    public String getBirthday() {
        return birthday;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public String getCountry() {
        return country;
    }

    public String getIdenty() {
        return identy;
    }

    public String getIdentyType() {
        return identyType;
    }

    public String getIsUserSelf() {
        return isUserSelf;
    }

    public String getName() {
        return name;
    }

    public Integer getPersonType() {
        return personType;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneCheckStatus() {
        return phoneCheckStatus;
    }

    public String getSex() {
        return sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setIdenty(String identy) {
        this.identy = identy;
    }

    public void setIdentyType(String identyType) {
        this.identyType = identyType;
    }

    public void setIsUserSelf(String isUserSelf) {
        this.isUserSelf = isUserSelf;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPersonType(Integer personType) {
        this.personType = personType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneCheckStatus(String phoneCheckStatus) {
        this.phoneCheckStatus = phoneCheckStatus;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
