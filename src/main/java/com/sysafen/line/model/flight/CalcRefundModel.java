package com.sysafen.line.model.flight;

/**
 * Reply of the refund calculation: the refund fee per passenger and what the order must do next.
 */
public class CalcRefundModel {
    private String operation;
    private int amount;

    public String getOperation() {
        return operation;
    }

    public int getAmount() {
        return amount;
    }
}
