/*
 * Adds nothing to AddressEntity and inherits its six fields and setters.
 */
package com.dalvero.cpb.entity;

public class AddAddressEntity extends AddressEntity {

}
