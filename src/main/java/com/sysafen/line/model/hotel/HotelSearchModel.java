/*
 * Carries two lists of search suggestions, one for cities and one for keywords, both built from
 * the same nested suggestBean type, so one item class serves either list. The class only stores
 * and returns references: lists are neither copied nor checked, and either may be null until its
 * setter runs.
 */
package com.sysafen.line.model.hotel;

import java.util.List;

public class HotelSearchModel {
    private List<suggestBean> hotelCitySuggest;
    private List<suggestBean> hotelKeywordSuggest;

    public List<suggestBean> getHotelCitySuggest() {
        return hotelCitySuggest;
    }

    public List<suggestBean> getHotelKeywordSuggest() {
        return hotelKeywordSuggest;
    }

    public void setHotelCitySuggest(List<suggestBean> hotelCitySuggest) {
        this.hotelCitySuggest = hotelCitySuggest;
    }

    public void setHotelKeywordSuggest(List<suggestBean> hotelKeywordSuggest) {
        this.hotelKeywordSuggest = hotelKeywordSuggest;
    }

    /**
     * The lower-case name is used as declared, so outside code writes
     * HotelSearchModel.suggestBean. Each field is independent of the others, so an item may carry
     * city fields, keyword fields or both.
     */
    public static class suggestBean{

        private String cityName;
        private String address;
        /**
         * A long that reads 0 when unset, which cannot be told apart from an explicit 0; the other
         * fields are Strings and read null until set.
         */
        private long hotelId;
        private String keyword;
        private String cityCode;
        private String type;

        public String getAddress() {
            return address;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public long getHotelId() {
            return hotelId;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getType() {
            return type;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setHotelId(long hotelId) {
            this.hotelId = hotelId;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
