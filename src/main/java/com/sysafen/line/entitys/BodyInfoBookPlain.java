/*
 * Holds the data of one booking request as mutable fields, each read and written only through a
 * plain getter and setter pair with no checks or conversion. Callers fill it field by field, so
 * nothing here makes sure that required values are set or that related values agree, such as a
 * station name and its code or a departure and arrival time. Lists and the nested contact object
 * are kept by reference, so whatever a caller passes in stays shared with that caller.
 */
package com.sysafen.line.entitys;

import com.sysafen.line.model.flight.FeeItemModel;

import java.util.List;

/**
 * No constructor is declared, so the default no-argument constructor creates an instance with
 * every field null, including the Integer flags and the lists.
 */
public class BodyInfoBookPlain {
    // 接收无座
    private Integer acceptNoSeat;
    // 接受其他等级
    private Integer acceptOthers;
    // 接收座位
    private String acceptSeat;

    //b2b账户
    private String accountNo;
    /**
     * Kept as a plain String and returned by getAccountPwd exactly as it was set; the class does
     * not transform it.
     */
    private String accountPwd;
    private String bedLevel;

    // 是否选座
    private String chooseSeats;
    /**
     * Stored apart from contactInfo below; setting one does not fill in or check the other.
     */
    private String contactId;
    //联系人信息
    private ContactInfoDto contactInfo;


    //车次类型
    private String trainType;

    /**
     * The fee items reuse FeeItemModel from the flight model package; the list reference is stored
     * as given and not copied.
     */
    private List<FeeItemModel> feeItemsList;
    // 是否静音车厢
    private String isQuietSeat;
    private String onlineBookingBunk;
    private String outOrderNo;
    /**
     * Null until setPassengers is called; an empty list is also accepted, since the setter does no
     * checks.
     */
    private List<PassengerDto> passengers;
    // 保险id
    private List<String> insuranceIds;

    private String last;

    // 出发站
    private String departureStation;
    // 终点站
    private String terminalStation;
    /**
     * An Integer rather than an int, so null (never set) stays distinct from 0.
     */
    private Integer crossingDays;

    /**
     * Each station is held both as a name and as a code in separate fields; changing one leaves
     * the other as it was, so callers must keep each pair in step.
     */
    private String fromStationCode;
    private String fromStation;
    private String toStation;
    private String toStationCode;
    // 车次号/班次号
    private String trainNo;
    // 出发时间
    private String fromTime;
    // 到达时间
    private String toTime;
    // 发车时间
    private String travelDate;
    /**
     * Like the time fields above it, this is a raw String; no date or time format is parsed or
     * enforced here.
     */
    private String validTime;

    /**
     * Returns the boxed value; assigning a null result to an int unboxes it and throws
     * NullPointerException, which applies to every Integer getter in this class.
     */
    public Integer getAcceptNoSeat() {
        return acceptNoSeat;
    }

    public Integer getAcceptOthers() {
        return acceptOthers;
    }

    public String getAcceptSeat() {
        return acceptSeat;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountPwd() {
        return accountPwd;
    }

    public String getBedLevel() {
        return bedLevel;
    }

    public String getChooseSeats() {
        return chooseSeats;
    }

    public String getContactId() {
        return contactId;
    }

    public ContactInfoDto getContactInfo() {
        return contactInfo;
    }

    public Integer getCrossingDays() {
        return crossingDays;
    }

    public String getDepartureStation() {
        return departureStation;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * object's fee items.
     */
    public List<FeeItemModel> getFeeItemsList() {
        return feeItemsList;
    }

    public String getFromStation() {
        return fromStation;
    }

    public String getFromStationCode() {
        return fromStationCode;
    }

    public String getFromTime() {
        return fromTime;
    }

    public List<String> getInsuranceIds() {
        return insuranceIds;
    }

    public String getIsQuietSeat() {
        return isQuietSeat;
    }

    public String getLast() {
        return last;
    }

    public String getOnlineBookingBunk() {
        return onlineBookingBunk;
    }

    public String getOutOrderNo() {
        return outOrderNo;
    }

    /**
     * Hands back the same list that was set, so changes made by the caller show up here, and the
     * reverse is also true.
     */
    public List<PassengerDto> getPassengers() {
        return passengers;
    }

    public String getTerminalStation() {
        return terminalStation;
    }

    public String getToStation() {
        return toStation;
    }

    public String getToStationCode() {
        return toStationCode;
    }

    public String getToTime() {
        return toTime;
    }

    public String getTrainNo() {
        return trainNo;
    }

    public String getTrainType() {
        return trainType;
    }

    public String getTravelDate() {
        return travelDate;
    }

    public String getValidTime() {
        return validTime;
    }

    /**
     * Stores the value without range checks; any Integer, including null, is accepted.
     */
    public void setAcceptNoSeat(Integer acceptNoSeat) {
        this.acceptNoSeat = acceptNoSeat;
    }

    public void setAcceptOthers(Integer acceptOthers) {
        this.acceptOthers = acceptOthers;
    }

    public void setAcceptSeat(String acceptSeat) {
        this.acceptSeat = acceptSeat;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAccountPwd(String accountPwd) {
        this.accountPwd = accountPwd;
    }

    public void setBedLevel(String bedLevel) {
        this.bedLevel = bedLevel;
    }

    public void setChooseSeats(String chooseSeats) {
        this.chooseSeats = chooseSeats;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setContactInfo(ContactInfoDto contactInfo) {
        this.contactInfo = contactInfo;
    }

    public void setCrossingDays(Integer crossingDays) {
        this.crossingDays = crossingDays;
    }

    public void setDepartureStation(String departureStation) {
        this.departureStation = departureStation;
    }

    /**
     * Keeps the caller's list reference, so later edits by the caller to that list show up in this
     * object.
     */
    public void setFeeItemsList(List<FeeItemModel> feeItemsList) {
        this.feeItemsList = feeItemsList;
    }

    public void setFromStation(String fromStation) {
        this.fromStation = fromStation;
    }

    public void setFromStationCode(String fromStationCode) {
        this.fromStationCode = fromStationCode;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public void setInsuranceIds(List<String> insuranceIds) {
        this.insuranceIds = insuranceIds;
    }

    public void setIsQuietSeat(String isQuietSeat) {
        this.isQuietSeat = isQuietSeat;
    }

    public void setLast(String last) {
        this.last = last;
    }

    public void setOnlineBookingBunk(String onlineBookingBunk) {
        this.onlineBookingBunk = onlineBookingBunk;
    }

    public void setOutOrderNo(String outOrderNo) {
        this.outOrderNo = outOrderNo;
    }

    /**
     * Replaces the whole passenger list reference; it does not merge with any list set earlier.
     */
    public void setPassengers(List<PassengerDto> passengers) {
        this.passengers = passengers;
    }

    public void setTerminalStation(String terminalStation) {
        this.terminalStation = terminalStation;
    }

    public void setToStation(String toStation) {
        this.toStation = toStation;
    }

    public void setToStationCode(String toStationCode) {
        this.toStationCode = toStationCode;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }

    public void setTrainNo(String trainNo) {
        this.trainNo = trainNo;
    }

    public void setTrainType(String trainType) {
        this.trainType = trainType;
    }

    public void setTravelDate(String travelDate) {
        this.travelDate = travelDate;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }
}
