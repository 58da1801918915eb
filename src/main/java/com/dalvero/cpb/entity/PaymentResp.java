/*
 * Holds a single webHtml string with a getter and setter.
 */
package com.dalvero.cpb.entity;

public class PaymentResp  {

    private String webHtml;

    public String getWebHtml() {
        return webHtml;
    }

    public void setWebHtml(String webHtml) {
        this.webHtml = webHtml;
    }
}
