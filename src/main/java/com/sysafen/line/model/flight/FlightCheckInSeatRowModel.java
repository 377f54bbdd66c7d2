/*
 * Represents one row of the check-in seat map: a row number, a type, a description, a size and a
 * list of SeatsBean seats. It implements MultiItemEntity, so the BaseRecyclerViewAdapterHelper
 * multi-type adapter can show it as an item.
 */
package com.sysafen.line.model.flight;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FlightCheckInSeatRowModel implements MultiItemEntity {

    private int num;
    private int type;
    private List<SeatsBean> seats;

    private String desc;
    /**
     * Set separately and never computed from seats, so it can differ from seats.size() unless the
     * caller keeps the two equal.
     */
    private int size;


    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * Returns the same type field as getType, so the value passed to setType is what a multi-item
     * adapter uses to pick this row's view type.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public int getType() {
        return type;

    }

    public void setType(int type) {
        this.type = type;
    }

    public List<SeatsBean> getSeats() {
        return seats;
    }

    public void setSeats(List<SeatsBean> seats) {
        this.seats = seats;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * One seat in a row: its number as a String, an int type and three boolean flags, each false
     * until set.
     */
    public static class SeatsBean {

        private String num;
        private int type;
        private boolean isNearWindow;//是否是靠窗座位
        private boolean lock;//是否锁定
        private boolean preSelect;//是否第一次选中


        public boolean isPreSelect() {
            return preSelect;
        }

        public void setPreSelect(boolean preSelect) {
            this.preSelect = preSelect;
        }

        public boolean getLock() {
            return lock;
        }

        public void setLock(boolean lock) {
            this.lock = lock;
        }

        public boolean isIsNearWindow() {
            return isNearWindow;
        }

        public void setIsNearWindow(boolean isNearWindow) {
            this.isNearWindow = isNearWindow;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
