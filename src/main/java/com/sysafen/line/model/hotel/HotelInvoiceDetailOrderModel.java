/*
 * Flat mutable bean of seven fields (hotel and room names, stay dates, a date description, an
 * amount and a pay order number), each with a plain getter and setter and no logic.
 */
package com.sysafen.line.model.hotel;

public class HotelInvoiceDetailOrderModel {

    /**
     * checkin, checkout and dateDesc are independent strings; dateDesc is not derived from the two
     * dates, so updating a date leaves it unchanged.
     */
    private String checkin;
    private String checkout;
    private String dateDesc;
    private String hotelName;
    /**
     * Defaults to 0.0 if never set.
     */
    private double orderAmount;
    private String payOrderNo;
    private String roomName;

    public String getCheckin() {
        return checkin;
    }

    public String getCheckout() {
        return checkout;
    }

    public String getDateDesc() {
        return dateDesc;
    }

    public String getHotelName() {
        return hotelName;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setCheckin(String checkin) {
        this.checkin = checkin;
    }

    public void setCheckout(String checkout) {
        this.checkout = checkout;
    }

    public void setDateDesc(String dateDesc) {
        this.dateDesc = dateDesc;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}
