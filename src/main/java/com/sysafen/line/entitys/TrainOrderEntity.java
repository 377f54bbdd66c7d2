/*
 * Models a page of train orders: an offset plus a list of RecordsBean, each describing one order
 * with its route, times, seat, amounts, contact, invoicing state and fee lines. Most accessors
 * return fields unchanged, with two exceptions: getTicketEntrance turns null or empty into "", and
 * getCanInvoice reports only whether a value was set. Most flags and amounts are boxed (Boolean,
 * Double, Integer), so they can be null, and unboxing an unset one in a condition or in arithmetic
 * throws NullPointerException. toString reads the fields directly, so it shows raw values where
 * those two getters differ.
 */
package com.sysafen.line.entitys;

import android.text.TextUtils;

import java.util.List;

public class TrainOrderEntity {

    /**
     * Stored as given alongside the records; this class neither computes nor advances it.
     */
    private int offset;
    /**
     * Null until set, and stored and returned by reference.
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
     * One order record. getEndStation and isEndStation, and the matching pairs for invoiced and
     * startStation, return the same boxed field, so either name works and both may return null.
     */
    public static class RecordsBean {

        private String orderType;
        private String arrDate;
        private String trainType;
        private String orderStatus;
        private String remark;
        private String depDate;
        private String trainNum;
        /**
         * Amounts are Double, so null means absent rather than zero; nothing here sums feeItems
         * into orderAmount or checks one against the other.
         */
        private Double orderAmount;
        private String orderTime;
        private Boolean startStation;
        private String id;
        private Double seatPrice;
        private Boolean endStation;
        private String payOrderNo;
        private String arrStation;
        private String ticketEntrance;
        private Boolean invoiced;
        private Boolean canInvoice;
        private String depTime;
        private String takeTime;
        private String contactName;
        /**
         * takeDays is a boxed Integer kept independently of the takeTime string; neither is
         * derived from the other or from the dates.
         */
        private Integer takeDays;
        private String seatName;
        private String contactPhone;
        private String depStation;
        private String arrTime;
        private List<FeeItemsBean> feeItems;

        public String getArrDate() {
            return arrDate;
        }

        public String getArrStation() {
            return arrStation;
        }

        public String getArrTime() {
            return arrTime;
        }

        /**
         * Returns whether canInvoice was set, not its value. Null gives false, while both
         * Boolean.TRUE and Boolean.FALSE give true, so an order stored with canInvoice false still
         * reads as true here. Only a null canInvoice, whether never set or set through
         * setCanInvoice(null), yields false.
         */
        public Boolean getCanInvoice() {
            return Boolean.valueOf(null != canInvoice);
        }

        public String getContactName() {
            return contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getDepDate() {
            return depDate;
        }

        public String getDepStation() {
            return depStation;
        }

        public String getDepTime() {
            return depTime;
        }

        public Boolean getEndStation() {
            return endStation;
        }

        public List<FeeItemsBean> getFeeItems() {
            return feeItems;
        }

        public String getId() {
            return id;
        }

        public Boolean getInvoiced() {
            return invoiced;
        }

        public Double getOrderAmount() {
            return orderAmount;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getPayOrderNo() {
            return payOrderNo;
        }

        public String getRemark() {
            return remark;
        }

        public String getSeatName() {
            return seatName;
        }

        public Double getSeatPrice() {
            return seatPrice;
        }

        public Boolean getStartStation() {
            return startStation;
        }

        public Integer getTakeDays() {
            return takeDays;
        }

        public String getTakeTime() {
            return takeTime;
        }

        public String getTicketEntrance() {
            // Android's TextUtils.isEmpty is true for both null and "", and the other branch
            // returns a non-empty string, so callers always get a non-null result. For example, a
            // null ticketEntrance comes back as "".
            if (TextUtils.isEmpty(ticketEntrance)) {
                return "";
            } else {
                return ticketEntrance;
            }
        }

        public String getTrainNum() {
            return trainNum;
        }

        public String getTrainType() {
            return trainType;
        }

        public Boolean isEndStation() {
            return endStation;
        }

        public Boolean isInvoiced() {
            return invoiced;
        }

        public Boolean isStartStation() {
            return startStation;
        }

        public void setArrDate(String arrDate) {
            this.arrDate = arrDate;
        }

        public void setArrStation(String arrStation) {
            this.arrStation = arrStation;
        }

        public void setArrTime(String arrTime) {
            this.arrTime = arrTime;
        }

        public void setCanInvoice(Boolean canInvoice) {
            this.canInvoice = canInvoice;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public void setDepDate(String depDate) {
            this.depDate = depDate;
        }

        public void setDepStation(String depStation) {
            this.depStation = depStation;
        }

        public void setDepTime(String depTime) {
            this.depTime = depTime;
        }

        public void setEndStation(Boolean endStation) {
            this.endStation = endStation;
        }

        public void setFeeItems(List<FeeItemsBean> feeItems) {
            this.feeItems = feeItems;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInvoiced(Boolean invoiced) {
            this.invoiced = invoiced;
        }

        public void setOrderAmount(Double orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setPayOrderNo(String payOrderNo) {
            this.payOrderNo = payOrderNo;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSeatName(String seatName) {
            this.seatName = seatName;
        }

        public void setSeatPrice(Double seatPrice) {
            this.seatPrice = seatPrice;
        }

        public void setStartStation(Boolean startStation) {
            this.startStation = startStation;
        }

        public void setTakeDays(Integer takeDays) {
            this.takeDays = takeDays;
        }

        public void setTakeTime(String takeTime) {
            this.takeTime = takeTime;
        }

        public void setTicketEntrance(String ticketEntrance) {
            this.ticketEntrance = ticketEntrance;
        }

        public void setTrainNum(String trainNum) {
            this.trainNum = trainNum;
        }

        public void setTrainType(String trainType) {
            this.trainType = trainType;
        }

        @Override
        public String toString() {
            // Builds the text straight from the fields and bypasses the getters, so a null
            // ticketEntrance prints as 'null' and canInvoice prints its stored value, not
            // getCanInvoice's result. feeItems is appended through the list's own toString;
            // because FeeItemsBean does not override toString, each entry shows Object's default
            // class-name-and-hash form, and an unset list prints as null.
            return "RecordsBean{" +
                    "orderType='" + orderType + '\'' +
                    ", arrDate='" + arrDate + '\'' +
                    ", trainType='" + trainType + '\'' +
                    ", orderStatus='" + orderStatus + '\'' +
                    ", remark='" + remark + '\'' +
                    ", depDate='" + depDate + '\'' +
                    ", trainNum='" + trainNum + '\'' +
                    ", orderAmount=" + orderAmount +
                    ", orderTime='" + orderTime + '\'' +
                    ", startStation=" + startStation +
                    ", id=" + id +
                    ", seatPrice=" + seatPrice +
                    ", endStation=" + endStation +
                    ", payOrderNo='" + payOrderNo + '\'' +
                    ", arrStation='" + arrStation + '\'' +
                    ", ticketEntrance='" + ticketEntrance + '\'' +
                    ", invoiced=" + invoiced +
                    ", canInvoice=" + canInvoice +
                    ", depTime='" + depTime + '\'' +
                    ", takeTime='" + takeTime + '\'' +
                    ", contactName='" + contactName + '\'' +
                    ", takeDays=" + takeDays +
                    ", seatName='" + seatName + '\'' +
                    ", contactPhone='" + contactPhone + '\'' +
                    ", depStation='" + depStation + '\'' +
                    ", arrTime='" + arrTime + '\'' +
                    ", feeItems=" + feeItems +
                    '}';
        }

        /**
         * A third fee-line type, distinct from those in TicketOrderEntity and TrainBookEntity: its
         * price is a boxed Double that may be null, and it has no count.
         */
        public static class FeeItemsBean {

            private String feeCategory;
            private String itemName;
            /**
             * Null until setItemPrice is called, so unboxing it to total the fee lines throws
             * NullPointerException for any entry that has no price.
             */
            private Double itemPrice;

            public String getFeeCategory() {
                return feeCategory;
            }

            public String getItemName() {
                return itemName;
            }

            public Double getItemPrice() {
                return itemPrice;
            }

            public void setFeeCategory(String feeCategory) {
                this.feeCategory = feeCategory;
            }

            public void setItemName(String itemName) {

                this.itemName = itemName;
            }

            public void setItemPrice(Double itemPrice) {
                this.itemPrice = itemPrice;
            }
        }
    }
}
