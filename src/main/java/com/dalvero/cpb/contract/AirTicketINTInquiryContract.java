/*
 * MVP contract for the INT fare and booking flow: queryFarePolicy sends an AirTicketINTInquiry and
 * returns a FlightDetailIntInquiry, and createAirTicketOrder sends an AirTicketINTOrder and
 * returns an AirTicketINTOrderResp. A failure of either comes back as a message.
 */
package com.dalvero.cpb.contract;

import com.dalvero.cpb.base.IBasePresenter;
import com.dalvero.cpb.base.IBaseView;
import com.dalvero.cpb.entity.AirTicketINTInquiry;
import com.dalvero.cpb.entity.AirTicketINTOrder;
import com.dalvero.cpb.entity.AirTicketINTOrderResp;
import com.dalvero.cpb.entity.FlightDetailIntInquiry;

public interface AirTicketINTInquiryContract {

    interface  View extends IBaseView{

        void queryFarePolicySuccess(FlightDetailIntInquiry result);

        void queryFarePolicyFailed(String msg);

        void createAirTicketOrderSuccess(AirTicketINTOrderResp result);
        void createAirTicketOrderFailed(String msg);
    }

    interface  Presenter extends IBasePresenter<View>{

        void queryFarePolicy(AirTicketINTInquiry inquiry);

        void createAirTicketOrder(AirTicketINTOrder order);

    }

}
