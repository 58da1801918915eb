/*
 * Request for an international fare lookup, naming a flight id and a cabin.
 */
package com.dalvero.cpb.entity;

public class AirTicketINTInquiry {

    private String flightId;
    private String cabin;  // 为空时查询所有舱位

    public void setFlightId(String flightId) {
        this.flightId = flightId;
    }

    public void setCabin(String cabin) {
        this.cabin = cabin;
    }
}
