package com.dalvero.cpb.entity;

/**
 * 订单列表查询条件
 */
public class Order {

    private int state;  // HotelFragment.TabType 的 type：0 全部，1 有效单，2 待支付，3 退款
    private int allOrder;  // 1：不按 state 筛选，返回全部订单

    public void setState(int state) {
        this.state = state;
    }

    public void setAllOrder(int allOrder) {
        this.allOrder = allOrder;
    }
}
