/*
 * Holds a tenant's audit settings: flags for auditor uniqueness, or-sign, time limits, urging and
 * auditor exceptions, together with their type codes, a handle time limit, an urge time ratio and
 * several user-id strings. It is a plain mutable holder. No method checks that a type code matches
 * its enabling flag or derives one field from another.
 */
package com.sysafen.line.entitys;

import java.math.BigDecimal;

public class TenantAuditCommonVO {
    /**
     * Two string forms of the exception transfer users are kept side by side; setting one leaves
     * the other unchanged.
     */
    private String exceptionTransferUserIdsStr;
    private String exceptionTransferUserIds;
    private String orSignTransferUserIds;
    /**
     * Flags and type codes are boxed Integers, so each may be null, and unboxing an unset one into
     * an int throws NullPointerException. Comparing two Integers with == compares references and
     * is reliable only inside the cached range -128 to 127, so compare them with equals.
     */
    private Integer enableAuditorUnique;
    private Integer auditorUniqueType;
    private String id;
    private Integer timeoutStrategy;
    private String urgeNotifyType;
    private Integer exceptionHandleType;
    private Integer enableOrSign;
    /**
     * BigDecimal keeps the ratio exact. Compare with compareTo, because equals also checks scale,
     * so 0.5 and 0.50 are not equal under equals.
     */
    private BigDecimal urgeTimeRatio;
    private Integer handleTimeLimit;
    private Integer enableTimeLimit;
    private Integer enableAuditorException;
    private Integer enableUrge;
    private String tenantId;

    public Integer getAuditorUniqueType() {
        return auditorUniqueType;
    }

    public Integer getEnableAuditorException() {
        return enableAuditorException;
    }

    public Integer getEnableAuditorUnique() {
        return enableAuditorUnique;
    }

    public Integer getEnableOrSign() {
        return enableOrSign;
    }

    public Integer getEnableTimeLimit() {
        return enableTimeLimit;
    }

    public Integer getEnableUrge() {
        return enableUrge;
    }

    public Integer getExceptionHandleType() {
        return exceptionHandleType;
    }

    public String getExceptionTransferUserIds() {
        return exceptionTransferUserIds;
    }

    public String getExceptionTransferUserIdsStr() {
        return exceptionTransferUserIdsStr;
    }

    public Integer getHandleTimeLimit() {
        return handleTimeLimit;
    }

    public String getId() {
        return id;
    }

    public String getOrSignTransferUserIds() {
        return orSignTransferUserIds;
    }

    public String getTenantId() {
        return tenantId;
    }

    public Integer getTimeoutStrategy() {
        return timeoutStrategy;
    }

    public String getUrgeNotifyType() {
        return urgeNotifyType;
    }

    /**
     * Returns the stored reference. BigDecimal is immutable, so sharing it cannot change this
     * object.
     */
    public BigDecimal getUrgeTimeRatio() {
        return urgeTimeRatio;
    }

    public void setAuditorUniqueType(Integer auditorUniqueType) {
        this.auditorUniqueType = auditorUniqueType;
    }

    public void setEnableAuditorException(Integer enableAuditorException) {
        this.enableAuditorException = enableAuditorException;
    }

    public void setEnableAuditorUnique(Integer enableAuditorUnique) {
        this.enableAuditorUnique = enableAuditorUnique;
    }

    public void setEnableOrSign(Integer enableOrSign) {
        this.enableOrSign = enableOrSign;
    }

    public void setEnableTimeLimit(Integer enableTimeLimit) {
        this.enableTimeLimit = enableTimeLimit;
    }

    public void setEnableUrge(Integer enableUrge) {
        this.enableUrge = enableUrge;
    }

    public void setExceptionHandleType(Integer exceptionHandleType) {
        this.exceptionHandleType = exceptionHandleType;
    }

    public void setExceptionTransferUserIds(String exceptionTransferUserIds) {
        this.exceptionTransferUserIds = exceptionTransferUserIds;
    }

    public void setExceptionTransferUserIdsStr(String exceptionTransferUserIdsStr) {
        this.exceptionTransferUserIdsStr = exceptionTransferUserIdsStr;
    }

    public void setHandleTimeLimit(Integer handleTimeLimit) {
        this.handleTimeLimit = handleTimeLimit;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrSignTransferUserIds(String orSignTransferUserIds) {
        this.orSignTransferUserIds = orSignTransferUserIds;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setTimeoutStrategy(Integer timeoutStrategy) {
        this.timeoutStrategy = timeoutStrategy;
    }

    public void setUrgeNotifyType(String urgeNotifyType) {
        this.urgeNotifyType = urgeNotifyType;
    }

    public void setUrgeTimeRatio(BigDecimal urgeTimeRatio) {
        this.urgeTimeRatio = urgeTimeRatio;
    }
}
