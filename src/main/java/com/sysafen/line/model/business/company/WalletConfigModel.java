/*
 * Holds a recharge amount, a return amount and a select flag as plain mutable fields with getters
 * and setters; no method relates the two amounts, and select starts false.
 */
package com.sysafen.line.model.business.company;

public class WalletConfigModel {
    private double rechargeAmount;
    private double returnAmount;
    private boolean select;

    public double getRechargeAmount() {
        return rechargeAmount;
    }

    public double getReturnAmount() {
        return returnAmount;
    }

    public boolean isSelect() {
        return select;
    }

    public void setRechargeAmount(double rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public void setReturnAmount(double returnAmount) {
        this.returnAmount = returnAmount;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
