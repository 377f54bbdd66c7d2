package com.sysafen.line.entitys;

/**
 * One line of a refund: what it is and its amount.
 */
public class RefundDetEntity {
    private String fundDesc;
    private double fundAmount;

    public String getFundDesc() {
        return fundDesc;
    }

    public double getFundAmount() {
        return fundAmount;
    }
}
