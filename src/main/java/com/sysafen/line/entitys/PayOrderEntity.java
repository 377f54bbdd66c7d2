/*
 * Carries one payment order: identifiers, amount, order and payment status, validity time, payment
 * way and info, transaction serial, and a list of related business order ids beside a single one.
 * It is a plain mutable holder whose getters return exactly what the setters stored.
 */
package com.sysafen.line.entitys;

import java.util.List;

public class PayOrderEntity {
    private String id;
    private String bizOrderId;
    private String payOrderNo;
    /**
     * Double amount in binary floating point, so a sum such as 0.1 + 0.2 gives
     * 0.30000000000000004. An unset amount reads as 0.0.
     */
    private double payAmount;
    private String orderStatus;
    private String payStatus;
    private String validTime;
    private String payWay;
    private String payInfo;
    private String trxSn;
    /**
     * The single bizOrderId and this list are stored separately, and neither setter updates the
     * other.
     */
    private List<String> bizOrderIds;


    public String getId() {
        return id;
    }

    public String getBizOrderId() {
        return bizOrderId;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getValidTime() {
        return validTime;
    }

    public String getPayWay() {
        return payWay;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public String getTrxSn() {
        return trxSn;
    }

    public List<String> getBizOrderIds() {
        return bizOrderIds;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setBizOrderId(String bizOrderId) {
        this.bizOrderId = bizOrderId;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    /**
     * Overloaded with the double setter below. A call with an int argument binds here and the
     * value is widened, so 12 becomes 12.0; a double argument binds to the other overload. Both
     * write the same field.
     */
    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }

    public void setTrxSn(String trxSn) {
        this.trxSn = trxSn;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through the getter.
     */
    public void setBizOrderIds(List<String> bizOrderIds) {
        this.bizOrderIds = bizOrderIds;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }
}
