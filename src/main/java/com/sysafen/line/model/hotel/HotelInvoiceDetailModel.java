/*
 * Carries invoice records: a top-level contact email plus a list of ListBean entries, each a flat
 * set of invoice, order, bank and contact fields. Every member is a plain field whose getter and
 * setter store and return the value unchanged, with no validation, formatting or conversion. Lists
 * are held by reference, and an unset list reads as null rather than empty.
 */
package com.sysafen.line.model.hotel;

import java.util.List;

public class HotelInvoiceDetailModel {

    /**
     * Separate from ListBean.contactEmail; setting one never changes the other, so code that needs
     * both must set both.
     */
    private String contactEmail;
    /**
     * Null until setList is called, so iterating it before then throws NullPointerException.
     */
    private List<ListBean> list;

    public String getContactEmail() {
        return contactEmail;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so instances need no enclosing HotelInvoiceDetailModel.
     */
    public static class ListBean {

        /**
         * All text fields, including tax, bank and phone values, are kept as raw strings with no
         * format check here.
         */
        private String address;
        private String bankAccount;
        private String bizOrderId;
        private String bizType;
        private String contactAddress;
        private String contactAddressName;
        private String contactEmail;
        private String contactName;
        private String contactPhone;
        /**
         * Timestamps are strings, so comparing or sorting them depends on whatever format they
         * carry; no parsing happens in this class.
         */
        private String createTime;
        private String depositBank;
        /**
         * Primitive int, defaulting to 0 when never set; the class gives no meaning to its values.
         */
        private int elType;
        private String id;
        /**
         * Amounts are doubles, so they default to 0.0 when unset and carry binary floating-point
         * rounding, e.g. 0.1 + 0.2 sums to 0.30000000000000004.
         */
        private double invoiceAmount;
        private String invoiceType;
        private String mark;
        /**
         * Kept apart from invoiceAmount; nothing here checks that one is at most the other or
         * keeps them in step.
         */
        private double orderAmount;
        private String orderStatus;
        /**
         * The same field name and type appear in HotelInvoiceDetailOrderModel and
         * HotelOrderListModel, but no code in these classes copies values between them.
         */
        private String payOrderNo;
        private String taxNo;
        private String telephone;
        private String title;
        private String updateTime;

        public String getAddress() {
            return address;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public String getBizOrderId() {
            return bizOrderId;
        }

        public String getBizType() {
            return bizType;
        }

        public String getContactAddress() {
            return contactAddress;
        }

        public String getContactAddressName() {
            return contactAddressName;
        }

        public String getContactEmail() {
            return contactEmail;
        }

        public String getContactName() {
            return contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDepositBank() {
            return depositBank;
        }

        public int getElType() {
            return elType;
        }

        public String getId() {
            return id;
        }

        public double getInvoiceAmount() {
            return invoiceAmount;
        }

        public String getInvoiceType() {
            return invoiceType;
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

        public String getPayOrderNo() {
            return payOrderNo;
        }

        public String getTaxNo() {
            return taxNo;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * Setters accept null or any value and overwrite the previous one without checks.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public void setBizOrderId(String bizOrderId) {
            this.bizOrderId = bizOrderId;
        }

        public void setBizType(String bizType) {
            this.bizType = bizType;
        }

        public void setContactAddress(String contactAddress) {
            this.contactAddress = contactAddress;
        }

        public void setContactAddressName(String contactAddressName) {
            this.contactAddressName = contactAddressName;
        }

        public void setContactEmail(String contactEmail) {
            this.contactEmail = contactEmail;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDepositBank(String depositBank) {
            this.depositBank = depositBank;
        }

        public void setElType(int elType) {
            this.elType = elType;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Accepts negative, NaN or infinite values alike, since nothing is checked.
         */
        public void setInvoiceAmount(double invoiceAmount) {
            this.invoiceAmount = invoiceAmount;
        }

        public void setInvoiceType(String invoiceType) {
            this.invoiceType = invoiceType;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public void setOrderAmount(double orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setPayOrderNo(String payOrderNo) {
            this.payOrderNo = payOrderNo;
        }

        public void setTaxNo(String taxNo) {
            this.taxNo = taxNo;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
