/*
 * Holds one share code string, readable through a getter but never set here.
 */
package com.dalvero.cpb.entity;

public class ShareCodeResp {

    private String shareCode;

    public String getShareCode() {
        return shareCode;
    }
}
