package com.sysafen.line.entitys;

/**
 * One option of the hotel price, distance and star filters.
 */
public class HotelScreenEntity {
    private String name;
    private String value;
    private boolean selected;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
