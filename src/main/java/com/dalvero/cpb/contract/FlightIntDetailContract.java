/*
 * MVP contract where the presenter queries a fare policy with an AirTicketINTInquiry and the view
 * receives a FlightDetailIntInquiry or a failure message.
 */
package com.dalvero.cpb.contract;

import com.dalvero.cpb.base.IBasePresenter;
import com.dalvero.cpb.base.IBaseView;
import com.dalvero.cpb.entity.AirTicketINTInquiry;
import com.dalvero.cpb.entity.FlightDetailIntInquiry;

public interface FlightIntDetailContract {

    interface  View extends IBaseView{

        void queryFarePolicySuccess(FlightDetailIntInquiry result);

        void queryFarePolicyFailed(String msg);

    }

    interface  Presenter extends IBasePresenter<View>{

        void queryFarePolicy(AirTicketINTInquiry inquiry);

    }

}
