/*
 * Mutable passenger record whose fields, passenger type and card type included, are all held as
 * strings with no validation here. Every field has a setter and all but one have a getter.
 */
package com.dalvero.cpb.entity;

/**
 * 乘机人：姓名、证件类型和号码、乘客类型（PsgType 的代码）、手机号
 */
public class PsgInfo {

    private String id;
    private String psgName;
    private String cardType;
    private String cardNum;
    private String psgType;
    private String mobile;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPsgName() {
        return psgName;
    }

    public void setPsgName(String psgName) {
        this.psgName = psgName;
    }

    /**
     * No getter exists for cardType, so code that reads this object through accessors can never
     * get the card type back.
     */
    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getPsgType() {
        return psgType;
    }

    public void setPsgType(String psgType) {
        this.psgType = psgType;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
