package com.sysafen.line.entitys;

/**
 * Reply of the price check: the product as it is bookable now, with priceChange set when the
 * nightly prices moved.
 */
public class HotelPriceCheckEntity extends HotelRoomEntity.HotelProductsBean {
    public boolean isPriceChange() {
        return Boolean.TRUE.equals(getPriceChange());
    }
}
