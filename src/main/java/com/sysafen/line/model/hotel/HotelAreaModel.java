/*
 * Groups hotel area filter choices into seven fixed category lists, each made of itemAreaModel
 * entries that carry category text, an int code, a name and a client-side selection flag. Each
 * category is a fixed field, so adding one means adding a field with its getter and setter. A
 * category the data does not supply stays null rather than empty, and the lists are stored and
 * returned by reference.
 */
package com.sysafen.line.model.hotel;

import java.util.List;

/**
 * 酒店区域
 */
public class HotelAreaModel {
    /**
     * Uppercase names are used exactly as written; under Gson's default field naming they are the
     * JSON keys themselves, so renaming a field breaks its binding.
     */
    private List<itemAreaModel> HOT_SPOTS;//热门地标
    private List<itemAreaModel> AIRPORT_STATION;//机场/车站
    private List<itemAreaModel> COLLEGE_AROUND;//大学周边
    private List<itemAreaModel> BIZ_ZONE;//商业区
    private List<itemAreaModel> HOSPITAL_AROUND;//医院周边
    private List<itemAreaModel> ADMINISTRATIVE_DISTRICT;//行政区
    private List<itemAreaModel> DISTANCE;//距离

    public List<itemAreaModel> getADMINISTRATIVE_DISTRICT() {
        return ADMINISTRATIVE_DISTRICT;
    }

    public List<itemAreaModel> getAIRPORT_STATION() {
        return AIRPORT_STATION;
    }

    public List<itemAreaModel> getBIZ_ZONE() {
        return BIZ_ZONE;
    }

    public List<itemAreaModel> getCOLLEGE_AROUND() {
        return COLLEGE_AROUND;
    }

    public List<itemAreaModel> getDISTANCE() {
        return DISTANCE;
    }

    public List<itemAreaModel> getHOSPITAL_AROUND() {
        return HOSPITAL_AROUND;
    }

    public List<itemAreaModel> getHOT_SPOTS() {
        return HOT_SPOTS;
    }

    public void setADMINISTRATIVE_DISTRICT(List<itemAreaModel> ADMINISTRATIVE_DISTRICT) {
        this.ADMINISTRATIVE_DISTRICT = ADMINISTRATIVE_DISTRICT;
    }

    public void setAIRPORT_STATION(List<itemAreaModel> AIRPORT_STATION) {
        this.AIRPORT_STATION = AIRPORT_STATION;
    }

    public void setBIZ_ZONE(List<itemAreaModel> BIZ_ZONE) {
        this.BIZ_ZONE = BIZ_ZONE;
    }

    public void setCOLLEGE_AROUND(List<itemAreaModel> COLLEGE_AROUND) {
        this.COLLEGE_AROUND = COLLEGE_AROUND;
    }

    public void setDISTANCE(List<itemAreaModel> DISTANCE) {
        this.DISTANCE = DISTANCE;
    }

    public void setHOSPITAL_AROUND(List<itemAreaModel> HOSPITAL_AROUND) {
        this.HOSPITAL_AROUND = HOSPITAL_AROUND;
    }

    public void setHOT_SPOTS(List<itemAreaModel> HOT_SPOTS) {
        this.HOT_SPOTS = HOT_SPOTS;
    }

    /**
     * One selectable area entry. select starts false and changes only through setSelect, so
     * clearing every filter means walking each of the seven lists.
     */
    public static class itemAreaModel {
        private String category;
        /**
         * Primitive int, so an absent code reads as 0.
         */
        private int code;
        private String name;
        private boolean select;//自定义的是否选中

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
