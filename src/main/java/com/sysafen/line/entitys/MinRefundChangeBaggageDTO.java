/*
 * Carries three BigDecimal amounts with plain getters and setters and no arithmetic or checks of
 * its own.
 */
package com.sysafen.line.entitys;

import java.math.BigDecimal;

public class MinRefundChangeBaggageDTO {

    /**
     * Each field stays null until set, so callers doing BigDecimal arithmetic on them must handle
     * null first.
     */
    private BigDecimal baggageAllow;
    private BigDecimal minChangeFee;
    private BigDecimal minRefundFee;

    public BigDecimal getBaggageAllow() {
        return baggageAllow;
    }

    public BigDecimal getMinChangeFee() {
        return minChangeFee;
    }

    public BigDecimal getMinRefundFee() {
        return minRefundFee;
    }

    public void setBaggageAllow(BigDecimal baggageAllow) {
        this.baggageAllow = baggageAllow;
    }

    public void setMinChangeFee(BigDecimal minChangeFee) {
        this.minChangeFee = minChangeFee;
    }

    public void setMinRefundFee(BigDecimal minRefundFee) {
        this.minRefundFee = minRefundFee;
    }
}
