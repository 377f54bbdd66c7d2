/*
 * Represents one billing-period statement of a tenant wallet as a mutable bean: identifiers, the
 * period bounds, a status code, the due date and two amounts. It only stores values; nothing here
 * computes unpaidAmount from billTotalAmount, checks that the period start precedes its end, or
 * interprets billStatus.
 */
package com.sysafen.line.entitys;

import java.math.BigDecimal;

public class TenantWalletPeriodBillVO {

    /**
     * 主键id
     */
    private String id;

    /**
     * 钱包id
     */
    private String walletId;

    /**
     * 账单编号
     */
    private String billNo;

    /**
     * 账单周期
     */
    private String billPeriod;

    /**
     * 周期开始时间
     */
    private String periodStartDate;

    /**
     * 周期结束时间
     */
    private String periodEndDate;

    /**
     * 账单状态
     */
    private Integer billStatus;

    /**
     * 付款截止日
     */
    private String dueDate;

    /**
     * 账单总金额
     */
    private BigDecimal billTotalAmount;

    /**
     * 未还金额
     */
    private BigDecimal unpaidAmount;

    /**
     * 创建时间
     */
    private String createTime;

    public String getBillNo() {
        return billNo;
    }

    /**
     * billPeriod, periodStartDate, periodEndDate and dueDate are Strings, so their format is
     * whatever the producer wrote, and any ordering has to be checked by parsing them outside this
     * class.
     */
    public String getBillPeriod() {
        return billPeriod;
    }

    public Integer getBillStatus() {
        return billStatus;
    }

    public BigDecimal getBillTotalAmount() {
        return billTotalAmount;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getId() {
        return id;
    }

    public String getPeriodStartDate() {
        return periodStartDate;
    }

    public String getPeriodEndDate() {
        return periodEndDate;
    }

    /**
     * unpaidAmount is set independently of billTotalAmount; for a bill of 1000 with 600 still
     * owed, the caller must set 600 itself, as no arithmetic happens here.
     */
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

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPeriodStartDate(String periodStartDate) {
        this.periodStartDate = periodStartDate;
    }

    public void setPeriodEndDate(String periodEndDate) {
        this.periodEndDate = periodEndDate;
    }

    public void setUnpaidAmount(BigDecimal unpaidAmount) {
        this.unpaidAmount = unpaidAmount;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }
}
