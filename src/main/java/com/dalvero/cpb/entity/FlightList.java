/*
 * Domestic flight search result: a list of FlightBean rows, each one flight with its identifiers,
 * airline, airports, times and price. FlightListINT reuses FlightBean, so changing FlightBean
 * changes how both searches parse.
 */
package com.dalvero.cpb.entity;

import java.util.List;

public class FlightList {

    private List<FlightBean> flightList;

    public List<FlightBean> getFlightList() {
        return flightList;
    }

    public static class FlightBean {

        private String flightId;
        private String flightNum;
        private String serialNo;  // 航班日期
        private String airline;
        private String departureAirport;
        private String arrivalAirport;
        /**
         * Times stay Strings as sent by the server. Nothing here parses them, so any comparison or
         * duration requires the caller to parse them first.
         */
        private String departureTime;
        private String arrivalTime;
        private int price;  // 经济舱成人票价

        public String getFlightId() {
            return flightId;
        }

        public String getFlightNum() {
            return flightNum;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public String getAirline() {
            return airline;
        }

        public String getDepartureAirport() {
            return departureAirport;
        }

        public String getArrivalAirport() {
            return arrivalAirport;
        }

        public String getDepartureTime() {
            return departureTime;
        }

        public String getArrivalTime() {
            return arrivalTime;
        }

        public int getPrice() {
            return price;
        }
    }
}
