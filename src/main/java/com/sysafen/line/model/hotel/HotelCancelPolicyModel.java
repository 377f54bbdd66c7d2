/*
 * Holds one hotel cancellation rule: a type code plus a day count and a time text whose meaning
 * depends on that code. The ints default to 0 and the text to null when unset.
 */
package com.sysafen.line.model.hotel;

/**
 * 酒店取消政策
 */
public class HotelCancelPolicyModel {
    private int moveUpCancelDays;//取消天数
    private int cancelType;//0入住当天可以取消 1入住前 2不可取消 3指定时间之前可以取消
    /**
     * Kept as text, so using it as a time needs parsing first.
     */
    private String moveUpCancelHour;//取消时间

    public int getCancelType() {
        return cancelType;
    }

    public int getMoveUpCancelDays() {
        return moveUpCancelDays;
    }

    public String getMoveUpCancelHour() {
        return moveUpCancelHour;
    }

    public void setCancelType(int cancelType) {
        this.cancelType = cancelType;
    }

    public void setMoveUpCancelDays(int moveUpCancelDays) {
        this.moveUpCancelDays = moveUpCancelDays;
    }

    public void setMoveUpCancelHour(String moveUpCancelHour) {
        this.moveUpCancelHour = moveUpCancelHour;
    }
}
