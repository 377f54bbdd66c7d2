package com.sysafen.line.entitys;

import java.util.List;

/**
 * Body of a hotel order (requestHotelOrder), sent as JSON.
 */
public class HotelPlaceOrderEntity {
    private String checkin;
    private String checkout;
    private String contactName;
    private String contactPhone;
    private String payWay;
    private List<Integer> passengerIds;
    private ProductBean product;

    public void setCheckin(String checkin) {
        this.checkin = checkin;
    }

    public void setCheckout(String checkout) {
        this.checkout = checkout;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public void setPassengerIds(List<Integer> passengerIds) {
        this.passengerIds = passengerIds;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    /**
     * The booked product carries the same fields as a room product, so it is one.
     */
    public static class ProductBean extends HotelRoomEntity.HotelProductsBean {
    }
}
