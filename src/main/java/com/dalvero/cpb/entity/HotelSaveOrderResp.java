/*
 * Result of saving a hotel order: an order id, two date strings and a total amount, with plain
 * getters and setters.
 */
package com.dalvero.cpb.entity;

public class HotelSaveOrderResp {

    private String addDate;
    private String orderEndDate;
    private String orderID;
    /**
     * This is a boxed Double, so it is null until set, and unboxing an unset value into a double
     * throws NullPointerException. Being binary floating point, 0.1 + 0.2 does not come out
     * exactly 0.3.
     */
    private Double totalAmount;

    public String getAddDate() {
        return addDate;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    public String getOrderEndDate() {
        return orderEndDate;
    }

    public void setOrderEndDate(String orderEndDate) {
        this.orderEndDate = orderEndDate;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }
}
