/*
 * Carries one configuration record: two fee amounts as BigDecimal, an enable flag, a settle mode
 * with a matching text field, and tenant, id and creation-time strings. It has only plain getters
 * and setters, with no defaults or checks, so every field is null until set.
 */
package com.sysafen.line.entitys;

import java.math.BigDecimal;

public class TrainServiceConfigVO {

    /**
     * createTime : string
     * enable : 0
     * eticketFee : 0
     * id : string
     * settleMode : 0
     * settleModeStr : string
     * tenantId : string
     * trainFee : 0
     */
    private String createTime;
    /**
     * Boxed Integer: null when absent, and comparing it with == against another Integer tests
     * identity, so use equals, or unbox only after a null check.
     */
    private Integer enable;
    /**
     * BigDecimal keeps exact decimal amounts; compare fees with compareTo, since equals also
     * compares scale and treats 2.0 and 2.00 as different.
     */
    private BigDecimal eticketFee;
    private String id;
    /**
     * A String, with settleModeStr stored beside it as a separate field; setting one never updates
     * the other.
     */
    private String settleMode;
    private String settleModeStr;
    private String tenantId;
    private BigDecimal trainFee;

    public String getCreateTime() {
        return createTime;
    }

    public Integer getEnable() {
        return enable;
    }

    public BigDecimal getEticketFee() {
        return eticketFee;
    }

    public String getId() {
        return id;
    }

    public String getSettleMode() {
        return settleMode;
    }

    public String getSettleModeStr() {
        return settleModeStr;
    }

    public String getTenantId() {
        return tenantId;
    }

    public BigDecimal getTrainFee() {
        return trainFee;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }

    public void setEticketFee(BigDecimal eticketFee) {
        this.eticketFee = eticketFee;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSettleMode(String settleMode) {
        this.settleMode = settleMode;
    }

    public void setSettleModeStr(String settleModeStr) {
        this.settleModeStr = settleModeStr;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setTrainFee(BigDecimal trainFee) {
        this.trainFee = trainFee;
    }
}
