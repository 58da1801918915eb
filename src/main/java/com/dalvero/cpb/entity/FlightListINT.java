/*
 * International search result that reuses FlightList.FlightBean rows instead of defining its own
 * type.
 */
package com.dalvero.cpb.entity;

import java.util.List;

public class FlightListINT {

    private List<FlightList.FlightBean> flightList;

    public List<FlightList.FlightBean> getFlightList() {
        return flightList;
    }
}
