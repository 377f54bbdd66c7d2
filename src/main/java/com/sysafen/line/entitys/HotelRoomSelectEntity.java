/*
 * Holds a room index and its selected flag for a booking selection, built either empty, with index
 * 0 and not selected, or with both values given.
 */
package com.sysafen.line.entitys;

/**
 * 酒店 预订 房间选择
 */

public class HotelRoomSelectEntity {

    /**
     * Initialized to false explicitly; the no-argument constructor leaves it false and index at 0.
     */
    private boolean selected = false;
    private int index;

    public HotelRoomSelectEntity() {
    }

    public int getIndex() {
        return index;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public HotelRoomSelectEntity(boolean selected, int index) {
        this.selected = selected;
        this.index = index;
    }
}
