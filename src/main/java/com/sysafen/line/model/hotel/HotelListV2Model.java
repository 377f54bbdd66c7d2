/*
 * Holds a hotel list with a nextId string and a total, whose entries are HotelContentBean objects
 * that nest a LocationBean for coordinates. Every field is a plain property with a getter and
 * setter and no checks, so total, the list and nextId are only as consistent as whoever sets them.
 */
package com.sysafen.line.model.hotel;

import java.util.List;

public class HotelListV2Model {


    private String nextId;
    /**
     * Independent of hotelList.size(); an unset total reads as 0.
     */
    private int total;
    private List<HotelContentBean> hotelList;

    public String getNextId() {
        return nextId;
    }

    public int getTotal() {
        return total;
    }

    public List<HotelContentBean> getHotelList() {
        return hotelList;
    }

    public void setNextId(String nextId) {
        this.nextId = nextId;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setHotelList(List<HotelContentBean> hotelList) {
        this.hotelList = hotelList;
    }

    public static class HotelContentBean {

        private String address;
        /**
         * The float and its text form are stored separately, so setting distance does not update
         * distanceText or the reverse.
         */
        private float distance;
        private String distanceText;
        /**
         * Kept as a String here, unlike the long hotelId in HotelListModel.HotelContentBean, so
         * converting between them needs parsing, e.g. Long.parseLong("123") gives 123 and throws
         * NumberFormatException on a non-numeric value.
         */
        private String hotelId;
        private String img;
        private String jjInnId;
        /**
         * Null until setLocation is called, so calling getLocation().getLat() before then throws
         * NullPointerException.
         */
        private LocationBean location;
        private String name;
        /**
         * A double defaulting to 0.0 when unset; score and distance are floats, which hold about
         * seven significant decimal digits.
         */
        private double price;
        private float score;
        private String source;
        private int star;
        /**
         * district and tags are lists stored by reference; a list modified after setDistrict or
         * setTags changes the bean's contents.
         */
        private List<String> district;
        private List<String> tags;

        public String getAddress() {
            return address;
        }

        public float getDistance() {
            return distance;
        }

        public String getDistanceText() {
            return distanceText;
        }

        public String getHotelId() {
            return hotelId;
        }

        public String getImg() {
            return img;
        }

        public String getJjInnId() {
            return jjInnId;
        }

        public LocationBean getLocation() {
            return location;
        }

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }

        public float getScore() {
            return score;
        }

        public String getSource() {
            return source;
        }

        public int getStar() {
            return star;
        }

        public List<String> getDistrict() {
            return district;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setDistance(float distance) {
            this.distance = distance;
        }

        public void setDistanceText(String distanceText) {
            this.distanceText = distanceText;
        }

        public void setHotelId(String hotelId) {
            this.hotelId = hotelId;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setJjInnId(String jjInnId) {
            this.jjInnId = jjInnId;
        }

        public void setLocation(LocationBean location) {
            this.location = location;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public void setDistrict(List<String> district) {
            this.district = district;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        /**
         * Nested two levels deep, so outside code names it
         * HotelListV2Model.HotelContentBean.LocationBean; both nested classes are static, so it
         * can be created on its own.
         */
        public static class LocationBean {

            private double lat;
            private double lon;

            public double getLat() {
                return lat;
            }

            public double getLon() {
                return lon;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public void setLon(double lon) {
                this.lon = lon;
            }
        }
    }
}
