/*
 * Request for flight details that identifies the flight by number, serial number and id, plus a
 * query type. All are Strings that are set but never read here.
 */
package com.dalvero.cpb.entity;

public class FlightDetail {

    private String flightNum;
    private String serialNo;
    private String flightId;
    private String queryType;

    public void setFlightNum(String flightNum) {
        this.flightNum = flightNum;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setFlightId(String flightId) {
        this.flightId = flightId;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }
}
