/*
 * Carries only a mobile number, which DisanfangLoginPresenter.yanzhengPhone sets before its check.
 */
package com.dalvero.cpb.entity;

public class ThirdPartyCheckEntity {

    private String mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
