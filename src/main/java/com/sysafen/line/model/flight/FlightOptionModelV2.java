/*
 * Same shape as FlightOptionModel, a titled CustomModel list with a selected position. Here the
 * selected flag is a public field, reachable directly as well as through isSelected and
 * setSelected.
 */
package com.sysafen.line.model.flight;

import com.sysafen.line.model.CustomModel;

import java.util.List;

public class FlightOptionModelV2 {
    private List<CustomModel> contentList;
    /**
     * Gson maps this field from the JSON key isSelected, not selected. Writes made straight to the
     * field skip setSelected.
     */
    public boolean isSelected;
    private int selectIndex;
    private String title;

    public List<CustomModel> getContentList() {
        return this.contentList;
    }

    public int getSelectIndex() {
        return this.selectIndex;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setContentList(List<CustomModel> contentList) {
        this.contentList = contentList;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
