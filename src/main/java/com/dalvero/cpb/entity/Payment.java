/*
 * Write-only request whose five fields, the amount included, are strings. There are no getters,
 * and each field stays null until its setter runs.
 */
package com.dalvero.cpb.entity;

/**
 * 银联快捷支付的请求
 */
public class Payment {

    private String orderId;
    private String orderAmount;
    private String goodsName;
    private String goodsDesc;
    private String orderType;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
