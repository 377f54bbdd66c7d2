/*
 * Holds one page of order rows: an int offset plus a list of RecordsBean entries, each a flat set
 * of string and int values filled through setters. Nothing here validates, parses or derives a
 * value, and every getter returns exactly what its setter last stored.
 */
package com.sysafen.line.entitys;

import java.util.List;

public class MeetOrderEntity {

    /**
     * Primitive int, so it reads 0 until setOffset is called rather than signalling absence.
     */
    private int offset;
    /**
     * Stays null until setRecords is called; the setter keeps the caller's list reference, so
     * later changes to that list show through getRecords.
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
     * Static nested class, so rows can be created without an outer MeetOrderEntity instance.
     */
    public static class RecordsBean {

        private String address;
        /**
         * Whole-number int; it reads 0 when never set, which cannot be told apart from a real
         * zero.
         */
        private int budgetAmount;
        private String cityName;
        private String contactName;
        private String contactPhone;
        private String id;
        private String membersDesc;
        private String orderNo;
        /**
         * Both times are kept as raw strings; any formatting or comparison has to parse them
         * outside this class.
         */
        private String orderTime;
        private String startTime;
        /**
         * Primitive int with default 0; the class attaches no meaning to particular values.
         */
        private int status;

        public String getAddress() {
            return address;
        }

        public int getBudgetAmount() {
            return budgetAmount;
        }

        public String getCityName() {
            return cityName;
        }

        public String getContactName() {
            return contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getId() {
            return id;
        }

        public String getMembersDesc() {
            return membersDesc;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getStatus() {
            return status;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBudgetAmount(int budgetAmount) {
            this.budgetAmount = budgetAmount;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMembersDesc(String membersDesc) {
            this.membersDesc = membersDesc;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
