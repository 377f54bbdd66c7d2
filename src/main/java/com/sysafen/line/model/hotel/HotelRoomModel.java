/*
 * Holds one hotel room's data as plain mutable fields with no behaviour: each getter returns its
 * field and each setter overwrites it, so calls may come in any order, and an unset field stays
 * null, 0 or false. The room-level bed list is built from the outer BedGroupsBean (bedType,
 * bedCount, bedDesc). BaseInfoBean's bed list is built from its own nested BedGroupsBean (type,
 * count, description), so the two lists are not interchangeable. Window and extra-bed data also
 * appear twice in different shapes: bare ints on the room, and a WindowBean and a boolean inside
 * the base info.
 */
package com.sysafen.line.model.hotel;

import java.util.List;

public class HotelRoomModel {
    private BaseInfoBean baseInfo;
    private List<HotelImageModel> images;
    private String roomName;
    private String roomId;

    /**
     * Inside HotelRoomModel but outside BaseInfoBean, the simple name BedGroupsBean resolves to
     * the class declared at the bottom of this file. The list is null until setBedGroups runs, and
     * an empty outer list is a separate state callers must check for themselves.
     */
    private List<List<BedGroupsBean>> bedGroups;
    /**
     * extraBed and window are bare ints that nothing here limits to a range, and both read 0 until
     * their setters run. BaseInfoBean instead keeps a boolean for extra beds and a WindowBean for
     * the window, and no code keeps the two forms in step.
     */
    private int extraBed;
    private int window;

    public BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public List<List<BedGroupsBean>> getBedGroups() {
        return bedGroups;
    }

    public int getExtraBed() {
        return extraBed;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding to or removing from the result
     * changes this model; it is null if setImages was never called.
     */
    public List<HotelImageModel> getImages() {
        return images;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public int getWindow() {
        return window;
    }

    public void setBaseInfo(BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    /**
     * Stores the caller's list reference as is, so later edits to that list show through
     * getBedGroups.
     */
    public void setBedGroups(List<List<BedGroupsBean>> bedGroups) {
        this.bedGroups = bedGroups;
    }

    public void setExtraBed(int extraBed) {
        this.extraBed = extraBed;
    }

    public void setImages(List<HotelImageModel> images) {
        this.images = images;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setWindow(int window) {
        this.window = window;
    }

    /**
     * Groups the room's base attributes; from outside this file its nested types are written as
     * HotelRoomModel.BaseInfoBean.OccupancyBean and so on.
     */
    public static class BaseInfoBean {
        private String hotelId;
        private String name;
        /**
         * Kept apart from the outer roomId; no code here compares or synchronises the two ids.
         */
        private String realRoomId;
        private OccupancyBean occupancy;
        private DescriptionsBean descriptions;

        /**
         * Inside BaseInfoBean, BedGroupsBean means the nested class below (count, type,
         * description), which shadows HotelRoomModel.BedGroupsBean, so this list cannot be
         * assigned to or from the room-level bedGroups.
         */
        private List<List<BedGroupsBean>> bedGroups;
        /**
         * Area and floor are kept as text, so no number is parsed or checked and any string is
         * accepted.
         */
        private String useAbleArea;
        private String floor;
        private int status;
        private WindowBean window;
        private int internetAccess;
        /**
         * Defaults to false, so a base info whose setter never ran reports no extra bed.
         */
        private boolean allowExtraBed;

        public String getHotelId() {
            return hotelId;
        }

        public String getName() {
            return name;
        }

        public String getRealRoomId() {
            return realRoomId;
        }

        public OccupancyBean getOccupancy() {
            return occupancy;
        }

        public DescriptionsBean getDescriptions() {
            return descriptions;
        }

        public List<List<BedGroupsBean>> getBedGroups() {
            return bedGroups;
        }

        public String getUseAbleArea() {
            return useAbleArea;
        }

        public String getFloor() {
            return floor;
        }

        public int getStatus() {
            return status;
        }

        public WindowBean getWindow() {
            return window;
        }

        public int getInternetAccess() {
            return internetAccess;
        }

        public boolean isAllowExtraBed() {
            return allowExtraBed;
        }

        public void setHotelId(String hotelId) {
            this.hotelId = hotelId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRealRoomId(String realRoomId) {
            this.realRoomId = realRoomId;
        }

        public void setOccupancy(OccupancyBean occupancy) {
            this.occupancy = occupancy;
        }

        public void setDescriptions(DescriptionsBean descriptions) {
            this.descriptions = descriptions;
        }

        public void setBedGroups(List<List<BedGroupsBean>> bedGroups) {
            this.bedGroups = bedGroups;
        }

        public void setUseAbleArea(String useAbleArea) {
            this.useAbleArea = useAbleArea;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setWindow(WindowBean window) {
            this.window = window;
        }

        public void setInternetAccess(int internetAccess) {
            this.internetAccess = internetAccess;
        }

        public void setAllowExtraBed(boolean allowExtraBed) {
            this.allowExtraBed = allowExtraBed;
        }

        public static class OccupancyBean {
            /**
             * Reads 0 when never set, which cannot be told apart from an explicit 0.
             */
            private int total;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }

        public static class DescriptionsBean {
        }

        /**
         * Shares its simple name with HotelRoomModel.BedGroupsBean but is a distinct type. Its
         * fields come after its accessors, which Java allows, so that order has no effect.
         */
        public static class BedGroupsBean {
            private  int count;

            public int getCount() {
                return count;
            }

            public String getDescription() {
                return description;
            }

            public String getType() {
                return type;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setType(String type) {
                this.type = type;
            }

            private String type;
            private String description;
        }

        public static class WindowBean {
            /**
             * An int rather than a boolean, so any value is accepted and stored unchanged; it
             * reads 0 until set.
             */
            private int hasWindow;

            private String disadvantage;

            public String getDisadvantage() {
                return disadvantage;
            }

            public int getHasWindow() {
                return hasWindow;
            }

            public void setDisadvantage(String disadvantage) {
                this.disadvantage = disadvantage;
            }

            public void setHasWindow(int hasWindow) {
                this.hasWindow = hasWindow;
            }
        }
    }

    /**
     * The element type of the room-level bedGroups. Outside code must write
     * HotelRoomModel.BedGroupsBean, while its twin is HotelRoomModel.BaseInfoBean.BedGroupsBean.
     */
    public static class BedGroupsBean {
        private String bedType;
        private int bedCount;
        private String bedDesc;

        public int getBedCount() {
            return bedCount;
        }

        public String getBedDesc() {
            return bedDesc;
        }

        public String getBedType() {
            return bedType;
        }

        public void setBedCount(int bedCount) {
            this.bedCount = bedCount;
        }

        public void setBedDesc(String bedDesc) {
            this.bedDesc = bedDesc;
        }

        public void setBedType(String bedType) {
            this.bedType = bedType;
        }

    }
}
