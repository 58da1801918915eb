/*
 * International fare response: a list of fares, each naming a cabin with adult and child prices.
 * Tax is kept apart from the prices, so any total must be summed by the caller.
 */
package com.dalvero.cpb.entity;

import java.util.List;

public class FlightDetailIntInquiry {

    private List<FareBean> fareList;

    public List<FareBean> getFareList() {
        return fareList;
    }

    public static class FareBean {

        private String cabin;
        private String cabinName;
        /**
         * Prices and tax are ints, so a decimal value for them in the JSON fails to parse.
         */
        private int adultPrice;
        private int childPrice;
        private int tax;

        public String getCabin() {
            return cabin;
        }

        public String getCabinName() {
            return cabinName;
        }

        public int getAdultPrice() {
            return adultPrice;
        }

        public int getChildPrice() {
            return childPrice;
        }

        public int getTax() {
            return tax;
        }
    }
}
