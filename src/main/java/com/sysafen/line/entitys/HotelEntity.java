/*
 * Describes one hotel as a mutable bean: identity and key strings, name, address, city, location,
 * phone, image URL, source, score text, a nullable average price and an int star count. Getters
 * return fields as stored, except getOpenDate, which turns null or empty into "". With no declared
 * constructor, a new instance has null objects and a star count of 0.
 */
package com.sysafen.line.entitys;

import android.text.TextUtils;

public class HotelEntity {

    private String address;
    /**
     * Boxed Double, so an unset price stays null rather than 0.0; unboxing it into a double
     * without a null check throws NullPointerException.
     */
    private Double avPrice;
    private String city;
    private String frontUrl;
    private String hotelId;
    private String hotelName;
    private String key;
    private String location;
    private String openDate;
    private String phone;
    /**
     * Score is text, not a number, so sorting or averaging it needs the caller to parse it.
     */
    private String score;
    private String source;
    /**
     * Primitive int, so a hotel whose star value was never set reads as 0.
     */
    private int star;

    public String getAddress() {
        return address;
    }

    public Double getAvPrice() {
        return avPrice;
    }

    public String getCity() {
        return city;
    }

    public String getFrontUrl() {
        return frontUrl;
    }

    public String getHotelId() {
        return hotelId;
    }

    public String getHotelName() {
        return hotelName;
    }

    public String getKey() {
        return key;
    }

    public String getLocation() {
        return location;
    }

    public String getOpenDate() {
        // TextUtils.isEmpty covers both null and "", so callers always get a non-null string;
        // openDate null returns "" and "2010" returns "2010".
        return TextUtils.isEmpty(openDate) ? "" : openDate;
    }

    public String getPhone() {
        return phone;
    }

    public String getScore() {
        return score;
    }

    public String getSource() {
        return source;
    }

    public int getStar() {
        return star;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAvPrice(Double avPrice) {
        this.avPrice = avPrice;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setFrontUrl(String frontUrl) {
        this.frontUrl = frontUrl;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStar(int star) {
        this.star = star;
    }
}
