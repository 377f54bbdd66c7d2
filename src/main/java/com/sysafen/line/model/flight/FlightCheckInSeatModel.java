/*
 * Holds a check-in seat-selection result in three parts: a TravelInfoBean for the flight, a
 * PassengerInfoBean for the ticket and seat outcome, and a list of SeatMapInfoBean entries. Each
 * SeatMapInfoBean holds FlightCheckInSeatRowModel rows, and each row carries its individual seats.
 * The nested classes are static, so each can be built and filled on its own, and the outer model
 * only links them through its three references. None of these types has logic; lists and nested
 * objects are stored by reference and stay null until set.
 */
package com.sysafen.line.model.flight;

import java.util.List;

public class FlightCheckInSeatModel {

    /**
     * Null until set, so callers reading travelInfo, passengerInfo or seatMapInfo must check for
     * null before using them.
     */
    private TravelInfoBean travelInfo;
    private PassengerInfoBean passengerInfo;
    /**
     * Stored by reference, so adding to the list that was passed in also changes what
     * getSeatMapInfo returns.
     */
    private List<SeatMapInfoBean> seatMapInfo;

    public TravelInfoBean getTravelInfo() {
        return travelInfo;
    }

    public void setTravelInfo(TravelInfoBean travelInfo) {
        this.travelInfo = travelInfo;
    }

    public PassengerInfoBean getPassengerInfo() {
        return passengerInfo;
    }

    public void setPassengerInfo(PassengerInfoBean passengerInfo) {
        this.passengerInfo = passengerInfo;
    }

    public List<SeatMapInfoBean> getSeatMapInfo() {
        return seatMapInfo;
    }

    public void setSeatMapInfo(List<SeatMapInfoBean> seatMapInfo) {
        this.seatMapInfo = seatMapInfo;
    }

    /**
     * Flight-level details. Several fields are typed Object rather than String, so they hold
     * whatever object was stored, and a reader must check for null and the runtime type before
     * casting.
     */
    public static class TravelInfoBean {

        /**
         * A primitive boolean, so it reads false both when set to false and when never set; the
         * value alone cannot tell these apart.
         */
        private boolean canDealWith;
        private String airline;
        private String flightNo;
        private Object mobile;
        /**
         * An int code that reads 0 when never set, so a 0 may mean either a stored 0 or no value
         * at all.
         */
        private int ckiType;
        private String destAirportCode;
        /**
         * Typed Object here, while the matching ticket number in PassengerInfoBean is the String
         * tktNum, so moving a value between them needs a check or conversion.
         */
        private Object tktNo;
        private Object reservedSeatNum;
        private Object cabin;
        private Object passengerName;
        private String flightDate;
        /**
         * std is a String while the paired sta field is Object, so the two cannot be read the same
         * way without a type check on sta.
         */
        private String std;
        private String deptCityName;
        private Object tktStatus;
        private Object deptTerminal;
        private String airlineName;
        private Object destTerminal;
        private String destCityName;
        private Object hostFlightNo;
        private Object coupon;
        private Object sta;
        private String deptAirportCode;



        public boolean isCanDealWith() {
            return canDealWith;
        }

        public void setCanDealWith(boolean canDealWith) {
            this.canDealWith = canDealWith;
        }

        public String getAirline() {
            return airline;
        }

        public void setAirline(String airline) {
            this.airline = airline;
        }

        public String getFlightNo() {
            return flightNo;
        }

        public void setFlightNo(String flightNo) {
            this.flightNo = flightNo;
        }

        public Object getMobile() {
            return mobile;
        }

        public void setMobile(Object mobile) {
            this.mobile = mobile;
        }

        public int getCkiType() {
            return ckiType;
        }

        public void setCkiType(int ckiType) {
            this.ckiType = ckiType;
        }

        public String getDestAirportCode() {
            return destAirportCode;
        }

        public void setDestAirportCode(String destAirportCode) {
            this.destAirportCode = destAirportCode;
        }

        public Object getTktNo() {
            return tktNo;
        }

        public void setTktNo(Object tktNo) {
            this.tktNo = tktNo;
        }

        public Object getReservedSeatNum() {
            return reservedSeatNum;
        }

        public void setReservedSeatNum(Object reservedSeatNum) {
            this.reservedSeatNum = reservedSeatNum;
        }

        public Object getCabin() {
            return cabin;
        }

        public void setCabin(Object cabin) {
            this.cabin = cabin;
        }

        public Object getPassengerName() {
            return passengerName;
        }

        public void setPassengerName(Object passengerName) {
            this.passengerName = passengerName;
        }

        public String getFlightDate() {
            return flightDate;
        }

        public void setFlightDate(String flightDate) {
            this.flightDate = flightDate;
        }

        public String getStd() {
            return std;
        }

        public void setStd(String std) {
            this.std = std;
        }

        public String getDeptCityName() {
            return deptCityName;
        }

        public void setDeptCityName(String deptCityName) {
            this.deptCityName = deptCityName;
        }

        public Object getTktStatus() {
            return tktStatus;
        }

        public void setTktStatus(Object tktStatus) {
            this.tktStatus = tktStatus;
        }

        public Object getDeptTerminal() {
            return deptTerminal;
        }

        public void setDeptTerminal(Object deptTerminal) {
            this.deptTerminal = deptTerminal;
        }

        public String getAirlineName() {
            return airlineName;
        }

        public void setAirlineName(String airlineName) {
            this.airlineName = airlineName;
        }

        public Object getDestTerminal() {
            return destTerminal;
        }

        public void setDestTerminal(Object destTerminal) {
            this.destTerminal = destTerminal;
        }

        public String getDestCityName() {
            return destCityName;
        }

        public void setDestCityName(String destCityName) {
            this.destCityName = destCityName;
        }

        public Object getHostFlightNo() {
            return hostFlightNo;
        }

        public void setHostFlightNo(Object hostFlightNo) {
            this.hostFlightNo = hostFlightNo;
        }

        public Object getCoupon() {
            return coupon;
        }

        public void setCoupon(Object coupon) {
            this.coupon = coupon;
        }

        public Object getSta() {
            return sta;
        }

        public void setSta(Object sta) {
            this.sta = sta;
        }

        public String getDeptAirportCode() {
            return deptAirportCode;
        }

        public void setDeptAirportCode(String deptAirportCode) {
            this.deptAirportCode = deptAirportCode;
        }
    }

    /**
     * Passenger-side result: the ticket number and coupon are Strings and resultCode is an int,
     * while the name, statuses, seat numbers and message are Object.
     */
    public static class PassengerInfoBean {

        private Object passengerName;
        private Object tktStatus;
        private Object selectedSeatNum;
        private Object resultMsg;
        /**
         * Separate from the reservedSeatNum in TravelInfoBean; setting one never changes the
         * other, so code that needs both in step must set both.
         */
        private Object reservedSeatNum;
        private String tktNum;
        /**
         * Reads 0 when never set, so a 0 read back cannot by itself show whether a code was
         * stored.
         */
        private int resultCode;
        /**
         * A String here while TravelInfoBean.coupon is Object, so copying one into the other needs
         * a cast or conversion.
         */
        private String coupon;

        public Object getPassengerName() {
            return passengerName;
        }

        public void setPassengerName(Object passengerName) {
            this.passengerName = passengerName;
        }

        public Object getTktStatus() {
            return tktStatus;
        }

        public void setTktStatus(Object tktStatus) {
            this.tktStatus = tktStatus;
        }

        public Object getSelectedSeatNum() {
            return selectedSeatNum;
        }

        public void setSelectedSeatNum(Object selectedSeatNum) {
            this.selectedSeatNum = selectedSeatNum;
        }

        public Object getResultMsg() {
            return resultMsg;
        }

        public void setResultMsg(Object resultMsg) {
            this.resultMsg = resultMsg;
        }

        public Object getReservedSeatNum() {
            return reservedSeatNum;
        }

        public void setReservedSeatNum(Object reservedSeatNum) {
            this.reservedSeatNum = reservedSeatNum;
        }

        public String getTktNum() {
            return tktNum;
        }

        public void setTktNum(String tktNum) {
            this.tktNum = tktNum;
        }

        public int getResultCode() {
            return resultCode;
        }

        public void setResultCode(int resultCode) {
            this.resultCode = resultCode;
        }

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }
    }

    /**
     * One block of the seat map, with an int number, a selection flag and its rows. It gives the
     * chain SeatMapInfoBean to FlightCheckInSeatRowModel to SeatsBean.
     */
    public static class SeatMapInfoBean {

        private int num;
        /**
         * A flag with no link to the rows; changing it leaves every row and SeatsBean untouched.
         */
        private boolean select;
        private List<FlightCheckInSeatRowModel> row;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<FlightCheckInSeatRowModel> getRow() {
            return row;
        }

        public void setRow(List<FlightCheckInSeatRowModel> row) {
            this.row = row;
        }


    }
}
