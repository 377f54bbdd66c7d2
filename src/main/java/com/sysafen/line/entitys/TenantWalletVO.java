/*
 * Holds one tenant wallet's state: status and type codes, the balance, the frozen amount, the
 * available balance and the last recharge time, all read and written through plain accessors.
 */
package com.sysafen.line.entitys;

import java.math.BigDecimal;

public class TenantWalletVO {

    /**
     * 钱包id
     */
    private String id;

    /**
     * 租户id
     */
    private String tenantId;

    /**
     * 钱包状态
     */
    private Integer walletStatus;

    /**
     * 钱包类型
     */
    private Integer walletType;

    /**
     * 账户余额
     */
    private BigDecimal balance;

    /**
     * 最近充值时间
     */
    private String rechargeTime;

    /**
     * 冻结金额
     */
    private BigDecimal frozenAmount;

    /**
     * 可用余额
     */
    private BigDecimal availableBalance;

    /**
     * availableBalance is stored, not derived: with balance 500 and frozenAmount 120 it reads 380
     * only if the caller set 380, because no method here subtracts one from the other or rechecks
     * them after either setter runs.
     */
    public BigDecimal getAvailableBalance() {
        return availableBalance;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public BigDecimal getFrozenAmount() {
        return frozenAmount;
    }

    public String getId() {
        return id;
    }

    public String getRechargeTime() {
        return rechargeTime;
    }

    public String getTenantId() {
        return tenantId;
    }

    /**
     * walletStatus and walletType are boxed Integer codes, so they can be null; their meanings are
     * not defined in this class.
     */
    public Integer getWalletStatus() {
        return walletStatus;
    }

    public Integer getWalletType() {
        return walletType;
    }

    public void setAvailableBalance(BigDecimal availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public void setFrozenAmount(BigDecimal frozenAmount) {
        this.frozenAmount = frozenAmount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRechargeTime(String rechargeTime) {
        this.rechargeTime = rechargeTime;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setWalletStatus(Integer walletStatus) {
        this.walletStatus = walletStatus;
    }

    public void setWalletType(Integer walletType) {
        this.walletType = walletType;
    }
}
