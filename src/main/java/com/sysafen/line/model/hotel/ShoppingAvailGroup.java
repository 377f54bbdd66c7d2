package com.sysafen.line.model.hotel;

import java.util.List;

/**
 * A group of bookable products of one room.
 */
public class ShoppingAvailGroup {
    private List<AvailProductModel> productList;

    public List<AvailProductModel> getProductList() {
        return productList;
    }
}
