/*
 * Holds one hotel order as a flat, mutable record of private fields, each with a plain getter and
 * setter that neither check nor derive anything. Stay dates, times and descriptive text are
 * strings, the amount is a double and the room count is an int. Unset numbers read as 0 and unset
 * text as null.
 */
package com.sysafen.line.model.business.order;

public class OrderHotelListModel {

    private String account;
    private String booker;
    /**
     * Check-in and check-out are unparsed strings. The class does not check that checkout comes
     * after checkin, so the length of stay must be worked out and checked by callers.
     */
    private String checkin;
    private String checkout;
    private String createTime;
    private String hotelDesc;
    private String hotelName;
    private String id;
    /**
     * A double, unlike the int amount in the flight order model. Fractional amounts are kept, but
     * with binary floating-point rounding: 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double orderAmount;
    private String orderStatus;
    private String passenger;
    private String payOrderNo;
    /**
     * No lower bound is enforced; 0 is both the default and an accepted value.
     */
    private int roomCount;
    private String roomName;

    public String getAccount() {
        return account;
    }

    public String getBooker() {
        return booker;
    }

    public String getCheckin() {
        return checkin;
    }

    public String getCheckout() {
        return checkout;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHotelDesc() {
        return hotelDesc;
    }

    public String getHotelName() {
        return hotelName;
    }

    public String getId() {
        return id;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPassenger() {
        return passenger;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public int getRoomCount() {
        return roomCount;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setBooker(String booker) {
        this.booker = booker;
    }

    public void setCheckin(String checkin) {
        this.checkin = checkin;
    }

    public void setCheckout(String checkout) {
        this.checkout = checkout;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHotelDesc(String hotelDesc) {
        this.hotelDesc = hotelDesc;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPassenger(String passenger) {
        this.passenger = passenger;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public void setRoomCount(int roomCount) {
        this.roomCount = roomCount;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}
