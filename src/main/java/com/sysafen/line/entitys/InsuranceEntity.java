/*
 * Pairs the product data of one insurance with the per-booking state kept on the same object. A
 * list of these is therefore both what is shown and what is chosen.
 */
package com.sysafen.line.entitys;

import java.util.List;

/**
 * An insurance offered with a booking. quantity, passengers and select are kept by the screens.
 */
public class InsuranceEntity {
    private String id;
    private String name;
    /**
     * A double price means any sum of prices, such as price times quantity, carries floating-point
     * rounding.
     */
    private double price;
    private String content;
    private List<String> introList;
    /**
     * Boxed, so it may be null. Compare it with equals instead of unboxing, which would throw on
     * null.
     */
    private Integer isDefault;
    private int quantity;
    private int passengers;
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getContent() {
        return content;
    }

    public List<String> getIntroList() {
        return introList;
    }

    public Integer getIsDefault() {
        return isDefault;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getPassengers() {
        return passengers;
    }

    public void setPassengers(int passengers) {
        this.passengers = passengers;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
