/*
 * Refund request that identifies the ticket order only by its order id.
 */
package com.dalvero.cpb.entity;

public class AirTicketRefund {

    private String orderID;

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }
}
