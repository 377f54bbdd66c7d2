/*
 * Describes one seat option's pricing as strings: seat name and code, a main price, three further
 * price fields, a discount message and a remaining count. All values are stored and returned as
 * text, so any arithmetic or comparison must parse them first and handle null or non-numeric
 * input.
 */
package com.sysafen.line.entitys;

import java.io.Serializable;

public class PriceDto implements Serializable {

    private String seatName;
    private String seatNameCode;
    /**
     * Prices are strings, so "100" and "100.0" compare unequal as text.
     */
    private String price;
    private String upPrice;
    private String downPrice;
    private String middlePrice;
    private String discountMsg;
    /**
     * The remaining count is text too. Turning it into an int needs Integer.parseInt, which throws
     * NumberFormatException on null or empty input.
     */
    private String remainingNum;

    public String getSeatName() {
        return seatName;
    }

    public String getSeatNameCode() {
        return seatNameCode;
    }

    public String getPrice() {
        return price;
    }

    public String getUpPrice() {
        return upPrice;
    }

    public String getDiscountMsg() {
        return discountMsg;
    }

    public void setSeatName(String seatName) {
        this.seatName = seatName;
    }

    public void setSeatNameCode(String seatNameCode) {
        this.seatNameCode = seatNameCode;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setUpPrice(String upPrice) {
        this.upPrice = upPrice;
    }

    public void setDiscountMsg(String discountMsg) {
        this.discountMsg = discountMsg;
    }

    public String getDownPrice() {
        return downPrice;
    }

    public void setDownPrice(String downPrice) {
        this.downPrice = downPrice;
    }

    public String getMiddlePrice() {
        return middlePrice;
    }

    public void setMiddlePrice(String middlePrice) {
        this.middlePrice = middlePrice;
    }

    public String getRemainingNum() {
        return remainingNum;
    }

    public void setRemainingNum(String remainingNum) {
        this.remainingNum = remainingNum;
    }
}
