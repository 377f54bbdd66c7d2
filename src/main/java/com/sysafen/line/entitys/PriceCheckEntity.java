/*
 * Gathers the inputs of one hotel price check through setters alone. There are no getters, so the
 * fields are read only when the object is serialized.
 */
package com.sysafen.line.entitys;

import java.util.List;

/**
 * Body of the hotel price check, sent as JSON.
 */
public class PriceCheckEntity {
    private String productId;
    private int roomCount;
    private String checkin;
    private String checkout;
    private List<PricesBean> prices;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRoomCount(int roomCount) {
        this.roomCount = roomCount;
    }

    public void setCheckin(String checkin) {
        this.checkin = checkin;
    }

    public void setCheckout(String checkout) {
        this.checkout = checkout;
    }

    public void setPrices(List<PricesBean> prices) {
        this.prices = prices;
    }

    /**
     * Adds no fields to the room product's price entry, so both types carry the same data.
     */
    public static class PricesBean extends HotelRoomEntity.HotelProductsBean.PricesBean {
    }
}
