/*
 * Holds one order identifier; getOrderNo and setOrderNo read and write the orderID field.
 */
package com.dalvero.cpb.entity;

public class OrderDetail {

    private String orderID;

    public String getOrderNo() {
        return orderID;
    }

    public void setOrderNo(String orderID) {
        this.orderID = orderID;
    }
}
