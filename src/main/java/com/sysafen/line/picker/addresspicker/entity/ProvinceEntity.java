/*
 * Holds one province of the address data: its code, its name and its list of cities. Its name is
 * the text a wheel shows for it.
 */
package com.sysafen.line.picker.addresspicker.entity;

import com.sysafen.line.picker.wheelview.contract.TextProvider;

import java.util.List;

/**
 * Province of the address picker's data (assets/china_address.json): administrative code and name.
 */
public class ProvinceEntity implements TextProvider {

    private String code;
    private String name;

    private List<CityEntity> cityList;

    public List<CityEntity> getCityList() {
        return cityList;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public String provideText() {
        return name;
    }
}
