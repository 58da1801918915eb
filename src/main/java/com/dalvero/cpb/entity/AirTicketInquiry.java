/*
 * Domestic fare lookup request holding a flight, a cabin and a passenger type, all Strings set
 * through setters.
 */
package com.dalvero.cpb.entity;

public class AirTicketInquiry {

    private String flightId;
    private String cabin;
    private String psgType;  // PsgType

    public void setFlightId(String flightId) {
        this.flightId = flightId;
    }

    public void setCabin(String cabin) {
        this.cabin = cabin;
    }

    public void setPsgType(String psgType) {
        this.psgType = psgType;
    }
}
