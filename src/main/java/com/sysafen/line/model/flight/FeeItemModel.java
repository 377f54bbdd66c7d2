/*
 * Serializable fee line with a category, name, price and discount, all amounts held as double. The
 * three-argument constructor fills only category, name and price, leaving id and idNo null and
 * itemDiscount 0.0. Nothing combines itemPrice with itemDiscount, so any net amount is worked out
 * by the caller.
 */
package com.sysafen.line.model.flight;

import java.io.Serializable;

public class FeeItemModel implements Serializable {

    private String feeCategory;
    private String id;
    private String idNo;
    /**
     * double amounts carry binary rounding, e.g. 0.1 + 0.2 gives 0.30000000000000004, so sums of
     * items may need rounding before display.
     */
    private double itemDiscount;
    private String itemName;
    private double itemPrice;

    public FeeItemModel() {
    }

    public FeeItemModel(String feeCategory, String itemName, double itemPrice) {
        this.feeCategory = feeCategory;
        this.itemName = itemName;
        this.itemPrice = itemPrice;
    }

    public String getFeeCategory() {
        return feeCategory;
    }

    public String getId() {
        return id;
    }

    public String getIdNo() {
        return idNo;
    }

    public double getItemDiscount() {
        return itemDiscount;
    }

    public String getItemName() {
        return itemName;
    }

    public double getItemPrice() {
        return itemPrice;
    }

    public void setFeeCategory(String feeCategory) {
        this.feeCategory = feeCategory;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setItemDiscount(double itemDiscount) {
        this.itemDiscount = itemDiscount;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemPrice(double itemPrice) {
        this.itemPrice = itemPrice;
    }
}
