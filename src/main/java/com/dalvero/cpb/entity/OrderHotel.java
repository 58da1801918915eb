/*
 * Read-only snapshot of a hotel booking: hotel id and name, room name, breakfast text, stay dates,
 * room count as a string, guest names and contact phone. It implements Serializable, and every
 * field is a String, so the whole object can be written with Java serialization. No setters exist
 * here.
 */
package com.dalvero.cpb.entity;

import java.io.Serializable;

public class OrderHotel implements Serializable {

    private String hotelID;
    private String hotelName;
    private String roomName;
    private String breakfast;
    private String checkInDate;
    private String checkOutDate;
    private String roomCount;
    private String guests;  // 入住人
    private String phone;  // 联系电话

    public String getHotelID() {
        return hotelID;
    }

    public String getHotelName() {
        return hotelName;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getBreakfast() {
        return breakfast;
    }

    public String getCheckInDate() {
        return checkInDate;
    }

    public String getCheckOutDate() {
        return checkOutDate;
    }

    public String getRoomCount() {
        return roomCount;
    }

    public String getGuests() {
        return guests;
    }

    public String getPhone() {
        return phone;
    }
}
