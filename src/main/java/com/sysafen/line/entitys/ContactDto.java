/*
 * Holds one traveller's personal, identity and contact details as mutable fields with plain
 * getters and setters and no validation. Numeric fields are Integers, so any of them is null until
 * set, and dates are kept as raw Strings.
 */
package com.sysafen.line.entitys;

/**
 * @Description: 出行人信息
 */
public class ContactDto {
    private String birthday;
    /**
     * businessType, personType and sex are Integers; callers unboxing them must allow for null.
     */
    private Integer businessType;
    private String country;
    private String email;
    /**
     * expireDate and birthday are plain Strings; no date format is parsed or checked here.
     */
    private String expireDate;
    /**
     * identy holds the document number and identyType its kind; the two are set separately and
     * never checked against each other.
     */
    private String identy;
    private String identyType;
    /**
     * mobileCode is a field separate from phone; the class does not join or check them.
     */
    private String mobileCode;
    private String name;
    private Integer personType;
    private String phone;
    private Integer sex;

    public String getBirthday() {
        return birthday;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public String getCountry() {
        return country;
    }

    public String getEmail() {
        return email;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getIdenty() {
        return identy;
    }

    public String getIdentyType() {
        return identyType;
    }

    public String getMobileCode() {
        return mobileCode;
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

    public Integer getSex() {
        return sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setIdenty(String identy) {
        this.identy = identy;
    }

    public void setIdentyType(String identyType) {
        this.identyType = identyType;
    }

    public void setMobileCode(String mobileCode) {
        this.mobileCode = mobileCode;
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

    public void setSex(Integer sex) {
        this.sex = sex;
    }
}
