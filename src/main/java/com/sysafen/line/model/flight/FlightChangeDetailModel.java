/*
 * Mutable holder that groups one FlightModel booking, one PlaneOrderEntity.RecordsBean order
 * record and a list of PassengersModel passengers into a single object. Setters store references
 * and getters return the same references, so edits made through a getter change this holder's
 * contents; all three fields start null.
 */
package com.sysafen.line.model.flight;

import com.sysafen.line.entitys.PlaneOrderEntity;

import java.util.List;

public class FlightChangeDetailModel {

    /**
     * 预订信息
     * 订单信息
     * 乘客信息
     */

    private FlightModel bookingInfo; //预订信息

    private PlaneOrderEntity.RecordsBean orderInfo;  //订单信息

    private List<PassengersModel> passengers; //乘机人信息

    public FlightModel getBookingInfo() {
        return bookingInfo;
    }

    public PlaneOrderEntity.RecordsBean getOrderInfo() {
        return orderInfo;
    }

    public List<PassengersModel> getPassengers() {
        return passengers;
    }

    public void setBookingInfo(FlightModel bookingInfo) {
        this.bookingInfo = bookingInfo;
    }

    public void setOrderInfo(PlaneOrderEntity.RecordsBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setPassengers(List<PassengersModel> passengers) {
        this.passengers = passengers;
    }
}
