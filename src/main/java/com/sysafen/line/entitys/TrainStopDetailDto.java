/*
 * Holds one stop of a train timetable as flat strings: station name and codes, arrival, departure
 * and stopover times, delay and ticket fields, and start and end station details. Every field is a
 * String, so values such as distance, lat and lon need parsing before arithmetic. Two helpers
 * format raw values for display: formatStopTime appends a minute suffix and formatTime inserts a
 * colon into a time string. It implements Serializable without a serialVersionUID, so the JVM
 * derives one from the class shape, and adding or removing fields breaks reading older serialized
 * forms.
 */
package com.sysafen.line.entitys;

import java.io.Serializable;

public class TrainStopDetailDto implements Serializable {

    /**
     * stationNo is text, so sorting stops by it compares strings lexically, e.g. "10" sorts before
     * "9"; parse to a number for numeric order.
     */
    private String stationNo;
    private String dispTrainCode;
    /**
     * formatStopTime never reads this field: its parameter of the same name shadows it, so the
     * value has to be passed in, e.g. formatStopTime(getStopover_time()).
     */
    private String stopover_time;
    /**
     * lat and lon are kept as strings; parse them, e.g. with Double.parseDouble, before
     * arithmetic, and that call throws on null or non-numeric text.
     */
    private String lat;
    private String lon;

    private String exit; //出站口
    /**
     * Names such as bureau_code keep underscores while others are camelCase; each getter and
     * setter copies its field's spelling, so renaming a field or accessor changes the property
     * name that any name-based mapping sees.
     */
    private String bureau_code;
    private String local_arrive_time;
    private String stationName;
    private String stationTelecode;
    /**
     * arriveTime and startTime are raw strings; formatTime turns any value of four or more
     * characters passed to it into the two-colon-two form using its first four characters.
     */
    private String arriveTime;
    private String corporation_code;
    private String startTime;
    private String country_flag;
    private String train_flag;
    /**
     * arraiveDifference and the other difference and delay fields are stored as text, with no
     * parsing or validation here.
     */
    private String arraiveDifference;
    private String ticketDelay;
    private String country_code;
    private String fact_arraive_date_time;
    private String runningTime;
    private String ticketStatus;
    private String wicket;  //检票口
    private String fact_day_difference;
    private String start_station_name;
    private String jiaolu_corporation_code;
    private String start_station_telecode;
    private String fact_train_date_time;
    private String end_station_telecode;
    private String end_station_name;
    private String local_start_time;
    /**
     * passFlag is a raw string code; this class does not interpret its values.
     */
    private String passFlag;
    private String station_corporation_code;
    private String startTrainCode;
    private String arraiveDate;
    /**
     * trainDate, startTrainDate and arraiveDate are plain text; no date parsing or format check
     * happens in this class.
     */
    private String trainDate;
    private String ticketEarly;
    private String fact_arraive_difference;
    private String ticketDelayDataFlag;
    private String jiaolu_dept_train;
    private String distance;
    private String time_interval;
    private String channel;
    /**
     * dayDifference and fact_day_difference are strings; convert them, e.g. with Integer.parseInt,
     * before arithmetic, which throws NumberFormatException on null or non-numeric text.
     */
    private String dayDifference;
    private String stationTrainCode;
    private String startTrainDate;
    private String waitingRoom;
    private String center_notice_code;
    private String jiaolu_train_style;
    private String country_name;
    private String train_style;


    /**
     * Formats the argument, not the field. null gives "----"; anything else gets "分" appended
     * unchanged, so "5" gives "5分" and "" gives "分".
     */
    public String formatStopTime(String stopover_time) {
        if (stopover_time == null ) {
            return "----";
        }
        return stopover_time+"分";
    }

    /**
     * Inserts a colon after the first two of the first four characters: "0830" gives "08:30", and
     * "083015" also gives "08:30" because characters past the fourth are dropped.
     */
    public String formatTime(String time) {
        // Values that are null or shorter than four characters come back unchanged, so "830" stays
        // "830" and null stays null; this guard keeps substring(2, 4) from throwing
        // StringIndexOutOfBoundsException. Characters are not checked to be digits, so "abcd"
        // becomes "ab:cd".
        if (time == null || time.length() < 4) {
            return time;
        }
        // For any input of four or more characters the result is exactly five characters long:
        // two, a colon, two.
        return time.substring(0, 2) +":"+time.substring(2, 4);
    }

    public String getStationNo() {
        return stationNo;
    }

    public String getDispTrainCode() {
        return dispTrainCode;
    }

    /**
     * Returns the raw stored value without the minute suffix; pass it to formatStopTime for
     * display text.
     */
    public String getStopover_time() {
        return stopover_time;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getExit() {
        return exit;
    }

    public String getBureau_code() {
        return bureau_code;
    }

    public String getLocal_arrive_time() {
        return local_arrive_time;
    }

    public String getStationName() {
        return stationName;
    }

    public String getStationTelecode() {
        return stationTelecode;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public String getCorporation_code() {
        return corporation_code;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getCountry_flag() {
        return country_flag;
    }

    public String getTrain_flag() {
        return train_flag;
    }

    public String getArraiveDifference() {
        return arraiveDifference;
    }

    public String getTicketDelay() {
        return ticketDelay;
    }

    public String getCountry_code() {
        return country_code;
    }

    public String getFact_arraive_date_time() {
        return fact_arraive_date_time;
    }

    public String getRunningTime() {
        return runningTime;
    }

    public String getTicketStatus() {
        return ticketStatus;
    }

    public String getWicket() {
        return wicket;
    }

    public String getFact_day_difference() {
        return fact_day_difference;
    }

    public String getStart_station_name() {
        return start_station_name;
    }

    public String getJiaolu_corporation_code() {
        return jiaolu_corporation_code;
    }

    public String getStart_station_telecode() {
        return start_station_telecode;
    }

    public String getFact_train_date_time() {
        return fact_train_date_time;
    }

    public String getEnd_station_telecode() {
        return end_station_telecode;
    }

    public String getEnd_station_name() {
        return end_station_name;
    }

    public String getLocal_start_time() {
        return local_start_time;
    }

    public String getPassFlag() {
        return passFlag;
    }

    /**
     * Returns false whatever the fields hold; it reads none of them.
     */
    public boolean isCurrentStation() {
        return false;
    }

    public String getStation_corporation_code() {
        return station_corporation_code;
    }

    public String getStartTrainCode() {
        return startTrainCode;
    }

    public String getArraiveDate() {
        return arraiveDate;
    }

    public String getTrainDate() {
        return trainDate;
    }

    public String getTicketEarly() {
        return ticketEarly;
    }

    public String getFact_arraive_difference() {
        return fact_arraive_difference;
    }

    public String getTicketDelayDataFlag() {
        return ticketDelayDataFlag;
    }

    public String getJiaolu_dept_train() {
        return jiaolu_dept_train;
    }

    public String getDistance() {
        return distance;
    }

    public String getTime_interval() {
        return time_interval;
    }

    public String getChannel() {
        return channel;
    }

    public String getDayDifference() {
        return dayDifference;
    }

    public String getStationTrainCode() {
        return stationTrainCode;
    }

    public String getStartTrainDate() {
        return startTrainDate;
    }

    public String getWaitingRoom() {
        return waitingRoom;
    }

    public String getCenter_notice_code() {
        return center_notice_code;
    }

    public String getJiaolu_train_style() {
        return jiaolu_train_style;
    }

    public String getCountry_name() {
        return country_name;
    }

    public String getTrain_style() {
        return train_style;
    }

    public void setStationNo(String stationNo) {
        this.stationNo = stationNo;
    }

    public void setDispTrainCode(String dispTrainCode) {
        this.dispTrainCode = dispTrainCode;
    }

    /**
     * Stores the value as given, including null, which formatStopTime later shows as "----".
     */
    public void setStopover_time(String stopover_time) {
        this.stopover_time = stopover_time;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setExit(String exit) {
        this.exit = exit;
    }

    public void setBureau_code(String bureau_code) {
        this.bureau_code = bureau_code;
    }

    public void setLocal_arrive_time(String local_arrive_time) {
        this.local_arrive_time = local_arrive_time;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setStationTelecode(String stationTelecode) {
        this.stationTelecode = stationTelecode;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public void setCorporation_code(String corporation_code) {
        this.corporation_code = corporation_code;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setCountry_flag(String country_flag) {
        this.country_flag = country_flag;
    }

    public void setTrain_flag(String train_flag) {
        this.train_flag = train_flag;
    }

    public void setArraiveDifference(String arraiveDifference) {
        this.arraiveDifference = arraiveDifference;
    }

    public void setTicketDelay(String ticketDelay) {
        this.ticketDelay = ticketDelay;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public void setFact_arraive_date_time(String fact_arraive_date_time) {
        this.fact_arraive_date_time = fact_arraive_date_time;
    }

    public void setRunningTime(String runningTime) {
        this.runningTime = runningTime;
    }

    public void setTicketStatus(String ticketStatus) {
        this.ticketStatus = ticketStatus;
    }

    public void setWicket(String wicket) {
        this.wicket = wicket;
    }

    public void setFact_day_difference(String fact_day_difference) {
        this.fact_day_difference = fact_day_difference;
    }

    public void setStart_station_name(String start_station_name) {
        this.start_station_name = start_station_name;
    }

    public void setJiaolu_corporation_code(String jiaolu_corporation_code) {
        this.jiaolu_corporation_code = jiaolu_corporation_code;
    }

    public void setStart_station_telecode(String start_station_telecode) {
        this.start_station_telecode = start_station_telecode;
    }

    public void setFact_train_date_time(String fact_train_date_time) {
        this.fact_train_date_time = fact_train_date_time;
    }

    public void setEnd_station_telecode(String end_station_telecode) {
        this.end_station_telecode = end_station_telecode;
    }

    public void setEnd_station_name(String end_station_name) {
        this.end_station_name = end_station_name;
    }

    public void setLocal_start_time(String local_start_time) {
        this.local_start_time = local_start_time;
    }

    public void setPassFlag(String passFlag) {
        this.passFlag = passFlag;
    }

    public void setStation_corporation_code(String station_corporation_code) {
        this.station_corporation_code = station_corporation_code;
    }

    public void setStartTrainCode(String startTrainCode) {
        this.startTrainCode = startTrainCode;
    }

    public void setArraiveDate(String arraiveDate) {
        this.arraiveDate = arraiveDate;
    }

    public void setTrainDate(String trainDate) {
        this.trainDate = trainDate;
    }

    public void setTicketEarly(String ticketEarly) {
        this.ticketEarly = ticketEarly;
    }

    public void setFact_arraive_difference(String fact_arraive_difference) {
        this.fact_arraive_difference = fact_arraive_difference;
    }

    public void setTicketDelayDataFlag(String ticketDelayDataFlag) {
        this.ticketDelayDataFlag = ticketDelayDataFlag;
    }

    public void setJiaolu_dept_train(String jiaolu_dept_train) {
        this.jiaolu_dept_train = jiaolu_dept_train;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setTime_interval(String time_interval) {
        this.time_interval = time_interval;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDayDifference(String dayDifference) {
        this.dayDifference = dayDifference;
    }

    public void setStationTrainCode(String stationTrainCode) {
        this.stationTrainCode = stationTrainCode;
    }

    public void setStartTrainDate(String startTrainDate) {
        this.startTrainDate = startTrainDate;
    }

    public void setWaitingRoom(String waitingRoom) {
        this.waitingRoom = waitingRoom;
    }

    public void setCenter_notice_code(String center_notice_code) {
        this.center_notice_code = center_notice_code;
    }

    public void setJiaolu_train_style(String jiaolu_train_style) {
        this.jiaolu_train_style = jiaolu_train_style;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public void setTrain_style(String train_style) {
        this.train_style = train_style;
    }
}
