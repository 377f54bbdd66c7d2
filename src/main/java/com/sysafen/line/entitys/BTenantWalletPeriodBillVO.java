/*
 * Holds one periodic bill of a wallet: its period and dates, bill number, total and unpaid
 * amounts, status and due date. Every getter returns its field unchanged with no defaults, and the
 * dates stay as strings with no parsing.
 */
package com.sysafen.line.entitys;

import java.math.BigDecimal;

/**
 * 租户钱包月结账单
 */
public class BTenantWalletPeriodBillVO {
    /** 账单ID */
    private String id;
    /** 钱包ID */
    private String walletId;
    /** 账单周期 */
    private String billPeriod;
    /** 周期开始日期 */
    private String periodStartDate;
    /** 周期结束日期 */
    private String periodEndDate;
    /** 账单编号 */
    private String billNo;
    /** 账单总消费金额 */
    private BigDecimal billTotalAmount;
    /** 未核销金额 */
    private BigDecimal unpaidAmount;
    /** 账单状态 */
    private Integer billStatus;
    /** 到期日 */
    private String dueDate;
    /** 创建时间 */
    private String createTime;

    public String getBillNo() {
        return billNo;
    }

    public String getBillPeriod() {
        return billPeriod;
    }

    /**
     * billStatus is an Integer and may be null; compare it with equals or check for null before
     * unboxing.
     */
    public Integer getBillStatus() {
        return billStatus;
    }

    /**
     * Unlike BTenantWalletBillVO.getAmount, the amount getters here return null when unset, not
     * zero.
     */
    public BigDecimal getBillTotalAmount() {
        return billTotalAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * dueDate, like the period dates, is a raw string, so any ordering or date comparison needs
     * parsing first.
     */
    public String getDueDate() {
        return dueDate;
    }

    public String getId() {
        return id;
    }

    public String getPeriodEndDate() {
        return periodEndDate;
    }

    public String getPeriodStartDate() {
        return periodStartDate;
    }

    public BigDecimal getUnpaidAmount() {
        return unpaidAmount;
    }

    public String getWalletId() {
        return walletId;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setBillPeriod(String billPeriod) {
        this.billPeriod = billPeriod;
    }

    public void setBillStatus(Integer billStatus) {
        this.billStatus = billStatus;
    }

    public void setBillTotalAmount(BigDecimal billTotalAmount) {
        this.billTotalAmount = billTotalAmount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPeriodEndDate(String periodEndDate) {
        this.periodEndDate = periodEndDate;
    }

    public void setPeriodStartDate(String periodStartDate) {
        this.periodStartDate = periodStartDate;
    }

    /**
     * Setters store the value without checks, so a null or negative amount is kept as given.
     */
    public void setUnpaidAmount(BigDecimal unpaidAmount) {
        this.unpaidAmount = unpaidAmount;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }
}
