/*
 * Holds one url string with a getter and setter, nothing more.
 */
package com.dalvero.cpb.entity;

public class Imguider {

    String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
