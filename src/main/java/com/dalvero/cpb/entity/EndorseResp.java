/*
 * Rebooking result exposing only the server's status text, just as AirTicketRefundResp does.
 */
package com.dalvero.cpb.entity;

public class EndorseResp {

    private String statesText;

    public String getStatesText() {
        return statesText;
    }
}
