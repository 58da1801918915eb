/*
 * Write-only order request: a description body, order number, client IP and total amount, all
 * strings, none set by default.
 */
package com.dalvero.cpb.entity;

public class WechatPayReq {

    private String body;
    private String orderNo;
    private String spbillCreateIp;
    private String totalAmount;

    public void setBody(String body) {
        this.body = body;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setSpbillCreateIp(String spbillCreateIp) {
        this.spbillCreateIp = spbillCreateIp;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
