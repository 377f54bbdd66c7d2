/*
 * Groups one refund or change record: contact details, creation and update times as plain strings,
 * the amount as BigDecimal, type and way as nullable Integer codes, the reason, and lists of
 * connected bookings, fund entries, attachments, orders and passengers. Every list is null until
 * set, and each getter returns the same list object it holds, so edits through a getter change
 * this object. FundDetailList and FundFileList, two of the element types, also implement
 * Serializable.
 */
package com.sysafen.line.model.flight;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class FundDetailDtoV3 implements Serializable {
    /**
     * Each list field starts as null rather than empty, so callers iterating one must null-check
     * it first.
     */
    private List<ConnectFlightBooking> connectList;
    private String contactName;
    private String contactPhone;
    /**
     * Times are kept as strings; no parsing or format check happens here.
     */
    private String createTime;
    private List<FundFileList> fileList;// 退票附件
    private List<FundDetailList> fundList;
    private List<OrderListFlightModel> orderList;
    private List<PassengersModel> passengersList;
    private String refundOrderId;// 退/改单号
    /**
     * As a BigDecimal, compare amounts with compareTo rather than equals, since equals also
     * compares scale: 1.0 and 1.00 are not equal.
     */
    private BigDecimal refundPrice; //退改金额
    private String refundReason; //退款原因
    /**
     * Boxed Integer, so an absent code is null, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer refundType;// 退/改类型
    private Integer refundWay;// 退/改方式
    private String updateTime;

    public List<ConnectFlightBooking> getConnectList() {
        return connectList;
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

    public List<FundFileList> getFileList() {
        return fileList;
    }

    public List<FundDetailList> getFundList() {
        return fundList;
    }

    public List<OrderListFlightModel> getOrderList() {
        return orderList;
    }

    public List<PassengersModel> getPassengersList() {
        return passengersList;
    }

    public String getRefundOrderId() {
        return refundOrderId;
    }

    public BigDecimal getRefundPrice() {
        return refundPrice;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public Integer getRefundType() {
        return refundType;
    }

    public Integer getRefundWay() {
        return refundWay;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setConnectList(List<ConnectFlightBooking> connectList) {
        this.connectList = connectList;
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

    public void setFileList(List<FundFileList> fileList) {
        this.fileList = fileList;
    }

    public void setFundList(List<FundDetailList> fundList) {
        this.fundList = fundList;
    }

    public void setOrderList(List<OrderListFlightModel> orderList) {
        this.orderList = orderList;
    }

    public void setPassengersList(List<PassengersModel> passengersList) {
        this.passengersList = passengersList;
    }

    public void setRefundOrderId(String refundOrderId) {
        this.refundOrderId = refundOrderId;
    }

    public void setRefundPrice(BigDecimal refundPrice) {
        this.refundPrice = refundPrice;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public void setRefundType(Integer refundType) {
        this.refundType = refundType;
    }

    public void setRefundWay(Integer refundWay) {
        this.refundWay = refundWay;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
