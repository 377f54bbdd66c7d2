/*
 * Carries one train order as a serializable bean: stations, dates and times for both ends, ticket,
 * seat and gate details, contact data, status, payment and amount fields, and lists of passengers,
 * fee items and refund entries. Every member is a plain get/set pair on one field except
 * getCanInvoiced, which derives its answer from invoiced. Because the class implements
 * Serializable, a whole order can be put into an Intent extra or Bundle, and that succeeds at
 * runtime only if each list element is serializable too.
 */
package com.sysafen.line.model.train;

import com.sysafen.line.entitys.TrainPasgerEntity;
import com.sysafen.line.model.business.order.RefundOrderItem;
import com.sysafen.line.model.business.order.RefundOrderOther;
import com.sysafen.line.model.flight.FeeItemModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class TrainOrderDto implements Serializable {

    /**
     * Boxed Boolean, so an order that never had this set reports null rather than false.
     */
    private Boolean startStation;
    private Boolean endStation;

    // 出发城市
    private String depStation;
    // 出发时间
    private String depTime;

    /**
     * Date kept apart from depTime, so the date and the clock time are set and read separately.
     */
    private String depDate;

    // 到达城市
    private String arrStation;
    // 到达时间
    private String arrTime;

    /**
     * Date part of arrival, held apart from arrTime just as depDate is held apart from depTime.
     */
    private String arrDate;

    // 票号
    private String ticketNo;

    private String takeTime;

    /**
     * Boxed Integer, so null means the day count was never set, which is distinct from zero.
     */
    private Integer takeDays;

    // 有效日期
    private String validTime;

    // 车票类型
    private String trainType;

    // 订单状态
    private String orderStatus;

    // 座席价格
    private BigDecimal seatPrice;

    /**
     * Payment order number, kept as its own field apart from id and changeOrderId.
     */
    private String payOrderNo;

    // 联系手机号
    private String contactPhone;

    // 预定时间
    private String createTime;

    // 是否开票
    private Boolean  invoiced;

    /**
     * Order id as text; no format is checked by this class.
     */
    private String id;

    /**
     * Primitive double, so an unset amount reads as 0.0 instead of null, unlike the boxed fields
     * and seatPrice.
     */
    private double orderAmount;

    private String orderType;

    // 改签订单号
    private String changeOrderId;

    /**
     * Lists are held by reference and are null until set; the getters hand back the same list, so
     * a caller's edits change this order.
     */
    private List<TrainPasgerEntity> passengerList;

    private List<FeeItemModel> feeItems;

    private List<RefundOrderItem> refundItems;

    private List<RefundOrderOther> refundOthers;

    // 联系人
    private String contactName;

    // 备注
    private String remark;

    // 检票口
    private String ticketGate;

    /**
     * Kept next to ticketGate as a second, separately set string.
     */
    private String ticketEntrance;

    private String trainNum;

    private String seatName;

    public String getArrDate() {
        return arrDate;
    }

    public String getArrStation() {
        return arrStation;
    }

    public String getArrTime() {
        return arrTime;
    }

    /**
     * Negation of invoiced: true gives false and false gives true. A null invoiced makes the
     * unboxing throw NullPointerException, so setInvoiced must have run with a non-null value
     * first.
     */
    public Boolean getCanInvoiced() {
        return !invoiced;
    }

    public String getChangeOrderId() {
        return changeOrderId;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDepDate() {
        return depDate;
    }

    public String getDepStation() {
        return depStation;
    }

    public String getDepTime() {
        return depTime;
    }

    public Boolean getEndStation() {
        return endStation;
    }

    public List<FeeItemModel> getFeeItems() {
        return feeItems;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the raw boxed value, which may be null, unlike getCanInvoiced which needs it set.
     */
    public Boolean getInvoiced() {
        return invoiced;
    }

    /**
     * Reads 0.0 when setOrderAmount was never called.
     */
    public double getOrderAmount() {
        return orderAmount;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    /**
     * Returns the stored list itself, not a copy, and null if none was set.
     */
    public List<TrainPasgerEntity> getPassengerList() {
        return passengerList;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public List<RefundOrderItem> getRefundItems() {
        return refundItems;
    }

    public List<RefundOrderOther> getRefundOthers() {
        return refundOthers;
    }

    public String getRemark() {
        return remark;
    }

    public String getSeatName() {
        return seatName;
    }

    /**
     * BigDecimal keeps the exact decimal seat price, while orderAmount is a double.
     */
    public BigDecimal getSeatPrice() {
        return seatPrice;
    }

    public Boolean getStartStation() {
        return startStation;
    }

    /**
     * May return null; unboxing it straight into an int throws NullPointerException.
     */
    public Integer getTakeDays() {
        return takeDays;
    }

    public String getTakeTime() {
        return takeTime;
    }

    public String getTicketEntrance() {
        return ticketEntrance;
    }

    public String getTicketGate() {
        return ticketGate;
    }

    public String getTicketNo() {
        return ticketNo;
    }

    public String getTrainNum() {
        return trainNum;
    }

    public String getTrainType() {
        return trainType;
    }

    public String getValidTime() {
        return validTime;
    }

    public void setArrDate(String arrDate) {
        this.arrDate = arrDate;
    }

    public void setArrStation(String arrStation) {
        this.arrStation = arrStation;
    }

    public void setArrTime(String arrTime) {
        this.arrTime = arrTime;
    }

    public void setChangeOrderId(String changeOrderId) {
        this.changeOrderId = changeOrderId;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDepDate(String depDate) {
        this.depDate = depDate;
    }

    public void setDepStation(String depStation) {
        this.depStation = depStation;
    }

    public void setDepTime(String depTime) {
        this.depTime = depTime;
    }

    public void setEndStation(Boolean endStation) {
        this.endStation = endStation;
    }

    public void setFeeItems(List<FeeItemModel> feeItems) {
        this.feeItems = feeItems;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Accepts null, but getCanInvoiced then throws, so pass true or false.
     */
    public void setInvoiced(Boolean invoiced) {
        this.invoiced = invoiced;
    }

    /**
     * Stored as a double, so decimal fractions may not be held exactly, unlike seatPrice.
     */
    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * Keeps the caller's list, so later edits to that list show through getPassengerList.
     */
    public void setPassengerList(List<TrainPasgerEntity> passengerList) {
        this.passengerList = passengerList;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    /**
     * Stores the given list as is; null clears it.
     */
    public void setRefundItems(List<RefundOrderItem> refundItems) {
        this.refundItems = refundItems;
    }

    public void setRefundOthers(List<RefundOrderOther> refundOthers) {
        this.refundOthers = refundOthers;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSeatName(String seatName) {
        this.seatName = seatName;
    }

    /**
     * Stores the given BigDecimal as is.
     */
    public void setSeatPrice(BigDecimal seatPrice) {
        this.seatPrice = seatPrice;
    }

    public void setStartStation(Boolean startStation) {
        this.startStation = startStation;
    }

    /**
     * Null is allowed and reads back as null.
     */
    public void setTakeDays(Integer takeDays) {
        this.takeDays = takeDays;
    }

    public void setTakeTime(String takeTime) {
        this.takeTime = takeTime;
    }

    public void setTicketEntrance(String ticketEntrance) {
        this.ticketEntrance = ticketEntrance;
    }

    public void setTicketGate(String ticketGate) {
        this.ticketGate = ticketGate;
    }

    public void setTicketNo(String ticketNo) {
        this.ticketNo = ticketNo;
    }

    public void setTrainNum(String trainNum) {
        this.trainNum = trainNum;
    }

    public void setTrainType(String trainType) {
        this.trainType = trainType;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }
}
