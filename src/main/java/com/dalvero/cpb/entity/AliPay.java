/*
 * Response data holding one string, which is read only through its getter.
 */
package com.dalvero.cpb.entity;

public class AliPay {

    /**
     * 交给支付宝 SDK 的订单信息
     */
    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }
}
