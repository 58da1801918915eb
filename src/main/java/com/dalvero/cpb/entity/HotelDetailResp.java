/*
 * Read-only hotel detail result: an address, a number of nights and a list of RoomBean entries,
 * each with ids, bed and breakfast text, a nightly price and a stay total. There are no setters or
 * constructors, so the values can only be filled from outside.
 */
package com.dalvero.cpb.entity;

import java.util.List;

public class HotelDetailResp {

    private String address;
    private int nights;
    /**
     * Stays null until filled, so callers should check it before iterating.
     */
    private List<RoomBean> rooms;

    public String getAddress() {
        return address;
    }

    public int getNights() {
        return nights;
    }

    public List<RoomBean> getRooms() {
        return rooms;
    }

    public static class RoomBean {

        private String roomID;
        private String roomName;
        private String bedName;
        private String breakfast;
        private int price;  // 每晚价格
        private int totalAmount;  // 入住期间总价

        public String getRoomID() {
            return roomID;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getBedName() {
            return bedName;
        }

        public String getBreakfast() {
            return breakfast;
        }

        public int getPrice() {
            return price;
        }

        public int getTotalAmount() {
            return totalAmount;
        }
    }
}
