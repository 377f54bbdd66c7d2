/*
 * Holds one category name with a list of selectable items. Each item pairs an int code and a name
 * with a select flag that callers toggle through setSelect. Nothing here links the category to its
 * items or limits how many items are selected.
 */
package com.sysafen.line.model.hotel;

import java.util.List;

public class HotelSearchRecommendModel {
    private String category;
    private List<itemModel> dataList;

    public String getCategory() {
        return category;
    }

    public List<itemModel> getDataList() {
        return dataList;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDataList(List<itemModel> dataList) {
        this.dataList = dataList;
    }

    public static class itemModel {
        /**
         * Neither constructor sets this, so every new item starts unselected.
         */
        private boolean select;
        /**
         * Leaves code at 0 and name null.
         */
        public itemModel() {
        }

        /**
         * Sets code and name only, so new itemModel(2, "x") starts with code 2, name "x" and
         * select false.
         */
        public itemModel(int code, String name) {
            this.code = code;
            this.name = name;
        }

        private int code;
        private String name;

        public int getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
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
