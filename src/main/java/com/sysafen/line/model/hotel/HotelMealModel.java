package com.sysafen.line.model.hotel;

/**
 * A meal that comes with a product; code BB is breakfast.
 */
public class HotelMealModel {
    private String code;
    private int count;
    private String desc;

    public String getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public String getDesc() {
        return desc;
    }
}
