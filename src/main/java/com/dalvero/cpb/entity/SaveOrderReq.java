/*
 * Write-only holder for a hotel booking submission: hotel and room ids, stay dates, room count,
 * adult and child counts, guest names and contact phone, all strings.
 * HotelInputOrderPresenter.saveOrder wraps it in a TravelReq as the data payload, and any field
 * never set stays null.
 */
package com.dalvero.cpb.entity;

public class SaveOrderReq {

    private String hotelID;
    private String roomID;
    private String checkInDate;
    private String checkOutDate;
    private String roomCount;
    private String adult;
    private String children;
    private String guests;  // 入住人
    private String phone;  // 联系电话

    public void setHotelID(String hotelID) {
        this.hotelID = hotelID;
    }

    public void setRoomID(String roomID) {
        this.roomID = roomID;
    }

    public void setCheckInDate(String checkInDate) {
        this.checkInDate = checkInDate;
    }

    public void setCheckOutDate(String checkOutDate) {
        this.checkOutDate = checkOutDate;
    }

    public void setRoomCount(String roomCount) {
        this.roomCount = roomCount;
    }

    public void setAdult(String adult) {
        this.adult = adult;
    }

    public void setChildren(String children) {
        this.children = children;
    }

    public void setGuests(String guests) {
        this.guests = guests;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
