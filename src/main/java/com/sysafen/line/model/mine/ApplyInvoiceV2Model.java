/*
 * Holds one group of selectable order items under a dateIndex string, split into list and
 * disabledList, both of the nested contentBean type. Each contentBean carries route, hotel,
 * payment and status text plus several boolean flags that a screen can read and flip through
 * setters. No method derives or checks anything: every getter returns the stored value and every
 * setter overwrites it. Lists are kept by reference, so sorting or editing a returned list changes
 * the model.
 */
package com.sysafen.line.model.mine;

import java.util.List;

public class ApplyInvoiceV2Model {
    private String dateIndex;
    /**
     * The two lists share one element type and are set independently; nothing here moves an item
     * from list to disabledList when its disabled flag changes.
     */
    private List<contentBean>    disabledList;
    private List<contentBean>    list;

    public String getDateIndex() {
        return dateIndex;
    }

    public List<contentBean> getDisabledList() {
        return disabledList;
    }

    public List<contentBean> getList() {
        return list;
    }

    public void setDateIndex(String dateIndex) {
        this.dateIndex = dateIndex;
    }

    public void setDisabledList(List<contentBean> disabledList) {
        this.disabledList = disabledList;
    }

    public void setList(List<contentBean> list) {
        this.list = list;
    }

    public static  class contentBean{

        private String  arrCity;
        private String  depCity;
        private String  detail;
        private String  orderTime;
        private String  id;
        /**
         * Held as text, so compare with "0" or "1" as strings; a null or any other value comes
         * back unchanged.
         */
        private String  orderStatus;            //订单状态 0：未出行；1：已出行
        /**
         * Field initializers run for each new instance, so select starts false and operation
         * starts true until a setter or mapper overwrites them.
         */
        private boolean select = false;         //是否选择
        private boolean operation = true;        //是否可选择
        /**
         * The accessors isGlobal and setGlobal name the bean property global, not isGlobal, and
         * likewise isReturn and setReturn give the property return; tools matching by field name
         * and tools matching by accessor therefore see different keys.
         */
        private boolean isGlobal;               //国际订单
        private boolean isReturn;               //退改处理中
        /**
         * Like orderStatus this is a String code, so "0" and the number 0 are not interchangeable.
         */
        private String  bizType;               //订单类型"0机票；1酒店"
        private String  changeId;               //改签
        /**
         * disabled, unavailable and operation are three separate flags; setting one leaves the
         * others as they were.
         */
        private boolean disabled;               //disable订单
        private String  payOrderNo;
        /**
         * userList is null until set, and the getter returns the stored list itself.
         */
        private List<String>  userList;
        private String  voucher;
        private String  mark;
        private String  hotelName;               //酒店名称
        private String  statusValue;
        /**
         * A double, so adding prices of selected items can carry binary rounding, e.g. 0.1 + 0.2
         * gives 0.30000000000000004; round before display or comparison.
         */
        private double price;
        private boolean unavailable;            //不可选择标志位

        public boolean isUnavailable() {
            return unavailable;
        }

        public void setUnavailable(boolean unavailable) {
            this.unavailable = unavailable;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public boolean isDisabled() {
            return disabled;
        }

        public void setDisabled(boolean disabled) {
            this.disabled = disabled;
        }

        public String getStatusValue() {
            return statusValue;
        }

        public void setStatusValue(String statusValue) {
            this.statusValue = statusValue;
        }

        public String getHotelName() {
            return hotelName;
        }

        public void setHotelName(String hotelName) {
            this.hotelName = hotelName;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getVoucher() {
            return voucher;
        }

        public void setVoucher(String voucher) {
            this.voucher = voucher;
        }

        public List<String> getUserList() {
            return userList;
        }

        public void setUserList(List<String> userList) {
            this.userList = userList;
        }

        public String getArrCity() {
            return arrCity;
        }

        public String getDepCity() {
            return depCity;
        }

        public String getDetail() {
            return detail;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getId() {
            return id;
        }

        public boolean isSelect() {
            return select;
        }

        public void setArrCity(String arrCity) {
            this.arrCity = arrCity;
        }

        public void setDepCity(String depCity) {
            this.depCity = depCity;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public boolean isReturn() {
            return isReturn;
        }

        /**
         * The parameter is named aReturn because return is a reserved word and cannot be used as
         * an identifier.
         */
        public void setReturn(boolean aReturn) {
            isReturn = aReturn;
        }

        public boolean isGlobal() {
            return isGlobal;
        }

        public void setGlobal(boolean global) {
            isGlobal = global;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public boolean isOperation() {
            return operation;
        }

        public void setOperation(boolean operation) {
            this.operation = operation;
        }

        public String getBizType() {
            return bizType;
        }

        public void setBizType(String bizType) {
            this.bizType = bizType;
        }

        public String getChangeId() {
            return changeId;
        }

        public void setChangeId(String changeId) {
            this.changeId = changeId;
        }

        public void setPayOrderNo(String payOrderNo) {
            this.payOrderNo = payOrderNo;
        }

        public String getPayOrderNo() {
            return payOrderNo;
        }
    }
}
