/*
 * Carries a ticket's status together with its flight details: airports, terminals, cabin, carrier,
 * departure time, flight number and a status string, plus a nested baggage record. Both this class
 * and BaggageBean implement Serializable. Every value is stored and returned as given, with no
 * parsing of times or status.
 */
package com.sysafen.line.model.flight;

import java.io.Serializable;

public class FlightTicketStatusModel implements Serializable {
    private String arrAirport;
    private String arrTerminal;
    /**
     * Null until set, and the getter returns it as is, so callers must null-check before reading
     * baggage figures.
     */
    private BaggageBean baggage;
    private String cabin; //舱位
    private String carrier;
    private String depAirport;
    private String depTerminal;
    private String depTime; //起飞时间

    public String getArrAirport() {
        return this.arrAirport;
    }

    public String getArrTerminal() {
        return this.arrTerminal;
    }

    public BaggageBean getBaggage() {
        return this.baggage;
    }

    public String getCabin() {
        return this.cabin;
    }

    public String getCarrier() {
        return this.carrier;
    }

    public String getDepAirport() {
        return this.depAirport;
    }

    public String getDepTerminal() {
        return this.depTerminal;
    }

    public String getDepTime() {
        return this.depTime;
    }

    /**
     * Reads flightNumber, which is declared below the accessors; Java field order has no effect on
     * this.
     */
    public String getFlightNumber() {
        return this.flightNumber;
    }

    /**
     * The underscore name is kept in both the field and the accessors, so Gson reads the JSON key
     * ticket_status.
     */
    public String getTicket_status() {
        return this.ticket_status;
    }

    public void setArrAirport(String arrAirport) {
        this.arrAirport = arrAirport;
    }

    public void setArrTerminal(String arrTerminal) {
        this.arrTerminal = arrTerminal;
    }

    public void setBaggage(BaggageBean baggage) {
        this.baggage = baggage;
    }

    public void setCabin(String cabin) {
        this.cabin = cabin;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setDepAirport(String depAirport) {
        this.depAirport = depAirport;
    }

    public void setDepTerminal(String depTerminal) {
        this.depTerminal = depTerminal;
    }

    public void setDepTime(String depTime) {
        this.depTime = depTime;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public void setTicket_status(String ticket_status) {
        this.ticket_status = ticket_status;
    }

    private String flightNumber;
    /**
     * Declared after the methods but stored like every other field, and null until set.
     */
    private String ticket_status;

    /**
     * Both counts are int and default to 0, so a missing value cannot be told apart from a real
     * zero.
     */
    public static class BaggageBean implements Serializable {
        private int baggageAllowance; //行李额
        private int baggagePieces; //行李件数

        public int getBaggageAllowance() {
            return this.baggageAllowance;
        }

        public int getBaggagePieces() {
            return this.baggagePieces;
        }

        public void setBaggageAllowance(int baggageAllowance) {
            this.baggageAllowance = baggageAllowance;
        }

        public void setBaggagePieces(int baggagePieces) {
            this.baggagePieces = baggagePieces;
        }
    }
}
