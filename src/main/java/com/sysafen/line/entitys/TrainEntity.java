/*
 * One train from a search reply, with its number, type, end stations, times and a list of seat
 * classes. Each seat class has a key, a name, a price and a remaining count. All fields are
 * read-only.
 */
package com.sysafen.line.entitys;

import java.util.List;

/**
 * A train of the search result; takeDays is the number of days the trip crosses.
 */
public class TrainEntity {
    private String trainNum;
    private String trainType;
    private String startStationName;
    private String endStationName;
    private String startTime;
    private String endTime;
    private String takeTime;
    /**
     * Boxed, so unboxing a null takeDays throws. Check it for null first.
     */
    private Integer takeDays;
    private boolean startStation;
    private boolean endStation;
    private List<SeatsBean> seats;

    public String getTrainNum() {
        return trainNum;
    }

    public String getTrainType() {
        return trainType;
    }

    public String getStartStationName() {
        return startStationName;
    }

    public String getEndStationName() {
        return endStationName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getTakeTime() {
        return takeTime;
    }

    public Integer getTakeDays() {
        return takeDays;
    }

    public boolean isStartStation() {
        return startStation;
    }

    public boolean isEndStation() {
        return endStation;
    }

    public List<SeatsBean> getSeats() {
        return seats;
    }

    public static class SeatsBean {
        private String key;
        private String seatName;
        /**
         * A double price means sums of seat prices carry floating-point rounding.
         */
        private double price;
        /**
         * An int, so it reads 0 when the reply gives no count.
         */
        private int inventory;

        public String getKey() {
            return key;
        }

        public String getSeatName() {
            return seatName;
        }

        public double getPrice() {
            return price;
        }

        public int getInventory() {
            return inventory;
        }
    }
}
