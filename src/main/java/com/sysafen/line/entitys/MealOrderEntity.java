/*
 * Holds a batch of meal orders as an int offset and a list of RecordsBean rows. Each row records
 * the order number, concatName and concatPhone, mealNum, the order and meal times, a preference,
 * address and city, an average budget, a remark and an int status. Accessors are plain and perform
 * no checks.
 */
package com.sysafen.line.entitys;

import java.util.List;

public class MealOrderEntity {

    /**
     * Zero until set; the class never derives it from the records.
     */
    private int offset;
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
     * One meal order. Its int fields read 0 when never set, and its String fields read null.
     */
    public static class RecordsBean {

        private String id;
        private String orderNo;
        /**
         * concatName and concatPhone are plain strings; no format check is applied to the phone.
         */
        private String concatName;
        private String concatPhone;
        /**
         * mealNum accepts any int, including zero or negative counts.
         */
        private int mealNum;
        /**
         * orderTime and mealTime are text as received; no date parsing or comparison happens here.
         */
        private String orderTime;
        private String mealTime;
        private String mealPrefer;
        private String address;
        private String cityName;
        /**
         * Primitive int budget with no unit or range check in this class.
         */
        private int avgBudget;
        private String remark;
        /**
         * Status code kept as an int. The class defines no meaning for its values, and a status
         * that was never set reads as 0.
         */
        private int status;

        public String getAddress() {
            return address;
        }

        public int getAvgBudget() {
            return avgBudget;
        }

        public String getCityName() {
            return cityName;
        }

        public String getConcatName() {
            return concatName;
        }

        public String getConcatPhone() {
            return concatPhone;
        }

        public String getId() {
            return id;
        }

        public int getMealNum() {
            return mealNum;
        }

        public String getMealPrefer() {
            return mealPrefer;
        }

        public String getMealTime() {
            return mealTime;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getRemark() {
            return remark;
        }

        public int getStatus() {
            return status;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAvgBudget(int avgBudget) {
            this.avgBudget = avgBudget;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setConcatName(String concatName) {
            this.concatName = concatName;
        }

        public void setConcatPhone(String concatPhone) {
            this.concatPhone = concatPhone;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMealNum(int mealNum) {
            this.mealNum = mealNum;
        }

        public void setMealPrefer(String mealPrefer) {
            this.mealPrefer = mealPrefer;
        }

        public void setMealTime(String mealTime) {
            this.mealTime = mealTime;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
