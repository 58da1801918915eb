/*
 * Request for an international flight search, filled through setters. Unlike AirTicketInternal, it
 * has a single leg and no trip type, cabin class or time window.
 */
package com.dalvero.cpb.entity;

/**
 * 国际机票查询：城市名（国际城市不在 CountryUtil 的三字码表里）和出发日期
 */
public class AirTicketINT {

    private String departureCity;
    private String arrivalCity;
    private String departureDate;

    public void setDepartureCity(String departureCity) {
        this.departureCity = departureCity;
    }

    public void setArrivalCity(String arrivalCity) {
        this.arrivalCity = arrivalCity;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }
}
