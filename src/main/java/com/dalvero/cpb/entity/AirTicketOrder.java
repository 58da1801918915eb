/*
 * Domestic order request naming a flight, a cabin and passenger ids. The id list is stored as
 * passed, not copied.
 */
package com.dalvero.cpb.entity;

import java.util.List;

public class AirTicketOrder {

    private String flightId;
    private String cabin;
    private List<String> psgIdList;  // 乘机人 id

    public void setFlightId(String flightId) {
        this.flightId = flightId;
    }

    public void setCabin(String cabin) {
        this.cabin = cabin;
    }

    public void setPsgIdList(List<String> psgIdList) {
        this.psgIdList = psgIdList;
    }
}
