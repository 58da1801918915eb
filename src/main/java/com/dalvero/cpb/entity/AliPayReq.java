/*
 * Alipay payment request holding an order number, a subject and a total amount. The amount is kept
 * as a String, so no rounding happens here.
 */
package com.dalvero.cpb.entity;

public class AliPayReq {

    private String orderNo;
    private String subject;
    private String totalAmount;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
