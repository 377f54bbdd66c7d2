/*
 * Models a page of orders: an int offset and a list of records, where each record carries flight,
 * hotel, contact and payment fields plus a list of fee items and a list of passengers. The record,
 * fee item and passenger types implement Serializable, but the outer page type does not, so a
 * single record can go through Java serialization while the page object cannot. Serializing a
 * record also serializes its lists and whatever objects its Object-typed fields hold, and those
 * must be Serializable too. Records and passengers each carry a select flag starting false and an
 * operation flag starting true, and nothing in the file links a record's flags to those of its
 * passengers.
 */
package com.sysafen.line.model.mine;

import java.io.Serializable;
import java.util.List;

public class ApplyInvoiceModel {

    /**
     * Primitive int starting at 0; it is stored as received and nothing in this class advances it.
     */
    private int offset;
    /**
     * Null until set; the list object is stored as given, not copied.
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
     * Static nested, so it serializes without the enclosing page. It declares no serialVersionUID,
     * so the JVM computes one from the class shape, and changing its fields can make previously
     * serialized records fail to deserialize.
     */
    public static class RecordsBean implements Serializable {

        private String airName;
        private String arrCity;
        private String arrDate;
        private String arrTime;
        private String bizType;
        /**
         * Typed as Object, so the getter returns whatever was stored and callers must check its
         * runtime type before use; serializing the record requires that object to be Serializable.
         */
        private Object changeOrderId;
        private String checkin;
        private String checkout;
        private String contactName;
        private String contactPhone;
        private String dateDesc;
        private String depCity;
        private String depDate;
        private String depTime;
        /**
         * Fee items are kept apart from the amounts; no code here sums itemPrice values or checks
         * them against orderAmount or hotelOrderAmount.
         */
        private List<FeeItemsBean> feeItems;
        private String flightNo;
        /**
         * Primitive booleans such as gov and invoiced read false when never set.
         */
        private boolean gov;
        private String hotelName;
        /**
         * The two amounts are doubles held side by side; neither is computed from the other or
         * from the fee items, so orderAmount 300.0 with hotelOrderAmount 0.0 is stored exactly as
         * given.
         */
        private double hotelOrderAmount;
        private String hotelOrderStatus;
        private String id;
        private boolean invoiced;
        private String mark;
        private double orderAmount;
        private String orderStatus;
        private String orderTime;
        private String payOrderNo;
        private List<PassengersBean> passengers;
        /**
         * select starts false and operation starts true at construction; the explicit false only
         * restates the default, while the true changes it.
         */
        private boolean select=false;
        private boolean operation=true;

        public String getAirName() {
            return airName;
        }

        public String getArrCity() {
            return arrCity;
        }

        public String getArrDate() {
            return arrDate;
        }

        public String getArrTime() {
            return arrTime;
        }

        public String getBizType() {
            return bizType;
        }

        public Object getChangeOrderId() {
            return changeOrderId;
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

        public String getDateDesc() {
            return dateDesc;
        }

        public String getDepCity() {
            return depCity;
        }

        public String getDepDate() {
            return depDate;
        }

        public String getDepTime() {
            return depTime;
        }

        public List<FeeItemsBean> getFeeItems() {
            return feeItems;
        }

        public String getFlightNo() {
            return flightNo;
        }

        public String getHotelName() {
            return hotelName;
        }

        public double getHotelOrderAmount() {
            return hotelOrderAmount;
        }

        public String getHotelOrderStatus() {
            return hotelOrderStatus;
        }

        public String getId() {
            return id;
        }

        public String getMark() {
            return mark;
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

        public boolean isGov() {
            return gov;
        }

        public boolean isInvoiced() {
            return invoiced;
        }

        /**
         * Returns true for a new record until setOperation(false) is called.
         */
        public boolean isOperation() {
            return operation;
        }

        public boolean isSelect() {
            return select;
        }

        public void setAirName(String airName) {
            this.airName = airName;
        }

        public void setArrCity(String arrCity) {
            this.arrCity = arrCity;
        }

        public void setArrDate(String arrDate) {
            this.arrDate = arrDate;
        }

        public void setArrTime(String arrTime) {
            this.arrTime = arrTime;
        }

        public void setBizType(String bizType) {
            this.bizType = bizType;
        }

        public void setChangeOrderId(Object changeOrderId) {
            this.changeOrderId = changeOrderId;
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

        public void setDateDesc(String dateDesc) {
            this.dateDesc = dateDesc;
        }

        public void setDepCity(String depCity) {
            this.depCity = depCity;
        }

        public void setDepDate(String depDate) {
            this.depDate = depDate;
        }

        public void setDepTime(String depTime) {
            this.depTime = depTime;
        }

        public void setFeeItems(List<FeeItemsBean> feeItems) {
            this.feeItems = feeItems;
        }

        public void setFlightNo(String flightNo) {
            this.flightNo = flightNo;
        }

        public void setGov(boolean gov) {
            this.gov = gov;
        }

        public void setHotelName(String hotelName) {
            this.hotelName = hotelName;
        }

        public void setHotelOrderAmount(double hotelOrderAmount) {
            this.hotelOrderAmount = hotelOrderAmount;
        }

        public void setHotelOrderStatus(String hotelOrderStatus) {
            this.hotelOrderStatus = hotelOrderStatus;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInvoiced(boolean invoiced) {
            this.invoiced = invoiced;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public void setOperation(boolean operation) {
            this.operation = operation;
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

        /**
         * Only updates this record; the select flags of its passengers are left as they are.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * Fee line with a category, a name and a double price; Serializable so it is written along
         * with its record.
         */
        public static class FeeItemsBean implements Serializable {

            private String feeCategory;
            private String itemName;
            private double itemPrice;

            public String getFeeCategory() {
                return feeCategory;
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

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public void setItemPrice(double itemPrice) {
                this.itemPrice = itemPrice;
            }
        }

        /**
         * Passenger row with its own invoiced, select and operation flags, independent of the
         * enclosing record's fields of the same names. Being a static nested class, it holds no
         * reference back to the record it belongs to.
         */
        public static class PassengersBean implements Serializable {

            private String id;
            private String idcNo;
            private String idcType;
            /**
             * invoiceType, taxNo, titleId and titleName are typed Object, so their runtime type
             * depends on what was stored and must be checked or converted before use; each must be
             * Serializable for the passenger to serialize.
             */
            private Object invoiceType;
            private boolean invoiced;
            private String name;
            private String phone;
            private double price;
            private Object taxNo;
            private String ticketNo;
            private Object titleId;
            private Object titleName;
            /**
             * Same defaults as the record: select starts false and operation starts true at
             * construction.
             */
            private boolean select=false;
            private boolean operation=true;


            public String getId() {
                return id;
            }

            public String getIdcNo() {
                return idcNo;
            }

            public String getIdcType() {
                return idcType;
            }

            public Object getInvoiceType() {
                return invoiceType;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            /**
             * Per-passenger price as a double; nothing here ties it to the record's orderAmount or
             * sums it across passengers.
             */
            public double getPrice() {
                return price;
            }


            public Object getTaxNo() {
                return taxNo;
            }

            public String getTicketNo() {
                return ticketNo;
            }

            public Object getTitleId() {
                return titleId;
            }

            public Object getTitleName() {
                return titleName;
            }

            public boolean isInvoiced() {
                return invoiced;
            }

            public boolean isOperation() {
                return operation;
            }

            public boolean isSelect() {
                return select;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIdcNo(String idcNo) {
                this.idcNo = idcNo;
            }

            public void setIdcType(String idcType) {
                this.idcType = idcType;
            }

            public void setInvoiceType(Object invoiceType) {
                this.invoiceType = invoiceType;
            }

            public void setInvoiced(boolean invoiced) {
                this.invoiced = invoiced;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOperation(boolean operation) {
                this.operation = operation;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            /**
             * Changes only this passenger; the enclosing record's select flag is not touched, and
             * this object has no reference through which it could be.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }

            public void setTaxNo(Object taxNo) {
                this.taxNo = taxNo;
            }

            public void setTicketNo(String ticketNo) {
                this.ticketNo = ticketNo;
            }

            public void setTitleId(Object titleId) {
                this.titleId = titleId;
            }

            public void setTitleName(Object titleName) {
                this.titleName = titleName;
            }
        }
    }
}
