/*
 * Request with four String identifiers set through setters only: two user identifiers, a pid and a
 * type. Nothing here checks which of them must be set.
 */
package com.dalvero.cpb.entity;

public class GetAddressReqEntity {

    private String travelBirdUserUid;
    private String userId;
    private String pid;
    private String type;

    public void setTravelBirdUserUid(String travelBirdUserUid) {
        this.travelBirdUserUid = travelBirdUserUid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setType(String type) {
        this.type = type;
    }
}
