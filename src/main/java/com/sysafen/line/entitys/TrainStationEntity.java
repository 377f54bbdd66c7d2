package com.sysafen.line.entitys;

/**
 * A train station found by name.
 */
public class TrainStationEntity {
    private String stationName;
    private String telecode;

    public String getStationName() {
        return stationName;
    }

    public String getTelecode() {
        return telecode;
    }
}
