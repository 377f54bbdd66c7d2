/*
 * Holds one hot-city group: a city code and name with a list of ListBean entries, each an area
 * with an id, a name, its own itemType and a list of coordinates. The outer itemType and each
 * entry's itemType are separate fields, and nothing here keeps them equal.
 */
package com.sysafen.line.model.hotel;

import java.util.List;

/**
 * 酒店热门城市
 */
public class HotelCityHotModel {
    private String itemType;//城市code
    private String itemTypeTxt;//城市名称
    private List<ListBean> list;

    public String getItemType() {
        return itemType;
    }

    public String getItemTypeTxt() {
        return itemTypeTxt;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setItemTypeTxt(String itemTypeTxt) {
        this.itemTypeTxt = itemTypeTxt;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Area ids and names are strings; the coordinates list is stored and returned by reference and
     * stays null when not supplied.
     */
    public static class ListBean {
        private List<HotelCoordinatesModel> coordinates;
        private String itemId;//行政区编码
        private String itemName;
        private String itemType;

        public List<HotelCoordinatesModel> getCoordinates() {
            return coordinates;
        }

        public String getItemId() {
            return itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public String getItemType() {
            return itemType;
        }

        public void setCoordinates(List<HotelCoordinatesModel> coordinates) {
            this.coordinates = coordinates;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }
    }
}
