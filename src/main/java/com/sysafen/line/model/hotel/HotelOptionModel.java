/*
 * Holds six lists of itemAreaModel entries, one per option group, each entry carrying a category,
 * an int code, a name and a select flag. The lists are independent, held by reference, and null
 * until set.
 */
package com.sysafen.line.model.hotel;

import java.util.List;

public class HotelOptionModel {

    /**
     * Field names are upper case with underscores, and the accessors copy them exactly, such as
     * getBED_BREAKFAST, so renaming a field means renaming its getter and setter with it.
     */
    private List<itemAreaModel> BED_BREAKFAST;
    private List<itemAreaModel> BRAND;
    private List<itemAreaModel> HOT_FILTER;
    private List<itemAreaModel> RATING;
    private List<itemAreaModel> SERVICE_FACILITY;
    private List<itemAreaModel> THEME_TYPE;

    public List<itemAreaModel> getBED_BREAKFAST() {
        return BED_BREAKFAST;
    }

    public List<itemAreaModel> getBRAND() {
        return BRAND;
    }

    public List<itemAreaModel> getHOT_FILTER() {
        return HOT_FILTER;
    }

    public List<itemAreaModel> getRATING() {
        return RATING;
    }

    public List<itemAreaModel> getSERVICE_FACILITY() {
        return SERVICE_FACILITY;
    }

    public List<itemAreaModel> getTHEME_TYPE() {
        return THEME_TYPE;
    }

    public void setBED_BREAKFAST(List<itemAreaModel> BED_BREAKFAST) {
        this.BED_BREAKFAST = BED_BREAKFAST;
    }

    public void setBRAND(List<itemAreaModel> BRAND) {
        this.BRAND = BRAND;
    }

    public void setHOT_FILTER(List<itemAreaModel> HOT_FILTER) {
        this.HOT_FILTER = HOT_FILTER;
    }

    public void setRATING(List<itemAreaModel> RATING) {
        this.RATING = RATING;
    }

    public void setSERVICE_FACILITY(List<itemAreaModel> SERVICE_FACILITY) {
        this.SERVICE_FACILITY = SERVICE_FACILITY;
    }

    public void setTHEME_TYPE(List<itemAreaModel> THEME_TYPE) {
        this.THEME_TYPE = THEME_TYPE;
    }


    /**
     * Static nested and named with a lowercase first letter; the name must be used as written,
     * e.g. HotelOptionModel.itemAreaModel.
     */
    public static class itemAreaModel {

        private String category;
        private int code;
        private String name;
        /**
         * Starts false; setSelect changes only this one entry, and nothing here clears the flag on
         * other entries in the same list.
         */
        private boolean select;

        public String getCategory() {
            return category;
        }

        public int getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
