/*
 * Holds the SimpleDateFormat patterns that DateUtil passes to its formatters.
 */
package com.dalvero.cpb.utils;

public enum DateStyle {

    YYYY_MM_DD("yyyy-MM-dd"),
    MM_DD("MM-dd");

    private String value;

    DateStyle(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
