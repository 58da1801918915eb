/*
 * Domestic fare result holding one price and a separate tax, both ints.
 */
package com.dalvero.cpb.entity;

public class FlightDetailPriceResp {

    private int price;
    private int tax;

    public int getPrice() {
        return price;
    }

    public int getTax() {
        return tax;
    }
}
