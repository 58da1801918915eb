/*
 * Gson builds the whole tree from getHomePageData's data: three top-level lists, with tickets and
 * hotels grouped by city under the nested TicketCity and HotelCity wrappers. Every class is
 * read-only. Any list missing from the JSON stays null rather than empty, so readers must check
 * before iterating.
 */
package com.dalvero.cpb.entity;

import java.util.List;

/**
 * 首页数据：轮播、按出发城市的特价机票、按城市的特价酒店
 */
public class HomPageDataEntity {

    private List<String> banners;
    private List<TicketCity> specialTickets;
    private List<HotelCity> specialHotels;

    public List<String> getBanners() {
        return banners;
    }

    public List<TicketCity> getSpecialTickets() {
        return specialTickets;
    }

    public List<HotelCity> getSpecialHotels() {
        return specialHotels;
    }

    /**
     * These are static nested classes, so Gson can create them without an outer instance.
     */
    public static class TicketCity {
        private String cityName;
        private List<SpecialTicket> tickets;

        public String getCityName() {
            return cityName;
        }

        public List<SpecialTicket> getTickets() {
            return tickets;
        }
    }

    /**
     * 一条航线未来几天的最低价及其日期
     */
    public static class SpecialTicket {
        private String departureCity;
        private String arrivalCity;
        private String date;  // yyyy-MM-dd
        /**
         * The price is an int, so a decimal value in the JSON fails to parse, and a missing key
         * leaves 0.
         */
        private int price;

        public String getDepartureCity() {
            return departureCity;
        }

        public String getArrivalCity() {
            return arrivalCity;
        }

        public String getDate() {
            return date;
        }

        public int getPrice() {
            return price;
        }
    }

    public static class HotelCity {
        private String cityName;
        private List<SpecialHotel> hotels;

        public String getCityName() {
            return cityName;
        }

        public List<SpecialHotel> getHotels() {
            return hotels;
        }
    }

    /**
     * 酒店及其房型最低价
     */
    public static class SpecialHotel {
        private String hotelID;
        /**
         * Unlike HotelCity, which holds only a city name, each hotel carries its own cityID.
         */
        private String cityID;
        private String hotelName;
        private String address;
        /**
         * Like SpecialTicket.price, lowestPrice is an int. A missing key leaves it at 0, so a 0
         * cannot be told apart from an absent price.
         */
        private int lowestPrice;

        public String getHotelID() {
            return hotelID;
        }

        public String getCityID() {
            return cityID;
        }

        public String getHotelName() {
            return hotelName;
        }

        public String getAddress() {
            return address;
        }

        public int getLowestPrice() {
            return lowestPrice;
        }
    }
}
