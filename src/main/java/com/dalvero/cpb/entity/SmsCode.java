/*
 * Write-only mobile number and code type; DisanfangLoginPresenter.getSmsCode fills both before
 * sending.
 */
package com.dalvero.cpb.entity;

public class SmsCode {

    private String mobile;
    private String type;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setType(String type) {
        this.type = type;
    }
}
