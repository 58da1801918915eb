/*
 * Flight detail response in two parts: one DetailBean describing the flight, and a list of
 * CabinBean entries, each a cabin with its price. Gson fills both by reflection, and the classes
 * expose getters only.
 */
package com.dalvero.cpb.entity;

import java.util.List;

public class FlightDetailResp {

    private DetailBean detail;
    private List<CabinBean> cabinList;

    public DetailBean getDetail() {
        return detail;
    }

    public List<CabinBean> getCabinList() {
        return cabinList;
    }

    /**
     * These field names use snake_case, unlike FlightList.FlightBean, because Gson maps JSON keys
     * to field names as written. Renaming them to camelCase would leave them null after parsing,
     * with no error.
     */
    public static class DetailBean {

        private String flight_id;
        private String flight_num;
        private String airline;
        private String departure_airport_cnname;
        private String arrival_airport_cnname;
        private String departure_date;
        private String departure_time;
        private String arrival_time;

        public String getFlight_id() {
            return flight_id;
        }

        public String getFlight_num() {
            return flight_num;
        }

        public String getAirline() {
            return airline;
        }

        public String getDeparture_airport_cnname() {
            return departure_airport_cnname;
        }

        public String getArrival_airport_cnname() {
            return arrival_airport_cnname;
        }

        public String getDeparture_date() {
            return departure_date;
        }

        public String getDeparture_time() {
            return departure_time;
        }

        public String getArrival_time() {
            return arrival_time;
        }
    }

    public static class CabinBean {

        private String cabin;
        private String cabinName;
        /**
         * The price is an int, so a decimal value in the JSON fails to parse.
         */
        private int price;

        public String getCabin() {
            return cabin;
        }

        public String getCabinName() {
            return cabinName;
        }

        public int getPrice() {
            return price;
        }
    }
}
