/*
 * Refund result exposing only the status text returned by the server.
 */
package com.dalvero.cpb.entity;

public class AirTicketRefundResp {

    private String statesText;

    public String getStatesText() {
        return statesText;
    }
}
