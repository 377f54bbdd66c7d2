package com.sysafen.line.model.hotel;

/**
 * A position of a hotel in one map provider's system (GAODE, BAIDU, ...), in millionths of a
 * degree.
 */
public class HotelCoordinatesModel {
    private String provider;
    private String latitude;
    private String longitude;

    public String getProvider() {
        return provider;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
