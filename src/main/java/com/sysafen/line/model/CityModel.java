/*
 * City entry for an indexablerv list, indexed by cityName. The library writes the index and pinyin
 * back through the two IndexableEntity setters, which overwrite cityName and pinyin, the same
 * fields the plain setters use. country and isLocation are filled only through setters.
 */
package com.sysafen.line.model;

import me.yokeyword.indexablerv.IndexableEntity;

public class CityModel implements IndexableEntity {

    private String pinyin;
    private String cityCode;
    private String cityName;
    /**
     * Stays false unless the four-argument constructor or setGlobal sets it.
     */
    private boolean global;

    /**
     * The argument order is pinyin, name, code, which differs from the order the fields are
     * declared in.
     */
    public CityModel(String pinyin, String cityName, String cityCode) {
        this.pinyin = pinyin;
        this.cityName = cityName;
        this.cityCode = cityCode;
    }

    public CityModel(String pinyin, String cityName, String cityCode, boolean global) {
        this.pinyin = pinyin;
        this.cityName = cityName;
        this.cityCode = cityCode;
        this.global = global;
    }

    private String country;
    /**
     * Starts false and changes only through setLocation.
     */
    private boolean isLocation = false;

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountry() {
        return country;
    }

    @Override
    public String getFieldIndexBy() {
        return cityName;
    }

    public String getPinyin() {
        return pinyin;
    }

    public boolean isGlobal() {
        return global;
    }

    public boolean isLocation() {
        return isLocation;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Overwrites the display name itself, since the name also serves as the index field.
     */
    @Override
    public void setFieldIndexBy(String indexField) {
        this.cityName = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setGlobal(boolean global) {
        this.global = global;
    }

    public void setLocation(boolean location) {
        isLocation = location;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public CityModel() {
    }
}
