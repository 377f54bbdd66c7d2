/*
 * Carries one train booking choice as mutable data: train number, departure and arrival stations
 * and cities, date and time strings, travel time, seat type and count, an id, and fee lines in the
 * nested FeeItemsBean. Fields are filled only through setters and returned unchanged; nothing here
 * checks or derives a value. Unlike the flight order class it does not implement Serializable.
 */
package com.sysafen.line.entitys;

import java.util.List;

public class TrainBookEntity {

    private String trainNo;
    private String depStation;
    private String depCity;
    private String arrStation;
    private String arrCity;
    private String depTime;
    private String arrTime;
    private String depDate;
    private String arrDate;
    /**
     * travelTime and seatCount are int and read as 0 when unset, while the date and time fields
     * are strings kept exactly as set.
     */
    private int travelTime;
    private String seatType;
    private int seatCount;
    private String id;
    /**
     * Stored by reference and null until set; getFeeItems returns the same list, so edits through
     * it change this booking.
     */
    private List<FeeItemsBean> feeItems;

    public String getTrainNo() {
        return trainNo;
    }

    public String getDepStation() {
        return depStation;
    }

    public String getDepCity() {
        return depCity;
    }

    public String getArrStation() {
        return arrStation;
    }

    public String getArrCity() {
        return arrCity;
    }

    public String getDepTime() {
        return depTime;
    }

    public String getArrTime() {
        return arrTime;
    }

    public String getDepDate() {
        return depDate;
    }

    public String getArrDate() {
        return arrDate;
    }

    public int getTravelTime() {
        return travelTime;
    }

    public String getSeatType() {
        return seatType;
    }

    public int getSeatCount() {
        return seatCount;
    }

    public String getId() {
        return id;
    }

    public List<FeeItemsBean> getFeeItems() {
        return feeItems;
    }

    public void setTrainNo(String trainNo) {
        this.trainNo = trainNo;
    }

    public void setDepStation(String depStation) {
        this.depStation = depStation;
    }

    public void setDepCity(String depCity) {
        this.depCity = depCity;
    }

    public void setArrStation(String arrStation) {
        this.arrStation = arrStation;
    }

    public void setArrCity(String arrCity) {
        this.arrCity = arrCity;
    }

    public void setDepTime(String depTime) {
        this.depTime = depTime;
    }

    public void setArrTime(String arrTime) {
        this.arrTime = arrTime;
    }

    public void setDepDate(String depDate) {
        this.depDate = depDate;
    }

    public void setArrDate(String arrDate) {
        this.arrDate = arrDate;
    }

    public void setTravelTime(int travelTime) {
        this.travelTime = travelTime;
    }

    public void setSeatType(String seatType) {
        this.seatType = seatType;
    }

    public void setSeatCount(int seatCount) {
        this.seatCount = seatCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setFeeItems(List<FeeItemsBean> feeItems) {
        this.feeItems = feeItems;
    }

    /**
     * A different type from TicketOrderEntity.FeeItemsBean despite the same simple name: it has no
     * count field and is not Serializable, so code handling both must refer to each through its
     * enclosing class.
     */
    public static class FeeItemsBean {

        private String itemName;
        private double itemPrice;
        private String feeCategory;

        public String getItemName() {
            return itemName;
        }

        public double getItemPrice() {
            return itemPrice;
        }

        public String getFeeCategory() {
            return feeCategory;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setItemPrice(double itemPrice) {
            this.itemPrice = itemPrice;
        }

        public void setFeeCategory(String feeCategory) {
            this.feeCategory = feeCategory;
        }
    }
}
