/*
 * A group of cities, each with a display name and a code. The fields have no setters and are read
 * only through getters.
 */
package com.sysafen.line.entitys;

import java.util.List;

/**
 * One letter group of the airport_list.txt asset.
 */
public class AirPortListEntity {
    private List<CityListBean> cityList;

    public List<CityListBean> getCityList() {
        return cityList;
    }

    public static class CityListBean {
        private String cityName;
        private String cityCode;

        public String getCityName() {
            return cityName;
        }

        public String getCityCode() {
            return cityCode;
        }
    }
}
