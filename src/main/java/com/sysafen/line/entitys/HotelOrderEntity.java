/*
 * Models a page of hotel orders as nested mutable beans. The outer object holds an int offset and
 * a list of RecordsBean, one per order. Each record carries booking details such as hotel, room,
 * dates, contact, status, amount and invoice and cancel flags, plus a list of per-night
 * HotelPricesBean entries and a list of PassengersBean guests. Every getter returns the stored
 * field unchanged, and list getters hand back the same list reference that was set, so edits to
 * that list show up in the entity. No method here computes or validates anything across fields.
 */
package com.sysafen.line.entitys;

import java.util.List;

/**
 * 酒店 订单
 */

public class HotelOrderEntity {

    /**
     * Primitive int, so it reads 0 when never set; no method here advances or checks it against
     * the size of records.
     */
    private int offset;
    /**
     * Stays null until setRecords is called, so callers should check for null as well as for an
     * empty list.
     */
    private List<RecordsBean> records;

    public int getOffset() {
        return offset;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One order row; static nested, so it can be created without an enclosing HotelOrderEntity
     * instance.
     */
    public static class RecordsBean {

        private String arrTime;
        private String breakfast;
        /**
         * canInvoice, hotelInvoice and invoiced are three separate flags with no logic linking
         * them, so any combination of values can be stored.
         */
        private boolean canInvoice;
        /**
         * Primitive boolean defaulting to false; it is read through isCancel, and cancelDesc holds
         * its text independently.
         */
        private boolean cancel;
        private String cancelDesc;
        private String checkin;
        private String checkout;
        private String contactName;
        private String contactPhone;
        private String hotelAddress;
        private String hotelId;
        private boolean hotelInvoice;
        private String hotelName;
        /**
         * Per-night price entries; orderAmount is not derived from this list here, so the two can
         * differ if set inconsistently.
         */
        private List<HotelPricesBean> hotelPrices;
        private String id;
        private boolean invoiced;
        private String location;
        /**
         * Primitive double, so it reads 0.0 when never set, and binary floating point can show
         * rounding such as 0.1 + 0.2 giving 0.30000000000000004 if amounts are summed.
         */
        private double orderAmount;
        /**
         * Status is free text; this class defines no fixed set of values and does no checking.
         */
        private String orderStatus;
        private String orderTime;
        /**
         * Stays null until set; the list reference given to the setter is the one returned later.
         */
        private List<PassengersBean> passengers;
        private String payOrderNo;
        private String productId;
        /**
         * Primitive int defaulting to 0; it is not tied to the size of passengers or hotelPrices.
         */
        private int roomCount;
        private String roomId;
        private String roomName;
        private String source;

        public String getArrTime() {
            return arrTime;
        }

        public String getBreakfast() {
            return breakfast;
        }

        public String getCancelDesc() {
            return cancelDesc;
        }

        public String getCheckin() {
            return checkin;
        }

        public String getCheckout() {
            return checkout;
        }

        public String getContactName() {
            return contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getHotelAddress() {
            return hotelAddress;
        }

        public String getHotelId() {
            return hotelId;
        }

        public String getHotelName() {
            return hotelName;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through it changes this
         * record.
         */
        public List<HotelPricesBean> getHotelPrices() {
            return hotelPrices;
        }

        public String getId() {
            return id;
        }

        public String getLocation() {
            return location;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public List<PassengersBean> getPassengers() {
            return passengers;
        }

        public String getPayOrderNo() {
            return payOrderNo;
        }

        public String getProductId() {
            return productId;
        }

        public int getRoomCount() {
            return roomCount;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getSource() {
            return source;
        }

        public boolean isCanInvoice() {
            return canInvoice;
        }

        public boolean isCancel() {
            return cancel;
        }

        public boolean isHotelInvoice() {
            return hotelInvoice;
        }

        public boolean isInvoiced() {
            return invoiced;
        }

        public void setArrTime(String arrTime) {
            this.arrTime = arrTime;
        }

        public void setBreakfast(String breakfast) {
            this.breakfast = breakfast;
        }

        public void setCanInvoice(boolean canInvoice) {
            this.canInvoice = canInvoice;
        }

        public void setCancel(boolean cancel) {
            this.cancel = cancel;
        }

        public void setCancelDesc(String cancelDesc) {
            this.cancelDesc = cancelDesc;
        }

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

        public void setHotelAddress(String hotelAddress) {
            this.hotelAddress = hotelAddress;
        }

        public void setHotelId(String hotelId) {
            this.hotelId = hotelId;
        }

        public void setHotelInvoice(boolean hotelInvoice) {
            this.hotelInvoice = hotelInvoice;
        }

        public void setHotelName(String hotelName) {
            this.hotelName = hotelName;
        }

        public void setHotelPrices(List<HotelPricesBean> hotelPrices) {
            this.hotelPrices = hotelPrices;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInvoiced(boolean invoiced) {
            this.invoiced = invoiced;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setOrderAmount(double orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public void setPassengers(List<PassengersBean> passengers) {
            this.passengers = passengers;
        }

        public void setPayOrderNo(String payOrderNo) {
            this.payOrderNo = payOrderNo;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setRoomCount(int roomCount) {
            this.roomCount = roomCount;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public void setSource(String source) {
            this.source = source;
        }

        /**
         * One price entry of an order; stayDate is kept as text and salePrice as a primitive
         * double that defaults to 0.0.
         */
        public static class HotelPricesBean {

            private double salePrice;
            private String stayDate;

            public double getSalePrice() {
                return salePrice;
            }

            public String getStayDate() {
                return stayDate;
            }

            public void setSalePrice(double salePrice) {
                this.salePrice = salePrice;
            }

            public void setStayDate(String stayDate) {
                this.stayDate = stayDate;
            }
        }

        /**
         * One guest on an order: name, phone and an identity document type and number, all kept as
         * text with no format checks.
         */
        public static class PassengersBean {

            /**
             * Stored as given; no masking or validation is applied on set or get.
             */
            private String idcNo;
            private String idcType;
            private String name;
            private String phone;

            public String getIdcNo() {
                return idcNo;
            }

            public String getIdcType() {
                return idcType;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public void setIdcNo(String idcNo) {
                this.idcNo = idcNo;
            }

            public void setIdcType(String idcType) {
                this.idcType = idcType;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }
    }
}
