/*
 * Holds one hotel order as a flat mutable bean of thirty-two fields covering stay dates, room,
 * hotel, contact, payment, amounts and status. Every field has exactly one getter and one setter
 * that store and return the value unchanged, and the boolean getters use the is prefix. The same
 * class appears as hotelOrderDto inside HotelOrderDetailModel.
 */
package com.sysafen.line.model.hotel;

public class HotelOrderListModel {

    private String arrTime;
    /**
     * breakfast and breakfastDesc are stored separately; the description is not derived from the
     * value, so both must be set to stay consistent.
     */
    private String breakfast;
    private String breakfastDesc;
    /**
     * Starts false; the flag and cancelDesc are independent, so a description can be present while
     * cancel is false.
     */
    private boolean cancel;
    private String cancelDesc;
    private String checkin;
    private String checkout;
    private String contactName;
    private String contactPhone;
    /**
     * A single String, not a list; any splitting into several gifts is left to the code that reads
     * it.
     */
    private String giftList;
    private String hotelAddress;
    /**
     * A String here, while HotelListModel.HotelContentBean stores hotelId as a long.
     */
    private String hotelId;
    private String hotelName;
    private String hotelPhone;
    private String id;
    /**
     * invoiced and hotelInvoice are two separate flags, each false until set, and neither setter
     * touches the other.
     */
    private boolean invoiced;
    /**
     * Location is one String rather than separate latitude and longitude doubles as in the list
     * models.
     */
    private String location;
    /**
     * orderAmount and refundAmount are independent doubles defaulting to 0.0; nothing here keeps
     * the refund at or below the amount.
     */
    private double orderAmount;
    private String orderStatus;
    private String orderTime;
    /**
     * payWay and payWayTxt are set separately, so changing payWay leaves payWayTxt showing the
     * previous text until it is also set.
     */
    private String payWay;
    private String payWayTxt;
    private String productId;
    private double refundAmount;
    /**
     * Primitive int with no range check; 0 when unset, and negative values are stored as given.
     */
    private int roomCount;
    private String roomId;
    private String roomName;
    private String service;
    private String source;
    private String userId;
    private boolean hotelInvoice;
    private String payOrderNo;

    public String getArrTime() {
        return arrTime;
    }

    public String getBreakfast() {
        return breakfast;
    }

    public String getBreakfastDesc() {
        return breakfastDesc;
    }

    public String getCancelDesc() {
        return cancelDesc;
    }

    public String getCheckin() {
        return checkin;
    }

    public String getCheckout() {
        return checkout;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getGiftList() {
        return giftList;
    }

    public String getHotelAddress() {
        return hotelAddress;
    }

    public String getHotelId() {
        return hotelId;
    }

    public String getHotelName() {
        return hotelName;
    }

    public String getHotelPhone() {
        return hotelPhone;
    }

    public String getId() {
        return id;
    }

    public String getLocation() {
        return location;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getPayWay() {
        return payWay;
    }

    public String getPayWayTxt() {
        return payWayTxt;
    }

    public String getProductId() {
        return productId;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public int getRoomCount() {
        return roomCount;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getService() {
        return service;
    }

    public String getSource() {
        return source;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Boolean getters use the is prefix, so under JavaBeans naming the properties read as cancel,
     * hotelInvoice and invoiced.
     */
    public boolean isCancel() {
        return cancel;
    }

    public boolean isHotelInvoice() {
        return hotelInvoice;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public boolean isInvoiced() {
        return invoiced;
    }

    public void setArrTime(String arrTime) {
        this.arrTime = arrTime;
    }

    public void setBreakfast(String breakfast) {
        this.breakfast = breakfast;
    }

    public void setBreakfastDesc(String breakfastDesc) {
        this.breakfastDesc = breakfastDesc;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public void setCancelDesc(String cancelDesc) {
        this.cancelDesc = cancelDesc;
    }

    public void setCheckin(String checkin) {
        this.checkin = checkin;
    }

    public void setCheckout(String checkout) {
        this.checkout = checkout;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setGiftList(String giftList) {
        this.giftList = giftList;
    }

    public void setHotelAddress(String hotelAddress) {
        this.hotelAddress = hotelAddress;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public void setHotelPhone(String hotelPhone) {
        this.hotelPhone = hotelPhone;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoiced(boolean invoiced) {
        this.invoiced = invoiced;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public void setPayWayTxt(String payWayTxt) {
        this.payWayTxt = payWayTxt;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Stores any double, including negative values, without rounding to cents.
     */
    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRoomCount(int roomCount) {
        this.roomCount = roomCount;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setHotelInvoice(boolean hotelInvoice) {
        this.hotelInvoice = hotelInvoice;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }
}
