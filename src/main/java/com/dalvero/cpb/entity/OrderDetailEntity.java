/*
 * Public-field pair of a name and a price, both strings, with no methods.
 */
package com.dalvero.cpb.entity;

public class OrderDetailEntity {
    public String name;
    public String price;
}
