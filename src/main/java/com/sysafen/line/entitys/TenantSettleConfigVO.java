/*
 * Holds one tenant's settlement settings: which payment modes are switched on, the billing and
 * overdue day counts, balance-warning and recharge rules, and a credit total. It is a plain
 * Serializable bean whose fields are all String, Integer or BigDecimal, each itself Serializable,
 * so instances can be written by Java serialization as they are.
 */
package com.sysafen.line.entitys;

import java.io.Serializable;
import java.math.BigDecimal;

public class TenantSettleConfigVO implements Serializable {

    /**
     * id列
     */
    private String id;

    /**
     * 租户id
     */
    private String tenantId;

    /**
     * 是否开启预付
     */
    private Integer prepayOpen;

    /**
     * 是否开启授信
     */
    private Integer creditPayOpen;

    /**
     * 是否开启自付
     */
    private Integer selfPayOpen;

    /**
     * 账期
     */
    private Integer settleDay;

    /**
     * 逾期天数
     */
    private Integer overdueDay;

    /**
     * 账户余额不足是否自动充值
     */
    private Integer autoRecharge;

    /**
     * 账户余额不足是否提醒
     */
    private Integer warnBalanceTips;

    /**
     * 账户余额提醒阈值
     */
    private BigDecimal warnBalance;

    /**
     * 最低充值金额
     */
    private BigDecimal minRecharge;

    /**
     * 默认自付支付方式
     */
    private String selfDefaultPayCode;

    /**
     * 授信总额
     */
    private BigDecimal totalCredit;

    /**
     * The on/off settings autoRecharge, prepayOpen, creditPayOpen, selfPayOpen and warnBalanceTips
     * are Integer, not boolean, so each has a third state, null, besides its set codes; unbox only
     * after a null check.
     */
    public Integer getAutoRecharge() {
        return autoRecharge;
    }

    public Integer getCreditPayOpen() {
        return creditPayOpen;
    }

    public String getId() {
        return id;
    }

    /**
     * Money values such as minRecharge, warnBalance and totalCredit are BigDecimal with whatever
     * scale the setter received; compare them with compareTo, since equals also compares scale and
     * treats 1.0 and 1.00 as different.
     */
    public BigDecimal getMinRecharge() {
        return minRecharge;
    }

    public Integer getOverdueDay() {
        return overdueDay;
    }

    public Integer getPrepayOpen() {
        return prepayOpen;
    }

    public String getSelfDefaultPayCode() {
        return selfDefaultPayCode;
    }

    public Integer getSelfPayOpen() {
        return selfPayOpen;
    }

    /**
     * settleDay and overdueDay are stored as given; no range or sign is enforced here.
     */
    public Integer getSettleDay() {
        return settleDay;
    }

    public String getTenantId() {
        return tenantId;
    }

    public BigDecimal getTotalCredit() {
        return totalCredit;
    }

    public BigDecimal getWarnBalance() {
        return warnBalance;
    }

    public Integer getWarnBalanceTips() {
        return warnBalanceTips;
    }

    public void setAutoRecharge(Integer autoRecharge) {
        this.autoRecharge = autoRecharge;
    }

    public void setCreditPayOpen(Integer creditPayOpen) {
        this.creditPayOpen = creditPayOpen;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMinRecharge(BigDecimal minRecharge) {
        this.minRecharge = minRecharge;
    }

    public void setOverdueDay(Integer overdueDay) {
        this.overdueDay = overdueDay;
    }

    public void setPrepayOpen(Integer prepayOpen) {
        this.prepayOpen = prepayOpen;
    }

    public void setSelfDefaultPayCode(String selfDefaultPayCode) {
        this.selfDefaultPayCode = selfDefaultPayCode;
    }

    public void setSelfPayOpen(Integer selfPayOpen) {
        this.selfPayOpen = selfPayOpen;
    }

    public void setSettleDay(Integer settleDay) {
        this.settleDay = settleDay;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setTotalCredit(BigDecimal totalCredit) {
        this.totalCredit = totalCredit;
    }

    public void setWarnBalance(BigDecimal warnBalance) {
        this.warnBalance = warnBalance;
    }

    public void setWarnBalanceTips(Integer warnBalanceTips) {
        this.warnBalanceTips = warnBalanceTips;
    }
}
