/*
 * Groups CityModel entries under one title for an indexablerv list, which indexes the groups by
 * that title.
 */
package com.sysafen.line.model;

import java.util.List;

import me.yokeyword.indexablerv.IndexableEntity;

public class InternationCityModel implements IndexableEntity {
    private String title;
    private List<CityModel> cityList;

    public List<CityModel> getCityList() {
        return cityList;
    }

    public String getTitle() {
        return title;
    }

    public void setCityList(List<CityModel> cityList) {
        this.cityList = cityList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getFieldIndexBy() {
        return title;
    }

    /**
     * Both IndexableEntity setters ignore their argument, so the library cannot rewrite the title
     * or store a pinyin here.
     */
    @Override
    public void setFieldIndexBy(String indexField) {

    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {

    }
}
