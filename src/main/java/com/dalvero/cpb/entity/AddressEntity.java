/*
 * Request shape for an address: six String fields with setters only, so code can fill and
 * serialize it but not read it back. AddAddressEntity reuses it unchanged.
 */
package com.dalvero.cpb.entity;

public class AddressEntity {

    private String id;
    private String userName;
    private String mobile;
    private String region;
    private String address;
    private String zipCode;

    public void setId(String id) {
        this.id = id;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
