/*
 * Request pairing an existing order id with a target flight id, both set through setters.
 */
package com.dalvero.cpb.entity;

public class Endorse {

    private String orderID;
    private String flightId;  // 改签后的航班

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public void setFlightId(String flightId) {
        this.flightId = flightId;
    }
}
