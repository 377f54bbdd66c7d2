/*
 * Groups a hotel's base info, its images and its facilities, where each facility group is a
 * HotelFacilitiesBean pairing a type string with a list of facility strings. Nothing is computed
 * or checked; fields stay null until set, and lists are stored and returned by reference.
 */
package com.sysafen.line.model.hotel;

import java.util.List;

public class HotelFacilitiesModel {

    private HotelBaseInfoModel baseInfo;

    private List<HotelFacilitiesBean> hotelFacilities;

    private List<HotelImageModel> images;

    public HotelBaseInfoModel getBaseInfo() {
        return baseInfo;
    }

    public List<HotelFacilitiesBean> getHotelFacilities() {
        return hotelFacilities;
    }

    public List<HotelImageModel> getImages() {
        return images;
    }

    public void setBaseInfo(HotelBaseInfoModel baseInfo) {
        this.baseInfo = baseInfo;
    }

    public void setHotelFacilities(List<HotelFacilitiesBean> hotelFacilities) {
        this.hotelFacilities = hotelFacilities;
    }

    public void setImages(List<HotelImageModel> images) {
        this.images = images;
    }

    /**
     * Static nested, so it can be created without a HotelFacilitiesModel instance; type and
     * facilities are set separately and nothing ties them together.
     */
    public static class HotelFacilitiesBean {

        private List<String> facilities;
        private String type;

        public List<String> getFacilities() {
            return facilities;
        }

        public String getType() {
            return type;
        }

        public void setFacilities(List<String> facilities) {
            this.facilities = facilities;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
