/*
 * Holds one flight order as a flat, mutable record. Every field is private and is read and written
 * only through its own getter and setter, with no checks, no derived values and no defaults beyond
 * Java's (null, 0, false). Route, schedule, contact and payment details are strings, the amount
 * and flight time are ints, and the per-order charges are a list of nested FeeItemsBean records.
 * The global flag is the one field reached through two getter names and two setter names, so
 * either spelling reads and writes the same value.
 */
package com.sysafen.line.model.business.order;

import java.util.List;

public class OrderFlightListModel {

    private String account;
    private String airCode;
    private String airName;
    private String arrCity;
    /**
     * Departure and arrival dates and times are kept as separate unparsed strings in no enforced
     * format, so ordering or comparing them is up to the caller.
     */
    private String arrDate;
    private String arrTerm;
    private String arrTime;
    private String booker;
    /**
     * canInvoice and invoiced are set separately, and nothing in this class ties one to the other.
     */
    private boolean canInvoice;
    private String contactName;
    private String contactPhone;
    private String depCity;
    private String depDate;
    private String depTerm;
    private String depTime;
    private String flightDesc;
    private String flightNo;
    /**
     * Held as an int, so a duration must be a whole number before setFlyTime accepts it.
     */
    private int flyTime;
    private boolean gov;
    private String id;
    private boolean invoiced;
    /**
     * Held as an int, so the amount has no fractional part. This class never compares it with the
     * item prices in feeItems, so any summing or matching is left to callers.
     */
    private int orderAmount;
    private String orderStatus;
    private String orderTime;
    private String passenger;
    private String payOrderNo;
    private String platform;
    private String validTime;
    /**
     * This one field backs two accessor pairs, isGlobal()/setGlobal and isIsGlobal()/setIsGlobal.
     * A write through either setter is seen by both getters; for example, setIsGlobal(true) makes
     * isGlobal() return true.
     */
    private boolean isGlobal;
    /**
     * Null until setFeeItems is called. The list reference is stored and returned as given, so
     * changes a caller makes to that list after setting or getting it are seen through this
     * object.
     */
    private List<FeeItemsBean> feeItems;

    public String getAccount() {
        return account;
    }

    public String getAirCode() {
        return airCode;
    }

    public String getAirName() {
        return airName;
    }

    public String getArrCity() {
        return arrCity;
    }

    public String getArrDate() {
        return arrDate;
    }

    public String getArrTerm() {
        return arrTerm;
    }

    public String getArrTime() {
        return arrTime;
    }

    public String getBooker() {
        return booker;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getDepCity() {
        return depCity;
    }

    public String getDepDate() {
        return depDate;
    }

    public String getDepTerm() {
        return depTerm;
    }

    public String getDepTime() {
        return depTime;
    }

    public String getFlightDesc() {
        return flightDesc;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public int getFlyTime() {
        return flyTime;
    }

    public String getId() {
        return id;
    }

    public int getOrderAmount() {
        return orderAmount;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getPassenger() {
        return passenger;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public String getPlatform() {
        return platform;
    }

    public String getValidTime() {
        return validTime;
    }

    public boolean isCanInvoice() {
        return canInvoice;
    }

    public boolean isGlobal() {
        return isGlobal;
    }

    public boolean isGov() {
        return gov;
    }

    public boolean isInvoiced() {
        return invoiced;
    }

    public boolean isIsGlobal() {
        return isGlobal;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAirCode(String airCode) {
        this.airCode = airCode;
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

    public void setArrTerm(String arrTerm) {
        this.arrTerm = arrTerm;
    }

    public void setArrTime(String arrTime) {
        this.arrTime = arrTime;
    }

    public void setBooker(String booker) {
        this.booker = booker;
    }

    public void setCanInvoice(boolean canInvoice) {
        this.canInvoice = canInvoice;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setDepCity(String depCity) {
        this.depCity = depCity;
    }

    public void setDepDate(String depDate) {
        this.depDate = depDate;
    }

    public void setDepTerm(String depTerm) {
        this.depTerm = depTerm;
    }

    public void setDepTime(String depTime) {
        this.depTime = depTime;
    }

    public void setFlightDesc(String flightDesc) {
        this.flightDesc = flightDesc;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public void setFlyTime(int flyTime) {
        this.flyTime = flyTime;
    }

    public void setGlobal(boolean global) {
        isGlobal = global;
    }

    public void setGov(boolean gov) {
        this.gov = gov;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoiced(boolean invoiced) {
        this.invoiced = invoiced;
    }

    public void setIsGlobal(boolean isGlobal) {
        this.isGlobal = isGlobal;
    }

    public void setOrderAmount(int orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setPassenger(String passenger) {
        this.passenger = passenger;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    public List<FeeItemsBean> getFeeItems() {
        return feeItems;
    }

    public void setFeeItems(List<FeeItemsBean> feeItems) {
        this.feeItems = feeItems;
    }

    /**
     * Static nested type, so an instance needs no enclosing OrderFlightListModel. Each instance is
     * one charge line in feeItems, with a category, a name and a price.
     */
    public static class FeeItemsBean {

        private String feeCategory;
        private String itemName;
        /**
         * An int like orderAmount, so item prices and the order amount share the same whole-number
         * type.
         */
        private int itemPrice;

        public String getFeeCategory() {
            return feeCategory;
        }

        public String getItemName() {
            return itemName;
        }

        public int getItemPrice() {
            return itemPrice;
        }

        public void setFeeCategory(String feeCategory) {
            this.feeCategory = feeCategory;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setItemPrice(int itemPrice) {
            this.itemPrice = itemPrice;
        }
    }
}
