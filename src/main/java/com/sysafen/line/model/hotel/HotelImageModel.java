/*
 * Groups hotel images by category, with a title, a list of image links and a select flag that
 * starts false and changes only through setSelect.
 */
package com.sysafen.line.model.hotel;

import java.util.List;

/**
 * A group of hotel images; category 0 holds the main image.
 */
public class HotelImageModel {
    private int category;
    private String title;
    private List<LinkBean> links;
    private boolean select;

    public int getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public List<LinkBean> getLinks() {
        return links;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Wraps a single image URL; a group's links list holds one of these per image.
     */
    public static class LinkBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
