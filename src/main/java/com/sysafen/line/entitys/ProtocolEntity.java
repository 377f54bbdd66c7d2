package com.sysafen.line.entitys;

/**
 * The booking terms of one airline.
 */
public class ProtocolEntity {
    private String airlineCode;
    private String protocolUrl;

    public String getAirlineCode() {
        return airlineCode;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }
}
