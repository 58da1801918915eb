/*
 * Domestic order result filled by Gson and read through getters. It mirrors AirTicketINTOrderResp
 * field for field.
 */
package com.dalvero.cpb.entity;

public class AirTicketOrderResp {

    private String orderID;
    private String totalAmount;
    private String orderEndDate;

    public String getOrderID() {
        return orderID;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getOrderEndDate() {
        return orderEndDate;
    }
}
