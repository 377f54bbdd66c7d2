/*
 * Mutable holder for a titled group of CustomModel entries with a selected flag and a selected
 * position. Nothing ties selectIndex to contentList, so callers must keep the index inside the
 * list's bounds. An unset selectIndex reads 0.
 */
package com.sysafen.line.model.flight;

import com.sysafen.line.model.CustomModel;

import java.util.List;

public class FlightOptionModel {
    private List<CustomModel> contentList;
    private boolean select;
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

    public boolean isSelect() {
        return this.select;
    }

    public void setContentList(List<CustomModel> contentList) {
        this.contentList = contentList;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
