/*
 * Carries one wallet ledger entry: the changed amount, the balance snapshots, and order and
 * transaction references, as plain fields with getters and setters. Only two methods derive
 * anything: getAmount replaces a missing amount with zero, and isIncome reads the direction from
 * inOutType. It implements Serializable, so an instance can be used wherever a Serializable is
 * required.
 */
package com.sysafen.line.entitys;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 租户钱包流水
 */
public class BTenantWalletBillVO implements Serializable {
    private String id;
    /** 钱包ID */
    private String walletId;
    /** 部门ID */
    private String departId;
    /** 部门名称 */
    private String departName;
    /** 钱包类型 */
    private Integer walletType;
    /** 收支类型（IN=入账） */
    private String inOutType;
    /** 变动金额 */
    private BigDecimal amount;
    /** 余额快照 */
    private BigDecimal balanceSnapshot;
    /** 可用余额快照 */
    private BigDecimal availableSnapshot;
    /** 冻结余额快照 */
    private BigDecimal frozenSnapshot;
    /** 消费类型 */
    private String spendType;
    /** 业务类型 */
    private String bizType;
    /** 关联订单号 */
    private String orderId;
    /** 订单类别 */
    private String orderType;
    /** 流水号 */
    private String trxNo;
    /** 消费时间 */
    private String spendTime;
    /** 创建时间 */
    private String createTime;

    /**
     * A null amount comes back as BigDecimal.ZERO, so sums and comparisons need no null check; for
     * example, an entry with no amount adds 0 to a running total.
     */
    public BigDecimal getAmount() {
        return this.amount == null ? BigDecimal.ZERO : this.amount;
    }

    /**
     * The three snapshot getters return the field as it is, which may be null, unlike getAmount.
     */
    public BigDecimal getAvailableSnapshot() {
        return availableSnapshot;
    }

    public BigDecimal getBalanceSnapshot() {
        return balanceSnapshot;
    }

    public String getBizType() {
        return bizType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDepartId() {
        return departId;
    }

    public String getDepartName() {
        return departName;
    }

    public BigDecimal getFrozenSnapshot() {
        return frozenSnapshot;
    }

    public String getId() {
        return id;
    }

    public String getInOutType() {
        return inOutType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getSpendTime() {
        return spendTime;
    }

    public String getSpendType() {
        return spendType;
    }

    public String getTrxNo() {
        return trxNo;
    }

    public String getWalletId() {
        return walletId;
    }

    /**
     * walletType is an Integer and may be null; unboxing it to int would throw
     * NullPointerException.
     */
    public Integer getWalletType() {
        return walletType;
    }

    /**
     * True only for the exact, case-sensitive string IN, so null, in or any other value counts as
     * not income. Calling equals on the literal keeps a null inOutType from throwing.
     */
    public boolean isIncome() {
        return "IN".equals(inOutType);
    }

    /**
     * A null stored here is read back as zero by getAmount.
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setAvailableSnapshot(BigDecimal availableSnapshot) {
        this.availableSnapshot = availableSnapshot;
    }

    public void setBalanceSnapshot(BigDecimal balanceSnapshot) {
        this.balanceSnapshot = balanceSnapshot;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDepartId(String departId) {
        this.departId = departId;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
    }

    public void setFrozenSnapshot(BigDecimal frozenSnapshot) {
        this.frozenSnapshot = frozenSnapshot;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * This value alone decides isIncome.
     */
    public void setInOutType(String inOutType) {
        this.inOutType = inOutType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setSpendTime(String spendTime) {
        this.spendTime = spendTime;
    }

    public void setSpendType(String spendType) {
        this.spendType = spendType;
    }

    public void setTrxNo(String trxNo) {
        this.trxNo = trxNo;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }

    public void setWalletType(Integer walletType) {
        this.walletType = walletType;
    }
}
