package com.sysafen.line.entitys;

/**
 * A service charge of a train order.
 */
public class TrainServiceChargeDto {
    private String itemName;
    private Double itemPrice;

    public String getItemName() {
        return itemName;
    }

    public Double getItemPrice() {
        return itemPrice;
    }
}
