/*
 * Models a page of flight orders: an integer offset and a list of order records. Each record holds
 * order ids and status, flight and airline names, departure and arrival city, date and time,
 * contact details, amount and discount, invoice and other boolean flags, and two nested lists of
 * fee items and insurances. Records and their nested beans implement Serializable while the outer
 * page class does not, so a single record can go through Java serialization but the page as a
 * whole cannot.
 */
package com.sysafen.line.entitys;

import java.io.Serializable;
import java.util.List;

public class PlaneOrderEntity {

    /**
     * Plain int, so an absent offset reads as 0.
     */
    private int offset;

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Null until setRecords is called; iterating it before then throws NullPointerException.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Static nested, so a record can be created and serialized without any PlaneOrderEntity
     * instance. For serialization to succeed, the lists it holds must be serializable list
     * implementations at runtime, since the fields are typed only as List.
     */
    public static class RecordsBean implements Serializable {
        /**
         * changeOrderId, id and payOrderNo are separate strings, and no link between them is
         * enforced.
         */
        private String changeOrderId;
        private String id;
        private String payOrderNo;
        /**
         * Times and dates are unparsed strings. Departure and arrival each split date and time
         * into two fields, which the reader must combine.
         */
        private String orderTime;
        private String flightNo;
        private String validTime;
        private String orderStatus;
        private String contactName;
        private String airName;
        /**
         * Primitive booleans default to false, so a missing flag cannot be told apart from an
         * explicit false.
         */
        private boolean gov;
        private boolean canInvoice;
        private boolean invoiced;
        private String depCity;
        private String depDate;
        private String depTime;
        private String arrDate;
        private String arrTime;
        private String arrCity;
        /**
         * Amount and discount are independent doubles. No net figure is derived here, and neither
         * value is checked against the fee item totals.
         */
        private double orderAmount;
        private double orderDiscount;
        private String contactPhone;
        /**
         * The accessors are isGlobal() and setGlobal(), so JavaBeans tools see a property named
         * global, not isGlobal.
         */
        private boolean isGlobal;

        public boolean isGlobal() {
            return isGlobal;
        }

        public void setGlobal(boolean global) {
            isGlobal = global;
        }

        /**
         * Both lists stay null until set, and the setters keep the caller's reference.
         */
        private List<FeeItemsBean> feeItems;
        private List<OrderInsurancesBean> orderInsurances;

        public String getChangeOrderId() {
            return changeOrderId;
        }

        public String getId() {
            return id;
        }

        public String getPayOrderNo() {
            return payOrderNo;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getFlightNo() {
            return flightNo;
        }

        public String getValidTime() {
            return validTime;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getContactName() {
            return contactName;
        }

        public String getAirName() {
            return airName;
        }

        public boolean isGov() {
            return gov;
        }

        public boolean isCanInvoice() {
            return canInvoice;
        }

        public boolean isInvoiced() {
            return invoiced;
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

        public String getArrDate() {
            return arrDate;
        }

        public String getArrTime() {
            return arrTime;
        }

        public String getArrCity() {
            return arrCity;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public double getOrderDiscount() {
            return orderDiscount;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public List<FeeItemsBean> getFeeItems() {
            return feeItems;
        }

        public List<OrderInsurancesBean> getOrderInsurances() {
            return orderInsurances;
        }

        public void setChangeOrderId(String changeOrderId) {
            this.changeOrderId = changeOrderId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPayOrderNo(String payOrderNo) {
            this.payOrderNo = payOrderNo;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public void setFlightNo(String flightNo) {
            this.flightNo = flightNo;
        }

        public void setValidTime(String validTime) {
            this.validTime = validTime;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public void setAirName(String airName) {
            this.airName = airName;
        }

        public void setGov(boolean gov) {
            this.gov = gov;
        }

        public void setCanInvoice(boolean canInvoice) {
            this.canInvoice = canInvoice;
        }

        public void setInvoiced(boolean invoiced) {
            this.invoiced = invoiced;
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

        public void setArrDate(String arrDate) {
            this.arrDate = arrDate;
        }

        public void setArrTime(String arrTime) {
            this.arrTime = arrTime;
        }

        public void setArrCity(String arrCity) {
            this.arrCity = arrCity;
        }

        public void setOrderAmount(double orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setOrderDiscount(double orderDiscount) {
            this.orderDiscount = orderDiscount;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public void setFeeItems(List<FeeItemsBean> feeItems) {
            this.feeItems = feeItems;
        }

        public void setOrderInsurances(List<OrderInsurancesBean> orderInsurances) {
            this.orderInsurances = orderInsurances;
        }

        /**
         * One fee line with a category, a name, and a price and discount as doubles. Price and
         * discount are stored separately, and no net value is computed.
         */
        public static class FeeItemsBean implements Serializable {

            private String feeCategory;
            private String itemName;
            private double itemDiscount;
            private double itemPrice;

            public String getFeeCategory() {
                return feeCategory;
            }

            public String getItemName() {
                return itemName;
            }

            public double getItemDiscount() {
                return itemDiscount;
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

            public void setItemDiscount(double itemDiscount) {
                this.itemDiscount = itemDiscount;
            }

            public void setItemPrice(double itemPrice) {
                this.itemPrice = itemPrice;
            }
        }

        /**
         * One insurance line holding a name and a double price, which is 0.0 when unset.
         */
        public static class OrderInsurancesBean implements Serializable {

            private String insuranceName;
            private double insurancePrice;

            public String getInsuranceName() {
                return insuranceName;
            }

            public double getInsurancePrice() {
                return insurancePrice;
            }

            public void setInsuranceName(String insuranceName) {
                this.insuranceName = insuranceName;
            }

            public void setInsurancePrice(double insurancePrice) {
                this.insurancePrice = insurancePrice;
            }
        }
    }
}
