/*
 * Models a hotel's static content as a tree of nested beans. Base info holds the name, the phone
 * and an address with per-provider coordinates and an address line. Detail info holds the star
 * code, the opening and decoration dates and typed ratings. Alongside these sit the image groups,
 * the facility groups, the policy set and the base info of each room. Every type exposes only
 * getters, so a caller walks the tree top-down and must check each level for null, since nothing
 * here fills defaults.
 */
package com.sysafen.line.model.hotel;

import java.util.List;

/**
 * The static content of a hotel: base and detail info, images, facilities, policies and rooms.
 */
public class HotelContentModel {
    private BaseInfoBean baseInfo;
    private DetailInfoBean detailInfo;
    private List<HotelImageModel> images;
    private List<HotelFacilitiesBean> hotelFacilities;
    private HotelPolicyModel policy;
    /**
     * Reuses the room model's nested base-info type, so room entries here have the same shape as
     * in the room model.
     */
    private List<HotelRoomModel.BaseInfoBean> roomBaseInfos;

    public BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public DetailInfoBean getDetailInfo() {
        return detailInfo;
    }

    public List<HotelImageModel> getImages() {
        return images;
    }

    public List<HotelFacilitiesBean> getHotelFacilities() {
        return hotelFacilities;
    }

    public HotelPolicyModel getPolicy() {
        return policy;
    }

    public List<HotelRoomModel.BaseInfoBean> getRoomBaseInfos() {
        return roomBaseInfos;
    }

    /**
     * Declares no members, so it has exactly the fields and getters of the facilities model's bean
     * that it extends.
     */
    public static class HotelFacilitiesBean extends HotelFacilitiesModel.HotelFacilitiesBean {
    }

    public static class BaseInfoBean {
        private String name;
        private String phone;
        private AddressBean address;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public AddressBean getAddress() {
            return address;
        }

        public static class AddressBean {
            /**
             * Holds one entry per map provider, each in its own coordinate system, so a caller
             * picks the entry that matches the map it draws on.
             */
            private List<HotelCoordinatesModel> coordinates;
            private AddressLineBean addressLine;

            public List<HotelCoordinatesModel> getCoordinates() {
                return coordinates;
            }

            public AddressLineBean getAddressLine() {
                return addressLine;
            }
        }

        /**
         * Declared beside AddressBean rather than inside it, so it is referenced as
         * BaseInfoBean.AddressLineBean.
         */
        public static class AddressLineBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }

    public static class DetailInfoBean {
        private StarBean star;
        private String openDate;
        private String decorationDate;
        private List<RatingsBean> ratings;

        public StarBean getStar() {
            return star;
        }

        public String getOpenDate() {
            return openDate;
        }

        public String getDecorationDate() {
            return decorationDate;
        }

        public List<RatingsBean> getRatings() {
            return ratings;
        }

        public static class StarBean {
            private int code;

            public int getCode() {
                return code;
            }
        }

        public static class RatingsBean {
            private String type;
            private String value;

            public String getType() {
                return type;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
