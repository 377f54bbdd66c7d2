/*
 * Bundles an order's detail: an expire int, a HotelContentModel, a HotelOrderListModel holding the
 * order's own fields, and a list of passengerBean name and phone pairs. All are plain properties
 * with no logic between them.
 */
package com.sysafen.line.model.hotel;

import java.util.List;

public class HotelOrderDetailModel {

    /**
     * Primitive int defaulting to 0; this class fixes no unit for it.
     */
    private int expire;
    private HotelContentModel hotelContent;
    /**
     * getHotelOrderDto() returns null until this is set, so chaining getters on it before then
     * throws NullPointerException.
     */
    private HotelOrderListModel hotelOrderDto;
    private List<passengerBean> passengerList;

    public int getExpire() {
        return expire;
    }

    public HotelContentModel getHotelContent() {
        return hotelContent;
    }

    public HotelOrderListModel getHotelOrderDto() {
        return hotelOrderDto;
    }

    public List<passengerBean> getPassengerList() {
        return passengerList;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public void setHotelContent(HotelContentModel hotelContent) {
        this.hotelContent = hotelContent;
    }

    public void setHotelOrderDto(HotelOrderListModel hotelOrderDto) {
        this.hotelOrderDto = hotelOrderDto;
    }

    public void setPassengerList(List<passengerBean> passengerList) {
        this.passengerList = passengerList;
    }

    public static class passengerBean {

        private String name;
        private String phone;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
