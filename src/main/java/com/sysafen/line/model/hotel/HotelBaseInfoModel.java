/*
 * Describes one room as delivered: names in two languages, hotel and room ids, status and network
 * codes, floor and usable-area text, occupancy, window details and bed layouts. The nested beans
 * for window, occupancy and beds are plain holders with no logic. Ids differ in kind, with hotelId
 * a string and realRoomId an int, so comparing them needs a conversion. Nothing validates or fills
 * defaults here, so unsupplied objects stay null and unsupplied numbers read as 0 or false.
 */
package com.sysafen.line.model.hotel;

import java.util.List;

/**
 * 酒店基础信息
 */
public class HotelBaseInfoModel {
    private OccupancyBean occupancy;
    /**
     * Two levels: an outer list of groups, each group an inner list of BedGroupsBean rows, so the
     * first bed of the first group is bedGroups.get(0).get(0); either level can be null or empty.
     */
    private List<List<BedGroupsBean>> bedGroups;
    /**
     * Kept as text, like useAbleArea, so any numeric use needs parsing first.
     */
    private String floor;
    private DescriptionsBean descriptions;
    private int realRoomId;
    private String name;
    private String hotelId;
    private String nameEn;
    /**
     * An int code with no meaning fixed here; internetAccess works the same way, and both read as
     * 0 when absent.
     */
    private int status;
    private WindowBean window;
    private int internetAccess;
    private boolean allowExtraBed;
    private String useAbleArea;

    public List<List<BedGroupsBean>> getBedGroups() {
        return bedGroups;
    }

    public DescriptionsBean getDescriptions() {
        return descriptions;
    }

    public String getFloor() {
        return floor;
    }

    public String getHotelId() {
        return hotelId;
    }

    public int getInternetAccess() {
        return internetAccess;
    }

    public String getName() {
        return name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public OccupancyBean getOccupancy() {
        return occupancy;
    }

    public int getRealRoomId() {
        return realRoomId;
    }

    public int getStatus() {
        return status;
    }

    public String getUseAbleArea() {
        return useAbleArea;
    }

    public WindowBean getWindow() {
        return window;
    }

    public boolean isAllowExtraBed() {
        return allowExtraBed;
    }

    public void setAllowExtraBed(boolean allowExtraBed) {
        this.allowExtraBed = allowExtraBed;
    }

    public void setBedGroups(List<List<BedGroupsBean>> bedGroups) {
        this.bedGroups = bedGroups;
    }

    public void setDescriptions(DescriptionsBean descriptions) {
        this.descriptions = descriptions;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public void setInternetAccess(int internetAccess) {
        this.internetAccess = internetAccess;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setOccupancy(OccupancyBean occupancy) {
        this.occupancy = occupancy;
    }

    public void setRealRoomId(int realRoomId) {
        this.realRoomId = realRoomId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUseAbleArea(String useAbleArea) {
        this.useAbleArea = useAbleArea;
    }

    public void setWindow(WindowBean window) {
        this.window = window;
    }

    /**
     * hasWindow is an int code rather than a boolean, so checks compare it with code values;
     * disadvantage is plain text.
     */
    public static class WindowBean {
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

    /**
     * Wraps a single total, but the wrapper itself can be null, so getOccupancy().getTotal() needs
     * a null check on the wrapper first.
     */
    public static class OccupancyBean {
        private int total;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * One bed row; count reads as 0 when absent, and type and description are free strings.
     */
    public static class BedGroupsBean {
        private int count;
        private String description;
        private String type;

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
    }

    public static class DescriptionsBean {
    }
}
