/*
 * Write-only pair of a mobile number and an SMS code; both stay null until set.
 */
package com.dalvero.cpb.entity;

public class Register {

    private String mobile;
    private String smsCode;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
