/*
 * Passenger categories, each with display text and a string code "0", "1" or "2". Because the
 * codes are Strings rather than ints, matching them against numeric values needs a conversion.
 */
package com.dalvero.cpb.entity;

public enum PsgType {
    adult("成人","0"),
    child("儿童","1"),
    baby("婴儿","2");


    private String psgTypeText;
    private String psgType;
    PsgType(String psgTypeText, String psgType) {
        this.psgTypeText = psgTypeText;
        this.psgType = psgType;
    }

    public String getPsgTypeText() {
        return psgTypeText;
    }

    public void setPsgTypeText(String psgTypeText) {
        this.psgTypeText = psgTypeText;
    }

    public String getPsgType() {
        return psgType;
    }

    public void setPsgType(String psgType) {
        this.psgType = psgType;
    }
}
