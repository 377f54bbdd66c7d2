/*
 * Carries one passenger's check-in details for a single flight: id, name and two phone strings,
 * ticket and flight numbers, seat, and the departure and arrival airports, cities, dates and
 * times. Every field is a String with a getter and setter that store and return it unchanged. All
 * values, dates, times and codes included, stay as text with no parsing, format check or trimming,
 * and each reads as null until set. Unlike FlightChangeModel and FlightChangeModelV2, it does not
 * itself declare Serializable.
 */
package com.sysafen.line.model.flight;

public class FlightCheckInModel {

    /**
     * The id is a String too, so a numeric id is kept and compared as text, where "007" and "7"
     * are different values.
     */
    private String passengerId;
    private String name;
    private String phone;
    private String airName;
    private String depAirportCode;
    private String arrAirportCode;
    /**
     * Dates and times are kept in separate strings (depDate with depTime, arrDate with arrTime);
     * nothing here joins or checks them, so a caller needing one instant must combine the pair
     * itself.
     */
    private String depDate;
    private String ticketNo;
    private String flightNo;
    private String depCity;
    private String arrCity;
    private String seatNo;
    /**
     * A second phone string beside phone; the two are set and read independently and neither is
     * derived from the other.
     */
    private String ciPhone;
    private String depTime;
    private String arrTime;
    private String depAirportName;
    private String arrAirportName;
    private String arrDate;

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAirName() {
        return airName;
    }

    public void setAirName(String airName) {
        this.airName = airName;
    }

    public String getDepAirportCode() {
        return depAirportCode;
    }

    public void setDepAirportCode(String depAirportCode) {
        this.depAirportCode = depAirportCode;
    }

    public String getArrAirportCode() {
        return arrAirportCode;
    }

    public void setArrAirportCode(String arrAirportCode) {
        this.arrAirportCode = arrAirportCode;
    }

    public String getDepDate() {
        return depDate;
    }

    public void setDepDate(String depDate) {
        this.depDate = depDate;
    }

    public String getTicketNo() {
        return ticketNo;
    }

    public void setTicketNo(String ticketNo) {
        this.ticketNo = ticketNo;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public String getDepCity() {
        return depCity;
    }

    public void setDepCity(String depCity) {
        this.depCity = depCity;
    }

    public String getArrCity() {
        return arrCity;
    }

    public void setArrCity(String arrCity) {
        this.arrCity = arrCity;
    }

    public String getSeatNo() {
        return seatNo;
    }

    public void setSeatNo(String seatNo) {
        this.seatNo = seatNo;
    }

    public String getCiPhone() {
        return ciPhone;
    }

    public void setCiPhone(String ciPhone) {
        this.ciPhone = ciPhone;
    }

    public String getDepTime() {
        return depTime;
    }

    public void setDepTime(String depTime) {
        this.depTime = depTime;
    }

    public String getArrTime() {
        return arrTime;
    }

    public void setArrTime(String arrTime) {
        this.arrTime = arrTime;
    }

    public String getDepAirportName() {
        return depAirportName;
    }

    public void setDepAirportName(String depAirportName) {
        this.depAirportName = depAirportName;
    }

    public String getArrAirportName() {
        return arrAirportName;
    }

    public void setArrAirportName(String arrAirportName) {
        this.arrAirportName = arrAirportName;
    }

    public String getArrDate() {
        return arrDate;
    }

    public void setArrDate(String arrDate) {
        this.arrDate = arrDate;
    }
}
