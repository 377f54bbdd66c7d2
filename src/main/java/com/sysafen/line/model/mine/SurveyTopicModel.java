/*
 * Holds one selectable option for a multi-type list adapter: a title, two image resource ids for
 * the normal and selected looks, a select flag that callers toggle, and a type number.
 */
package com.sysafen.line.model.mine;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SurveyTopicModel implements MultiItemEntity {

    private String title;

    private int imgRes;
    private int selectImgRes;

    private int type;

    private boolean select;


    public int getImgRes() {
        return imgRes;
    }

    @Override
    public int getItemType() {
        // Returns the same field as getType, so the adapter's view type and the model's type are
        // one value; setType changes both.
        return type;
    }

    public int getSelectImgRes() {
        return selectImgRes;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSelectImgRes(int selectImgRes) {
        this.selectImgRes = selectImgRes;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
