/*
 * Read-only mapping whose field RECORDS must keep its exact upper-case name, because Gson matches
 * JSON keys to field names. Each record pairs a city name with its three-letter code.
 */
package com.dalvero.cpb.entity;

import java.util.List;

/**
 * CountryUtil 里城市列表 JSON 的结构
 */
public class FlightCity {

    private List<RECORDSBean> RECORDS;

    public List<RECORDSBean> getRECORDS() {
        return RECORDS;
    }

    public static class RECORDSBean {

        private String cityName;
        private String threeCode;

        public String getCityName() {
            return cityName;
        }

        public String getThreeCode() {
            return threeCode;
        }
    }

}
