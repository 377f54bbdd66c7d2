/*
 * Carries one flight order for a list view: status, flight and route, contact details, amounts,
 * invoice flags, fee items, insurances and nested orders. The class and its nested insurance bean
 * implement Serializable. subList holds further orders of this same type, so orders can nest to
 * any depth. No method computes anything; dates and times stay as the strings given and amounts
 * stay as set.
 */
package com.sysafen.line.model.flight;

import java.io.Serializable;
import java.util.List;

public class OrderListFlightModel implements Serializable {
    /**
     * Several fields share one declaration, but each is still a separate private String that stays
     * null until set.
     */
    private String orderStatus,flightNo,airName;
    private String id,orderTime,payOrderNo;
    /**
     * Dates and times are kept as separate unparsed strings, so their format is whatever the
     * setter received.
     */
    private String depDate,depTime,arrDate,arrTime;
    private String depCity,arrCity;
    private String contactName,contactPhone;
    private String validTime;
    /**
     * Starts false and is independent of canInvoice; nothing here ties the two together.
     */
    private boolean invoiced;

    /**
     * The field is isGlobal but its accessors are isGlobal/setGlobal; isReturn follows the same
     * pattern with isReturn/setReturn.
     */
    private  boolean isGlobal;
    private   boolean isReturn;
    private boolean gov;
    /**
     * An int, unlike the double orderAmount, so 99.5 fits orderAmount but would have to be rounded
     * before setChangeOrderAmount.
     */
    private  int changeOrderAmount;
    private String changeOrderId;

    private double orderAmount;

    private  boolean canInvoice;

    /**
     * Stored and returned as the same list reference; null until setFeeItems is called.
     */
    private List<FeeItemModel> feeItems;
    /**
     * Children of this same type, each with its own subList; getSubList returns the stored list
     * itself, so edits through it change this order.
     */
    private List<OrderListFlightModel> subList;

    private List<OrderInsurancesBean> orderInsurances;

    /**
     * Primitive, so false until set; it is not derived from subList or from any flight field.
     */
    private boolean hasConnect;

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

    public int getChangeOrderAmount() {
        return changeOrderAmount;
    }

    public String getChangeOrderId() {
        return changeOrderId;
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

    public String getDepTime() {
        return depTime;
    }

    public List<FeeItemModel> getFeeItems() {
        return feeItems;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public String getId() {
        return id;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public List<OrderInsurancesBean> getOrderInsurances() {
        return orderInsurances;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public List<OrderListFlightModel> getSubList() {
        return subList;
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

    public boolean isHasConnect() {
        return hasConnect;
    }

    public boolean isInvoiced() {
        return invoiced;
    }

    public boolean isReturn() {
        return isReturn;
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

    public void setCanInvoice(boolean canInvoice) {
        this.canInvoice = canInvoice;
    }

    public void setChangeOrderAmount(int changeOrderAmount) {
        this.changeOrderAmount = changeOrderAmount;
    }

    public void setChangeOrderId(String changeOrderId) {
        this.changeOrderId = changeOrderId;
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

    public void setDepTime(String depTime) {
        this.depTime = depTime;
    }

    public void setFeeItems(List<FeeItemModel> feeItems) {
        this.feeItems = feeItems;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public void setGlobal(boolean global) {
        isGlobal = global;
    }

    public void setGov(boolean gov) {
        this.gov = gov;
    }

    public void setHasConnect(boolean hasConnect) {
        this.hasConnect = hasConnect;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoiced(boolean invoiced) {
        this.invoiced = invoiced;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderInsurances(List<OrderInsurancesBean> orderInsurances) {
        this.orderInsurances = orderInsurances;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public void setReturn(boolean aReturn) {
        isReturn = aReturn;
    }

    public void setSubList(List<OrderListFlightModel> subList) {
        this.subList = subList;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    /**
     * Serializable like the outer class. insurancePrice is a double kept apart from orderAmount,
     * and this code never adds it in.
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
