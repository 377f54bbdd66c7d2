/*
 * Holds a search result over cities and airports: one DetailVO, a list of CityAirportVO entries,
 * the keyword with an int keywordType, and a hasMore flag. DetailVO carries both city and airport
 * fields, a province and its own list of AirportVO. CityAirportVO refers to airports only by code
 * strings, while AirportVO pairs an airport code and name with its city. All types have plain
 * getters and setters, so unset lists stay null and unset numbers and flags stay 0 or false.
 */
package com.sysafen.line.model;

import java.util.List;

public class SearchResult {

    private DetailVO detail;
    /**
     * Stays false until setHasMore is called; nothing here computes it.
     */
    private boolean hasMore;
    private String keyword;
    /**
     * This class defines no constants for the int, so its values are whatever the code that fills
     * it puts in.
     */
    private int keywordType;
    /**
     * Null until it is set, so callers must check it before iterating.
     */
    private List<CityAirportVO> cityAirportList;

    public List<CityAirportVO> getCityAirportList() {
        return cityAirportList;
    }

    public DetailVO getDetail() {
        return detail;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getKeywordType() {
        return keywordType;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setCityAirportList(List<CityAirportVO> cityAirportList) {
        this.cityAirportList = cityAirportList;
    }

    public void setDetail(DetailVO detail) {
        this.detail = detail;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setKeywordType(int keywordType) {
        this.keywordType = keywordType;
    }

    /**
     * One airport together with the code and name of its city.
     */
    public static class AirportVO {

        private String airportCode;
        private String airportName;
        private String cityCode;
        private String cityName;
        /**
         * An int, not a boolean; the same field appears in DetailVO and CityAirportVO and defaults
         * to 0.
         */
        private int international;

        public String getAirportCode() {
            return airportCode;
        }

        public String getAirportName() {
            return airportName;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public int getInternational() {
            return international;
        }

        public void setAirportCode(String airportCode) {
            this.airportCode = airportCode;
        }

        public void setAirportName(String airportName) {
            this.airportName = airportName;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setInternational(int international) {
            this.international = international;
        }
    }

    /**
     * Top match carrying airport and city fields side by side plus a province; airportList nests
     * full AirportVO entries.
     */
    public static class DetailVO {

        private String airportCode;
        private String airportName;
        private String cityCode;
        private String cityName;
        private int international;
        private String province;
        /**
         * Null until setAirportList is called; it is the only nested list of full airport objects
         * in this file.
         */
        private List<AirportVO> airportList;

        public String getAirportCode() {
            return airportCode;
        }

        public List<AirportVO> getAirportList() {
            return airportList;
        }

        public String getAirportName() {
            return airportName;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public int getInternational() {
            return international;
        }

        public String getProvince() {
            return province;
        }

        public void setAirportCode(String airportCode) {
            this.airportCode = airportCode;
        }

        public void setAirportList(List<AirportVO> airportList) {
            this.airportList = airportList;
        }

        public void setAirportName(String airportName) {
            this.airportName = airportName;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setInternational(int international) {
            this.international = international;
        }

        public void setProvince(String province) {
            this.province = province;
        }

    }

    /**
     * City-level match that lists its airports by code strings instead of AirportVO objects.
     */
    public static class CityAirportVO {

        private String cityCode;
        private String cityName;
        private int international;
        /**
         * Holds codes only; any name for a code has to come from elsewhere, such as an AirportVO
         * with the same airportCode.
         */
        private List<String> airportCodes;

        public List<String> getAirportCodes() {
            return airportCodes;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public int getInternational() {
            return international;
        }


        public void setAirportCodes(List<String> airportCodes) {
            this.airportCodes = airportCodes;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setInternational(int international) {
            this.international = international;
        }
    }

}
