package com.dalvero.cpb.entity;

public class FlightDetailResp {

    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {

        private String departure_airport_cnname;
        private String arrival_airport_cnname;
        private String departure_date;
        private String departure_time;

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
    }
}
