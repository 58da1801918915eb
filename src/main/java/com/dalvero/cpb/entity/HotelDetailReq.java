/*
 * Holds the parameters for a hotel detail query: stay dates, adult and child counts, children's
 * ages, city, hotel and room count. It has setters only and no getters, so callers write values
 * but cannot read them back through an accessor.
 */
package com.dalvero.cpb.entity;

public class HotelDetailReq {

    /**
     * Every value is a String, counts included, and nothing here checks that they parse or that
     * check-out falls after check-in.
     */
    private String adult;
    private String checkInDate;
    private String checkOutDate;
    private String children;
    private String childrenAge;
    private String cityID;
    private String hotelID;
    private String roomCount;

    public void setAdult(String adult) {
        this.adult = adult;
    }

    public void setCheckInDate(String checkInDate) {
        this.checkInDate = checkInDate;
    }

    public void setCheckOutDate(String checkOutDate) {
        this.checkOutDate = checkOutDate;
    }

    public void setChildren(String children) {
        this.children = children;
    }

    public void setChildrenAge(String childrenAge) {
        this.childrenAge = childrenAge;
    }

    public void setCityID(String cityID) {
        this.cityID = cityID;
    }

    public void setHotelID(String hotelID) {
        this.hotelID = hotelID;
    }

    public void setRoomCount(String roomCount) {
        this.roomCount = roomCount;
    }
}
