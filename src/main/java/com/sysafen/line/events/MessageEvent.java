/*
 * A mutable bag of values passed between screens. type tells what happened, and the other fields
 * carry its data. city, latitude and longitude have setters but no getters here, so this class
 * lets them be set but not read.
 */
package com.sysafen.line.events;

/**
 * EventBus 消息，由 EventBusUtils 组装发送
 */
public class MessageEvent {
    private int type;
    private int index;
    private String status;
    private String data;
    private String city;
    /**
     * Primitive doubles, so an event sent without a position carries 0, 0.
     */
    private double latitude;
    private double longitude;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
