/*
 * Domestic flight search request: trip-level options plus a list of legs. Each leg carries airport
 * codes, a date and a departure time window. All fields are Strings with setters only.
 */
package com.dalvero.cpb.entity;

import java.util.List;

public class AirTicketInternal {

    private String tripType;
    private String cabinClass;
    private String airLine;
    private String queryType;
    /**
     * The list is stored by reference, not copied.
     */
    private List<SegmentBean> segment;

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }

    public void setCabinClass(String cabinClass) {
        this.cabinClass = cabinClass;
    }

    public void setAirLine(String airLine) {
        this.airLine = airLine;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public void setSegment(List<SegmentBean> segment) {
        this.segment = segment;
    }

    /**
     * Being static nested, it can be built without an outer AirTicketInternal instance.
     */
    public static class SegmentBean {

        private String departureCode;
        private String destinationCode;
        private String departureDate;
        /**
         * The field is spelled earliesTime. Renaming it would change the key a reflective
         * serializer emits.
         */
        private String earliesTime;
        private String latestTime;

        public void setDepartureCode(String departureCode) {
            this.departureCode = departureCode;
        }

        public void setDestinationCode(String destinationCode) {
            this.destinationCode = destinationCode;
        }

        public void setDepartureDate(String departureDate) {
            this.departureDate = departureDate;
        }

        public void setEarliesTime(String earliesTime) {
            this.earliesTime = earliesTime;
        }

        public void setLatestTime(String latestTime) {
            this.latestTime = latestTime;
        }
    }

}
