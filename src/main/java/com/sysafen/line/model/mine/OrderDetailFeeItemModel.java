/*
 * Describes one fee line on an order detail: a title and content text, plus an optional discount
 * given as a label, a preformatted string and a number.
 */
package com.sysafen.line.model.mine;

public class OrderDetailFeeItemModel {
    private String title;               //标题
    private String content;             //内容
    private String discountTitle;       //优惠标题
    /**
     * discountAmountStr and discountAmount are set separately; setting discountAmount to 5.0
     * leaves discountAmountStr unchanged, so both must be set when the discount changes.
     */
    private String discountAmountStr;   //优惠额
    private double discountAmount;   //优惠额

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDiscountTitle() {
        return discountTitle;
    }

    public String getDiscountAmountStr() {
        return discountAmountStr;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDiscountTitle(String discountTitle) {
        this.discountTitle = discountTitle;
    }

    public void setDiscountAmountStr(String discountAmountStr) {
        this.discountAmountStr = discountAmountStr;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }
}
