/*
 * Holds one hotel's detail data as a mutable bean: three lists, a content object and a numeric id,
 * each read and written only through its own getter and setter. Setters keep the passed reference,
 * so a list changed after setting, or through a getter, changes what this model holds.
 */
package com.sysafen.line.model.hotel;

import java.util.List;

public class HotelDetailModel {

    private List<AvailProductModel> availProduct;

    private List<String> bedGroup;

    private List<ShoppingAvailGroup> groupProduct;

    private HotelContentModel hotelContent;

    /**
     * Primitive long, so an id that was never set reads as 0 rather than null.
     */
    private long hotelId;

    public List<AvailProductModel> getAvailProduct() {
        return availProduct;
    }

    public List<String> getBedGroup() {
        return bedGroup;
    }

    public List<ShoppingAvailGroup> getGroupProduct() {
        return groupProduct;
    }

    public HotelContentModel getHotelContent() {
        return hotelContent;
    }

    public long getHotelId() {
        return hotelId;
    }

    public void setAvailProduct(List<AvailProductModel> availProduct) {
        this.availProduct = availProduct;
    }

    public void setBedGroup(List<String> bedGroup) {
        this.bedGroup = bedGroup;
    }

    public void setGroupProduct(List<ShoppingAvailGroup> groupProduct) {
        this.groupProduct = groupProduct;
    }

    public void setHotelContent(HotelContentModel hotelContent) {
        this.hotelContent = hotelContent;
    }

    public void setHotelId(long hotelId) {
        this.hotelId = hotelId;
    }
}
