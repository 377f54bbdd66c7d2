/*
 * Records one refund against a payment order: its own id and refund number, the payment order and
 * business order it refers back to, the refunded amount and fee, a creation time and a business
 * type. It implements Serializable and is otherwise a plain getter and setter holder that checks
 * nothing.
 */
package com.sysafen.line.model.business.order;

import java.io.Serializable;
import java.math.BigDecimal;

public class RefundOrderItem implements Serializable {

    private String id;
    private String refundOrderNo;
    private String payOrderNo;
    private String bizOrderId;
    /**
     * BigDecimal keeps the amount and fee exact in decimal. Both start as null, so arithmetic on
     * them needs a null check first.
     */
    private BigDecimal refundAmount;
    private BigDecimal refundFee;
    private String createTime;
    private String bizType;

    public String getId() {
        return id;
    }

    public String getRefundOrderNo() {
        return refundOrderNo;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public String getBizOrderId() {
        return bizOrderId;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public BigDecimal getRefundFee() {
        return refundFee;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRefundOrderNo(String refundOrderNo) {
        this.refundOrderNo = refundOrderNo;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public void setBizOrderId(String bizOrderId) {
        this.bizOrderId = bizOrderId;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundFee(BigDecimal refundFee) {
        this.refundFee = refundFee;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }


}
