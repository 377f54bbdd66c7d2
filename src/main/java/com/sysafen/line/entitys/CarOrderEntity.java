/*
 * Holds one page of car orders: an offset plus a list of order records, each a nested RecordsBean
 * with plain getter and setter fields. The offset is a primitive int, so it reads 0 until it is
 * set, while records stays null until setRecords is called. Nothing ties the offset to the list
 * size, and the list passed to setRecords is kept by reference, not copied.
 */
package com.sysafen.line.entitys;

import java.util.List;

public class CarOrderEntity {

    /**
     * A primitive int, so an unset offset and an offset of 0 look the same.
     */
    private int offset;
    /**
     * Null until set; getRecords returns this same reference, so callers iterating it should allow
     * for null.
     */
    private List<RecordsBean> records;

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Declared static, so a record can be built without an outer instance, for example new
     * CarOrderEntity.RecordsBean().
     */
    public static class RecordsBean {

        /**
         * carNum, passengerNum and status are primitive ints that default to 0, so a record that
         * never had them set reports 0 rather than null.
         */
        private int carNum;
        private String carType;
        private String carUsage;
        private String contactName;
        private String contactPhone;
        /**
         * depTime and orderTime are plain Strings; no date parsing or ordering between them is
         * done here.
         */
        private String depTime;
        private String id;
        private String orderNo;
        private String orderTime;
        private int passengerNum;
        private String remark;
        private int status;
        private String tripInfo;
        /**
         * A primitive boolean that defaults to false; by the JavaBeans rule for booleans its
         * getter is named isContainDriver rather than getContainDriver.
         */
        private boolean containDriver;

        public int getCarNum() {
            return carNum;
        }

        public String getCarType() {
            return carType;
        }

        public String getCarUsage() {
            return carUsage;
        }

        public String getContactName() {
            return contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getDepTime() {
            return depTime;
        }

        public String getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public int getPassengerNum() {
            return passengerNum;
        }

        public String getRemark() {
            return remark;
        }

        public int getStatus() {
            return status;
        }

        public String getTripInfo() {
            return tripInfo;
        }

        /**
         * Boolean getter with the is prefix; serializers that follow bean naming map it to the
         * property containDriver.
         */
        public boolean isContainDriver() {
            return containDriver;
        }

        public void setCarNum(int carNum) {
            this.carNum = carNum;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public void setCarUsage(String carUsage) {
            this.carUsage = carUsage;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public void setContainDriver(boolean containDriver) {
            this.containDriver = containDriver;
        }

        public void setDepTime(String depTime) {
            this.depTime = depTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public void setPassengerNum(int passengerNum) {
            this.passengerNum = passengerNum;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTripInfo(String tripInfo) {
            this.tripInfo = tripInfo;
        }
    }
}
