/*
 * Read side of an address, with the same six fields as AddressEntity but getters only. To send a
 * value read here back, copy it field by field into an AddressEntity.
 */
package com.dalvero.cpb.entity;

public class GetAddressRespEntity {

    private String id;
    private String userName;
    private String mobile;
    private String region;
    private String address;
    private String zipCode;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRegion() {
        return region;
    }

    public String getAddress() {
        return address;
    }

    public String getZipCode() {
        return zipCode;
    }
}
