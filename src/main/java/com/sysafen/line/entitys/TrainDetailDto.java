/*
 * Groups a train code, a combined code string, an optional timestamp and a list of
 * TrainStopDetailDto entries under stopTime, with plain getters and setters and no logic.
 */
package com.sysafen.line.entitys;

import java.util.List;

public class TrainDetailDto {
    private String stationTrainCodeAll;
    private List<TrainStopDetailDto> stopTime;

    /**
     * Boxed Long, so it is null rather than 0 until set.
     */
    private Long timestamp;
    private String trainCode;

    public String getStationTrainCodeAll() {
        return stationTrainCodeAll;
    }

    public List<TrainStopDetailDto> getStopTime() {
        return stopTime;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getTrainCode() {
        return trainCode;
    }

    public void setStationTrainCodeAll(String stationTrainCodeAll) {
        this.stationTrainCodeAll = stationTrainCodeAll;
    }

    public void setStopTime(List<TrainStopDetailDto> stopTime) {
        this.stopTime = stopTime;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTrainCode(String trainCode) {
        this.trainCode = trainCode;
    }
}
