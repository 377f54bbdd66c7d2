/*
 * Holds the criteria of one hotel list request as fields with plain getters and setters. Nothing
 * here checks or links the fields, so keeping them consistent is up to the caller, for example
 * keeping minPrice no higher than maxPrice.
 */
package com.sysafen.line.entitys;

import java.util.List;

/**
 * The hotel list query, sent as JSON. lon/lat are null when the city is not the located one;
 * 0 prices, distance and empty stars mean no filter.
 */
public class HotelSearchEntity {
    private String cityName;
    private String keyword;
    private String checkIn;
    private String checkout;
    /**
     * These are boxed so they can be null, unlike the int fields, which default to 0.
     */
    private Double lon;
    private Double lat;
    private int pageNumber;
    /**
     * The price bounds and distance are ints, so an unset field reads 0, the no-filter value.
     */
    private int minPrice;
    private int maxPrice;
    private int distance;
    /**
     * Starts null. The setter keeps the caller's list itself, so later changes to that list show
     * up here.
     */
    private List<Integer> stars;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getCheckIn() {
        return checkIn;
    }

    public void setCheckIn(String checkIn) {
        this.checkIn = checkIn;
    }

    public String getCheckout() {
        return checkout;
    }

    public void setCheckout(String checkout) {
        this.checkout = checkout;
    }

    public Double getLon() {
        return lon;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public List<Integer> getStars() {
        return stars;
    }

    public void setStars(List<Integer> stars) {
        this.stars = stars;
    }
}
