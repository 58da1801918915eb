/*
 * Read-only order summary that can be written with Java serialization: order number, int codes for
 * order type and status, a double total, and the order and payment-deadline times.
 */
package com.dalvero.cpb.entity;

import java.io.Serializable;

public class OrderMain implements Serializable {

    private String orderID;  // 订单号
    private int orderType;  // OrderListResp 中的订单类型
    private int states;  // 订单状态，机票订单见 OrderStatus
    private double totalAmount;  // 订单总额
    /**
     * Both dates are raw strings; nothing here parses them or checks their format.
     */
    private String addDate;  // 下单时间
    private String orderEndDate;  // 最晚支付时间

    public String getOrderID() {
        return orderID;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getStates() {
        return states;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public String getAddDate() {
        return addDate;
    }

    public String getOrderEndDate() {
        return orderEndDate;
    }
}
