/*
 * Holds a list of HotelContentBean hotel entries together with a nextId string and a totalCount.
 * The three are set and read independently, and nothing here keeps totalCount equal to the list's
 * size or derives nextId.
 */
package com.sysafen.line.model.hotel;

import java.util.List;

public class HotelListModel {

    private List<HotelContentBean> hotelListSearchInfo;

    /**
     * Null until set; the class does not interpret it.
     */
    private String nextId;

    /**
     * Primitive int, so it reads 0 both when unset and when set to zero; callers cannot tell the
     * two apart from this field.
     */
    private int totalCount;


    public List<HotelContentBean> getHotelListSearchInfo() {
        return hotelListSearchInfo;
    }

    public String getNextId() {
        return nextId;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setHotelListSearchInfo(List<HotelContentBean> hotelListSearchInfo) {
        this.hotelListSearchInfo = hotelListSearchInfo;
    }

    public void setNextId(String nextId) {
        this.nextId = nextId;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }


    /**
     * Shares its simple name with HotelListV2Model.HotelContentBean but is a different type, with
     * hotelId as a long here and a String there, so imports or qualified names must pick the right
     * one.
     */
    public static class HotelContentBean {

        private String address;
        private String brandName;
        private String frontImg;
        /**
         * Each entry can also carry a HotelContentModel alongside its own flat fields such as name
         * and address; nothing here copies values between the two.
         */
        private HotelContentModel hotelContent;
        private long hotelId;
        /**
         * Coordinates default to 0.0 when unset, which cannot be told apart from a real zero
         * coordinate.
         */
        private double latitude;
        private double longitude;
        private double lowestPrice;
        private String name;
        /**
         * No range is enforced; any int is stored.
         */
        private int star;
        private List<String> themes;


        public String getAddress() {
            return address;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getFrontImg() {
            return frontImg;
        }

        public HotelContentModel getHotelContent() {
            return hotelContent;
        }

        public long getHotelId() {
            return hotelId;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public double getLowestPrice() {
            return lowestPrice;
        }

        public String getName() {
            return name;
        }

        public int getStar() {
            return star;
        }

        public List<String> getThemes() {
            return themes;
        }


        public void setAddress(String address) {
            this.address = address;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setFrontImg(String frontImg) {
            this.frontImg = frontImg;
        }

        public void setHotelContent(HotelContentModel hotelContent) {
            this.hotelContent = hotelContent;
        }

        public void setHotelId(long hotelId) {
            this.hotelId = hotelId;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setLowestPrice(double lowestPrice) {
            this.lowestPrice = lowestPrice;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public void setThemes(List<String> themes) {
            this.themes = themes;
        }

    }
}
