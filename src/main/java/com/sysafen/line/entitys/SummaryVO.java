/*
 * Holds two BigDecimal totals, income and outgo, with no derived net value.
 */
package com.sysafen.line.entitys;

import java.math.BigDecimal;

public class SummaryVO {

    /**
     * Both totals are null until set, so arithmetic on them needs a null check first.
     */
    private BigDecimal totalIncome;
    private BigDecimal totalOutgo;

    public BigDecimal getTotalIncome() {
        return totalIncome;
    }

    public BigDecimal getTotalOutgo() {
        return totalOutgo;
    }

    public void setTotalIncome(BigDecimal totalIncome) {
        this.totalIncome = totalIncome;
    }

    public void setTotalOutgo(BigDecimal totalOutgo) {
        this.totalOutgo = totalOutgo;
    }
}
