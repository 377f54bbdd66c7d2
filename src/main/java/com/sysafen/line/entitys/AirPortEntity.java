/*
 * Holds one city entry for an indexed list, with a name, a code, a pinyin spelling and a hot flag;
 * the IndexableEntity methods read and write the name and the pinyin.
 */
package com.sysafen.line.entitys;

import android.text.TextUtils;

import me.yokeyword.indexablerv.IndexableEntity;

public class AirPortEntity implements IndexableEntity {
    private String cityName;
    private String cityCode;
    private String pinyin;
    private boolean isHot;

    public String getCityName() {
        return cityName;
    }

    public String getCityCode() {
        // Returns an empty string when the code is null or empty, so callers never get null from
        // here; toString still prints the raw field.
        return TextUtils.isEmpty(cityCode) ? "":cityCode;
    }

    public boolean isHot() {
        return isHot;
    }

    public void setCityName(String name) {
        this.cityName = name;
    }

    /**
     * Leaves every string null and isHot false.
     */
    public AirPortEntity(){};

    public AirPortEntity(String name) {
        this.cityName = name;
    }

    public AirPortEntity(String cityName,String cityCode) {
        this.cityName = cityName;
        this.cityCode = cityCode;
    }

    public AirPortEntity(String cityName,String cityCode,String pinyin,boolean isHot) {
        this.cityName = cityName;
        this.cityCode = cityCode;
        this.pinyin = pinyin;
        this.isHot = isHot;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    /**
     * The index field is the city name, and setFieldIndexBy writes back into cityName, so an index
     * update also changes the name that is shown.
     */
    @Override
    public String getFieldIndexBy() {
        return getCityName();
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        cityName = indexField;
    }

    /**
     * Writes the same field as setPinyin; whichever runs last wins.
     */
    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    @Override
    public String toString() {
        return "AirPortEntity{" +
                "cityName='" + cityName + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", pinyin='" + pinyin + '\'' +
                ", isHot=" + isHot +
                '}';
    }
}
