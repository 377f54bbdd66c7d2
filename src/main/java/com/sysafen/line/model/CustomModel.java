/*
 * General-purpose row model holding a title, content, id, amount, image resource, selection state
 * and hour bounds. Several fields are public, so callers may set them directly as well as through
 * setters, and both paths write the same field. Each constructor sets the title plus one other
 * field and leaves the rest at their defaults.
 */
package com.sysafen.line.model;

public class CustomModel {

    private String title;
    private String content;
    private String id;
    private double amount;

    /**
     * Starts at 0, whereas position starts at -1.
     */
    private int selectIndex;//选择下标
    private boolean select;

    private boolean disabled;

    /**
     * Defaults to ItemType.SMALL_SORT, which is 1, until it is set.
     */
    public int viewType = ItemType.SMALL_SORT;
    public int position = -1;//选择的位置
    /**
     * Both hour bounds start at -1 until they are set.
     */
    public int startHour = -1;//起飞时间
    public int endHour = -1;//结束时间
    /**
     * Public like the hours but with no initializer, so it starts at 0.
     */
    public int maxFlightHour;
    /**
     * Stays 0 unless it is set by the title-and-int constructor or by setImgRes.
     */
    private int imgRes;

    public CustomModel(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public CustomModel(String title, boolean select) {
        this.title = title;
        this.select = select;
    }

    public CustomModel(String title, int imgRes) {
        this.title = title;
        this.imgRes = imgRes;
    }

    public double getAmount() {
        return amount;
    }

    public String getContent() {
        return content;
    }

    public int getEndHour() {
        return endHour;
    }

    public String getId() {
        return id;
    }

    public int getImgRes() {
        return imgRes;
    }

    public int getMaxFlightHour() {
        return maxFlightHour;
    }

    public int getPosition() {
        return position;
    }


    public int getSelectIndex() {
        return selectIndex;
    }

    public int getStartHour() {
        return startHour;
    }

    public String getTitle() {
        return title;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean isSelect() {
        return select;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public void setMaxFlightHour(int maxFlightHour) {
        this.maxFlightHour = maxFlightHour;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Leaves title and content null and select false; the public ints keep their initializers.
     */
    public CustomModel() {
    }
}
