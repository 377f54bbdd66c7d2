/*
 * Describes one row of a trip list for a multi-type list adapter: the int type picks the row kind,
 * and the adapter reads it through getItemType, which returns the same value as getType. A row can
 * carry date and week text, destination text, a flight or hotel payload, and two flags that mark
 * the first and last row of a group. No code here checks which of these fit the chosen type.
 */
package com.sysafen.line.model.business.order;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BTripModel implements MultiItemEntity {

    /**
     * These four constants are the only type values declared here; type starts at 0, which matches
     * none of them until setType is called.
     */
    public static final int TYPE_FLIGHT = 1;
    public static final int TYPE_HOTEL = 2;

    public static final int TYPE_DATE_GROUP = 3;

    public static final int TYPE_MORE = 4;

    private int type;

    /**
     * 日期和周
     */
    private String dateStr;
    private String weekStr;

    /**
     * 目的地
     */
    private String destStr;

    private OrderFlightListModel flightModel;
    private OrderHotelListModel hotelModel;

    /**
     * The group flags are set by whoever builds the list; nothing here works them out from
     * neighbouring rows.
     */
    private boolean isGroupFirst;

    private boolean isGroupLast;

    public String getDateStr() {
        return dateStr;
    }

    public String getDestStr() {
        return destStr;
    }

    public OrderFlightListModel getFlightModel() {
        return flightModel;
    }

    public OrderHotelListModel getHotelModel() {
        return hotelModel;
    }

    public int getType() {
        return type;
    }

    public String getWeekStr() {
        return weekStr;
    }

    public boolean isGroupFirst() {
        return isGroupFirst;
    }

    public boolean isGroupLast() {
        return isGroupLast;
    }

    /**
     * The multi-item adapter of the library this class implements uses this value to look up the
     * row layout registered for it.
     */
    @Override
    public int getItemType() {
        return type;
    }


    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void setDestStr(String destStr) {
        this.destStr = destStr;
    }

    public void setFlightModel(OrderFlightListModel flightModel) {
        this.flightModel = flightModel;
    }

    public void setGroupFirst(boolean groupFirst) {
        isGroupFirst = groupFirst;
    }

    public void setGroupLast(boolean groupLast) {
        isGroupLast = groupLast;
    }

    public void setHotelModel(OrderHotelListModel hotelModel) {
        this.hotelModel = hotelModel;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWeekStr(String weekStr) {
        this.weekStr = weekStr;
    }
}
