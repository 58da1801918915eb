/*
 * Pairs display text with a code for one nationality; because it is Serializable, instances can be
 * written with Java object serialization.
 */
package com.dalvero.cpb.entity;

import java.io.Serializable;

public class NationalityCode implements Serializable{
private String nationalityText;
private String code;

    public String getNationalityText() {
        return nationalityText;
    }

    public void setNationalityText(String nationalityText) {
        this.nationalityText = nationalityText;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
