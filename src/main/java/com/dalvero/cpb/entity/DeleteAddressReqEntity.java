/*
 * Request type with a single String id, set through its only setter.
 */
package com.dalvero.cpb.entity;

public class DeleteAddressReqEntity {

    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
