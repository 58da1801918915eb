/*
 * Read-only set of the strings a WeChat Pay call needs: app and partner ids, prepay id, package,
 * nonce, timestamp and signature.
 */
package com.dalvero.cpb.entity;

public class WechatPay {

    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * The trailing underscore is needed because package is a Java keyword and cannot name a field.
     */
    private String package_;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackage_() {
        return package_;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
