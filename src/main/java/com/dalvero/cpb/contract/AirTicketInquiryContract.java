/*
 * MVP contract for pricing and booking a flight: the presenter prices fares and creates an order,
 * each with its own success and failure callbacks. Fare results arrive as a HashMap from a string
 * key to FlightDetailPriceResp, and a created order comes back as an AirTicketOrderResp.
 */
package com.dalvero.cpb.contract;

import com.dalvero.cpb.base.IBasePresenter;
import com.dalvero.cpb.base.IBaseView;
import com.dalvero.cpb.entity.AirTicketInquiry;
import com.dalvero.cpb.entity.AirTicketOrder;
import com.dalvero.cpb.entity.AirTicketOrderResp;
import com.dalvero.cpb.entity.FlightDetailPriceResp;

import java.util.HashMap;

public interface AirTicketInquiryContract {

    interface  View extends IBaseView{

        void queryFarePolicySuccess(HashMap<String,FlightDetailPriceResp> result);

        void queryFarePolicyFailed(String msg);

        void createAirTicketOrderSuccess(AirTicketOrderResp result);
        void createAirTicketOrderFailed(String msg);
    }

    interface  Presenter extends IBasePresenter<View>{

        /**
         * adtInquiry and chdInquiry are answered through a single callback carrying one map of
         * FlightDetailPriceResp.
         */
        void queryFarePolicy(AirTicketInquiry adtInquiry,AirTicketInquiry chdInquiry);

        void createAirTicketOrder(AirTicketOrder order);

    }

}
