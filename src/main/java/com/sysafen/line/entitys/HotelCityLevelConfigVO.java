/*
 * Holds one city-level configuration entry: an id, a level name, a nullable Integer level type,
 * and the cities as both a string list and a single name string. All accessors store and return
 * values unchanged.
 */
package com.sysafen.line.entitys;

import java.util.List;

public class HotelCityLevelConfigVO {

    /**
     * The list and cityNames are independent fields; setting one does not update the other.
     */
    private List<String> cityList;
    private String cityNames;
    private String id;
    private String levelName;
    /**
     * Boxed Integer, so it stays null until set and unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer levelType;

    public List<String> getCityList() {
        return cityList;
    }

    public String getCityNames() {
        return cityNames;
    }

    public String getId() {
        return id;
    }

    public String getLevelName() {
        return levelName;
    }

    public Integer getLevelType() {
        return levelType;
    }

    public void setCityList(List<String> cityList) {
        this.cityList = cityList;
    }

    public void setCityNames(String cityNames) {
        this.cityNames = cityNames;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setLevelType(Integer levelType) {
        this.levelType = levelType;
    }
}
