/*
 * Holds a city's code, name and list of counties. The wheel shows the name through provideText,
 * and the address picker reads the county list as the third wheel's items.
 */
package com.sysafen.line.picker.addresspicker.entity;

import com.sysafen.line.picker.wheelview.contract.TextProvider;

import java.util.List;

/**
 * City of the address picker's data (assets/china_address.json): administrative code and name.
 */
public class CityEntity implements TextProvider {

    private String code;
    private String name;

    private List<CountyEntity> areaList;

    public List<CountyEntity> getAreaList() {
        return areaList;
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
