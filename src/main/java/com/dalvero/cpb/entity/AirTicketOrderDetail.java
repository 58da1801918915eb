/*
 * Mutable holder for one leg's airports, date and time. Every field has both a getter and a
 * setter, so code can fill it and display it. Date and time are separate Strings, and nothing here
 * validates or combines them.
 */
package com.dalvero.cpb.entity;

/**
 * 支付页展示的一段航程
 */
public class AirTicketOrderDetail {

    private String departureAirport;
    private String arrivalAirport;
    private String departureDate;
    private String departureTime;

    public String getDepartureAirport() {
        return departureAirport;
    }

    public void setDepartureAirport(String departureAirport) {
        this.departureAirport = departureAirport;
    }

    public String getArrivalAirport() {
        return arrivalAirport;
    }

    public void setArrivalAirport(String arrivalAirport) {
        this.arrivalAirport = arrivalAirport;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }
}
