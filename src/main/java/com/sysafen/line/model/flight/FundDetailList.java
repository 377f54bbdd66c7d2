/*
 * One entry in a refund or change breakdown, with creation time, description, amount, fee, a type
 * and its display text. Unlike FundDetailDtoV3, refundType here is a String. The BigDecimal values
 * are null until set, so arithmetic on them needs a null check.
 */
package com.sysafen.line.model.flight;

import java.io.Serializable;
import java.math.BigDecimal;

public class FundDetailList implements Serializable {
    private String createTime; //创建时间
    private String fundDesc; //退改描述
    private BigDecimal refundAmount; //退改金额
    /**
     * The fee sits apart from refundAmount; nothing here subtracts one from the other.
     */
    private BigDecimal refundFee;//退改费用
    private String refundType;//退/改类型
    private String refundTypeStr;//退/改描述

    public String getCreateTime() {
        return this.createTime;
    }

    public String getFundDesc() {
        return this.fundDesc;
    }

    public BigDecimal getRefundAmount() {
        return this.refundAmount;
    }

    public BigDecimal getRefundFee() {
        return this.refundFee;
    }

    public String getRefundType() {
        return this.refundType;
    }

    public String getRefundTypeStr() {
        return this.refundTypeStr;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFundDesc(String fundDesc) {
        this.fundDesc = fundDesc;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundFee(BigDecimal refundFee) {
        this.refundFee = refundFee;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public void setRefundTypeStr(String refundTypeStr) {
        this.refundTypeStr = refundTypeStr;
    }
}
