/*
 * MVP contract for round-trip pricing and booking. The presenter offers three queryFarePolicy
 * overloads: an adult and child pair, four separate inquiries, and the pair plus an index. Fare
 * results are maps of FlightDetailPriceResp, the view's fare callbacks come in plain, round-trip
 * and indexed variants, and order creation reports through its own pair.
 */
package com.dalvero.cpb.contract;

import com.dalvero.cpb.base.IBasePresenter;
import com.dalvero.cpb.base.IBaseView;
import com.dalvero.cpb.entity.AirTicketInquiry;
import com.dalvero.cpb.entity.AirTicketOrder;
import com.dalvero.cpb.entity.AirTicketOrderResp;
import com.dalvero.cpb.entity.FlightDetailPriceResp;

import java.util.HashMap;

public interface AirTicketRoundTripInquiryContract {

    interface  View extends IBaseView{

        void queryFarePolicySuccess(HashMap<String,FlightDetailPriceResp> result);

        void queryFarePolicyFailed(String msg);

        void queryRoundTripFarePolicySuccess(HashMap<String,FlightDetailPriceResp> result);

        void queryRoundTripFarePolicyFailed(String msg);

        void createAirTicketOrderSuccess(AirTicketOrderResp result);
        void createAirTicketOrderFailed(String msg);

        //单独出去回城
        void queryFarePolicySuccess(HashMap<String,FlightDetailPriceResp> result,int index);

        void queryFarePolicyFailed(String msg,int index);
    }

    interface  Presenter extends IBasePresenter<View>{

        void queryFarePolicy(AirTicketInquiry adtInquiry,AirTicketInquiry chdInquiry);

        /**
         * Takes four inquiries named dc1 to dc4 instead of the adult and child pair.
         */
        void queryFarePolicy(AirTicketInquiry dc1,AirTicketInquiry dc2,AirTicketInquiry dc3,AirTicketInquiry dc4);

        void createAirTicketOrder(AirTicketOrder order);

        //单独出去回城接口
        void queryFarePolicy(AirTicketInquiry adtInquiry, AirTicketInquiry chdInquiry, int index);

    }

}
