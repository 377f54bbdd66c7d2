/*
 * Holds one train run summary: train number, start train code and date, start and end station
 * telecodes, departure and arrival times, and a nested TrainDetailDto object. It has only plain
 * getters and setters with no defaults, and unlike TrainStopDetailDto it does not implement
 * Serializable.
 */
package com.sysafen.line.entitys;

public class TrainStopInfoDto {

    /**
     * arriveTime : string
     * end_station_telecode : string
     * startTime : string
     * startTrainCode : string
     * startTrainDate : string
     * start_station_telecode : string
     * trainNo : string
     * trainDetail : TrainDetailDto
     */

    private String arriveTime;
    /**
     * Station telecodes and times are raw strings; nothing here parses, trims or validates them.
     */
    private String end_station_telecode;
    private String startTime;
    private String startTrainCode;
    private String startTrainDate;
    private String start_station_telecode;
    /**
     * trainNo is a separate field from startTrainCode; setting one never updates the other.
     */
    private String trainNo;

    /**
     * Nested object, null until setTrainDetail runs; getTrainDetail returns the stored reference
     * itself, so changes made through it show up in this object.
     */
    private TrainDetailDto trainDetail;


    public String getArriveTime() {
        return arriveTime;
    }

    public String getEnd_station_telecode() {
        return end_station_telecode;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStartTrainCode() {
        return startTrainCode;
    }

    public String getStartTrainDate() {
        return startTrainDate;
    }

    public String getStart_station_telecode() {
        return start_station_telecode;
    }


    public TrainDetailDto getTrainDetail() {
        return trainDetail;
    }

    public String getTrainNo() {
        return trainNo;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public void setEnd_station_telecode(String end_station_telecode) {
        this.end_station_telecode = end_station_telecode;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStartTrainCode(String startTrainCode) {
        this.startTrainCode = startTrainCode;
    }

    public void setStartTrainDate(String startTrainDate) {
        this.startTrainDate = startTrainDate;
    }

    public void setStart_station_telecode(String start_station_telecode) {
        this.start_station_telecode = start_station_telecode;
    }

    public void setTrainDetail(TrainDetailDto trainDetail) {
        this.trainDetail = trainDetail;
    }

    public void setTrainNo(String trainNo) {
        this.trainNo = trainNo;
    }

}
